/*
 * A presenter that only keeps a reference to the first-payment view it was created with and starts
 * no requests.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.presenters;

import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.view.PayProcessContract;

public class FirstPayPresenter extends Presenter {
    PayProcessContract.FirstPayView view;

    public FirstPayPresenter(PayProcessContract.FirstPayView view) {
        this.view = view;
    }

}
