/*
 * Loads a replenish screen's data in a fixed chain: getPaymentInfo shows progress and fetches
 * payment info, hands it to the view, then starts checkCampAvailable, which fetches acquiring
 * settings and ends by giving the view availability flags and per-account settings maps before
 * hiding progress. updateChildrenBalance is a separate fetch that pushes fresh balances to the
 * view. Each subscription goes through addSubscription, and each callback re-checks isActive(view)
 * because a result can arrive after the view is gone. Errors from any request go to checkError.
 */
package ru.lanvinia.argus.parent_part.payment_section.main.presenters;

import java.util.HashMap;
import java.util.List;

import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaBalance;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaSettingsRepository;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.payment_section.main.models.PaymentInfo;
import ru.lanvinia.argus.parent_part.payment_section.main.models.PaymentRepository;
import ru.lanvinia.argus.parent_part.payment_section.main.view.PaymentContract;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentType;

import rx.Observer;

public class ReplenishPresenter extends Presenter {
    PaymentContract.ReplenishView view;

    public ReplenishPresenter(PaymentContract.ReplenishView view) {
        this.view = view;
    }

    /**
     * When the view is inactive nothing happens, not even the progress indicator. Otherwise
     * progress stays visible until checkCampAvailable succeeds or checkError handles a failure.
     */
    public void getPaymentInfo() {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(new PaymentRepository()
                    .getPaymentInfo()
                    .subscribe(new Observer<PaymentInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            checkError(view, e);
                        }

                        @Override
                        public void onNext(PaymentInfo paymentInfo) {
                            if (isActive(view)) {
                                view.setInfo(paymentInfo);
                                // The acquiring request starts only after payment info has reached
                                // the view, so setUsers always follows setInfo.
                                checkCampAvailable();
                            }
                        }
                    })
            );
        }
    }

    private void checkCampAvailable() {
        addSubscription(new PaymentRepository()
                .getAcquiringData()
                .subscribe(new Observer<HashMap<String, List<AcquiringSettingsData>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        checkError(view, e);
                    }

                    @Override
                    public void onNext(HashMap<String, List<AcquiringSettingsData>> response) {
                        if (isActive(view)) {
                            // A missing key yields a null list, which leaves that type unavailable
                            // with an empty settings map.
                            List<AcquiringSettingsData> campResponse = response.get(PaymentType.CAMP.getValue());
                            List<AcquiringSettingsData> cafeteriaResponse = response.get(PaymentType.CAFETERIA.getValue());
                            boolean campAvailable = false;
                            boolean cafeteriaAvailable = false;
                            HashMap<Integer, AcquiringSettingsData> campSettings = new HashMap<>();
                            HashMap<Integer, AcquiringSettingsData> cafeteriaSettings = new HashMap<>();

                            // A payment type is available if at least one of its settings is enabled
                            if (campResponse != null) {
                                // Once any entry is enabled the flag stays true: enabled values
                                // false, true, false give true. Entries are keyed by accountable
                                // id, so a repeated id keeps the last entry.
                                for (AcquiringSettingsData settings : campResponse) {
                                    if (campAvailable || settings.getEnabled())
                                        campAvailable = true;
                                    else
                                        campAvailable = false;
                                    campSettings.put(settings.getAccountableId(), settings);
                                }
                            }
                            if (cafeteriaResponse != null) {
                                for (AcquiringSettingsData settings : cafeteriaResponse) {
                                    if (cafeteriaAvailable || settings.getEnabled())
                                        cafeteriaAvailable = true;
                                    else
                                        cafeteriaAvailable = false;
                                    cafeteriaSettings.put(settings.getAccountableId(), settings);
                                }
                            }
                            view.setUsers(campAvailable, campSettings, cafeteriaAvailable, cafeteriaSettings);
                            // On a successful chain this is the only place progress is hidden.
                            view.hideProgress();
                        }

                    }
                }));

    }

    /**
     * Runs on its own, with no progress indicator and no link to the payment info chain.
     */
    public void updateChildrenBalance() {
        addSubscription(new CafeteriaSettingsRepository()
                .getBalance()
                .subscribe(new Observer<CafeteriaBalance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        checkError(view, e);
                    }

                    @Override
                    public void onNext(CafeteriaBalance balance) {
                        if (isActive(view)) {
                            // Repackages the balance's money and children as the
                            // UserBalancesResponse the view expects.
                            view.setBalanceData(new UserBalancesResponse(balance.getMoney(), balance.getChildren()));
                        }
                    }
                }));
    }
}
