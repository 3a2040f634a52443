/*
 * Shows a student's virtual card and guides the user through turning it on. onViewCreated sets up
 * the toolbar and checks whether an ESMART_GROUP_ID preference exists. If it does not, it keeps
 * the start-use block and listens for Bluetooth state changes; either way it asks the presenter to
 * load the card, and the result arrives through setCurrentVirtualCard or virtualCardNotActivated.
 * The start button runs a chain of checks: Bluetooth must be on, then storage permissions granted,
 * then checkVirtualCard writes the ESmart settings and starts initialization, which ends in
 * virtualCardInitSuccess or virtualCardInitError. The studentDevice field set by
 * setCurrentVirtualCard is read by the later steps, so the card must be loaded before the start
 * button is used.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.additional_menu.AdditionalMenuFragment;
import ru.lanvinia.argus.parent_part.virtual_cards.models.StudentDevice;
import ru.lanvinia.argus.parent_part.virtual_cards.presenters.StudentVirtualCardPresenter;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.Prefs;
import ru.lanvinia.argus.utils.esmart.ESmart;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class StudentVirtualCardFragment extends BaseDialogFragment implements StudentVirtualCardPresenter.StudentVirtualCardView {
    @BindView(R.id.linearInfo)
    LinearLayout linearInfo;
    @BindView(R.id.tvDeviceName)
    RobotoRegularTextView tvDeviceName;
    @BindView(R.id.tvStatus)
    RobotoRegularTextView tvStatus;
    @BindView(R.id.tvCardNumber)
    RobotoRegularTextView tvCardNumber;
    @BindView(R.id.tvExpiredDate)
    RobotoRegularTextView tvExpiredDate;
    @BindView(R.id.tvCardProtocols)
    RobotoRegularTextView tvCardProtocols;
    @BindView(R.id.bStartUse)
    AppCompatButton bStartUse;
    @BindView(R.id.layoutCard)
    LinearLayout layoutCard;
    @BindView(R.id.layoutDeviceMainInfo)
    LinearLayout layoutDeviceMainInfo;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCardNumberDetail26)
    RobotoRegularTextView tvCardNumberDetail26;
    @BindView(R.id.tvCardNumberDetailW34)
    RobotoRegularTextView tvCardNumberDetailW34;
    @BindView(R.id.tvDateAdded)
    RobotoRegularTextView tvDateAdded;
    @BindView(R.id.ivExpendProtocols)
    ImageView ivExpendProtocols;
    @BindView(R.id.tvCost)
    RobotoRegularTextView tvCost;
    @BindView(R.id.tvExpiredDateDetail)
    RobotoRegularTextView tvExpiredDateDetail;
    @BindView(R.id.layoutVirtualCardDetail)
    LinearLayout layoutVirtualCardDetail;
    StudentVirtualCardPresenter presenter;
    /**
     * Points at whichever arrow reflects the detail panel: ivExpendStartUse while the start-use
     * block is visible, ivExpendProtocols once that block is hidden.
     */
    ImageView ivExpend;
    /**
     * Whether the detail panel is open; only expandOnClick flips it.
     */
    boolean expand;
    /**
     * Null until setCurrentVirtualCard runs; checkVirtualCard and virtualCardInitSuccess
     * dereference it without a check.
     */
    StudentDevice studentDevice;
    Unbinder unbinder;
    /**
     * Request code for ActivityCompat.requestPermissions; since the request is made on the
     * activity, the result goes to the activity and not to this fragment.
     */
    public static final int REQUEST_PERMISSION_CODE = 10;
    /**
     * Kept so a previous dialog can be dismissed before a new one is built, and again in
     * onDestroyView.
     */
    MaterialDialog bluetoothDialog;
    /**
     * Set when the user taps Enable and is sent to the Bluetooth settings; the receiver and
     * onResume act only while it is true.
     */
    boolean tryEnabledBluetooth;
    @BindView(R.id.layoutStartUse)
    RelativeLayout layoutStartUse;
    @BindView(R.id.ivExpendStartUse)
    ImageView ivExpendStartUse;

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static StudentVirtualCardFragment newInstance() {
        Bundle args = new Bundle();
        StudentVirtualCardFragment fragment = new StudentVirtualCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.virtual_card_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);

        setToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon opens the additional menu fragment instead of popping the
                // back stack.
                onChangeFragment(AdditionalMenuFragment.newInstance());
            }
        });
        toolbar.setTitle(getContext().getString(R.string.virtual_cards));

        ivExpend = ivExpendStartUse;
        // With no stored group id the card is not set up yet, so the start-use block stays and
        // Bluetooth state broadcasts are listened for.
        if (Prefs.getString(getContext(), "ESMART_GROUP_ID", null) == null) {
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            // From Android 13 a runtime receiver can be given an export flag;
            // RECEIVER_NOT_EXPORTED stops other apps from sending to it, while system broadcasts
            // still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getContext().registerReceiver(mReceiver, filter);
            }
        } else {
            // Already set up: the start-use block is hidden and the arrow next to the protocols is
            // used instead.
            layoutStartUse.setVisibility(View.GONE);
            ivExpend = ivExpendProtocols;
        }
        ivExpend.setVisibility(View.VISIBLE);
        presenter = new StudentVirtualCardPresenter(this);
        presenter.loadCurrentVirtualCard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the Bluetooth settings screen
        if (tryEnabledBluetooth && OtherUtil.isEnabledBluetooth()) {
            requestPermissionClick();
            tryEnabledBluetooth = false;
        }
    }

    @OnClick(R.id.bStartUse)
    public void requestPermissionClick() {
        // Dismissing the old dialog first keeps repeated calls (the receiver can call on both
        // TURNING_ON and ON) from stacking dialogs.
        if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
            bluetoothDialog.dismiss();
        }
        // When Bluetooth is off, the enable dialog is shown and the flow stops. Because
        // autoDismiss is false, tapping Enable leaves the dialog open until the next call here
        // closes it.
        if (!OtherUtil.isEnabledBluetooth()) {
            bluetoothDialog = new MaterialDialog.Builder(getContext()).
                    content(R.string.student_virtual_card_enable_bluetooth)
                    .contentColorRes(R.color.primaryText)
                    .cancelable(false)
                    .autoDismiss(false)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.primaryColor)
                    .positiveText(R.string.enable)
                    .positiveColorRes(R.color.primaryColor)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            OtherUtil.openBluetoothSettings(getContext());
                            tryEnabledBluetooth = true;
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .build();
            bluetoothDialog.show();
            return;
        }

        // Both checks return true on Android 12 and later, so there the flow goes straight to
        // checkVirtualCard.
        if (checkWriteExternalPermission() && checkReadExternalPermission()) {
            checkVirtualCard(true);
        } else {
            addAndShowDialog("permission_dialog", new MaterialDialog.Builder(getContext()).
                    content(R.string.student_virtual_card_text1)
                    .contentColorRes(R.color.primaryText)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.primaryColor)
                    .positiveText(R.string.give)
                    .positiveColorRes(R.color.primaryColor)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            requestPermission();
                        }
                    })
                    .build());
        }
    }

    @OnClick(R.id.layoutDeviceMainInfo)
    public void expandOnClick() {
        expand = !expand;
        ivExpend.setImageResource(expand ? R.drawable.ic_list_collapse : R.drawable.ic_list_expand);
        layoutVirtualCardDetail.setVisibility(expand ? View.VISIBLE : View.GONE);
    }

    private void requestPermission() {
        // On Android 12 and later the storage permissions are left out, matching the checks that
        // treat them as granted there.
        ActivityCompat.requestPermissions(getActivity(),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? new String[] {
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN,
                                Manifest.permission.NFC }
                        : new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN,
                                Manifest.permission.NFC },
                REQUEST_PERMISSION_CODE);
    }

    /**
     * With true, nothing is done if the stored group is already known to ESmart; otherwise
     * initialization starts. With false, the whole Bluetooth and permission flow is run again.
     */
    public void checkVirtualCard(boolean writeEsmartData) {
        if (writeEsmartData) {
            String groupId = Prefs.getString(getContext(), "ESMART_GROUP_ID", null);
            if (groupId != null && ESmart.hasGroup(getContext(), groupId)) {
                // all okay
            } else {
                // The spinner stays visible until virtualCardInitSuccess or virtualCardInitError
                // hides it.
                loadingView.setVisibility(View.VISIBLE);

                // Needs studentDevice to be loaded; otherwise this throws a NullPointerException.
                ESmart.writeSettings(getContext(), studentDevice.getCard().getNumberForEsmart());
                // Mode 0 is MODE_PRIVATE; notifications are switched on in the "Settings"
                // preferences before the ESmart init runs.
                getContext().getSharedPreferences("Settings", 0).edit().putBoolean("Notifications", true).apply();
                ((App) getActivity().getApplication()).initEsmart();
            }
        } else {
            requestPermissionClick();
        }
    }

    /**
     * Hides the spinner and the start-use block, moves the expand arrow to the protocols row,
     * saves the card's main number as initialized, then shows the message.
     */
    public void virtualCardInitSuccess(String responseMessage) {
        loadingView.setVisibility(View.GONE);

        layoutStartUse.setVisibility(View.GONE);
        ivExpendStartUse.setVisibility(View.GONE);
        ivExpend = ivExpendProtocols;
        ivExpend.setVisibility(View.VISIBLE);

        ESmart.saveInitVirtualCard(getContext(), studentDevice.getCard().getMain_number());
        addAndShowDialog("dialog", new MaterialDialog.Builder(getContext()).
                content(responseMessage).
                positiveText("OK").
                build());
    }

    /**
     * Leaves the start-use block visible, so the user can tap the start button again.
     */
    public void virtualCardInitError(String responseMessage) {
        loadingView.setVisibility(View.GONE);
        addAndShowDialog("dialog", new MaterialDialog.Builder(getContext()).
                content(responseMessage).
                positiveText("OK").
                build());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Below Android 12 this asks the system whether write storage permission is held; from Android
     * 12 it returns true without checking.
     */
    private boolean checkWriteExternalPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true;
        }
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        int res = getContext().checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Same rule as checkWriteExternalPermission, for read storage permission.
     */
    private boolean checkReadExternalPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true;
        }
        String permission = "android.permission.READ_EXTERNAL_STORAGE";
        int res = getContext().checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Bluetooth dialog is closed here because the dialog is not tied to the view hierarchy
        // being destroyed.
        if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
            bluetoothDialog.dismiss();
        }
        // After unbind the bound view fields are null, so later callbacks must not touch them.
        unbinder.unbind();
        // unregisterReceiver throws if the receiver was never registered (a group id existed) or
        // was already removed on STATE_ON; the catch absorbs that.
        try {
            getContext().unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        removeLastFragment();
    }

    /**
     * Shows the information block in place of the card layout.
     */
    @Override
    public void virtualCardNotActivated() {
        layoutCard.setVisibility(View.GONE);
        linearInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCurrentVirtualCard(StudentDevice studentDevice) {
        this.studentDevice = studentDevice;
        linearInfo.setVisibility(View.GONE);
        layoutCard.setVisibility(View.VISIBLE);
        // The header expiry is filled only for status 1 with a non-null date; otherwise the view
        // keeps its layout text.
        if (studentDevice.getCard().getStatus() == 1 && studentDevice.getCard().getExpired_at() != null) {
            tvExpiredDate.setText(getString(R.string.to_) + " " + studentDevice.getCard().getExpiredFormatDate());
        }
        tvDeviceName.setText(studentDevice.getName());
        tvCardNumber.setText(studentDevice.getCard().getW26());
        tvStatus.setText(getContext().getString(studentDevice.getCard().getStatusRes()));
        tvStatus.setTextColor(ContextCompat.getColor(getContext(), studentDevice.getCard().getStatusColor()));
        tvCardProtocols.setText(studentDevice.getSupportProtocols());
        // Both card numbers are shown in upper case only in the detail panel; the header shows W26
        // as returned.
        tvCardNumberDetail26.setText(this.studentDevice.getCard().getW26().toUpperCase());
        tvCardNumberDetailW34.setText(this.studentDevice.getCard().getW34().toUpperCase());
        tvDateAdded.setText(this.studentDevice.getCard().getCreatedFormatDate());
        tvCost.setText(getString(R.string.money_in_year, this.studentDevice.getCard().getCost()));
        // Unlike the header check, this one also treats an empty string as missing. For example,
        // expired_at null or "" shows "-".
        if (!TextUtils.isEmpty(this.studentDevice.getCard().getExpired_at())) {
            tvExpiredDateDetail.setText(this.studentDevice.getCard().getExpiredFormatDate());
        } else {
            tvExpiredDateDetail.setText("-");
        }
    }

    /**
     * Listens for Bluetooth state changes while the user is in the settings screen. Broadcasts are
     * ignored unless the user has tapped Enable.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (!tryEnabledBluetooth) {
                return;
            }
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra yields ERROR, which matches no case and is ignored.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        // Runs the flow as soon as Bluetooth starts turning on;
                        // requestPermissionClick first dismisses the open enable dialog.
                        requestPermissionClick();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        try {
                            requestPermissionClick();
                            // Clearing the flag keeps onResume from repeating the flow.
                            // Unregistering stops further broadcasts, since the wait is over.
                            tryEnabledBluetooth = false;
                            getContext().unregisterReceiver(mReceiver);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    };
}
