/*
 * Shows one month of the parent's finances through a CafeteriaFinancesExpAdapter over the finances
 * list, which each load clears and refills. month is the only date state: the two arrows move it
 * one month at a time, and every change goes through loadFinances, which writes the month's title
 * and asks CafeteriaRepository for that month. Pull to refresh repeats the same month with the
 * cache cleared. binding lives from onCreateView to onDestroyView, so late results check it before
 * touching views.
 */
package ru.lanvinia.argus.parent_part.parent_finances;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.databinding.FragmentSectionFinancesBinding;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.adapters.CafeteriaFinancesExpAdapter;
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaRepository;
import ru.lanvinia.argus.parent_part.models.FinancesByDay;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observer;

/**
 * The parent's own finances (payments and charges for services) for one month, day by day. The
 * month can be stepped back and forth; it starts at currentDate when an event has set it, else at
 * today.
 */
public class FinancesMainFragment extends BaseDialogFragment {

    /**
     * Set by the events pages before they open the section on an event's day.
     */
    public static DateTime currentDate;

    private FragmentSectionFinancesBinding binding;
    private final ArrayList<FinancesByDay> finances = new ArrayList<>();
    private CafeteriaFinancesExpAdapter adapter;
    /**
     * Keeps the day of the month it started with. When a step lands on a shorter month, Joda
     * clamps the day: the 31st of January plus one month is the last day of February, and later
     * steps go on from that day.
     */
    private DateTime month;
    private String[] monthList;

    public static FinancesMainFragment newInstance() {
        Bundle args = new Bundle();
        FinancesMainFragment fragment = new FinancesMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSectionFinancesBinding.inflate(inflater, container, false);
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
        setToolbar(binding.toolbar);
        binding.toolbar.setTitle(getString(R.string.section_title_finances));

        monthList = getResources().getStringArray(R.array.months);
        // currentDate is only read here, not reset, so every opening starts on it while it holds a
        // value.
        month = currentDate != null ? currentDate : new DateTime();

        binding.plusPeriod.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primaryColor));
        binding.minusPeriod.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primaryColor));
        binding.minusPeriod.setOnClickListener(v -> {
            month = month.minusMonths(1);
            loadFinances(false);
        });
        binding.plusPeriod.setOnClickListener(v -> {
            month = month.plusMonths(1);
            loadFinances(false);
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; the progress view covers the load instead.
            binding.swipeRefreshLayout.setRefreshing(false);
            loadFinances(true);
        });

        binding.serviceNotAccessed.setVisibility(View.GONE);
        adapter = new CafeteriaFinancesExpAdapter(getContext(), finances);
        binding.lvMonth.setAdapter(adapter);
        // The first load may use the cache.
        loadFinances(false);
    }

    private void loadFinances(boolean clearCache) {
        // monthList is indexed from 0 while Joda months run from 1 to 12.
        binding.currentMonth.setText(monthList[month.getMonthOfYear() - 1] + " " + month.toString("yyyy"));
        showProgress();
        // The whole date goes to the server as dd.MM.yyyy, day of month included, not just the
        // month and year.
        new CafeteriaRepository().getParentFinances(month.toString("dd.MM.yyyy"), clearCache)
                .subscribe(new Observer<ArrayList<FinancesByDay>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isActive()) NetworkUtil.checkError(FinancesMainFragment.this, e);
                    }

                    @Override
                    public void onNext(ArrayList<FinancesByDay> days) {
                        // The answer can arrive after onDestroyView has cleared binding, so views
                        // are touched only while it is set.
                        if (!isActive() || binding == null) return;
                        hideProgress();
                        finances.clear();
                        finances.addAll(days);
                        binding.tvNotFound.setVisibility(finances.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void showProgress() {
        // Reads binding without a check; its only caller, loadFinances, has already written
        // through binding before calling it.
        binding.progressView.setVisibility(View.VISIBLE);
        binding.progressView.startAnimation();
    }

    @Override
    public void hideProgress() {
        // Guarded because it runs from the load result, which can arrive after the view is gone.
        if (binding != null) binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        removeLastFragment();
    }
}
