/*
 * Shows the current student's events in a paged, pull-to-refresh list and sends taps on an event's
 * button to the matching app section. onCreateView builds an EventPresenter with this fragment as
 * its view, puts an EventListAdapter over the presenter's events and asks for the first page.
 * Scrolling to the end asks for older events, starting from the last item's date, and each visible
 * unread row is reported as read. The presenter answers through showProgress, hideProgress,
 * setError and notifyDataSetChanged. The isBlocked flag stops the scroll listener from asking for
 * another page until notifyDataSetChanged or setError clears it.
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

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.adapters.EventListAdapter;
import ru.lanvinia.argus.parent_part.diary.DiaryMainFragment;
import ru.lanvinia.argus.parent_part.events_section.presenters.EventPresenter;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.models.Event;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.parent_finances.FinancesMainFragment;
import ru.lanvinia.argus.parent_part.passages_section.view.PassagesMainFragment;

public class ChildrenEventsPageFragment extends ParentPageFragment implements EventMainFragment.OnEventUpdate, EventPresenter.ParentEventView{
    Context context;
    EventListAdapter eventListAdapter;
    EventPresenter presenter;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.coordinatorLayout)CoordinatorLayout coordinatorLayout;
    @BindView(R.id.lvEvents) ListView lvEvents;
    @BindView(R.id.progressView)CircularProgressView progressView;
    /**
     * Set when scrolling starts a page request. It is cleared on the main loop after
     * notifyDataSetChanged, or at once by either setError.
     */
    boolean isBlocked = false;
    /**
     * While true, reaching the end of the list never asks for more pages.
     */
    boolean eventNotFound = false;

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // This is one past the last visible position. For example, first 5 and 4 visible gives
            // 9, which equals a totalItemCount of 9 only when the last row is on screen.
            final int lastItem = firstVisibleItem + visibleItemCount;

            // Lists of two or fewer items never page. While a page is loading, the end-of-list
            // case falls to the else branch instead.
            if (lastItem == totalItemCount && !isBlocked && totalItemCount > 2 && !eventNotFound) {
                progressView.startAnimation();
                progressView.setVisibility(View.VISIBLE);
                // The next page is requested from the date of the last shown item, not from a
                // position count.
                DateTime dateLastItem = eventListAdapter.getDateLastItem();
                presenter.loadEvents(dateLastItem, false, false);
                isBlocked = true;
            } else
               for (int i = firstVisibleItem; i <= lastItem - 1 && visibleItemCount > 0; i++) {
                    // Otherwise every visible position from firstVisibleItem to lastItem - 1 is
                    // checked for unread. When visibleItemCount is 0 the loop does not run, and in
                    // a callback that starts paging no row is checked.
                    checkUnreadEvents(i);
                }
        }
    };

    public static ChildrenEventsPageFragment newInstance() {
        return new ChildrenEventsPageFragment();
    }
    public ChildrenEventsPageFragment() {
    }
    /**
     * Handles the button on each row. The button's tag must hold the row position as an Integer,
     * or the cast throws.
     */
    View.OnClickListener moveToSectionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (Integer) ((Button)v) .getTag();
            Event event = eventListAdapter.getItem(position);

            // Promo mailings open in a browser instead of in a section. The URL is BASE_URL with
            // "/mobile/v3" removed, followed by the event's more_url.
            if (event.getSubtype() != null && event.getSubtype().equalsIgnoreCase("mailing_promo_action")){
                Intent httpIntent = new Intent(Intent.ACTION_VIEW ,
                        Uri.parse(HTTPClient.BASE_URL.replace("/mobile/v3", "") + event.getMore_url()));
                getContext().startActivity(httpIntent);
                return;
            }
            // Every other event needs a date; without one the tap does nothing.
            if (event.getDate() == null) return;
            // The event type picks the section. The diary, passages and finances sections first
            // get the event date as their static currentDate so they open on that day; the
            // cafeteria does not. Unknown types do nothing, and a date DateTime.parse cannot read
            // throws.
            switch (event.getType()){
                case "dnevnik":
                    DiaryMainFragment.currentDate = DateTime.parse(event.getDate());
                    ((MainActivity) getActivity()).changeFragmentToDiary();
                    break;
                case "cafeteria":
                    ((MainActivity) getActivity()).changeFragmentToCafeteria();
                    break;
                case "access":
                    PassagesMainFragment.currentDate = DateTime.parse(event.getDate());
                    ((MainActivity) getActivity()).changeFragmentToPassages();
                    break;
                case "general":
                    FinancesMainFragment.currentDate = DateTime.parse(event.getDate());
                    ((MainActivity) getActivity()).changeFragmentToFinances();
                    break;
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_children_events_page, null);
        context = view.getContext();
        ButterKnife.bind(this, view);
        presenter = new EventPresenter(this);

        // If the fragment is not attached yet, no adapter, listener or first load is set up, and
        // the list stays empty.
        if (isAdded()) {
            // The adapter is built over presenter.getEvents(). notifyDataSetChanged is what later
            // redraws it after the presenter loads data.
            eventListAdapter = new EventListAdapter(context, R.layout.list_item_event, presenter.getEvents(), moveToSectionClickListener);
            lvEvents.setAdapter(eventListAdapter);

            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh and the first load both start one day past now. The swipe spinner is
                    // hidden at once; progressView shows the loading through showProgress instead.
                    presenter.loadEvents(new DateTime().plusDays(1), true, false);
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            lvEvents.setOnScrollListener(scrollListener);
            presenter.loadEvents(new DateTime().plusDays(1), true, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the context saved in onCreateView, which runs before this.
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_100));
    }

    /**
     * readSent is set before the presenter call. Scrolling past the same unread row again
     * therefore sends only one read request for that event.
     */
    private void checkUnreadEvents(int position) {
        Event event = presenter.getItem(position);
        if (!event.isRead() && !event.isReadSent()) {
            event.setReadSent(true);
            presenter.setEventRead(position);
        }
    }
    @Override
    public void showProgress() {
        // Posting defers the view change to a later pass of the calling thread's message loop
        // instead of changing it inside the presenter's call.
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
    boolean isRegister = false;
    @Override
    public void onActive () {
        super.onActive();
        if (!isRegister){
            isRegister = true;
        }
    }

    @Override
    public void onInactive () {
        super.onInactive();
        if (isRegister){
            isRegister = false;
        }
    }

    @Override
    public void setError(String error) {
        // An error releases the paging lock, so a later scroll can retry, and is shown.
        isBlocked = false;
        super.setError(error);
    }

    @Override
    public void setError(long error) {
        isBlocked = false;
        super.setError(error);
    }

    @Override
    public void onStudentChange() {
        // Reloads only when a student is selected. It clears the presenter's blocked flag first,
        // then reloads from one day past now.
        if (FamilyMember.getCurrentStudent() != null) {
            presenter.blocked = false;
            presenter.loadEvents(new DateTime().plusDays(1), true, false);
        }
    }

    @Override
    public void onUpdate() {
        // Called through OnEventUpdate; it reloads only while attached.
        if (isAdded())
            presenter.loadEvents(new DateTime().plusDays(1), true, false);
    }

    @Override
    public void notifyDataSetChanged() {
        // The student's event count is stored first, so the drawer rebuilt below shows the new
        // number.
        FamilyMember.setEventCountForStudent(FamilyMember.getCurrentStudentId(), presenter.getEventCount());
        // Order on the loop: redraw the list, release the paging lock, then rebuild the drawer and
        // the parent's read icon. The parent, if any, must be an EventMainFragment or the cast
        // throws.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                eventListAdapter.notifyDataSetChanged();
                isBlocked = false;
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).bindListStudentsDrawer();

                    if (getParentFragment() != null)
                        ((EventMainFragment) getParentFragment()).changeReadIconVisibility();
                }
            }
        });
    }

    @Override
    public int getResTitle() {
        return R.string.section_title_events_of_children;
    }
}
