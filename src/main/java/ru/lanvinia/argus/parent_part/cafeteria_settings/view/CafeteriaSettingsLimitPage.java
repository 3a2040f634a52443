/*
 * Loads the current student's limit settings through CafeteriaSettingsRepository, keeps the latest
 * copy in settings and redraws from it in show. Parents edit it: the switch and the amount dialog
 * change settings in place and save. The save request returns the settings reloaded from the
 * server, which go through show again. Every request passes through subscribe, which drops the one
 * before, so only the newest answer reaches the screen. Non-parents see the same values, with the
 * switch disabled and the dialog closed to them.
 */
package ru.lanvinia.argus.parent_part.cafeteria_settings.view;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.databinding.PageCafeteriaLimitSettingsBinding;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaLimitSettings;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaSettingsRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.LocalCurrency;

import rx.Observable;
import rx.Subscription;

/**
 * The daily spending limits of the current student in the cafeteria: the student's own limit
 * (turned on and off, and set by the parent) and the school's limit, shown as is.
 */
public class CafeteriaSettingsLimitPage extends BaseFragment {
    private PageCafeteriaLimitSettingsBinding binding;
    /**
     * Null until the first load answers; the switch and the dialog act on nothing until then.
     */
    private CafeteriaLimitSettings settings;
    private Subscription subscription;

    public static CafeteriaSettingsLimitPage newInstance() {
        return new CafeteriaSettingsLimitPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PageCafeteriaLimitSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar(binding.toolbar);
        binding.toolbar.setTitle("Лимиты");
        setSubTitle(binding.toolbar);
        if (User.getInstance(getContext()).isParent()) {
            setChildDrawerIcon(binding.studentIcon);
        } else {
            binding.studentLayout.setVisibility(View.GONE);
        }
        binding.switchState.setOnClickListener(v -> {
            if (settings == null) {
                // The click has already flipped the switch, so with nothing loaded it is flipped
                // back to undo it.
                binding.switchState.setChecked(!binding.switchState.isChecked());
                return;
            }
            // The switch's new state goes into the loaded settings before saving, so the whole
            // object is sent.
            settings.studentDailyLimitEnabled = binding.switchState.isChecked();
            save();
        });
        binding.tvStudentsLimit.setOnClickListener(v -> showLimitDialog());
        load();
    }

    private void load() {
        subscribe(new CafeteriaSettingsRepository().loadCafeteriaLimitSettings(FamilyMember.getCurrentStudentId()));
    }

    private void save() {
        subscribe(new CafeteriaSettingsRepository().updateCafeteriaLimitSettings(settings, FamilyMember.getCurrentStudentId()));
    }

    private void subscribe(Observable<CafeteriaLimitSettings> request) {
        // Cancels any request still running, e.g. a load still pending when the user saves, so a
        // late older answer cannot overwrite the newer one.
        if (subscription != null) subscription.unsubscribe();
        subscription = request.subscribe(this::show, e -> {
            // isAdded guards getContext, which has no context once the fragment is detached.
            if (isAdded()) Toast.makeText(getContext(), "Не удалось получить лимиты", Toast.LENGTH_SHORT).show();
        });
    }

    private void show(CafeteriaLimitSettings settings) {
        // Stored even when the view is gone, so the next dialog or save uses the newest values.
        this.settings = settings;
        if (binding == null) return;
        binding.switchState.setChecked(settings.studentDailyLimitEnabled);
        binding.switchState.setEnabled(User.getInstance(getContext()).isParent());
        binding.limitLayout.setVisibility(settings.studentDailyLimitEnabled ? View.VISIBLE : View.GONE);
        binding.tvStudentsLimit.setText(settings.studentDailyLimit == null ? "Не задан"
                : settings.studentDailyLimit + " " + LocalCurrency.shortCurrency());
        binding.schoolLimitTitle.setText("Лимит школы в день");
        binding.schoolLimitText.setText("Школа ограничивает траты ученика в столовой за день");
        // The school limit is shown only when it is both enabled and set; if either is missing, it
        // shows "Нет".
        binding.tvtLimitSchool.setText(settings.schoolDailyLimitEnabled && settings.schoolDailyLimit != null
                ? settings.schoolDailyLimit + " " + LocalCurrency.shortCurrency() : "Нет");
    }

    private void showLimitDialog() {
        // Opens only for a parent, and only once settings has loaded.
        if (settings == null || !User.getInstance(getContext()).isParent()) return;
        new MaterialDialog.Builder(getContext())
                .title("Лимит в день")
                .input("Сумма", settings.studentDailyLimit == null ? "" : "" + settings.studentDailyLimit, false, (dialog, input) -> {
                    settings.studentDailyLimit = Integer.valueOf(input.toString());
                    save();
                })
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .inputRange(1, 9)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .show();
    }

    @Override
    public void onStudentChange() {
        // Reloads for whichever student is now current; load reads the id at request time.
        setSubTitle(binding.toolbar);
        load();
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        removeLastFragment();
    }

    @Override
    public void onStop() {
        // Drops the pending request so no answer arrives while stopped.
        if (subscription != null) subscription.unsubscribe();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view; show checks it before touching any view.
        binding = null;
    }
}
