/*
 * Shows the settings screen with its toolbar and the current interface language, and lets the user
 * pick one of four languages from a single-choice dialog. Views are bound in onCreateView and
 * released in onDestroyView through the stored Unbinder. A click on either language label reaches
 * languageClick. A choice is stored under two preference keys, the display title and the language
 * code. It is then applied to the activity's resources, so strings read afterwards, such as the
 * toolbar title, come out in the new language.
 */
package ru.lanvinia.argus.parent_part.main_settings;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.utils.LocalKind;
import ru.lanvinia.argus.utils.Prefs;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class MainSettingsFragment extends BaseDialogFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it once, so the
     * bound view fields below are cleared together with the view.
     */
    Unbinder unbinder;
    @BindView(R.id.tvLanguage)
    RobotoRegularTextView tvLanguage;
    @BindView(R.id.menuIconLayout)
    LinearLayout menuIconLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static MainSettingsFragment newInstance() {
        Bundle args = new Bundle();
        MainSettingsFragment fragment = new MainSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_settings_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar(toolbar);
        toolbar.setTitle(getString(R.string.section_title_settings));
            // Shows the stored display title, falling back to the Russian title when no language
            // was ever chosen; languageClick uses the same default.
            tvLanguage.setText(Prefs.getString(getContext(), "CURRENT_LANGUAGE_NAME", "Русский"));
    }

    @OnClick({R.id.tvLanguage, R.id.tvLanguageTitle})
    public void languageClick() {
        String language = Prefs.getString(getContext(), "CURRENT_LANGUAGE_NAME", "Русский");
        // items and itemType are parallel lists: the dialog index which picks the title from items
        // and the code from itemType, so both must list the languages in the same order.
        List<String> items = new ArrayList<>();
        items.add(LocalKind.RUSSIAN.getTitle());
        items.add(LocalKind.KIRGIZ.getTitle());
        items.add(LocalKind.BURYAT.getTitle());
        items.add(LocalKind.KAZAH.getTitle());
        List<String> itemType = new ArrayList<>();
        itemType.add(LocalKind.RUSSIAN.getCode());
        itemType.add(LocalKind.KIRGIZ.getCode());
        itemType.add(LocalKind.BURYAT.getCode());
        itemType.add(LocalKind.KAZAH.getCode());
        addAndShowDialog("choice",
                new MaterialDialog.Builder(getContext())
                        .title( R.string.choice_language)
                        .items(items)
                        .itemsCallbackSingleChoice(items.indexOf(language),
                                new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        Prefs.putString(getContext(), "CURRENT_LANGUAGE_NAME", items.get(which));
                                        Prefs.putString(getContext(), "CURRENT_LANGUAGE", itemType.get(which));
                                        // Runs after both preferences are saved, so the stored
                                        // code and the live resources agree. The toolbar title is
                                        // fetched again below because getString returns the new
                                        // language only after this call.
                                        setLocale(getActivity(), itemType.get(which));
                                        tvLanguage.setText(Prefs.getString(getContext(), "CURRENT_LANGUAGE_NAME", "Русский"));
                                        toolbar.setTitle(getString(R.string.section_title_settings));
                                        ((MainActivity) getActivity()).updateBottomBar();
                                        return false;
                                    }
                                })
                        .build()
        );
    }

    /**
     * Sets both the process default locale and the locale of the activity's Resources, so later
     * getString calls through that activity resolve strings for the given code. Views already on
     * screen keep their text until it is set again.
     */
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
