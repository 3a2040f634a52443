/*
 * Shows a menu dialog with the signed-in user's name, avatar and stored balance above a list of
 * sections. initMenu chooses the list entries from the parent flag and the feature flags in User,
 * FamilyMember, StoreSettings and Prefs, and gives each MenuItem a numeric id. onItemClick turns
 * that id back into a screen pushed with addToBackStack, a logout dialog (id 6) or an
 * onChangeFragment hand-off (id 11). View fields are bound in onCreateView and released in
 * onDestroyView, so they are only usable between the two. onViewCreated builds the menu before it
 * asks MainActivity's presenter for store settings, so the shop entry reflects whatever
 * StoreSettings.cacheModel held at that moment.
 */
package ru.lanvinia.argus.parent_part.additional_menu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment;
import ru.lanvinia.argus.parent_part.events_section.view.EventMainFragment;
import ru.lanvinia.argus.parent_part.identifiers.view.MainIdentifiersFragment;
import ru.lanvinia.argus.parent_part.main_account.view.AccountSettingsFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.new_tariffs.view.SectionTariffMainFragment;
import ru.lanvinia.argus.parent_part.parent_control.view.RequestListFragment;
import ru.lanvinia.argus.parent_part.parent_finances.FinancesMainFragment;
import ru.lanvinia.argus.parent_part.payment_section.main.view.MainPaymentFragment;
import ru.lanvinia.argus.parent_part.shop.catalog.view.ShopMainFragment;
import ru.lanvinia.argus.parent_part.shop.core.StoreSettings;
import ru.lanvinia.argus.parent_part.support.view.SupportFragment;
import ru.lanvinia.argus.parent_part.virtual_cards.view.StudentVirtualCardFragment;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.Prefs;
import ru.lanvinia.argus.utils.preferences.PreferencesKey;
import ru.lanvinia.argus.utils.preferences.PreferencesManager;
import ru.lanvinia.argus.utils.preferences.PreferencesManagerImpl;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Implements the adapter's click callback so that menu rows route back here, and the event-count
 * callback so that the rows can be redrawn when counts change.
 */
