/*
 * Child tab of the profile section. It shows the selected child's name, class, school, photo,
 * phone, email and cafeteria account number. It also lets the user add, edit or remove the phone
 * and email, and activate or refresh the child's account. onStudentChange reads the child from
 * FamilyMember.getCurrentStudent and keeps it in student, which the click handlers read. Network
 * work goes through ChildProfilePresenter, which calls back accountActivated or infoRemoved to
 * update the local data and views. onViewCreated creates the presenter, then calls onUpdate to
 * attach listeners and fill the views.
 */
package ru.lanvinia.argus.parent_part.main_account.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.BlurTransformation;
import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.databinding.FragmentChildProfileBinding;
import ru.lanvinia.argus.parent_part.account.views.ActivateStudentAccountFragment;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.main_account.presenters.ChildProfilePresenter;
import ru.lanvinia.argus.parent_part.models.FamilyMember;

public class ChildProfileFragment extends ParentPageFragment implements ChildProfilePresenter.ChildProfileView {
    /**
     * Holds the layout inflated in onCreateView; all view access in this class goes through it.
     */
    private FragmentChildProfileBinding binding;
    ChildProfilePresenter presenter;
    FamilyMember student;

    public static ChildProfileFragment newInstance() {
        Bundle args = new Bundle();
        ChildProfileFragment fragment = new ChildProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChildProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        // When Config.Companion.isNijnii() is true, the activation hint uses the _nn string;
        // otherwise the layout's default text stays.
        if (Config.Companion.isNijnii())
            binding.tvActivateText.setText(getString(R.string.account_not_activate_text_nn));
        // Any click that reaches the presenter needs it to exist, so it is created before onUpdate
        // attaches the listeners.
        presenter = new ChildProfilePresenter(this);
        onUpdate();
    }

    /**
     * Runs when the view is first created and on each update request. Setting the listeners again
     * replaces the old ones, because setOnClickListener keeps only one. It then reloads all shown
     * data through onStudentChange.
     */
    @Override
    public void onUpdate() {
        super.onUpdate();
        binding.tvPersonalAccount.setVisibility(FamilyMember.getCurrentStudent().isEnableCafeteria() ? View.VISIBLE : View.GONE);
        binding.tvPersonalAccountTitle.setVisibility(FamilyMember.getCurrentStudent().isEnableCafeteria() ? View.VISIBLE : View.GONE);
        binding.tvActivateText.setOnClickListener(v -> activateTextClick());
        binding.tvPhone.setOnClickListener(this::phoneMailClick);
        binding.tvMail.setOnClickListener(this::phoneMailClick);
        binding.bUpdate.setOnClickListener(v -> activateClick());
        binding.bActivate.setOnClickListener(v -> activateClick());
        onStudentChange();
    }

    @Override
    public void onStudentChange() {
        // phoneMailClick, activateClick, setActivateInfo and accountActivated all use this cached
        // student, so it is refreshed here whenever the selected child changes.
        student = FamilyMember.getCurrentStudent();
        binding.tvChildName.setText(student.getName() + "\n" + student.getKlassString().toLowerCase());

        // An empty or null account number is shown as "-".
        binding.tvPersonalAccount.setText(TextUtils.isEmpty(student.getPersonalAccountNumber()) ? "-" : student.getPersonalAccountNumber());
        // Without a photo URL, the background is cleared to flat grey and a placeholder avatar is
        // loaded. With a URL, the same image is loaded twice: blurred with radius 25 for the
        // background, and cropped to a circle for the avatar.
        if (TextUtils.isEmpty(student.getPhotoUrl())) {
            binding.ivBackground.setImageBitmap(null);
            binding.ivBackground.setBackgroundColor(Color.parseColor("#D0D7DA"));
            Picasso.get().load(R.drawable.placeholder_boy).into(binding.ivAvatar);
        } else {
            Picasso.get().load(student.getPhotoUrl()).transform(new BlurTransformation(getContext(), 25)).into(binding.ivBackground);
            Picasso.get().load(student.getPhotoUrl()).transform(new CropCircleTransformation()).into(binding.ivAvatar);
        }
        binding.tvPersonalAccount.setVisibility(FamilyMember.getCurrentStudent().isEnableCafeteria() ? View.VISIBLE : View.GONE);
        binding.tvPersonalAccountTitle.setVisibility(FamilyMember.getCurrentStudent().isEnableCafeteria() ? View.VISIBLE : View.GONE);
        binding.tvSchool.setText(student.getSchool());
        binding.tvPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
        // An empty phone shows the uppercased add-phone prompt. phoneMailClick uses the same
        // emptiness test to decide whether a tap adds a phone or opens the menu.
        if (TextUtils.isEmpty(student.getPhone()))
            binding.tvPhone.setText(getString(R.string.add_phone).toUpperCase());
        else
            binding.tvPhone.setText(student.getPhone());
        binding.tvMail.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
        if (TextUtils.isEmpty(student.getEmail()))
            binding.tvMail.setText(getString(R.string.add_email).toUpperCase());
        else
            binding.tvMail.setText(student.getEmail());
        // When Config.Companion.isKirgiz() is true, the whole email row is hidden.
        if (Config.Companion.isKirgiz())
            binding.layoutEmail.setVisibility(View.GONE);
        setActivateInfo();
        // Scrolls back to the top so a newly selected child is shown from the start.
        binding.scrollView.scrollTo(0, 0);
    }

