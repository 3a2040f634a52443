/*
 * Shows the parent's event feed as a paged list: a presenter loads and holds the events, and this
 * fragment renders them and reacts to the user. onCreateView builds the adapter over the
 * presenter's event list and wires pull-to-refresh and the scroll listener, then requests the
 * first page starting one day after now. Near the list end the scroll listener asks for the next
 * page dated from the last item; otherwise, while the page is active, it marks visible unread
 * events as read. The isBlocked flag keeps one page request in flight: scrolling sets it, and the
 * presenter's data or error callbacks clear it. Tapping an event's button opens the matching
 * section through MainActivity.
 */
package ru.lanvinia.argus.parent_part.events_section.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.snackbar.Snackbar;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.adapters.EventListAdapter;
import ru.lanvinia.argus.parent_part.diary.DiaryMainFragment;
import ru.lanvinia.argus.parent_part.events_section.presenters.EventPresenter;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.models.Event;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.parent_finances.FinancesMainFragment;
import ru.lanvinia.argus.parent_part.passages_section.view.PassagesMainFragment;
import ru.lanvinia.argus.utils.NetworkUtil;

public class ParentEventsPageFragment extends ParentPageFragment implements EventPresenter.ParentEventView, EventMainFragment.OnEventUpdate {

    public static ParentEventsPageFragment newInstance() {
        return new ParentEventsPageFragment();
    }

    @BindView(R.id.lvEvents)
    ListView lvEvents;

    @BindView(R.id.progressView)
    CircularProgressView progressView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    Context context;
    EventPresenter presenter;

