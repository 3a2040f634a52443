/*
 * Groups the view-side interfaces of the payment screens. ReplenishPresenter calls ReplenishView's
 * setInfo first and then setUsers, while setBalanceData arrives independently.
 */
package ru.lanvinia.argus.parent_part.payment_section.main.view;

import java.util.HashMap;

import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.payment_section.main.models.PaymentInfo;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData;

public interface PaymentContract {
    interface ChildOnClickListener {
        void onClick(int itemPosition);
    }

    interface ReplenishView extends BaseView {
        void setInfo(PaymentInfo info);

        /**
         * Each flag is true when at least one setting of that type is enabled; both maps are keyed
         * by accountable id and are empty when the response lacked that type.
         */
        void setUsers(boolean campEnabled,
                      HashMap<Integer, AcquiringSettingsData> campSettings,
                      boolean cafeteriaEnabled,
                      HashMap<Integer, AcquiringSettingsData> cafeteriaSettings);

        void setBalanceData(UserBalancesResponse response);
    }

    /**
     * Adds nothing to BaseView.
     */
    interface TransferView extends BaseView {
    }
}
