/*
 * Settings menu for the cafeteria section. Tapping the limits or documents entry pushes a new
 * instance of the matching page onto the back stack, and back navigation removes the top fragment.
 * After the view is built it runs the inherited onStudentChange once.
 */
package ru.lanvinia.argus.parent_part.cafeteria_settings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaSettingsFragment extends BaseFragment {
    @BindView(R.id.tvLimits)
    RobotoRegularTextView tvLimits;
    @BindView(R.id.tvDocs)
    RobotoRegularTextView tvDocs;
    @BindView(R.id.tvPins)
    RobotoRegularTextView tvPins;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    public CafeteriaSettingsFragment(){
    }

    public static CafeteriaSettingsFragment newInstance() {
        Bundle args = new Bundle();

        CafeteriaSettingsFragment fragment = new CafeteriaSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.cafeteria_main_settings_fragment, container, false);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        // No override exists in this class, so this runs BaseFragment's onStudentChange right
        // after binding.
        onStudentChange();
    }
    /**
     * Handles both tvLimits and tvDocs; the clicked view's id picks which page is added to the
     * back stack.
     */
    @OnClick({R.id.tvLimits,R.id.tvDocs})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tvLimits:
                addToBackStack(CafeteriaSettingsLimitPage.newInstance());
                break;

            case R.id.tvDocs:
                addToBackStack(CafeteriaSettingsDocsPage.newInstance());
                break;
        }
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        // After the base handling, the top fragment is removed.
        removeLastFragment();
    }
}
