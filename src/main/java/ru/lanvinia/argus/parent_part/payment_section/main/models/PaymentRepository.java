/*
 * Thin data source over the shared api client from BaseRepository that returns payment info and
 * acquiring settings as Observables, each wrapped with the base class's scheduler transformer.
 */
package ru.lanvinia.argus.parent_part.payment_section.main.models;

import java.util.HashMap;
import java.util.List;

import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData;

import rx.Observable;

public class PaymentRepository extends BaseRepository {
    public Observable<PaymentInfo> getPaymentInfo() {
        return api
                .getPaymentInfo(NO_CACHE)
                .compose(applySchedulers());
    }

    /**
     * The map is keyed by payment type value; ReplenishPresenter reads its camp and cafeteria
     * entries.
     */
    public Observable<HashMap<String, List<AcquiringSettingsData>>> getAcquiringData() {
        return api
                .getAcquiringData()
                .compose(applySchedulers());
    }
}