public class AdditionalMenuFragment extends BaseDialogFragment
    implements AdditionalMenuAdapter.OnMenuItemClickListener, BaseFragment.EventCountUpdater {

  @BindView(R.id.imageViewAvatar) ImageView imageViewAvatar;
  @BindView(R.id.tvName) RobotoRegularTextView tvName;
  @BindView(R.id.tvBalance) RobotoRegularTextView tvBalance;
  @BindView(R.id.tvMyProfile) RobotoRegularTextView tvMyProfile;
  @BindView(R.id.imageViewAddBalance) ImageView imageViewAddBalance;
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.layoutPayments) LinearLayout layoutPayments;

  /**
   * Returned by ButterKnife.bind and released in onDestroyView; it is null before onCreateView
   * runs.
   */
  Unbinder unbinder;

  /**
   * Created in onViewCreated, so initMenu must not run before that point because it reads the
   * balance through this field.
   */
  private PreferencesManager preferencesManager;

  public static AdditionalMenuFragment newInstance() {
    // The arguments bundle is empty; the fragment reads all of its state from singletons when the
    // view is built.
    Bundle args = new Bundle();
    AdditionalMenuFragment fragment = new AdditionalMenuFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Passes false for attachToRoot because the fragment framework attaches the returned view
    // itself.
    View view = inflater.inflate(R.layout.fragment_additional_menu, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Built here with requireContext because the fragment is attached by now, which is not
    // guaranteed when the constructor runs.
    preferencesManager = new PreferencesManagerImpl(requireContext());

    view.setBackgroundResource(R.color.white);
    initMenu();
    // Casts the host to MainActivity whenever any activity is present, so hosting this fragment
    // elsewhere would throw ClassCastException.
    if (getActivity() != null) {
      ((MainActivity) getActivity()).presenter.getStoreSettings();
    }
  }

  public void initMenu() {
    // When the name is empty, the text from the layout is left in place.
    if (!TextUtils.isEmpty(User.getInstance(getContext()).getUserName())) {
      tvName.setText(User.getInstance(getContext()).getUserName());
    }
    if (!TextUtils.isEmpty(User.getInstance(getContext()).getPhotoUrl())) {
      Picasso.get()
          .load(User.getInstance(getContext()).getPhotoUrl())
          .transform(new CropCircleTransformation())
          .error(R.drawable.ic_my_profile_avatar)
          .into(imageViewAvatar);
    } else {
      imageViewAvatar.setImageResource(R.drawable.ic_my_profile_avatar);
    }

    // For non-parents the profile link and the balance block are hidden, and the student's photo
    // replaces the user's photo already loaded above, falling back to the default avatar when no
    // student is selected.
    if (!User.getInstance(getContext()).isParent()) {
      tvMyProfile.setVisibility(View.GONE);
      layoutPayments.setVisibility(View.GONE);
      if (FamilyMember.getCurrentStudent() != null
          && !TextUtils.isEmpty(FamilyMember.getCurrentStudent().getPhotoUrl())) {
        Picasso.get()
            .load(FamilyMember.getCurrentStudent().getPhotoUrl())
            .transform(new CropCircleTransformation())
            .error(R.drawable.ic_my_profile_avatar)
            .into(imageViewAvatar);
      } else {
        imageViewAvatar.setImageResource(R.drawable.ic_my_profile_avatar);
      }
    } else {
      // Parents still see the balance block unless isShowParentBalance is false.
      if (!User.getInstance(getContext()).isShowParentBalance()) {
        layoutPayments.setVisibility(View.GONE);
      }
    }
    // Hides only the add-balance icon; addBalanceClick checks the same flag again.
    if (!User.getInstance(getContext()).isAcquiringEnabled()) {
      imageViewAddBalance.setVisibility(View.GONE);
    }

    // Locale.ROOT forces a dot decimal separator, so a stored 1234.5f becomes "1234.50 " followed
    // by the currency name, and a missing key gives "0.00 ". The value is looked up per user id.
    tvBalance.setText(
        String.format(
            Locale.ROOT,
            "%.2f " + LocalCurrency.longCurrency(),
            preferencesManager.getFloat(
                new PreferencesKey.ParentBalance(User.getInstance(requireContext()).getUserId()),
                0f)));

    list.setLayoutManager(new LinearLayoutManager(getContext()));
    // Items are shown in the order they are added; the id is what onItemClick switches on, not the
    // position.
    ArrayList<AdditionalMenuAdapter.MenuItem> items = new ArrayList<>();

    // Events (id 0) is always the first entry for every user.
    items.add(
        new AdditionalMenuAdapter.MenuItem(
            R.drawable.ic_drawer_event, getString(R.string.section_title_events), 0));
    // Parent entries: identifiers (2), finances (3) only when the balance is shown, tariffs (7)
    // with a fixed title when Config isKirgiz, and payments (4) only when acquiring is enabled.
    if (User.getInstance(getContext()).isParent()) {
      items.add(
          new AdditionalMenuAdapter.MenuItem(
              R.drawable.ic_drawer_identifiers,
              getString(R.string.section_title_identifiers),
              2));
      if (User.getInstance(getContext()).isShowParentBalance()) {
        items.add(
            new AdditionalMenuAdapter.MenuItem(
                R.drawable.ic_drawer_financess, getString(R.string.section_title_finances), 3));
      }

      items.add(
          new AdditionalMenuAdapter.MenuItem(
              R.drawable.ic_drawer_tariffs,
              (!Config.Companion.isKirgiz()
                  ? getString(R.string.section_title_tariffs)
                  : "Услуги"),
              7));
      if (User.getInstance(getContext()).isAcquiringEnabled()) {
        items.add(
            new AdditionalMenuAdapter.MenuItem(
                R.drawable.ic_drawer_payments,
                getString(R.string.section_title_add_account_and_transfer),
                4));
      }
    } else {

      // Non-parents get tariffs (7) only when at least one service has external management.
      if (User.getInstance(getContext()).servicesWithExternalManagement.size() > 0) {
        items.add(
            new AdditionalMenuAdapter.MenuItem(
                R.drawable.ic_drawer_tariffs,
                (!Config.Companion.isKirgiz()
                    ? getString(R.string.section_title_tariffs)
                    : "Услуги"),
                7));
      }

      // The virtual-cards entry (id 8) needs a selected student with virtual identifiers enabled.
      if (FamilyMember.getCurrentStudent() != null
          && FamilyMember.getCurrentStudent().isEnableVirtualIdentifiers()) {
        items.add(
            new AdditionalMenuAdapter.MenuItem(
                R.drawable.ic_drawer_identifiers, "Виртуальные карты", 8));
      }
    }
    // The shop (11) needs the store settings with the shop's account token (MainPresenter
    // getStoreSettings); every shop call sends that token.
    if (StoreSettings.cacheModel != null && StoreSettings.cacheModel.getAccount_token() != null) {
      items.add(new AdditionalMenuAdapter.MenuItem(R.drawable.ic_shopping, "Магазин", 11));
    }
    // Support (12) and settings (9) are added for every user, after the conditional entries.
    items.add(
        new AdditionalMenuAdapter.MenuItem(
            R.drawable.ic_support, getString(R.string.section_title_support), 12));
    items.add(
        new AdditionalMenuAdapter.MenuItem(
            R.drawable.ic_settings, getString(R.string.section_title_settings), 9));
    // The parent-control entry (10) is off unless the stored preference is true.
    if (Prefs.getBoolean(getContext(), "SHOW_PARENT_CONTROL_SECTION", false))
      items.add(
          new AdditionalMenuAdapter.MenuItem(
              R.drawable.parental_control,
              getString(R.string.section_title_parent_requests),
              10));
    // Logout (id 6) is added after every other entry, so it is always the last row.
    items.add(
        new AdditionalMenuAdapter.MenuItem(
            R.drawable.ic_drawer_logout, getString(R.string.section_title_exit), 6, true));
    // Passes this fragment as the listener, which connects row taps to onItemClick.
    list.setAdapter(new AdditionalMenuAdapter(items, this));
  }

  @OnClick(R.id.tvMyProfile)
  public void myProfileClick() {
    // Opens account settings with true, whereas the settings menu entry (id 9) passes false.
    addToBackStack(AccountSettingsFragment.Companion.newInstance(true));
  }

  @OnClick(R.id.imageViewAddBalance)
  public void addBalanceClick() {
    // Rechecks acquiring so a click cannot open payments even if the icon is still visible.
    if (User.getInstance(getContext()).isAcquiringEnabled())
      addToBackStack(MainPaymentFragment.newInstance());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields and the click listeners; a second call would throw because the
    // binding is already cleared.
    unbinder.unbind();
  }

  @Override
  public void onItemClick(AdditionalMenuAdapter.MenuItem item) {
    // Ids with no case here, for example 5, leave this null, and the tap then does nothing.
    BaseFragment fragment = null;
    switch (item.id) {
      case 0:
        fragment = EventMainFragment.newInstance();
        break;
      case 1:
        fragment = CafeteriaMainFragment.newInstance(null);
        break;
      case 2:
        fragment = MainIdentifiersFragment.newInstance();
        break;
      case 3:
        fragment = FinancesMainFragment.newInstance();
        break;
      case 4:
        fragment = MainPaymentFragment.newInstance();
        break;
      case 6:
        // Registers the dialog under the tag "logout_dialog"; only the positive button logs out.
        addAndShowDialog(
            "logout_dialog",
            new MaterialDialog.Builder(getContext())
                .content(R.string.exit_from_account)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .callback(
                    new MaterialDialog.ButtonCallback() {
                      @Override
                      public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        // Dismisses before calling logout so that the dialog is not left showing
                        // while the activity changes state.
                        dialog.dismiss();
                        ((MainActivity) getActivity()).logout();
                      }

                      @Override
                      public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        dialog.dismiss();
                      }
                    })
                .build());
        break;
      case 7:
        fragment = SectionTariffMainFragment.newInstance();
        break;
      case 8:
        fragment = StudentVirtualCardFragment.newInstance();
        break;
      case 9:
        fragment = AccountSettingsFragment.Companion.newInstance(false);
        break;
      case 10:
        fragment = RequestListFragment.newInstance();
        break;
      case 11:
        // The shop goes through onChangeFragment and returns early, so it skips the addToBackStack
        // path below.
        onChangeFragment(ShopMainFragment.Companion.newInstance(false));
        return;
      case 12:
        fragment = new SupportFragment();
        break;
    }
    // Pushes only when the host is MainActivity and a case has set a fragment.
    if (getActivity() instanceof MainActivity && fragment != null) {
      addToBackStack(fragment);
    }
  }

  @Override
  public void onUpdateEventCount() {
    // Redraws every row, because the adapter is not told which count changed.
    list.getAdapter().notifyDataSetChanged();
  }

  public void onUpdateCartCount() {
    // Skips the refresh when initMenu has not yet set an adapter.
    if (list.getAdapter() != null) list.getAdapter().notifyDataSetChanged();
  }
}
