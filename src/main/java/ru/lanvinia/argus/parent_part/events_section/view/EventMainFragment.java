/*
 * Hosts the events section: a toolbar, a tab strip and a ViewPager of ParentPageFragment pages.
 * Parents get a children's-events page at position 0 and their own events at position 1; other
 * users get only the own-events page and no tabs. Scrolling the pager switches the toolbar's
 * student icon and subtitle, calls onActive and onInactive on the pages, and refreshes the
 * read-all icon. The icon asks for confirmation, then has EventMainPresenter mark events read, and
 * setEventIsRead reloads the current page. Student changes and pushes are passed on to the pages.
 */
package ru.lanvinia.argus.parent_part.events_section.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.adapters.PageAdapter;
import ru.lanvinia.argus.parent_part.events_section.presenters.EventMainPresenter;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.NetworkUtil;

public class EventMainFragment extends BaseFragment implements EventMainView {
    PageAdapter adapter;
    /**
     * List order is pager order. The list is cleared in onCreateView, so recreating the view does
     * not add duplicate pages.
     */
    ArrayList<ParentPageFragment> fragments = new ArrayList<>();

    @BindView(R.id.tabs)TabLayout tabs;
    @BindView(R.id.viewPager)ViewPager viewPager;
    @BindView(R.id.read_all_events) ImageView readAllEvents;
    @BindView(R.id.student_icon) ImageView studentIcon;
    @BindView(R.id.menuIconLayout) LinearLayout menuIconLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;

    EventMainPresenter presenter;

    public static EventMainFragment newInstance() {

        Bundle args = new Bundle();

        EventMainFragment fragment = new EventMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public EventMainFragment () {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_events, null);
        ButterKnife.bind(this, view);

        setToolbar(toolbar);
        setChildDrawerIcon(studentIcon);
        toolbar.setTitle(getString(User.getInstance(getContext()).isParent() ? R.string.events : R.string.my_events));
        setSubTitle(toolbar);

        presenter = new EventMainPresenter(this);

        fragments.clear();
        if (User.getInstance(view.getContext()).isParent()){
            fragments.add(ChildrenEventsPageFragment.newInstance());
        }
        fragments.add(ParentEventsPageFragment.newInstance());

        // Non-parents have one page. onPageScrolled only handles parents, so that page is
        // activated here.
        if (!User.getInstance(view.getContext()).isParent())
            fragments.get(0).onActive();

        adapter = new PageAdapter(getChildFragmentManager(), getActivity(), fragments);
        viewPager.setAdapter(adapter);

        tabs.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page. While dragging from tab 0 toward tab 1,
                // this branch keeps running on every scroll step until page 1 fills the screen,
                // and then the else branch takes over.
                if (position == 0 && User.getInstance(getContext()).isParent()){
                    toolbar.findViewById(R.id.student_icon).setVisibility(View.VISIBLE);
                    setSubTitle(toolbar);
                    fragments.get(0).onActive();
                    if (fragments.size() == 2)
                        fragments.get(1).onInactive();
                }
                else if (User.getInstance(getContext()).isParent()) {
                    toolbar.findViewById(R.id.student_icon).setVisibility(View.GONE);
                    toolbar.setSubtitle(getString(R.string.my_events));
                    fragments.get(0).onInactive();
                    if (fragments.size() == 2)
                        fragments.get(1).onActive();
                }
                changeReadIconVisibility();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A static one-shot request to open on the own-events tab. It is reset so later views open
        // on the first page.
        if (openOwnEventsTab) {
            viewPager.setCurrentItem(1);
            openOwnEventsTab = false;
        }

        if (!User.getInstance(getContext()).isParent())
            tabs.setVisibility(View.GONE);

        changeReadIconVisibility();
        return view;
    }

    @Override
    public void onStudentChange() {
        // Each page reloads for the new student before the subtitle and read icon are refreshed.
        for (int i = 0; i <fragments.size(); i++){
            fragments.get(i).onStudentChange();
        }
        setSubTitle(toolbar);
        changeReadIconVisibility();
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        removeLastFragment();
    }

    /**
     * Static, so it can be set before this fragment's view exists. It is read and cleared in
     * onCreateView.
     */
    public static Boolean openOwnEventsTab = false;

    /**
     * ChildrenEventsPageFragment implements this, and its onUpdate reloads events.
     */
    public interface OnEventUpdate {
        void onUpdate();
    }

    @OnClick(R.id.read_all_events) public void readAllEventClick () {
        new MaterialDialog.Builder(getActivity())
                .content(R.string.set_all_event_read)
                .negativeText(R.string.no)
                .positiveText(R.string.yes)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        // Non-parents always mark their own events read. Parents mark the current
                        // student's events on tab 0 and their own on tab 1.
                        if (!User.getInstance(getContext()).isParent())
                            presenter.readMyEvents(getContext());
                        else {
                            if (viewPager.getCurrentItem() == 0)
                                presenter.readAllEvents(FamilyMember.getCurrentStudent().getId());
                            else
                                presenter.readMyEvents(getContext());
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                    }
                })
                .show();
    }

    MaterialDialog progressDialog;

    @Override
    public void setEventIsRead () {
        // Reloads only the page now shown, through its onStudentChange, and then tells
        // MainActivity the update is done.
        fragments.get(viewPager.getCurrentItem()).onStudentChange();
        changeReadIconVisibility();
        ((MainActivity)getActivity()).updateEventsComplete();
    }

    /**
     * The icon shows only when something is unread. For example, on tab 0 with a student newEvent
     * of 3 it is visible; on tab 1 with an unread count of 0 it is INVISIBLE, so it keeps its
     * space in the toolbar.
     */
    public void changeReadIconVisibility () {
        if (User.getInstance(getContext()).isParent()) {
            if (viewPager.getCurrentItem() == 0)
                readAllEvents.setVisibility(FamilyMember.getCurrentStudent().getNewEvent() > 0 ? View.VISIBLE : View.INVISIBLE);
            else
                readAllEvents.setVisibility(User.getInstance(getContext()).getUnreadCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        } else
            readAllEvents.setVisibility(User.getInstance(getContext()).getUnreadCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setError(String error) {
        Toast.makeText(getContext(), NetworkUtil.getErrorString(error), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void setError(long error) {
        Toast.makeText(getContext(), NetworkUtil.getErrorString(error), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void showProgress() {
        // A new dialog is built only when none is showing, so repeated calls show the existing
        // dialog instead of stacking new ones.
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog = new MaterialDialog.Builder(getContext())
                    .widgetColorRes(R.color.primaryColor)
                    .progress(true, 0)
                    .content(R.string.please_wait)
                    .build();
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
    @Override
    public void onStop() {
        // The dialog is dismissed before the presenter is stopped, so no progress dialog stays up
        // after the fragment stops.
        hideProgress();
        presenter.onStop();
        super.onStop();
    }
    @Override
    public boolean isActive() {
        // The presenter treats the view as active while the fragment is attached.
        return isAdded();
    }

    public void updateScreenByPush (boolean forParent) {
        // A push for the parent switches to the own-events tab, but only when there are two pages.
        // Any other push reloads every page the same way a student change does.
        if (forParent && fragments.size() == 2)
            viewPager.setCurrentItem(1);
        else
            onStudentChange();
    }
}
