/*
 * Fetches the tariff catalogue for the signed-in user and parses it into a two-level map: numeric
 * group id to a map of service key to Service, with each Service holding its Tariffs by numeric
 * id. send issues an asynchronous GET with the stored auth token. On a JSON-object reply,
 * onSuccess replaces the map and then notifies the callback held through BaseRequest, which reads
 * getServices. Before any reply, getServices returns an empty map rather than null.
 */
package ru.lanvinia.argus.parent_part.network;

import android.content.Context;

import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import ru.lanvinia.argus.interfaces.HTTPRequestCallback;
import ru.lanvinia.argus.network.BaseRequest;
import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.Subscription;
import ru.lanvinia.argus.parent_part.models.Tariff;
import ru.lanvinia.argus.parent_part.models.TariffCost;
import ru.lanvinia.argus.utils.Prefs;

public class GetTariffInfo extends BaseRequest {

    /**
     * Keyed by group id parsed from the JSON keys. The map is replaced as a whole on each
     * successful reply, never merged.
     */
    private HashMap<Integer, HashMap<String, Service>> services;
    private String url = "/tariffs";
    Context context;

    public GetTariffInfo(Context ctx, HTTPRequestCallback requestResponder) {
        super(requestResponder);
        this.services = new HashMap<>();
        this.context = ctx;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes are visible to later reads.
     */
    public HashMap<Integer, HashMap<String, Service>> getServices() {
        return services;
    }

    public void send() {
        RequestParams params = new RequestParams();
        params.add("authToken", Prefs.getString(context, "authToken"));
        HTTPClient.async_get(url, params, this);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
        super.onSuccess(statusCode, headers, result);
        this.services = parseTariff(result);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackSuccess(this);
        }
    }

    /**
     * Expected shape is groupId → services → serviceKey → {title, optional tariff, tariffs →
     * tariffId → fields}. Group and tariff keys must be integer strings, so "12" becomes 12. A
     * non-numeric key throws NumberFormatException, which the broad catch below also handles.
     */
    private HashMap<Integer, HashMap<String, Service>> parseTariff(JSONObject json) {
        HashMap<Integer, HashMap<String, Service>> groups = new HashMap<>();

        try {
            Iterator<String> groupsKeys = json.keys();
            while (groupsKeys.hasNext()) {
                HashMap<String, Service> servicesList = new HashMap<>();
                String groupKey = groupsKeys.next();
                JSONObject services = json.getJSONObject(groupKey).getJSONObject("services");
                Iterator<String> servicesKeys = services.keys();
                while (servicesKeys.hasNext()) {
                    String serviceKey = servicesKeys.next();
                    JSONObject service = services.getJSONObject(serviceKey);
                    Service s = new Service();
                    s.setTitle(service.getString("title"));
                    // The service's JSON key doubles as its type and is also its key in
                    // servicesList.
                    s.setType(serviceKey);

                    Iterator<String> tariffsKeys = service.getJSONObject("tariffs").keys();
                    Tariff t;
                    while (tariffsKeys.hasNext()) {
                        String tariffKey = tariffsKeys.next();
                        JSONObject tariff = service.getJSONObject("tariffs").getJSONObject(tariffKey);
                        t = new Tariff();
                        // Tariffs are stored by this id, so keys that parse to the same integer,
                        // such as "7" and "07", leave only whichever is put last.
                        t.setId(Integer.parseInt(tariffKey.toString()));
                        t.setTitle(tariff.getString("title"));
                        if (tariff.has("description")) {
                            t.setDescription(tariff.getString("description"));
                        } else {
                            t.setDescription("");
                        }
                        if (tariff.has("enabled")) {
                            t.setEnabled(tariff.getString("enabled"));
                        }
                        t.setPrice(tariff.getString("price"));

                        // A subscription requires id, status and test_days. need_pay,
                        // not_enough_balance and price_per_day are optional and are set only when
                        // present.
                        if (service.getJSONObject("tariffs").getJSONObject(tariffKey).has("subscription")) {
                            Subscription subscription = new Subscription();
                            JSONObject subscriptionJson = service.getJSONObject("tariffs").getJSONObject(tariffKey)
                                    .getJSONObject("subscription");
                            subscription.setId(subscriptionJson.getInt("id"));
                            subscription.setStatus(subscriptionJson.getInt("status"));
                            subscription.setTest_days(subscriptionJson.getInt("test_days"));

                            if (subscriptionJson.has("need_pay")){
                                subscription.setNeedPay(subscriptionJson.getBoolean("need_pay"));
                            }

                            if (subscriptionJson.has("not_enough_balance")){
                                subscription.setNot_enough_balance(subscriptionJson.getBoolean("not_enough_balance"));
                            }

                            if (subscriptionJson.has("price_per_day")){
                                subscription.setPricePerDay(subscriptionJson.getString("price_per_day"));
                            }

                            t.setSubscription(subscription);
                        }

                        // details maps each day key to a TariffCost built from price, state and
                        // title, with the key itself passed as the day.
                        if (service.getJSONObject("tariffs").getJSONObject(tariffKey).has("details")) {
                            JSONObject details = service.getJSONObject("tariffs").getJSONObject(tariffKey)
                                    .getJSONObject("details");
                            HashMap<String, TariffCost> detailItems = new HashMap<>();
                            Iterator<String> iter = details.keys();
                            while (iter.hasNext()) {
                                String day = iter.next();
                                JSONObject obj = details.getJSONObject(day);
                                TariffCost tc = new TariffCost(obj.getString("price"), day, obj.getBoolean("state"), obj.getString("title"));
                                detailItems.put(day, tc);
                            }
                            t.setCostDetail(detailItems);
                        }
                        s.getTariffs().put(t.getId(), t);
                    }
                    // When present, the service-level tariff number is stored as the Service's
                    // tariff id; when absent, the Service keeps its default.
                    if (service.has("tariff")) {
                        s.setTariffId(service.getInt("tariff"));
                    }
                    servicesList.put(serviceKey, s);
                }
                // A group is added only after all its services parse. The catch sits outside every
                // loop, so the first error ends parsing and returns only the groups completed so
                // far. The group that failed, and any group not yet reached, is dropped.
                groups.put(Integer.parseInt(groupKey.toString()), servicesList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return groups;
    }
}
