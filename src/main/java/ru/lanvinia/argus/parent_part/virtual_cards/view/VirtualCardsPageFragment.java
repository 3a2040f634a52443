/*
 * Shows the current student's devices in a pull-to-refresh list and sends taps to card ordering,
 * payment or the student profile. Views are bound in onCreateView and released in onDestroyView.
 * The presenter is created in onViewCreated and fills the list through getDevices, which is called
 * on every resume and on each swipe. The presenter reports back through notifyDataSetChanged,
 * which shows or hides the empty-state layout. While the static showDialogComplete flag is set,
 * that same callback also shows a one-time completion dialog.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.main_account.view.AccountMainFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.payment_section.main.view.MainPaymentFragment;
import ru.lanvinia.argus.parent_part.virtual_cards.models.StudentDevice;
import ru.lanvinia.argus.parent_part.virtual_cards.models.StudentDeviceViewHolder;
import ru.lanvinia.argus.parent_part.virtual_cards.models.StudentDevicesAdapter;
import ru.lanvinia.argus.parent_part.virtual_cards.presenters.VirtualCardsPresenter;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class VirtualCardsPageFragment extends ParentPageFragment implements VirtualCardsPresenter.VirtualCardsView, StudentDeviceViewHolder.OnActionClickClickListener {

    /**
     * Static, so it belongs to the class rather than one fragment instance. It is only cleared
     * here; while it is true, onResume passes it to getDevices and the next notifyDataSetChanged
     * shows the dialog.
     */
    public static boolean showDialogComplete;
    /**
     * Text for the completion dialog; it is read only when showDialogComplete is true.
     */
    public static String dialogContent;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layoutNoDevices)
    ScrollView layoutNoDevices;
    @BindView(R.id.layoutNoActivated)
    LinearLayout layoutNoActivated;
    @BindView(R.id.tvAccountNoActivateGoToProfile)
    RobotoRegularTextView tvAccountNoActivateGoToProfile;
    @BindView(R.id.tvGoToProfile)
    RobotoRegularTextView tvGoToProfile;
    @BindView(R.id.tvAccountName)
    RobotoRegularTextView tvAccountName;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    /**
     * Created in onViewCreated, so it is null until the view exists; onResume depends on
     * onViewCreated having run first, which the fragment lifecycle ensures.
     */
    VirtualCardsPresenter presenter;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Creates the fragment with an empty arguments bundle; no parameters are passed.
     */
    public static VirtualCardsPageFragment newInstance() {
        Bundle bundle = new Bundle();
        VirtualCardsPageFragment fragment = new VirtualCardsPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.virtual_card_page_fragment, container, false);
        // Binds the annotated view fields and the two profile-link click handlers to this view
        // hierarchy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        presenter = new VirtualCardsPresenter(this);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than when loading finishes. The reload is
                // started with true, whereas onResume passes the current flag value.
                swipeToRefresh.setRefreshing(false);
                presenter.getDevices(true);
            }
        });
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the presenter's item collection and uses this fragment as the click
        // listener for every device row.
        list.setAdapter(new StudentDevicesAdapter(presenter.getItems(), this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, not only the first time.
        presenter.getDevices(showDialogComplete);
    }

    @Override
    public void notifyDataSetChanged() {
        // Rows are refreshed first so the count below reflects the latest data; an empty result
        // switches to the no-devices screen.
        list.getAdapter().notifyDataSetChanged();
        if (list.getAdapter().getItemCount() == 0) {
            showNoDevicesScreen();
        } else {
            layoutNoDevices.setVisibility(View.GONE);
        }
        if (showDialogComplete) {
            showDialogComplete();
        }
    }

    private void showDialogComplete() {
        addAndShowDialog("card_order", new MaterialDialog.Builder(getContext())
                .content(dialogContent)
                .cancelable(false)
                .positiveColorRes(R.color.primaryColor)
                .positiveText("OK")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build());
        // Cleared after the dialog is handed over, so the next notifyDataSetChanged or resume does
        // not show it again.
        showDialogComplete = false;
    }

    /**
     * Fills the empty-state text with the current student's genitive name. The not-activated block
     * is shown only when that student is not activated.
     */
    private void showNoDevicesScreen() {
        layoutNoDevices.setVisibility(View.VISIBLE);
        tvAccountName.setText(getString(R.string.account_no_activated,
                FamilyMember.getCurrentStudent().getGenitive_name()));
        layoutNoActivated.setVisibility(FamilyMember.getCurrentStudent().isActivated() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tvAccountNoActivateGoToProfile, R.id.tvGoToProfile})
    public void gotoStudentProfile() {
        // Both profile links lead here, and false is passed to AccountMainFragment.newInstance.
        onChangeFragment(AccountMainFragment.newInstance(false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; after this the view fields are null.
        unbinder.unbind();
    }

    @Override
    public void onNewOrderClick(StudentDevice device) {
        // Devices that already have a card are ignored, so ordering is offered only for devices
        // without one.
        if (device.getCard() == null) {
            onChangeFragment(OrderingVirtualCardFragment.newInstance(device));
        }
    }

    @Override
    public void onClickDevice(StudentDevice device) {
        // Opens payments only for a device whose card exists and has status 0; any other tap does
        // nothing.
        if (device.getCard() != null && device.getCard().getStatus() == 0) {
            onChangeFragment(MainPaymentFragment.newInstance());
        }
    }

    @Override
    public int getResTitle() {
        return R.string.virtual_card_page_title;
    }
}
