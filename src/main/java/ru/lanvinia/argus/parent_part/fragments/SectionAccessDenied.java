/*
 * Shows a screen telling the user a section is unavailable, with a title, message and icon
 * supplied by the caller. newInstance stores the three values in the fragment's arguments, and
 * onViewCreated reads them back and puts them into the bound views. Back navigation leaves this
 * screen for the main screen through MainActivity. The static CURRENT_SECTION and its two
 * constants are held here for other classes to set and read.
 */
package ru.lanvinia.argus.parent_part.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class SectionAccessDenied extends BaseFragment {

    /**
     * Static, so one value is shared by every instance; this class never assigns it, and the two
     * constants below are its listed values.
     */
    public static int CURRENT_SECTION;

    public static final int CURRENT_ACCESS_SECTION_DIARY = 1;
    public static final int CURRENT_ACCESS_SECTION_CAFETERIA = 2;




    /**
     * The values go into the arguments Bundle so they survive the fragment being recreated by the
     * system.
     */
    public static SectionAccessDenied newInstance(String title, String message, int icon) {
        Bundle args = new Bundle();
        SectionAccessDenied fragment = new SectionAccessDenied();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("icon", icon);
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.tvTitle)
    RobotoRegularTextView tvTitle;
    @BindView(R.id.tvMessage)
    RobotoRegularTextView tvMessage;
    @BindView(R.id.imageView)
    ImageView imageView;

    String title;
    int icon;
    String message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_section_access_denied, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Requires creation through newInstance; without arguments getArguments() returns null and
        // these reads throw.
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        icon = getArguments().getInt("icon");

        // icon must be a drawable resource id, as passed to newInstance.
        imageView.setImageResource(icon);
        tvTitle.setText(title);
        tvMessage.setText(message);

    }




    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        ((MainActivity) getActivity()).changeFragmentToMain();
    }
}
