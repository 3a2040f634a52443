/*
 * Profile section with two swipeable tabs: the first shows the selected child's profile and the
 * second the parent's account. When the view is created it sets up the toolbar, puts both page
 * fragments into a PageAdapter and links the tabs to the pager. If the fragment was created with
 * toParentAccount true, it opens on the second tab. Changing pages shows or hides the student icon
 * and the subtitle, which only apply to the child tab. Student changes and update requests are
 * passed to the page fragments in the fragments list, whose indexes match pager positions.
 */
package ru.lanvinia.argus.parent_part.main_account.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.interfaces.OnUpdateScreen;
import ru.lanvinia.argus.parent_part.account_detail.view.ParentAccountFragment;
import ru.lanvinia.argus.parent_part.adapters.PageAdapter;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;

public class AccountMainFragment extends BaseFragment implements OnUpdateScreen {
    /**
     * Order matters: index 0 is the child profile and index 1 is the parent account.
     * onStudentChange and onUpdate index into this list by that position.
     */
    ArrayList<ParentPageFragment> fragments = new ArrayList<>();
    /**
     * Kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.student_icon)
    ImageView studentIcon;
    PageAdapter adapter;
    boolean toParentAccount;

    public static AccountMainFragment newInstance(boolean toParentAccount) {
        Bundle args = new Bundle();
        args.putBoolean("toParentAccount", toParentAccount);
        AccountMainFragment fragment = new AccountMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_children_settings_sections, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument defaults to false, which leaves the pager on the child tab.
        toParentAccount = getArguments().getBoolean("toParentAccount", false);
        setToolbar(toolbar);
        setChildDrawerIcon(studentIcon);
        toolbar.setTitle(getString(R.string.section_profile));
        setSubTitle(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackNavigation();
            }
        });
        fragments.add(ChildProfileFragment.newInstance());
        fragments.add(ParentAccountFragment.newInstance());
        adapter = new PageAdapter(getChildFragmentManager(), getActivity(), fragments);
        viewPager.setAdapter(adapter);
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting position 1 hides the student icon and clears the subtitle; INVISIBLE
                // keeps the icon's space in the layout. Returning to position 0 shows the icon and
                // sets the subtitle again.
                studentIcon.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                if (position == 0)
                    setSubTitle(toolbar);
                else
                    toolbar.setSubtitle("");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after the page listener is added, so switching to item 1 also hides the icon
        // and clears the subtitle, the same as a manual swipe.
        if (toParentAccount)
            viewPager.setCurrentItem(1);
    }


    @Override
    public void onStudentChange() {
        setSubTitle(toolbar);
        // Only page 0 is notified, because the child profile is the page that shows data for one
        // student.
        fragments.get(0).onStudentChange();
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        removeLastFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onUpdate() {
        // Only the page currently shown is updated. The cast assumes every page implements
        // OnUpdateScreen.
        if (fragments.get(viewPager.getCurrentItem()) != null)
            ((OnUpdateScreen)fragments.get(viewPager.getCurrentItem())).onUpdate();
    }
}
