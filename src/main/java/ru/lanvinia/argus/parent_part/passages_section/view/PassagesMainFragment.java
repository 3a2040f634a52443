/*
 * Hosts the passages tab for the current student. onStudentChange decides between a disabled
 * notice, a cap for a student who cannot be shown, and a pager of 21 day pages. currentDate is
 * static and shared: initTabs centres the pager on it, the calendar picker reads and replaces it,
 * and the date picker, onUpdate and onViewCreated all rebuild through onStudentChange. DaysAdapter
 * makes a PassagesPerDayFragment for each date and titles the tabs by the real today, not by
 * currentDate.
 */
package ru.lanvinia.argus.parent_part.passages_section.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.ads_banner.FragmentAdsContainer;
import ru.lanvinia.argus.databinding.FragmentTabsPassagesSectionBinding;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;

/**
 * The passages tab: the current student's entries and exits, one page per day, 14 days back and 6
 * ahead of currentDate. currentDate is set from outside (the main page, events) to open the tab on
 * that day, and by the calendar.
 */
public class PassagesMainFragment extends FragmentAdsContainer implements BaseFragment.EventCountUpdater,
        DatePickerDialog.OnDateSetListener {

    /**
     * Static, so it outlives this fragment and is shared by all its instances; initTabs sets it to
     * now only while it is null, and it then stays until replaced.
     */
    public static DateTime currentDate;

    /**
     * The day list begins 14 days before currentDate, so position 14 of the pager is currentDate
     * itself; with 6 days after, there are 21 pages.
     */
    private static final int DAYS_BEFORE = 14;
    private static final int DAYS_AFTER = 6;

    private FragmentTabsPassagesSectionBinding binding;

    public static PassagesMainFragment newInstance() {
        Bundle args = new Bundle();
        PassagesMainFragment fragment = new PassagesMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTabsPassagesSectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageViewBanner = binding.imageViewAds;
        loadAds = true;
        binding.toolbar.setTitle(getString(R.string.passages));
        setToolbarEventIcon(binding.toolbar);
        setChildDrawerIcon(binding.studentIcon);
        binding.calendarIcon.setOnClickListener(v -> showCalendar());
        // The first build takes the same path as a student change.
        onStudentChange();
    }

    /**
     * A school without a passage system shows the "no access" page; a student who is absent, has
     * left or is still waiting for a class shows the cap; otherwise the days are built.
     */
    @Override
    public void onStudentChange() {
        setSubTitle(binding.toolbar);
        // Both overlays are hidden first, so each call leaves at most one of them shown.
        binding.sectionDisabled.setVisibility(View.GONE);
        binding.childLeaveSchoolLayout.setVisibility(View.GONE);
        if (!User.getInstance(getContext()).isEnabledAccess()) {
            binding.sectionDisabled.setVisibility(View.VISIBLE);
            binding.tvTitleDisabled.setText(getString(R.string.section_not_access));
            binding.tvDisabledMessage.setText(getString(R.string.passages_dont_connect));
            binding.ivDisabledIcon.setImageResource(R.drawable.icon_pass);
        } else if (FamilyMember.getCurrentStudent() == null) {
            binding.childLeaveSchoolLayout.setVisibility(View.VISIBLE);
            binding.tvCap.setText("Прикрепите аккаунты детей к своему профилю.");
        } else if (FamilyMember.getCurrentStudent().isLeave()) {
            binding.childLeaveSchoolLayout.setVisibility(View.VISIBLE);
            binding.ivCap.setImageResource(R.drawable.ic_student_leave);
            binding.tvCap.setText(getString(R.string.deducted).toUpperCase());
        } else if (FamilyMember.getCurrentStudent().isWaitState()) {
            binding.childLeaveSchoolLayout.setVisibility(View.VISIBLE);
            binding.ivCap.setImageResource(R.drawable.icon_user_wait_klass);
            binding.tvCap.setText(getString(R.string.wait));
        } else {
            initTabs();
        }
    }

    private void initTabs() {
        if (currentDate == null)
            currentDate = new DateTime();
        ArrayList<DateTime> days = new ArrayList<>();
        // Example: a currentDate on day 20 of a month gives day 6 through day 26, both ends
        // included, 21 dates in all.
        for (int i = -DAYS_BEFORE; i <= DAYS_AFTER; i++) {
            days.add(currentDate.plusDays(i));
        }
        // A new adapter is set on every rebuild, so the pages follow the new currentDate and
        // student.
        binding.viewPager.setAdapter(new DaysAdapter(getChildFragmentManager(), days, getContext()));
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Opens the pager on currentDate.
        binding.viewPager.setCurrentItem(DAYS_BEFORE);
    }

    /**
     * The picker opens on currentDate and highlights today.
     */
    private void showCalendar() {
        Calendar now = Calendar.getInstance();
        // The picker starts on currentDate, or on now when none is set yet.
        now.setTime((currentDate != null ? currentDate : new DateTime()).toDate());
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        // Only the real today is highlighted, whatever currentDate holds.
        dpd.setHighlightedDays(new Calendar[]{Calendar.getInstance()});
        dpd.setAccentColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
        // This picker is shown through the activity's framework FragmentManager, not the support
        // one used by the pager.
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar months run from 0, Joda months from 1.
        currentDate = new DateTime().withDate(year, monthOfYear + 1, dayOfMonth);
        // withDate keeps the current time of day and only replaces the date. currentDate is
        // updated even when the view is gone, so the next build uses the picked day.
        if (binding != null) onStudentChange();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        // Refreshes the event icon and rebuilds the tab, so a currentDate set from outside takes
        // effect.
        setToolbarEventIcon(binding.toolbar);
        onStudentChange();
    }

    @Override
    public void onUpdateEventCount() {
        setToolbarEventIcon(binding.toolbar);
    }

    /**
     * One PassagesPerDayFragment per day; today, yesterday and tomorrow are titled by name, other
     * days as dd.MM.
     */
    private static class DaysAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<DateTime> days;
        private final Context context;

        DaysAdapter(FragmentManager fm, ArrayList<DateTime> days, Context context) {
            super(fm);
            this.days = days;
            this.context = context;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The date goes into the page's arguments, so FragmentStatePagerAdapter can recreate
            // the page from its saved state.
            return PassagesPerDayFragment.newInstance(days.get(position));
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Days are compared as yyyy-MM-dd strings, so only the calendar day counts, not the
            // time. now is read on each call, so titles follow the clock.
            String date = days.get(position).toString("yyyy-MM-dd");
            DateTime now = new DateTime();
            if (date.equals(now.toString("yyyy-MM-dd"))) {
                return context.getString(R.string.today).toUpperCase();
            }
            if (date.equals(now.minusDays(1).toString("yyyy-MM-dd"))) {
                return context.getString(R.string.yesterday).toUpperCase();
            }
            if (date.equals(now.plusDays(1).toString("yyyy-MM-dd"))) {
                return context.getString(R.string.tomorrow).toUpperCase();
            }
            // Any other day gets a short day and month with no year.
            return days.get(position).toString("dd.MM");
        }
    }
}
