/*
 * Holds one tariff as plain fields, together with its subscription variants, informing modes,
 * bundle variants and services, and builds display strings from them. The period getters turn
 * stored timestamps into day-month-year text. getStatusHtml wraps a status word in a colored font
 * tag. The bundle helpers look up a variant by service and list the service names in one sentence.
 * The list getters return the stored lists themselves, so callers that edit them change this
 * object.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.models;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.utils.OtherUtil;

public class TariffDetail {

    /**
     * The kind values are plain strings compared elsewhere. This class itself never checks that
     * kind holds one of them.
     */
    public static final String KIND_ONE_TIME = "new";
    public static final String KIND_MONTH_DAILY = "month_daily";
    public static final String KIND_FIRST_OF_MONTH = "first_of_month";
    public static final String KIND_DAILY = "daily";

    /**
     * Status values are compared case-insensitively in getStringStatus and getStatusHtml.
     */
    public static final String CONNECTED = "connected";
    public static final String DISCONNECTED = "disconnected";
    public static final String SUSPENDED = "suspended";

    /**
     * Returns a quoted display name for "dnevnik" or "access", ignoring case. Any other value,
     * null included, falls through to the third name, because equalsIgnoreCase on a literal
     * returns false for null.
     */
    public static String getServiceName(String service) {
        return "dnevnik".equalsIgnoreCase(service) ? "\"Дневник\"" : "access".equalsIgnoreCase(service) ? "\"Проходная\"" : "\"Столовая\"";
    }

    private boolean external = false;

    public String getCurrentService() {
        return currentService;
    }

    public void setCurrentService(String currentService) {
        this.currentService = currentService;
    }

    private String currentService;

    /**
     * Rebuilds a map from bundled service to variant on every call. If two variants share a
     * service, the later one in the list wins. A service with no variant, or an empty list, yields
     * null.
     */
    public BundleTariffSubscription getBundleSubscription(String service) {
        Map<String, BundleTariffSubscription> map = new HashMap<>();
        for(BundleTariffSubscription subscription : tariff_bundle_subscription_variants) {
            map.put(subscription.getBundled_tariff_service(), subscription);
        }
        return map.get(service);
    }

    /**
     * Copies the HashSet into a list, so the names follow the set's iteration order rather than
     * insertion order. With services {"dnevnik", "access"}, the fixed prefix is followed by the
     * two quoted names joined by ", ". An empty set yields only the prefix.
     */
    public String getBundleServiceDescription() {
        ArrayList<String> list = new ArrayList<>(getServices());
        StringBuilder message = new StringBuilder("Пакет тарифов на услуги ");
        for (int i = 0; i < list.size(); i++) {
            // Only the first name goes in without a leading separator, so there is no trailing
            // comma.
            if (i == 0)
                message.append(getServiceName(list.get(i)));
            else
                message.append(", ").append(getServiceName(list.get(i)));
        }
        return message.toString();
    }


    /**
     * The annotation exists only at source level, so it limits values only where lint checks
     * annotated uses. setStatus is not annotated.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({CONNECTED, DISCONNECTED, SUSPENDED})
    public @interface Status {

    }

    private String kind;//"daily", "month_daily", "first_of_month"

    private String status;

    private String activation_info;

    private String periodStart;
    private String periodEnd;
    private String smsPeriodStart;
    private String smsPeriodEnd;
    private int id;
    private String name;
    private String description;
    private double cost;
    /**
     * Defaults to true when nothing else sets it.
     */
    private boolean sms_is_option = true;

    public boolean isSms_is_option() {
        return sms_is_option;
    }

    /**
     * tariff_bundle_id starts at -1, so this stays false unless it becomes positive. Zero also
     * counts as not a bundle.
     */
    public boolean isBundleTariff() {
        return tariff_bundle_id > 0;
    }

    public void setSms_is_option(boolean sms_is_option) {
        this.sms_is_option = sms_is_option;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    private String test_days_end_date;
    private Integer test_days_number;

    /**
     * Null or empty periodStart gives an empty string. Otherwise the value is parsed with a
     * numeric zone offset pattern and rewritten as dd.MM.yyyy by OtherUtil.changeFormat.
     */
    public String getPeriodStartFormat() {
        if (TextUtils.isEmpty(periodStart)) {
            return "";
        }
        return OtherUtil.changeFormat(periodStart, "yyyy-MM-dd'T'HH:mm:ssZ", "dd.MM.yyyy");
    }

    /**
     * Uses the same null or empty guard and the same pattern pair as the other three period
     * formatters.
     */
    public String getSmsPeriodStartFormat() {
        if (TextUtils.isEmpty(smsPeriodStart)) {
            return "";
        }
        return OtherUtil.changeFormat(smsPeriodStart, "yyyy-MM-dd'T'HH:mm:ssZ", "dd.MM.yyyy");
    }

    public String getSmsPeriodEndFormat() {
        if (TextUtils.isEmpty(smsPeriodEnd)) {
            return "";
        }
        return OtherUtil.changeFormat(smsPeriodEnd, "yyyy-MM-dd'T'HH:mm:ssZ", "dd.MM.yyyy");
    }

    public String getPeriodEndFormat() {
        if (TextUtils.isEmpty(periodEnd)) {
            return "";
        }
        return OtherUtil.changeFormat(periodEnd, "yyyy-MM-dd'T'HH:mm:ssZ", "dd.MM.yyyy");
    }

    /**
     * Never returns null, unlike getSmsPeriodStart and getSmsPeriodEnd, which return the raw
     * field.
     */
    public String getPeriodStart() {
        return periodStart != null ? periodStart : "";
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    public String getPeriodEnd() {
        return periodEnd != null ? periodEnd : "";
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    private boolean possible_return_money = false;

    /**
     * Initialized to empty lists so getters and loops work before any setter runs. A setter given
     * null replaces that guarantee.
     */
    private ArrayList<Subscription> main_subscription_variants = new ArrayList<>();
    private ArrayList<Subscription> sms_subscription_variants = new ArrayList<>();
    private ArrayList<InfoMode> informing_modes = new ArrayList<>();
    private int tariff_id;
    private int tariff_bundle_id = -1;
    private int subscription_id;

    public boolean isExternal() {
        return external;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    public String getActivation_info() {
        return activation_info;
    }

    public void setActivation_info(String activation_info) {
        this.activation_info = activation_info;
    }

    public int getTariff_id() {
        return tariff_id;
    }

    public int getTariff_bundle_id() {
        return tariff_bundle_id;
    }

    public int getSubscription_id() {
        return subscription_id;
    }

    /**
     * A set, so a service name appears at most once in getBundleServiceDescription.
     */
    private HashSet<String> services = new HashSet<>();
    private ArrayList<BundleTariffSubscription> tariff_bundle_subscription_variants = new ArrayList<>();

    public HashSet<String> getServices() {
        return services;
    }

    public ArrayList<BundleTariffSubscription> getTariff_bundle_subscription_variants() {
        return tariff_bundle_subscription_variants;
    }

    public ArrayList<Subscription> getMain_subscription_variants() {
        return main_subscription_variants;
    }

    public Integer getTest_days_number() {
        return test_days_number;
    }

    public void setTest_days_number(Integer test_days_number) {
        this.test_days_number = test_days_number;
    }

    public void setMain_subscription_variants(ArrayList<Subscription> main_subscription_variants) {
        this.main_subscription_variants = main_subscription_variants;
    }

    public ArrayList<Subscription> getSms_subscription_variants() {
        return sms_subscription_variants;
    }

    public void setSms_subscription_variants(ArrayList<Subscription> sms_subscription_variants) {
        this.sms_subscription_variants = sms_subscription_variants;
    }

    public String getTest_days_end_date() {
        return test_days_end_date;
    }

    public void setTest_days_end_date(String test_days_end_date) {
        this.test_days_end_date = test_days_end_date;
    }

    /**
     * Requires a non-null status, since it calls equalsIgnoreCase on the field. getStatusHtml
     * checks for null first. Config.Companion.isKirgiz() chooses between two wordings of each
     * status. An unknown status yields "".
     */
    private String getStringStatus() {
        if (status.equalsIgnoreCase(CONNECTED)) {
            return Config.Companion.isKirgiz() ? "Подключена" : "Подключен";
        } else if (status.equalsIgnoreCase(DISCONNECTED)) {
            return Config.Companion.isKirgiz() ? "Не оплачена" : "Не оплачен";
        } else if (status.equalsIgnoreCase(SUSPENDED)) {
            return Config.Companion.isKirgiz() ? "Приостановлена" : "Приостановлен";
        }
        return "";
    }

    /**
     * A null status gives "". For "connected" in any case, the result is the green font tag around
     * the connected wording. An unknown status leaves both the color and the text empty, giving an
     * empty font tag.
     */
    public String getStatusHtml() {
        if(status == null)  return "";
        String color = "";
        if (status.equalsIgnoreCase(TariffDetail.CONNECTED)) {
            color = "#43A047";
        } else if (status.equalsIgnoreCase(TariffDetail.DISCONNECTED)) {
            color = "#E53935";
        } else if (status.equalsIgnoreCase(TariffDetail.SUSPENDED)) {
            color = "#FB8C00";
        }
        return "<font color=" + color + ">" + getStringStatus() + "</font>";
    }

    public String getSmsPeriodStart() {
        return smsPeriodStart;
    }

    public void setSmsPeriodStart(String smsPeriodStart) {
        this.smsPeriodStart = smsPeriodStart;
    }

    public String getSmsPeriodEnd() {
        return smsPeriodEnd;
    }

    public void setSmsPeriodEnd(String smsPeriodEnd) {
        this.smsPeriodEnd = smsPeriodEnd;
    }

    public boolean isPossible_return_money() {
        return possible_return_money;
    }

    public void setPossible_return_money(boolean possible_return_money) {
        this.possible_return_money = possible_return_money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<InfoMode> getInforming_modes() {
        return informing_modes;
    }

    public void setInforming_modes(ArrayList<InfoMode> informing_modes) {
        this.informing_modes = informing_modes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    /**
     * One informing mode row. Only name and cost come through the constructor, so id starts at 0
     * and the three flags start false until set directly.
     */
    public static class InfoMode {

        public String name;
        public String cost;
        public int id;
        public boolean enabled;
        public boolean paid;
        public boolean hideButtons;

        public InfoMode(String name, String cost) {
            this.name = name;
            this.cost = cost;
        }
    }

    /**
     * One paid period choice. Its select flag drives the radio icon in PaySubscriptionAdapter, and
     * id stays 0 unless assigned after construction.
     */
    public static class Subscription {

        public String title;
        /**
         * Kept as text and shown as given, so no number formatting happens here.
         */
        public String cost;
        public int monthCount;
        public boolean select;
        public int id;

        public Subscription(String title, String cost, int monthCount) {
            this.title = title;
            this.cost = cost;
            this.monthCount = monthCount;
        }
    }
}
