/*
 * Fetches the services and tariffs of all students and passes them to a SectionTariffMainView.
 * When the user has an external service, the first result is held back until a second request for
 * the diary's current tariff finishes. That tariff is then turned into the Service, Tariff and
 * Subscription models the view uses for the other services. Progress is hidden only once
 * setContent is called. Failures of either request other than a 404 on the diary tariff go to
 * checkError.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.presenters;

import java.util.HashMap;

import retrofit2.adapter.rxjava.HttpException;

import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.Subscription;
import ru.lanvinia.argus.parent_part.models.Tariff;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffsRepository;
import ru.lanvinia.argus.utils.App;

import rx.Observer;

/**
 * Loads the services and tariffs of every student. For users whose diary tariff is managed
 * externally, the diary's current tariff is loaded as well and handed over as the external service.
 */
public class SectionTariffMainPresenter extends Presenter {

    SectionTariffMainView view;

    public SectionTariffMainPresenter(SectionTariffMainView view) {
        this.view = view;
    }

    /**
     * skipCache is passed straight to the repository, so the caller decides when the cache is
     * bypassed.
     */
    public void getTariffs(boolean skipCache) {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(new TariffsRepository().getTariffs(skipCache)
                    .subscribe(new Observer<HashMap<Integer, HashMap<String, Service>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            checkError(view, e);
                        }

                        @Override
                        public void onNext(HashMap<Integer, HashMap<String, Service>> services) {
                            if (isActive(view)) {
                                // This user setting decides whether setContent waits for a second
                                // request. Without it, externalService is always null.
                                if (User.getInstance(App.getContext()).haveExternalService()) {
                                    getExternalService(services);
                                } else {
                                    view.hideProgress();
                                    view.setContent(services, null);
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * The external diary tariff as a Service. A 404 means no tariff is connected: the service is
     * shown without a current tariff.
     */
    private void getExternalService(final HashMap<Integer, HashMap<String, Service>> services) {
        // The diary Service is built before the request, so the 404 path and the success path both
        // hand over a service with the same type and title.
        final Service service = new Service();
        service.setType(Service.SERVICE_TYPE_DIARY);
        service.setTitle("Дневник");
        addSubscription(new TariffsRepository().getCurrentTariff(Service.SERVICE_TYPE_DIARY, -1)
                .subscribe(new Observer<TariffDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a 404 the service has no tariffs and no tariff id set. Any other
                        // error only reaches checkError: setContent is not called, so the student
                        // services from the first request are not shown either.
                        if (e instanceof HttpException && ((HttpException) e).code() == 404) {
                            if (isActive(view)) {
                                view.hideProgress();
                                view.setContent(services, service);
                            }
                        } else {
                            checkError(view, e);
                        }
                    }

                    @Override
                    public void onNext(TariffDetail tariffDetail) {
                        if (isActive(view)) {
                            // Only the id, name and description are carried over into the Tariff.
                            // Cost, variants and informing modes are left out.
                            Tariff tariff = new Tariff();
                            tariff.setId(tariffDetail.getId());
                            tariff.setTitle(tariffDetail.getName());
                            tariff.setDescription(tariffDetail.getDescription());
                            Subscription subscription = new Subscription();
                            subscription.setId(tariffDetail.getSubscription_id());
                            // Status is matched ignoring case: connected becomes active, suspended
                            // becomes pause, and anything else, including null, becomes not
                            // active. For example, "Suspended" gives STATUS_PAUSE.
                            if (TariffDetail.CONNECTED.equalsIgnoreCase(tariffDetail.getStatus())) {
                                subscription.setStatus(Subscription.STATUS_ACTIVE);
                            } else if (TariffDetail.SUSPENDED.equalsIgnoreCase(tariffDetail.getStatus())) {
                                subscription.setStatus(Subscription.STATUS_PAUSE);
                            } else {
                                subscription.setStatus(Subscription.STATUS_NOT_ACTIVE);
                            }
                            tariff.setSubscription(subscription);
                            // The tariff is stored under its id, and the same id is set as the
                            // service's tariff id.
                            service.getTariffs().put(tariff.getId(), tariff);
                            service.setTariffId(tariff.getId());
                            view.hideProgress();
                            view.setContent(services, service);
                        }
                    }
                }));
    }

    public interface SectionTariffMainView extends BaseView {
        /**
         * services is keyed by student id, then by service type. externalService is null unless the
         * user has a service with external management.
         */
        void setContent(HashMap<Integer, HashMap<String, Service>> services, Service externalService);
    }
}