    private void activateTextClick() {
        showVirtualCardDialog();
    }

    private void showVirtualCardDialog() {
        addAndShowDialog("virtual_card_dialog", new MaterialDialog.Builder(getContext())
                .content(R.string.virtual_card_info_text)
                .positiveColorRes(R.color.primaryColor)
                .positiveText(R.string.understandably)
                .build());
    }

    /**
     * if profile is activate
     */
    private void setActivateInfo() {
        // If the child is not activated, the activate panel is shown. Its button is drawn as
        // disabled when both phone and email are empty, but it still takes clicks, and
        // activateClick rejects them with a toast. If the child is activated, the update panel is
        // shown with its texts set.
        if (!student.isActivated()) {
            if (TextUtils.isEmpty(student.getPhone()) && TextUtils.isEmpty(student.getEmail()))
                binding.bActivate.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_disable_button));
            else
                binding.bActivate.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_active_button));
            binding.activateLayout.setVisibility(View.VISIBLE);
            binding.updateLayout.setVisibility(View.GONE);
        } else {
            binding.updateLayout.setVisibility(View.VISIBLE);
            binding.activateLayout.setVisibility(View.GONE);
            binding.bUpdate.setText(getString(R.string.child_profile_update_button));
            binding.tvUpdateText.setText(getString(R.string.child_profile_activated_text));
            binding.tvUpdateTitle.setText(getString(R.string.child_profile_activated));
        }
    }

    /**
     * Tapping the email row when no email is set opens ActivateStudentAccountFragment with false,
     * meaning email mode. Tapping the phone row when a phone is set goes on to showMenu.
     */
    private void phoneMailClick(View view) {
        final boolean emailSet = !TextUtils.isEmpty(student.getEmail());
        final boolean phoneSet = !TextUtils.isEmpty(student.getPhone());

        if (view.getId() == R.id.tvMail && !emailSet) {
            addToBackStack(ActivateStudentAccountFragment.newInstance(false));
            return;
        }

        if (view.getId() == R.id.tvPhone && !phoneSet) {
            addToBackStack(ActivateStudentAccountFragment.newInstance(true));
            return;
        }

        showMenu(view);
    }


    /**
     * The menu acts on the phone if the tapped view is tvPhone, and on the email for any other
     * view.
     */
    public void showMenu(View view) {
        PopupMenu popup = new PopupMenu(getContext(), view);
        popup.inflate(R.menu.child_profile_menu);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.remove:
                    onRemoveClick(view.getId() == R.id.tvPhone);
                    return true;
                case R.id.edit:
                    onChangeClick(view.getId() == R.id.tvPhone);
                    return true;
                // Returning false leaves clicks on other menu items unhandled.
                default:
                    return false;
            }
        });
        popup.show();
    }


    private void activateClick() {
        // A phone or an email is required. The toast text differs for a child not yet activated
        // and for one being updated.
        if (TextUtils.isEmpty(student.getPhone()) && TextUtils.isEmpty(student.getEmail())) {
            String msg = getString(R.string.need_phone_or_mail);
            if (!student.isActivated())
                msg = getString(R.string.need_phone_or_mail_for_activated);
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the cached student's id, while the presenter's removePhoneOrMail reads the current
        // student id itself.
        presenter.activateOrUpdateAccount(student.getId());
    }

    @Override
    public void setError(long error) {
        super.setError(error);
    }

    private void onChangeClick(boolean phone) {
        addToBackStack(ActivateStudentAccountFragment.newInstance(phone));
    }

    public void onRemoveClick(boolean phone) {
        // The dialog cannot be closed with back or an outside tap, so the user must answer; only
        // Yes starts the removal.
        addAndShowDialog("remove_click", new MaterialDialog.Builder(getContext())
                .title(R.string.warning)
                .content(getString(R.string.remove) + " " + getString(phone ? R.string.phone : R.string.e_mail) + "?")
                .cancelable(false)
                .negativeText(R.string.no)
                .positiveText(R.string.yes)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.removePhoneOrMail(phone);
                    }
                })
                .build());
    }


    @Override
    public void accountActivated(String login, String tempPassword) {
        // The local student is marked activated first, so setActivateInfo switches to the update
        // panel before the credentials screen opens.
        student.setActivated(true);
        setActivateInfo();
        AccountActivatedActivity.start(getContext(), login, tempPassword);
    }

    @Override
    public void infoRemoved(boolean phone) {
        // Sets the field to null on the current student from FamilyMember and puts the add prompt
        // back in its label.
        if (phone) {
            FamilyMember.getCurrentStudent().setPhone(null);
            binding.tvPhone.setText(getString(R.string.add_phone).toUpperCase());
        } else {
            FamilyMember.getCurrentStudent().setEmail(null);
            binding.tvMail.setText(getString(R.string.add_email).toUpperCase());
        }
    }


    @Override
    public int getResTitle() {
        return R.string.profile_of_children;
    }
}
