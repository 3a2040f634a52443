/*
 * Loads the current student's identifiers and shows them as tabbed pages in a ViewPager, one page
 * per identifier type, with an optional virtual-cards page. onViewCreated creates the
 * IdentifiersPresenter, sets up the toolbar, restores the two hide flags from Prefs and then
 * requests data. As the IdentifiersContract view it takes progress, error and data callbacks.
 * setIdentifiers rebuilds the page list and adapter. The filter popup persists the flags and
 * pushes them to the pages through hideElements, while a student change, refreshIdentifiers or the
 * snackbar retry request the data again.
 */
package ru.lanvinia.argus.parent_part.identifiers.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.adapters.PageAdapter;
import ru.lanvinia.argus.parent_part.additional_menu.AdditionalMenuFragment;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.identifiers.models.Identifier;
import ru.lanvinia.argus.parent_part.identifiers.presenters.IdentifiersPresenter;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.virtual_cards.view.VirtualCardsPageFragment;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.Prefs;
import ru.lanvinia.argus.utils.StudentsMenuHelper;

public class MainIdentifiersFragment extends BaseFragment implements IdentifiersContract.IdentifiersView, StudentsMenuHelper.OnStudentChangeListener {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.menuIconLayout)
    LinearLayout menuIconLayout;
    /**
     * Both flags mirror the Prefs keys used below: loaded in onViewCreated, then rewritten by the
     * popup checkboxes.
     */
    public boolean hideBlocked = false;
    public boolean hideWithdrawn = false;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.student_icon)
    ImageView studentIcon;
    IdentifiersPresenter presenter;
    /**
     * Stays null until the first setIdentifiers call; hideElements returns early on null.
     */
    ArrayList<ParentPageFragment> fragments;
    /**
     * Holds the map from the last setIdentifiers call; that call may add an empty bank entry to
     * it.
     */
    HashMap<String, ArrayList<Identifier>> items;

    public static MainIdentifiersFragment newInstance() {
        Bundle args = new Bundle();

        MainIdentifiersFragment fragment = new MainIdentifiersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_idenfifiers_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every later request goes through this presenter, so refreshIdentifiers, onStudentChange
        // and the snackbar retry all rely on onViewCreated having run first.
        presenter = new IdentifiersPresenter(this);
        setToolbar(toolbar);
        toolbar.setTitle(getString(R.string.identifiers));
        // Subtitle is "first name, class string"; onStudentChange later sets only the first name.
        toolbar.setSubtitle(FamilyMember.getCurrentStudent().getFirstName() + ", " + FamilyMember.getCurrentStudent().getKlassString());

        setChildDrawerIcon(studentIcon);

        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterWindow();
            }
        });

        // Flags are read before the request so that the hideElements call at the end of
        // setIdentifiers already sees the stored values.
        hideBlocked = Prefs.getBoolean(getContext(), "IDENTIFIER_HIDE_BLOCKED", false);
        hideWithdrawn = Prefs.getBoolean(getContext(), "IDENTIFIER_HIDE_WITHDRAWN", false);
        // Passes false here and on student change; refreshIdentifiers and the retry action pass
        // true.
        presenter.getIdentifiers(getContext(), FamilyMember.getCurrentStudentId(), false);
    }

    public void refreshIdentifiers(){
        presenter.getIdentifiers(getContext(), FamilyMember.getCurrentStudentId(), true);
    }

    private void showFilterWindow (){
        LayoutInflater layoutInflater
                = (LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.filter_window, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true);

        ((AppCompatCheckBox) popupView.findViewById(R.id.cbBlocked)).setChecked(hideBlocked);
        ((AppCompatCheckBox) popupView.findViewById(R.id.cbWithdrawn)).setChecked(hideWithdrawn);

        // The x offset shifts by half the icon width minus half the popup width, and the y offset
        // moves up by the popup height plus the icon height.
        PopupWindowCompat.showAsDropDown(popupWindow, ivFilter, -popupWindow.getWidth()/2 + ivFilter.getWidth()/ 2, -popupWindow.getHeight()-ivFilter.getHeight(), Gravity.CENTER);

        // Checked states were restored above before these listeners exist, so restoring them
        // writes nothing to Prefs; a touch reaching the popup's root view dismisses it and is
        // consumed.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return true;
            }
        });

        ((AppCompatCheckBox) popupView.findViewById(R.id.cbBlocked)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Stores the flag, updates the field and only then refreshes the pages, so pages
            // refreshed by hideElements run after the new value is in place.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Prefs.putBoolean(getContext(), "IDENTIFIER_HIDE_BLOCKED", isChecked);
                hideBlocked = isChecked;
                hideElements();
            }
        });
        ((AppCompatCheckBox) popupView.findViewById(R.id.cbWithdrawn)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Prefs.putBoolean(getContext(), "IDENTIFIER_HIDE_WITHDRAWN", isChecked);
                hideWithdrawn = isChecked;
                hideElements();
            }
        });
    }

    /**
     * Only IdentifierPageFragment pages that are currently added are refreshed; the virtual-cards
     * page and pages not yet attached are skipped.
     */
    private void hideElements(){
        // pages are not created until identifiers have been loaded
        if (fragments == null) return;
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof IdentifierPageFragment && fragments.get(i).isAdded()) {
                ((IdentifierPageFragment) fragments.get(i)).updateIdentifier();
            }
        }
    }

    @Override
    public void setError(String error) {
        // String and numeric error codes both go through NetworkUtil to produce the snackbar text.
        showSnackBar(NetworkUtil.getErrorString(error));
    }

    @Override
    public void setError(long error) {
        showSnackBar(NetworkUtil.getErrorString(error));
    }

    private void showSnackBar(String message) {
        // Needs the fragment's view to exist; the snackbar stays indefinitely until its retry
        // action runs, and that action requests data with true.
        Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.white))
                .setAction(getString(R.string.repeat), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.getIdentifiers(getContext(), FamilyMember.getCurrentStudentId(),
                                true);
                    }
                });
        snackbar.getView().setBackgroundResource(R.color.primaryColorDark);
        snackbar.show();
    }

    @Override
    public void showProgress() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is still attached.
        return isAdded();
    }

    @Override
    public void setIdentifiers(HashMap<String, ArrayList<Identifier>> items, boolean isBank) {
        this.items = items;
        // A fresh list and, below, a new adapter replace the previous pages on every call.
        fragments = new ArrayList<>();

        // Fixed display order for known types; keys outside this list are appended later.
        ArrayList<String> typeTitles = new ArrayList<String>() {{
            add("Карта");
            add("Брелок");
            add("Браслет");
            add("Браслет силиконовый");
            add("Браслет кожаный");
        }};

        // For a bank student the bank key is placed first and gets an empty list if the map lacks
        // it, so it still gets a page unless the isNijnii rule drops it.
        if (isBank) {
            if (this.items.get("Банковская карта") == null) this.items.put("Банковская карта", new ArrayList<Identifier>());
            typeTitles.add(0, "Банковская карта");
        }

        // A copy, so removing handled keys leaves the items map untouched.
        HashSet<String> keySet = new HashSet<>(items.keySet());
        for (int i = 0; i < typeTitles.size(); i++) {
            if (keySet.contains(typeTitles.get(i))) {
                ArrayList<Identifier> pageItems = this.items.get(typeTitles.get(i));
                // Under isNijnii only a non-null empty list is dropped; a null list still gets a
                // page.
                if (Config.Companion.isNijnii() && pageItems != null && pageItems.size() == 0) {
                    // не показываем
                    keySet.remove(typeTitles.get(i));
                } else {
                    fragments.add(IdentifierPageFragment.newInstance(typeTitles.get(i), pageItems, typeTitles.get(i).equalsIgnoreCase("Банковская карта")));
                    keySet.remove(typeTitles.get(i));
                }
            }
        }

        // Leftover keys follow HashSet iteration order rather than a fixed order; both branches
        // set the same mode and gravity.
        if (keySet.size() > 0) {
            tabs.setTabGravity(TabLayout.GRAVITY_CENTER);
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            for (String key : keySet) {
                ArrayList<Identifier> pageItems = this.items.get(key);
                fragments.add(IdentifierPageFragment.newInstance(key, pageItems, key.equalsIgnoreCase("Банковская карта")));
            }
        } else {
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabs.setTabGravity(TabLayout.GRAVITY_CENTER);
        }

        // Inserted at index 0 after the bank page was placed, so the virtual page comes before the
        // bank page.
        if (FamilyMember.getCurrentStudent().isEnableVirtualIdentifiers()) fragments.add(0, VirtualCardsPageFragment.newInstance());
        // Tabs are hidden only under isNijnii when exactly one page exists in total, virtual page
        // included.
        if (Config.Companion.isNijnii() && fragments.size() == 1) {
            tabs.setVisibility(View.GONE);
        } else {
            tabs.setVisibility(View.VISIBLE);
        }

        PageAdapter adapter = new PageAdapter(getChildFragmentManager(), getActivity(), fragments);
        viewPager.setAdapter(adapter);
        tabs.setupWithViewPager(viewPager);

        // Applies the current hide flags to pages that are already added.
        hideElements();

    }

    @Override
    public void onStudentChange() {
        super.onStudentChange();
        toolbar.setSubtitle(FamilyMember.getCurrentStudent().getFirstName());
        // Reloads for the newly selected student with false.
        presenter.getIdentifiers(getContext(), FamilyMember.getCurrentStudentId(), false);
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        ((MainActivity) getActivity()).onChangeFragment(AdditionalMenuFragment.newInstance());
    }
}
