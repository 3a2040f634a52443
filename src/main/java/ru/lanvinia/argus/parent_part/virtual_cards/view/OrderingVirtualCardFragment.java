/*
 * Dialog fragment that shows the cost and free service period of a virtual card for the device
 * passed to newInstance, and lets the user order that card. When its view is created, it binds the
 * views, sets up the toolbar and asks OrderingVirtualCardPresenter for free-period data, which
 * arrives in setFreePeriodData. The pay button orders the card only after that data is stored. On
 * success, cardOrdered builds a completion message, leaves it in static fields of
 * VirtualCardsPageFragment and switches to MainIdentifiersFragment.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.Date;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.identifiers.view.MainIdentifiersFragment;
import ru.lanvinia.argus.parent_part.virtual_cards.models.FreePeriodData;
import ru.lanvinia.argus.parent_part.virtual_cards.models.StudentDevice;
import ru.lanvinia.argus.parent_part.virtual_cards.presenters.OrderingVirtualCardPresenter;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class OrderingVirtualCardFragment extends BaseDialogFragment implements OrderingVirtualCardPresenter.OrderingVirtualCardView {

    /**
     * Read from the "device" argument in onViewCreated. It supplies the id used for ordering and
     * the name shown in the message.
     */
    StudentDevice device;

    /**
     * Stays null until the presenter delivers data. Both the pay button and cardOrdered depend on
     * it.
     */
    FreePeriodData freePeriodData;

    OrderingVirtualCardPresenter presenter;

    //views
    Toolbar toolbar;
    RobotoRegularTextView tvFreeService;
    RobotoMediumTextView tvCost;
    LinearLayout mainLinearLayout;
    RobotoRegularTextView tvTitle;
    AppCompatButton buttonPay;

    public static OrderingVirtualCardFragment newInstance(StudentDevice device){
        Bundle args = new Bundle();
        args.putParcelable("device", device);
        OrderingVirtualCardFragment orderingVirtualCardFragment = new OrderingVirtualCardFragment();
        orderingVirtualCardFragment.setArguments(args);
        return orderingVirtualCardFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ordering_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        device = getArguments().getParcelable("device");
        // Views must be bound before setToolbar runs and before the presenter is created, because
        // the presenter's callbacks write to these fields.
        findViews(rootView);
        setToolbar(toolbar);
        toolbar.setTitle(getString(R.string.ordering_virtual_card));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon leads to a new MainIdentifiersFragment, the same place a
                // finished order goes.
                onChangeFragment(MainIdentifiersFragment.newInstance());
            }
        });
        rootView.setBackgroundColor(Color.WHITE);
        presenter = new OrderingVirtualCardPresenter(this);
        presenter.getInfo();
    }

    private void findViews(View rootView){
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        tvFreeService = (RobotoRegularTextView) rootView.findViewById(R.id.tvFreeService);
        tvCost = (RobotoMediumTextView) rootView.findViewById(R.id.tvCost);
        mainLinearLayout = (LinearLayout) rootView.findViewById(R.id.mainLinearLayout);
        tvTitle = (RobotoRegularTextView) rootView.findViewById(R.id.tvTitle);
        buttonPay = (AppCompatButton) rootView.findViewById(R.id.buttonPay);
        buttonPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without loaded free-period data, the order is refused with a toast. This also
                // keeps cardOrdered from reading a null field.
                if (freePeriodData == null){
                    Toast.makeText(getContext(), getText(R.string.fail_order_card), Toast.LENGTH_SHORT).show();
                }else {
                    presenter.orderCard(device.getId());
                }
            }
        });
    }

    @Override
    public void setFreePeriodData(FreePeriodData freePeriodData) {
        this.freePeriodData = freePeriodData;
        // isPresent switches between two states. When it is true, the detail block is shown with
        // the processing title. When it is false, the block is hidden and the create-and-service
        // title is shown.
        if (freePeriodData.isPresent()){
            mainLinearLayout.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.card_is_processing);
        }else {
            mainLinearLayout.setVisibility(View.GONE);
            tvTitle.setText(R.string.create_and_service_card);
        }
        // Each format string takes one raw value: the free period here and the cost on the next
        // line.
        tvFreeService.setText(getString(R.string.service_card_is_free, freePeriodData.getFree_period()));
        tvCost.setText(getString(R.string.money_in_year, freePeriodData.getCost()));
    }

    @Override
    public void cardOrdered() {


        // The free period is in days and is converted to milliseconds; the trailing 1000L makes at
        // least the last multiplication long. For 30 days, 30*24*60*60 = 2,592,000, and times 1000
        // gives 2,592,000,000 ms added to the current time.
        final Date afterFreeServiceDate = new Date(new Date().getTime() + (freePeriodData.getFree_period() * 24 * 60 * 60 * 1000L));
        String dialogText = getString(R.string.card_activate_text, device.getName(), OtherUtil.dateToStr(afterFreeServiceDate, "dd.MM.yyyy"));
        // When isPresent is false, the dated message is replaced by the plain activation message,
        // so the date computed above goes unused.
        if (!freePeriodData.isPresent()){
            dialogText = getString(R.string.card_activated, device.getName());
        }
        // The message is handed on through static fields of VirtualCardsPageFragment before this
        // screen is left.
        VirtualCardsPageFragment.showDialogComplete = true;
        VirtualCardsPageFragment.dialogContent = dialogText;
        onChangeFragment(MainIdentifiersFragment.newInstance());
    }
}
