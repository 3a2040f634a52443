/*
 * Builds and drives the app's bottom navigation bar. It tints icons and labels by checked state,
 * and it inflates the menu, dropping the diary, cafeteria and passages items when the User flags
 * disable them. Each item selection becomes a fragment change, which it hands to a caller-supplied
 * FragmentChanger. Selecting an item from code with setSelectedItemId goes through the same
 * listener, so the changeFragmentTo methods switch screens just as a tap does. The shared
 * onlySelect flag lets callers check an item without creating its fragment: it is raised just
 * before setSelectedItemId and cleared by the listener on the next selection.
 */
package ru.lanvinia.argus.main_activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.parent_part.additional_menu.AdditionalMenuFragment;
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment;
import ru.lanvinia.argus.parent_part.cafeteria_settings.view.CafeteriaSettingsFragment;
import ru.lanvinia.argus.parent_part.diary.DiaryMainFragment;
import ru.lanvinia.argus.parent_part.events_section.view.EventMainFragment;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.my_children.view.MyChildrenMainFragment;
import ru.lanvinia.argus.parent_part.passages_section.view.PassagesMainFragment;

public class BottomMenu {
    
    Context context;
    MenuInflater menuInflater;
    /**
     * All fragment transactions go through this callback; this class never touches a fragment
     * manager itself.
     */
    FragmentChanger fragmentChanger;
    BottomNavigationView bottomNavigation;

    // when set, the next selection only updates the checked item without switching fragments
    private boolean onlySelect  =false;

    public BottomMenu(Context context, MenuInflater menuInflater, FragmentChanger fragmentChanger, BottomNavigationView bottomNavigation) {
        this.context = context;
        this.menuInflater = menuInflater;
        this.fragmentChanger = fragmentChanger;
        this.bottomNavigation = bottomNavigation;
        initMenu();
    }

    private void initMenu(){
        // States are matched in order, so an unchecked item gets secondaryText and a checked item
        // gets the accent color; the same list serves icons and labels.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        ContextCompat.getColor(context, R.color.secondaryText),
                        ContextCompat.getColor(context, R.color.mdtp_accent_color)
                }
        );
        bottomNavigation.setItemIconTintList(colorStateList);
        bottomNavigation.setItemTextColor(colorStateList);
        // The menu is built before the listener is attached and before the first selection, so
        // that selection finds the item.
        updateMenu();

        bottomNavigation.setBackgroundResource(R.color.white);
        bottomNavigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        // Goes through the listener just registered, so constructing a BottomMenu immediately
        // opens the children screen.
        bottomNavigation.setSelectedItemId(R.id.menu_my_children);
    }

    /**
     * Clears and re-inflates the menu so it can be called again after the user's feature flags
     * change; each disabled feature's item is removed from the fresh menu.
     */
    public void updateMenu() {
        Menu menu = bottomNavigation.getMenu();
        menu.clear();
        menuInflater.inflate(R.menu.navigation, menu);
        menu.findItem(R.id.menu_my_children).setTitle(context.getString(R.string.main_page));
        if (!User.getInstance(context).isEnabledDiary()) {
            menu.removeItem(R.id.menu_diary);
        }

        if (!User.getInstance(context).isEnabledCafeteria()) {
            menu.removeItem(R.id.menu_cafeteria);
        }
        if (!User.getInstance(context).isEnabledAccess()) {
            menu.removeItem(R.id.menu_passages);
        }

    }

    /**
     * Returning true shows the tapped item as selected; an id not in the switch returns false and
     * the selection is left unchanged.
     */
    BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // One-shot suppression: the flag is consumed by exactly one selection, which is then
            // marked checked without replacing the fragment.
            if (onlySelect) {
                onlySelect = false;
                return true;
            }

            switch (item.getItemId()) {
                case R.id.menu_my_children:
                    replaceFragment(MyChildrenMainFragment.newInstance());
                    return true;
                case R.id.menu_passages:
                    replaceFragment(PassagesMainFragment.newInstance());
                    return true;
                case R.id.menu_diary:
                    replaceFragment(DiaryMainFragment.newInstance());
                    return true;
                case R.id.menu_cafeteria:
                    replaceFragment(CafeteriaMainFragment.newInstance(null));
                    return true;
                case R.id.menu_add_items:
                    replaceFragment(AdditionalMenuFragment.newInstance());
                    return true;
            }

            return false;
        }
    };

    /**
     * Pushes the events screen onto the back stack instead of replacing it, then checks the
     * additional-items tab with onlySelect raised so the listener does not replace the events
     * screen with AdditionalMenuFragment.
     */
    public void showEventSection() {
        addFragmentToStack(EventMainFragment.newInstance());
        onlySelect = true;
        bottomNavigation.setSelectedItemId(R.id.menu_add_items);
    }

    public void changeFragmentToMain() {
        bottomNavigation.setSelectedItemId(R.id.menu_my_children);
    }

    public void changeFragmentToPassages() {
        bottomNavigation.setSelectedItemId(R.id.menu_passages);
    }

    public void changeFragmentToDiary() {
        bottomNavigation.setSelectedItemId(R.id.menu_diary);
    }

    public void changeFragmentToCafeteria() {
        bottomNavigation.setSelectedItemId(R.id.menu_cafeteria);
    }

    /**
     * Finds the tab that belongs to a fragment shown by other means and checks it without
     * reloading. For example, a CafeteriaSettingsFragment checks menu_cafeteria. The lookup uses
     * getClass, so subclasses, unknown classes and null change nothing.
     */
    public void updateMenuSelected(Fragment fragment) {
        if (fragment == null) return;

        HashMap<Class, Integer> menuPointsAssociatedFragments = new HashMap<>();
        menuPointsAssociatedFragments.put(
                MyChildrenMainFragment.class, R.id.menu_my_children
        );
        menuPointsAssociatedFragments.put(
                DiaryMainFragment.class, R.id.menu_diary
        );
        menuPointsAssociatedFragments.put(
                PassagesMainFragment.class, R.id.menu_passages
        );
        menuPointsAssociatedFragments.put(
                CafeteriaMainFragment.class, R.id.menu_cafeteria
        );
        menuPointsAssociatedFragments.put(
                CafeteriaSettingsFragment.class, R.id.menu_cafeteria
        );
        menuPointsAssociatedFragments.put(
                AdditionalMenuFragment.class, R.id.menu_add_items
        );

        // The findItem check skips tabs that updateMenu removed, so onlySelect is raised only when
        // there is an item to select and clear it.
        if (menuPointsAssociatedFragments.containsKey(fragment.getClass())
                && bottomNavigation.getMenu().findItem(menuPointsAssociatedFragments.get(fragment.getClass())) != null) {
            onlySelect = true;
            bottomNavigation.setSelectedItemId(menuPointsAssociatedFragments.get(fragment.getClass()));
        }
    }

    private void replaceFragment(BaseFragment fragment){
        fragmentChanger.onChangeFragment(fragment);
    }

    private void addFragmentToStack(BaseFragment fragment) {
        fragmentChanger.addFragmentToStack(fragment);
    }

    /**
     * onChangeFragment replaces the current screen when a tab is chosen; addFragmentToStack pushes
     * a screen on top, as used for the events section.
     */
    public interface FragmentChanger {
        void onChangeFragment(BaseFragment fragment);
        void addFragmentToStack(BaseFragment fragment);

    }
}
