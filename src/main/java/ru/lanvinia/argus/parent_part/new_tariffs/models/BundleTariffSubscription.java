package ru.lanvinia.argus.parent_part.new_tariffs.models;

import java.util.ArrayList;

/**
 * A tariff that comes bundled with the tariff of another service: that service, the bundled tariff's
 * id, and its main and SMS subscription variants (TariffDetail.tariff_bundle_subscription_variants).
 */
public class BundleTariffSubscription {
    private String bundled_tariff_service;
    private int bundled_tariff_id;
    private ArrayList<TariffDetail.Subscription> main_subscription_variants = new ArrayList<>();
    private ArrayList<TariffDetail.Subscription> sms_subscription_variants = new ArrayList<>();

    public String getBundled_tariff_service() {
        return bundled_tariff_service;
    }

    public int getBundled_tariff_id() {
        return bundled_tariff_id;
    }

    public ArrayList<TariffDetail.Subscription> getMain_subscription_variants() {
        return main_subscription_variants;
    }

    public ArrayList<TariffDetail.Subscription> getSms_subscription_variants() {
        return sms_subscription_variants;
    }

    /**
     * The bundled service's name in quotes, as TariffDetail.getServiceName gives it.
     */
    public String getServiceName() {
        return TariffDetail.getServiceName(bundled_tariff_service);
    }
}
