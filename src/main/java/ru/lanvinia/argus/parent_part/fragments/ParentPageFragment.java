package ru.lanvinia.argus.parent_part.fragments;

import ru.lanvinia.argus.fragments.BaseDialogFragment;

/**
 * A page of a tabbed screen (PageAdapter). Its tab shows the string getResTitle() names, or
 * getTitle() when useStringTitle is set; the host calls onActive/onInactive as the page becomes
 * the current one or stops being it.
 */
public class ParentPageFragment extends BaseDialogFragment {

    public boolean useStringTitle = false;

    /** The string resource of the tab title; 0 when the page has no title. */
    public int getResTitle() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public void onActive() {
    }

    public void onInactive() {
    }
}
