/*
 * Base for screens hosted in MainActivity or AuthContainerActivity. It gives every view a white
 * background, sets up toolbars, and forwards navigation such as push, pop, replace and stack size
 * to the host activity. Each forwarding method checks the host type and does nothing, or returns
 * 0, under any other activity. onUpdateMoney, onStudentChange and onBackNavigation are empty hooks
 * for subclasses to override.
 */
package ru.lanvinia.argus.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.interfaces.BackNavigationClick;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.new_auth.view.AuthContainerActivity;
import ru.lanvinia.argus.utils.StudentsMenuHelper;

public class BaseFragment extends Fragment implements StudentsMenuHelper.OnStudentChangeListener,
        BackNavigationClick {

    public interface EventCountUpdater {
        void onUpdateEventCount();
    }


    public void onUpdateMoney() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so every subclass view starts with a white background unless the
        // subclass changes it afterwards.
        view.setBackgroundResource(R.color.white);
    }

    @Override
    public void onStudentChange() {
    }

    public void setSubTitle(Toolbar toolbar) {
        // Sets a subtitle of the form "<first name>, <klass string>" only when a current student
        // exists and a toolbar is given. Otherwise the subtitle is left unchanged.
        if (FamilyMember.getCurrentStudent() != null && toolbar != null) {
            String subtitle = FamilyMember.getCurrentStudent().getFirstName() + ", "
                    + FamilyMember.getCurrentStudent().getKlassString();
            toolbar.setSubtitle(subtitle);
        }
    }

    /**
     * Unlike setToolbarEventIcon, this does not check for null, so the toolbar must be non-null.
     * The back arrow pops the top fragment from MainActivity's stack.
     */
    protected void setToolbar(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeLastFragment();
            }
        });
    }

    protected void setToolbarEventIcon(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        toolbar.setSubtitleTextColor(Color.WHITE);
        // Uses the icon with a dot whenever the unread count is not zero. The count is read only
        // when this method runs, so the icon changes only if the method is called again.
        toolbar.setNavigationIcon(
                (User.getInstance(getContext()).getAllUnreadCount() == 0)
                        ? R.drawable.ic_event_white : R.drawable.ic_event_white_with_dot);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under any host other than MainActivity, tapping the icon does nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showEventSection();
                }
            }
        });
    }

    @Override
    public void onBackNavigation() {

    }

    protected void addToBackStack(BaseFragment fragment) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).addFragmentToStack(fragment);
        }
    }

    protected void removeLastFragment() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).removeLastFragment();
        }
    }

    protected int getStackSize() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getStackSize();
        }
        // Returning 0 means callers cannot tell an empty stack apart from a host that is not
        // MainActivity.
        return 0;
    }

    protected void removeLastFragment(boolean animate) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).removeLastFragment(animate);
        }
    }

    protected void navigateTo(BaseFragment fragment, boolean animate) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).navigateTo(fragment, animate);
        }
    }

    protected void replaceLast(BaseFragment fragment) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).replaceLast(fragment);
        }
    }

    /**
     * The two host checks are independent, so at most one of them forwards, depending on the
     * activity's type.
     */
    protected void onChangeFragment(BaseFragment fragment) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onChangeFragment(fragment);
        }
        if (getActivity() instanceof AuthContainerActivity) {
            ((AuthContainerActivity) getActivity()).onChangeFragment(fragment);
        }
    }

    /**
     * Passes the view to MainActivity's setDrawerIcon. Under any other host nothing happens.
     */
    public void setChildDrawerIcon(View view) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setDrawerIcon(view);
        }
    }
}
