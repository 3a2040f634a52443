package ru.lanvinia.argus.parent_part.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;

/**
 * The pages of a tabbed screen, titled by each page. A state adapter: a new adapter with new
 * pages replaces the old pages rather than re-attaching them.
 */
public class PageAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final List<ParentPageFragment> pages;

    public PageAdapter(FragmentManager fm, Context context, List<? extends ParentPageFragment> pages) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.pages = new ArrayList<>(pages);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        ParentPageFragment page = pages.get(position);
        if (page.useStringTitle) {
            return page.getTitle();
        }
        return page.getResTitle() == 0 ? "" : context.getString(page.getResTitle());
    }
}
