/*
 * Builds the diary tab for the current student. loadSection hides the three status overlays, then
 * shows a cap for a missing, deducted or waiting student, or a disabled screen when the school has
 * no diary. Otherwise it asks DiaryPresenter, which answers through initSections and the progress
 * callbacks. An enabled section gets a pager of day pages built around the static currentDate;
 * picking a date changes currentDate and runs loadSection again. Student changes, updates and
 * pull-to-refresh also lead back to loadSection, refresh with the cache bypassed. The binding is
 * cleared with the view, and the callbacks check it before touching views.
 */
package ru.lanvinia.argus.parent_part.diary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.ads_banner.FragmentAdsContainer;
import ru.lanvinia.argus.databinding.FragmentTabsSectionDiaryBinding;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.parent_part.diary.view.DiaryDayFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.new_tariffs.view.SectionTariffMainFragment;

/**
 * The diary tab: the current student's lessons day by day, one DiaryDayFragment page per day
 * around currentDate, once DiaryPresenter finds the section available. Otherwise it shows why
 * (no student, left school, waiting, no diary at school, or the section state's message with its
 * connect action).
 */
public class DiaryMainFragment extends FragmentAdsContainer implements DiaryPresenter.DiaryView,
        BaseFragment.EventCountUpdater, DatePickerDialog.OnDateSetListener {

    /**
     * The day the diary opens on, shared by every instance; event screens set it before switching
     * to the diary. Null means today.
     */
    public static DateTime currentDate;

    /** Days before and after currentDate that get a page. */
    private static final int DAYS_BEFORE = 13;
    private static final int DAYS_AFTER = 7;

    private FragmentTabsSectionDiaryBinding binding;
    /**
     * Created in onViewCreated before the first loadSection, which may call it; onStop passes the
     * stop on to it.
     */
    private DiaryPresenter presenter;

    public static DiaryMainFragment newInstance() {
        return new DiaryMainFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTabsSectionDiaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageViewBanner = binding.imageViewAds;
        loadAds = true;
        binding.toolbar.setTitle("Дневник");
        setToolbarEventIcon(binding.toolbar);
        if (User.getInstance(getContext()).isParent()) {
            setChildDrawerIcon(binding.studentIcon);
            binding.studentIcon.setVisibility(View.VISIBLE);
        }
        presenter = new DiaryPresenter(this);
        binding.calendarIcon.setOnClickListener(v -> showCalendar());
        binding.tvConnectTariff.setOnClickListener(v -> addToBackStack(SectionTariffMainFragment.newInstance()));
        binding.swipeRefreshEmpty.setOnRefreshListener(() -> {
            // The pull indicator is stopped at once rather than left running during the check.
            binding.swipeRefreshEmpty.setRefreshing(false);
            updateSection();
        });
        // The first check may use the cache; only updateSection and pull-to-refresh bypass it.
        loadSection(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Checks the section again, bypassing the cache, and rebuilds the day pages. */
    public void updateSection() {
        loadSection(true);
    }

    /**
     * Shows the cap for a missing, deducted or waiting student, or the disabled screen when the
     * school has no diary; otherwise asks DiaryPresenter for the section state.
     */
    private void loadSection(boolean clearCache) {
        // Can be reached after the view is destroyed, e.g. from a date pick or a student change,
        // so it returns when there is no binding.
        if (binding == null) return;
        setSubTitle(binding.toolbar);
        // All overlays are hidden first, so one left from the previous student or date does not
        // stay over the new state.
        binding.childLeaveSchoolLayout.setVisibility(View.GONE);
        binding.sectionDisabled.setVisibility(View.GONE);
        binding.serviceNotAccessed.setVisibility(View.GONE);
        FamilyMember student = FamilyMember.getCurrentStudent();
        // Order matters: a missing student is checked before isLeave and isWaitState, which need
        // one. Only a present, active student at a school with a diary reaches the presenter.
        if (student == null) {
            binding.childLeaveSchoolLayout.setVisibility(View.VISIBLE);
            binding.tvCap.setText("Прикрепите аккаунты детей к своему профилю.");
        } else if (student.isLeave()) {
            binding.childLeaveSchoolLayout.setVisibility(View.VISIBLE);
            binding.ivCap.setImageResource(R.drawable.ic_student_leave);
            binding.tvCap.setText(getString(R.string.deducted).toUpperCase());
        } else if (student.isWaitState()) {
            binding.childLeaveSchoolLayout.setVisibility(View.VISIBLE);
            binding.ivCap.setImageResource(R.drawable.icon_user_wait_klass);
            binding.tvCap.setText(getString(R.string.wait));
        } else if (!User.getInstance(getContext()).isEnabledDiary()) {
            binding.sectionDisabled.setVisibility(View.VISIBLE);
            binding.tvTitleDisabled.setText("Раздел недоступен");
            binding.tvDisabledMessage.setText("В школе не подключён электронный дневник");
        } else {
            // The presenter answers through initSections; clearCache true asks it to skip cached
            // state.
            presenter.getSectionState(Service.SERVICE_TYPE_DIARY, clearCache);
        }
    }

    @Override
    public void initSections(SectionState sectionState) {
        // The presenter may answer after the view is destroyed.
        if (binding == null) return;
        if (!sectionState.isEnabled()) {
            binding.serviceNotAccessed.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(sectionState.getMessage());
            // The connect button shows only when the state offers an action; its click opens the
            // tariff screen.
            binding.tvConnectTariff.setVisibility(sectionState.isActionShown() ? View.VISIBLE : View.GONE);
            binding.tvConnectTariff.setText(sectionState.getAction_title());
            return;
        }
        initTabs();
    }

    /** One page per day from currentDate - DAYS_BEFORE to currentDate + DAYS_AFTER, opened on currentDate. */
    private void initTabs() {
        // Set lazily to today and kept in the static field, so later rebuilds reopen on the same
        // day.
        if (currentDate == null) currentDate = new DateTime();
        ArrayList<DateTime> days = new ArrayList<>();
        // i runs from -13 to 7 inclusive: 13 + 1 + 7 = 21 consecutive days, with currentDate at
        // index 13.
        for (int i = -DAYS_BEFORE; i <= DAYS_AFTER; i++) days.add(currentDate.plusDays(i));
        // A fresh adapter on each rebuild, so after a date pick the pages are made again around
        // the new day.
        binding.viewPager.setAdapter(new DaysAdapter(getChildFragmentManager(), days));
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(DAYS_BEFORE);
    }

    /** The picker opens on currentDate; the picked day becomes currentDate and the pages are rebuilt around it. */
    private void showCalendar() {
        DateTime date = currentDate == null ? new DateTime() : currentDate;
        // Joda months run 1 to 12, but the picker takes them 0-based as Calendar does, so month 12
        // is passed as 11.
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        // Today is highlighted even when the picker opens on another day.
        dpd.setHighlightedDays(new Calendar[]{Calendar.getInstance()});
        dpd.setAccentColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's 0-based month goes back to Joda's 1-based one; withDate on the current
        // instant keeps today's time of day.
        currentDate = new DateTime().withDate(year, monthOfYear + 1, dayOfMonth);
        // Rebuilds through the section check, so pages appear only if the section is still
        // available.
        loadSection(false);
    }

    @Override
    public void onStudentChange() {
        super.onStudentChange();
        // The new student may be deducted, waiting or without the service, so the whole check runs
        // again.
        loadSection(false);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (binding != null) setToolbarEventIcon(binding.toolbar);
        loadSection(false);
    }

    @Override
    public void onUpdateEventCount() {
        // Only the event icon changes; the pages stay as they are.
        if (binding != null) setToolbarEventIcon(binding.toolbar);
    }

    @Override
    public void showProgress() {
        if (binding != null) binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        if (binding != null) binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        if (presenter != null) presenter.onStop();
        super.onStop();
    }

    /** The day pages; each tab reads the weekday and date, e.g. "пн, 14.12". */
    private static class DaysAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<DateTime> days;

        DaysAdapter(FragmentManager fm, ArrayList<DateTime> days) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.days = days;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets its day as a yyyy-MM-dd string, built when the pager asks for that
            // position.
            return DiaryDayFragment.Companion.newInstance(days.get(position).toString("yyyy-MM-dd"));
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The Russian locale keeps weekday names in Russian whatever the device language; EE
            // gives the short weekday name.
            return days.get(position).toString("EE, dd.MM", new Locale("ru"));
        }
    }
}
