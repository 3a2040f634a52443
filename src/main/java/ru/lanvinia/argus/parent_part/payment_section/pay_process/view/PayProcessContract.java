/*
 * Groups the view contracts for the pay-process screens, each built on BaseView: receiving a
 * payment URL, filling sender and recipient lists and finishing a transfer, and reacting to a
 * chosen pay type.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view;

import java.util.List;

import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.RecipientData;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.SenderData;

public interface PayProcessContract {

    interface FirstPayView extends BaseView {
        void setUrl(String url);
    }

    interface TransferView extends BaseView {
        void setSenders(List<SenderData> data);

        void setRecipients(List<RecipientData> data);

        void transferComplete();
    }

    interface PickPayTypes extends BaseView {
        void clickToPayType(String payType);
    }
}
