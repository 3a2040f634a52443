/*
 * Drives the transfer screen: it loads the possible senders, loads the recipients for a chosen
 * sender and submits a transfer, each through a new TransferRepository. Each call runs only while
 * the view is active, shows progress, and registers its subscription with the base Presenter
 * through addSubscription. Results reach the view only if it is still active when they arrive, and
 * errors go to checkError. A successful transfer is followed by a second senders request, so the
 * view gets updated sender data before transferComplete.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.presenters;

import java.util.List;

import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters.PickableUser;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.RecipientData;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.SenderData;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.TransferRepository;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.view.PayProcessContract;

import rx.Observer;

public class TransferPagePresenter extends Presenter {
    PayProcessContract.TransferView view;

    public TransferPagePresenter(PayProcessContract.TransferView view) {
        this.view = view;
    }


    /**
     * When the view is inactive, nothing is requested and progress is not shown.
     */
    public void getSenders() {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(new TransferRepository().getSenders().subscribe(new Observer<List<SenderData>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Progress is hidden here only on success; anything needed on failure is left
                    // to checkError.
                    checkError(view, e);
                }

                @Override
                public void onNext(List<SenderData> list) {
                    // Checked again because the response may arrive after the view is no longer
                    // active.
                    if (isActive(view)) {
                        view.setSenders(list);
                        view.hideProgress();
                    }
                }
            }));
        }

    }

    /**
     * type and id are passed unchanged to the recipients request.
     */
    public void getRecipients(String type, Integer id) {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(new TransferRepository().getRecipients(type, id).subscribe(new Observer<List<RecipientData>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    checkError(view, e);
                }

                @Override
                public void onNext(List<RecipientData> list) {
                    if (isActive(view)) {
                        view.setRecipients(list);
                        view.hideProgress();
                    }
                }
            }));
        }

    }

    public void createTransfer(PickableUser sender, PickableUser recipient, double amount) {
        if (isActive(view)) {
            view.showProgress();
            // The amount is formatted with two decimals in the default locale, so 150 becomes
            // "150.00".
            addSubscription(new TransferRepository().transferMoney(sender.getType(), sender.getUserId(), recipient.getType(), recipient.getUserId(), String.format("%.2f", amount)).subscribe(new Observer<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    checkError(view, e);
                }

                @Override
                public void onNext(Object o) {
                    //второй запрос
                    addSubscription(new TransferRepository().getSenders().subscribe(new Observer<List<SenderData>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            checkError(view, e);
                        }

                        @Override
                        public void onNext(List<SenderData> list) {
                            if (isActive(view)) {
                                // Senders are set before transferComplete so the view already
                                // holds fresh data when notified, and progress is hidden last.
                                view.setSenders(list);
                                view.transferComplete();
                                view.hideProgress();
                            }
                        }
                    }));
                }
            }));
        }
    }
}
