/*
 * Builds one events fragment for each entry of the day list and labels each tab by comparing that
 * day with the current date. The adapter keeps the list reference it is given rather than a copy,
 * so the page count and the titles follow that list. clearCache and sectionStates are handed
 * unchanged to every page it creates.
 */
package ru.lanvinia.argus.parent_part.my_children.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.LinkedList;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.my_children.view.MyChildEventsPerDay;

/**
 * One page per day of the main page. A null day (the list has one at each end) gives an empty
 * padding page with no title.
 */
public class MyChildrenPageAdapter extends FragmentStatePagerAdapter {

    private final LinkedList<DateTime> days;
    private final boolean clearCache;
    private final Context context;
    private final ArrayList<SectionState> sectionStates;

    public MyChildrenPageAdapter(FragmentManager fm, LinkedList<DateTime> days, boolean clearCache, Context context,
                                 ArrayList<SectionState> sectionStates) {
        super(fm);
        this.days = days;
        this.clearCache = clearCache;
        this.context = context;
        this.sectionStates = sectionStates;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes days directly, so a null padding day is passed as null to the page
        // built for it.
        return MyChildEventsPerDay.newInstance(days.get(position), sectionStates, clearCache);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    /**
     * Today, yesterday and tomorrow by name, any other day as dd.MM.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        DateTime day = days.get(position);
        if (day == null) {
            return "";
        }
        // Days are compared as yyyy-MM-dd text, so the time of day is ignored: a day that falls at
        // 23:00 yesterday still matches the yesterday check.
        String date = day.toString("yyyy-MM-dd");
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
        // Any other day, for example 5 March, shows as 05.03, without a year.
        return day.toString("dd.MM");
    }
}
