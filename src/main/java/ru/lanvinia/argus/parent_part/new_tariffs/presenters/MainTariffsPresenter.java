/*
 * Loads and changes the tariffs of one service for the current student and passes the results to a
 * MainTariffsView. loadTariffs sends two independent requests, one for the current tariff and one
 * for the available tariffs, and each response checks isActive before it touches the view. Each
 * change method wraps one repository call in change, which shows progress and, on success, sets
 * the UPDATE_TARIFFS flag and calls loadTariffs(true). All requests are registered through
 * addSubscription, and failures other than a 404 on the current tariff go to checkError.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.presenters;

import java.util.ArrayList;

import retrofit2.adapter.rxjava.HttpException;

import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.new_tariffs.models.BundleTariffSubscription;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffsRepository;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.Prefs;

import rx.Observable;
import rx.Observer;

/**
 * The tariff detail of one service for the current student: its current tariff and the tariffs
 * available. Every change (pay, activate, pause, resume, unsubscribe, informing modes) is sent and
 * then both are loaded again; the services list is marked for a reload (UPDATE_TARIFFS).
 */
public class MainTariffsPresenter extends Presenter {

    MainTariffsView view;
    /**
     * The service type string passed to every repository call. The student id is instead read
     * again from FamilyMember on each load.
     */
    String service;

    public MainTariffsPresenter(MainTariffsView view, String service) {
        this.view = view;
        this.service = service;
    }

    /**
     * A 404 for the current tariff means the service has none.
     */
    public void loadTariffs(boolean withCurrent) {
        // When the view is gone, no progress is shown and no request is sent.
        if (!isActive(view)) return;
        view.showProgress();
        // When withCurrent is false, the current tab keeps whatever it showed before. The first
        // load passes the services list's flag, and every reload after a change passes true.
        if (withCurrent) {
            addSubscription(new TariffsRepository().getCurrentTariff(service, FamilyMember.getCurrentStudentId())
                    .subscribe(new Observer<TariffDetail>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A 404 here is not an error: the view receives null and clears its
                            // current page. Progress is hidden only by the available-tariffs
                            // response below, because the two requests may finish in either order.
                            if (e instanceof HttpException && ((HttpException) e).code() == 404) {
                                if (isActive(view)) view.setCurrentTariff(null);
                            } else {
                                checkError(view, e);
                            }
                        }

                        @Override
                        public void onNext(TariffDetail tariffDetail) {
                            if (isActive(view)) view.setCurrentTariff(tariffDetail);
                        }
                    }));
        }
        // Sent whatever withCurrent is. Only this response hides the progress shown above.
        addSubscription(new TariffsRepository().getAvailableTariffs(service, FamilyMember.getCurrentStudentId())
                .subscribe(new Observer<ArrayList<TariffDetail>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        checkError(view, e);
                    }

                    @Override
                    public void onNext(ArrayList<TariffDetail> tariffDetails) {
                        if (isActive(view)) {
                            view.hideProgress();
                            view.setAvailableTariffs(tariffDetails);
                        }
                    }
                }));
    }

    public void pause(TariffDetail tariffDetail) {
        // Pause, resume and unsubscribe send the tariff's subscription id, not its tariff id.
        change(new TariffsRepository().pauseSubscription(tariffDetail.getSubscription_id()));
    }

    public void resume(TariffDetail tariffDetail) {
        change(new TariffsRepository().resumeTariff(tariffDetail.getSubscription_id()));
    }

    public void unsubscribe(TariffDetail tariffDetail) {
        change(new TariffsRepository().stopSubscriptions(tariffDetail.getSubscription_id()));
    }

    /**
     * Informing modes switched on in the tariff are enabled right after it is activated.
     */
    public void activate(TariffDetail tariffDetail) {
        // Becomes true if any informing mode is enabled. For example, modes with enabled set to
        // false, true, false give true and choose activateTariffWithInformingMode. An empty list
        // keeps false and uses the plain activation.
        boolean withModes = false;
        for (TariffDetail.InfoMode mode : tariffDetail.getInforming_modes()) {
            withModes = withModes || mode.enabled;
        }
        TariffsRepository repository = new TariffsRepository();
        change(withModes ? repository.activateTariffWithInformingMode(tariffDetail) : repository.activateTariff(tariffDetail));
    }

    public void payTariff(TariffDetail tariffDetail) {
        change(new TariffsRepository().payTariff(tariffDetail));
    }

    public void paySubscription(TariffDetail tariffDetail, boolean smsTariff, BundleTariffSubscription bundle) {
        // The fragment passes true from the SMS block's buy button and false from the main
        // block's, with a null bundle in both cases.
        change(new TariffsRepository().paySubscription(tariffDetail, smsTariff, bundle));
    }

    public void payInformingMode(TariffDetail tariffDetail, TariffDetail.InfoMode mode) {
        // Sends the tariff id, not the subscription id, together with the mode id.
        change(new TariffsRepository().payInformingMode(tariffDetail.getId(), mode.id));
    }

    public void enableInformingModes(TariffDetail tariffDetail) {
        change(new TariffsRepository().enableInformingMode(tariffDetail));
    }

    /**
     * Shared path for every change. Nothing is sent when the view is gone, and a failure leaves
     * the shown data as it was and goes to checkError.
     */
    private void change(Observable<Object> request) {
        if (!isActive(view)) return;
        view.showProgress();
        addSubscription(request.subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(Object o) {
                // the services list reloads past its cache when it opens next
                Prefs.putBoolean(App.getContext(), "UPDATE_TARIFFS", true);
                // Only the reload depends on the view; the flag above is written either way.
                // loadTariffs(true) shows progress again right after it is hidden here.
                if (isActive(view)) {
                    view.hideProgress();
                    loadTariffs(true);
                }
            }
        }));
    }

    public interface MainTariffsView extends BaseView {
        /**
         * tariffDetail is null when the service has no current tariff.
         */
        void setCurrentTariff(TariffDetail tariffDetail);

        /**
         * Called with a fresh list on every load, including the reload after a change.
         */
        void setAvailableTariffs(ArrayList<TariffDetail> tariffDetails);
    }
}