    EventListAdapter eventListAdapter;
    /**
     * True from a scroll-triggered page request until notifyDataSetChanged or setError runs, so
     * repeated onScroll calls at the list end don't send the same request again.
     */
    boolean isBlocked = false;
    /**
     * While true the scroll listener stops asking for older pages; onStudentChange resets it so a
     * new student's feed can page again.
     */
    boolean eventNotFound = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parents_events_page, null);
        // Kept for later use by onViewCreated, the snackbar colours and the User unread counter.
        context = view.getContext();
        ButterKnife.bind(this, view);
        presenter = new EventPresenter(this);

        if (isAdded()) {
            // The adapter is built over the list returned by presenter.getEvents(), and list
            // positions are used as presenter item positions in checkUnreadEvents.
            eventListAdapter = new EventListAdapter(context, R.layout.list_item_event, presenter.getEvents(),
                    moveToSectionClickListener);

            lvEvents.setAdapter(eventListAdapter);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Reloads from the same start date as the first load; the swipe spinner is
                    // stopped at once because progressView shows the loading state instead.
                    presenter.loadEvents(new DateTime().plusDays(1), true, true);
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            lvEvents.setOnScrollListener(scrollListener);
            presenter.loadEvents(new DateTime().plusDays(1), true, true);
        }
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_100));
    }

    @Override
    public void showProgress() {
        // The Handler is bound to the looper of the calling thread, and posting defers the view
        // change to that looper's next pass.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                progressView.startAnimation();
                progressView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideProgress() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                progressView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                eventListAdapter.notifyDataSetChanged();
                // Clearing the flag here reopens paging once the new page is on screen.
                isBlocked = false;
                // The drawer and the parent's read icon are refreshed only while the fragment is
                // attached; the parent is assumed to be an EventMainFragment.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).bindListStudentsDrawer();
                    if (getParentFragment() != null)
                        ((EventMainFragment) getParentFragment()).changeReadIconVisibility();
                }
            }
        });
        // Runs straight away, not posted, so the stored unread count is updated before the list
        // redraws.
        User.getInstance(context).setUnreadCount(presenter.getEventCount());
    }

    /**
     * Прослушиватель прокрутки
     */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // One past the last visible index: with firstVisibleItem 10, visibleItemCount 5 and
            // totalItemCount 15 this gives 15, which equals the total and triggers the next page.
            int lastVisibleItem = firstVisibleItem + visibleItemCount;
            // Lists of two items or fewer never page, and neither does a blocked list or one whose
            // events ran out.
            if ((lastVisibleItem == totalItemCount) &&
                    !isBlocked &&
                    totalItemCount > 2 && !eventNotFound) {
                DateTime dateLastItem = eventListAdapter.getDateLastItem();
                presenter.loadEvents(dateLastItem, false, true);
                isBlocked = true;
            } else {
                // Otherwise each visible position is checked, here from firstVisibleItem to
                // lastVisibleItem - 1; with first 3 and 4 visible that is positions 3 to 6, and
                // nothing is checked while isRegister is false.
                for (int i = firstVisibleItem; i <= lastVisibleItem - 1 && visibleItemCount > 0 && isRegister; i++) {
                    checkUnreadEvents(i);
                }
            }
        }
    };

    /**
     * True between onActive and onInactive; only then does scrolling mark events as read.
     */
    boolean isRegister = false;

    /**
     * Запускает обновление списка
     */
    public void onStudentChange() {
        // Resets paging for the newly selected student and reloads from one day after now.
        eventListAdapter.notifyDataSetChanged();
        eventNotFound = false;
        presenter.loadEvents(new DateTime().plusDays(1), true, true);
    }

    /**
     * Отправляет отметку о прочтении, если событие ещё не прочитано и отметка не отправлялась
     */
    private void checkUnreadEvents(int pos) {
        Event event = presenter.getItem(pos);
        // The sent flag is set before the request, so scrolling back over the same event doesn't
        // send a second read mark.
        if (!event.isRead() && !event.isReadSent()) {
            event.setReadSent(true);
            presenter.setEventRead(pos);
        }
    }


    private void showSnackBar(String message) {
        if (getView() != null) {
            // Loading indicators are stopped because the snackbar replaces them; nothing is shown
            // once the view is gone.
            progressView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(ContextCompat.getColor(context, R.color.white))
                    .setAction(getString(R.string.repeat), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The repeat action restarts from the first page, not from the failed
                            // page.
                            presenter.loadEvents(new DateTime().plusDays(1), true, true);
                        }
                    });
            View sbView = snackbar.getView();
            sbView.setBackgroundResource(R.color.primaryColorDark);
            snackbar.show();
        }
    }

    /**
     * Слушатель нажатия на кнопку списка для перехода к соответствующему разделу
     */
    View.OnClickListener moveToSectionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Button btn = (Button) v;
            // The adapter stores the item's list position in the button's tag.
            int pos = (int) btn.getTag();
            Event currentEvent = eventListAdapter.getItem(pos);
            if (currentEvent.getSubtype() != null && currentEvent.getSubtype().equalsIgnoreCase("mailing_promo_action")) {
                String url = currentEvent.getMore_url();
                // Promo events open in a browser at BASE_URL with "/mobile/v3" removed and
                // more_url appended.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(HTTPClient.BASE_URL.replace("/mobile/v3", "") + url));
                ParentEventsPageFragment.this.getContext().startActivity(i);
                return;
            }
            // Events with no date open no section, cafeteria ones included even though that branch
            // doesn't use the date.
            if (currentEvent.getDate() == null) {
                return;
            }
            // Each section's static currentDate is set before the switch so the target opens on
            // the event's day; types not listed here do nothing.
            switch (currentEvent.getType()) {
                case "access":
                    PassagesMainFragment.currentDate = DateTime.parse(currentEvent.getDate());
                    ((MainActivity) getActivity()).changeFragmentToPassages();
                    break;
                case "dnevnik":
                    DiaryMainFragment.currentDate = DateTime.parse(currentEvent.getDate());
                    ((MainActivity) getActivity()).changeFragmentToDiary();
                    break;
                case "cafeteria":
                    ((MainActivity) getActivity()).changeFragmentToCafeteria();
                    break;
                case "general":
                    FinancesMainFragment.currentDate = DateTime.parse(currentEvent.getDate());
                    ((MainActivity) getActivity()).changeFragmentToFinances();
                    break;
            }
        }
    };

    @Override
    public void setError(String message) {
        // Errors unblock paging, so the next scroll to the end retries, and offer a reload.
        isBlocked = false;
        showSnackBar(message);
    }

    @Override
    public void setError(long codeError) {
        // Same as the message variant, with the code turned into text by NetworkUtil.
        isBlocked = false;
        showSnackBar(NetworkUtil.getErrorString(codeError));
    }


    @Override
    public void onActive() {
        super.onActive();
        // Marks the page active so visible unread events are reported while scrolling.
        if (!isRegister) {
            isRegister = true;
        }
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // Stops read marks while the page is not the active one.
        if (isRegister) {
            isRegister = false;
        }
    }

    @Override
    public void onUpdate() {
        // Skipped when detached, since the presenter callbacks touch views and the context.
        if (isAdded()) {
            presenter.loadEvents(new DateTime().plusDays(1), true, true);
        }
    }

    @Override
    public int getResTitle() {
        return R.string.section_title_my_events;
    }
}
