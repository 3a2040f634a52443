/*
 * Wraps the tariff and subscription endpoints of the inherited api client as RxJava Observables,
 * each finished with applySchedulers from the base repository. Read methods fetch the current
 * tariff, the available tariffs and a per-student map of services, then adjust the returned models
 * in a map step: they hide informing-mode buttons, mark paid modes, flag externally managed
 * services and move the tariff that has a status to the front. Write methods build a key/value
 * request body from a TariffDetail or from ids, adding the current student id from FamilyMember.
 * activateTariffWithInformingMode chains two of these calls in a fixed order.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.models;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.Subscription;
import ru.lanvinia.argus.parent_part.models.Tariff;
import ru.lanvinia.argus.parent_part.models.TariffCost;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.OtherUtil;

import rx.Observable;
import rx.functions.Func1;

/**
 * Holds no state of its own; every method builds its request fresh and relies on the api client,
 * cache headers and schedulers inherited from BaseRepository.
 */
public class TariffsRepository extends BaseRepository {

    public Observable<TariffDetail> getCurrentTariff(final String service, int student_id) {
        HashMap<String, Integer> data = new HashMap<>();
        // student_id is sent only for services that are not in the user's externally managed set;
        // for those services the map stays empty and the request carries no student.
        if (!User.getInstance(App.getContext()).servicesWithExternalManagement.contains(service))
            data.put("student_id", student_id);
        return api.getMyTariff(service, data)
                .map(new Func1<TariffDetail, TariffDetail>() {
                    @Override
                    public TariffDetail call(TariffDetail tariffDetail) {
                        for (int i = 0; i < tariffDetail.getInforming_modes().size(); i++) {
                            // The test sits inside the loop but depends only on the tariff, so
                            // either every informing mode gets hideButtons or none does: a kind
                            // other than "new" or a "suspended" status hides them all. An empty
                            // mode list skips the loop.
                            if (!tariffDetail.getKind().equalsIgnoreCase("new") || tariffDetail.getStatus().equalsIgnoreCase("suspended")) {
                                tariffDetail.getInforming_modes().get(i).hideButtons = true;
                            }
                        }
                        // Externally managed services are flagged on the model so callers can tell
                        // them apart; the same set already kept student_id out of the request.
                        if (User.getInstance(App.getContext()).servicesWithExternalManagement.contains(service))
                            tariffDetail.setExternal(true);
                        return tariffDetail;
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<ArrayList<TariffDetail>> getAvailableTariffs(final String service, int student_id) {
        HashMap<String, Integer> data = new HashMap<>();
        if (!User.getInstance(App.getContext()).servicesWithExternalManagement.contains(service))
            data.put("student_id", student_id);
        return api.getAvailableTariffs(service, data)
                .map(new Func1<ArrayList<TariffDetail>, ArrayList<TariffDetail>>() {
                    @Override
                    public ArrayList<TariffDetail> call(ArrayList<TariffDetail> tariffDetails) {
                        // Sorting by name happens first, so the later index search and the move to
                        // the front work on name order; compareTo is case-sensitive, so uppercase
                        // names sort before lowercase ones.
                        Collections.sort(tariffDetails, new Comparator<TariffDetail>() {
                            @Override
                            public int compare(TariffDetail o1, TariffDetail o2) {
                                return o1.getName().compareTo(o2.getName());
                            }
                        });
                        // Stays -1 when no tariff has a status; otherwise the loop keeps
                        // overwriting it, so it ends as the highest index with a non-null status.
                        int selectedPos = -1;
                        for (int i = 0; i < tariffDetails.size(); i++) {
                            for (int j = 0; j < tariffDetails.get(i).getInforming_modes().size(); j++) {
                                // Unlike getCurrentTariff, buttons here are hidden only by kind;
                                // status plays no part.
                                if (!tariffDetails.get(i).getKind().equalsIgnoreCase("new")) {
                                    tariffDetails.get(i).getInforming_modes().get(j).hideButtons = true;
                                }
                            }
                            if (tariffDetails.get(i).getStatus() != null)
                                selectedPos = i;
                            if (User.getInstance(App.getContext()).servicesWithExternalManagement.contains(service))
                                tariffDetails.get(i).setExternal(true);
                        }
                        // The last tariff with a status is moved to the front
                        ArrayList<TariffDetail> result = new ArrayList<>();
                        // Position 0 is already first, and -1 means none was found, so both take
                        // the plain copy. Example: sorted names A, B, C with statuses on B and C
                        // give selectedPos 2 and a result of C, A, B.
                        if (selectedPos > 0) {
                            result.add(tariffDetails.get(selectedPos));
                            tariffDetails.remove(selectedPos);
                            result.addAll(tariffDetails);
                        } else {
                            result.addAll(tariffDetails);
                        }

                        // Runs over the reordered list and marks every informing mode of a "new"
                        // tariff as paid; other kinds keep whatever paid value they arrived with.
                        for (int i = 0; i < result.size(); i++) {
                            for (int j = 0; j < result.get(i).getInforming_modes().size(); j++) {
                                if (result.get(i).getKind().equalsIgnoreCase("new")) {
                                    result.get(i).getInforming_modes().get(j).paid = true;
                                }
                            }
                        }

                        return result;
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * Sends the tariff's id together with the student currently selected in FamilyMember, not a
     * student passed in by the caller.
     */
    public Observable<Object> payTariff(TariffDetail tariffDetail) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("tariff_id", tariffDetail.getId());
        data.put("student_id", FamilyMember.getCurrentStudentId());
        return api.payTariff(data)
                .compose(applySchedulers());
    }

    /**
     * Pause, stop and resume differ only in which api call they make; each passes the subscription
     * id and the current student id.
     */
    public Observable<Object> pauseSubscription(int subscription_id) {
        return api.pauseSubscription(subscription_id, FamilyMember.getCurrentStudentId())
                .compose(applySchedulers());
    }

    public Observable<Object> stopSubscriptions(int subscription_id) {
        return api.stopSubscriptions(subscription_id, FamilyMember.getCurrentStudentId())
                .compose(applySchedulers());
    }

    public Observable<Object> resumeTariff(int subscription_id) {
        return api.resumeSubscriptions(subscription_id, FamilyMember.getCurrentStudentId())
                .compose(applySchedulers());
    }

    public Observable<Object> enableInformingMode(TariffDetail tariffDetail) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("student_id", FamilyMember.getCurrentStudentId());
        data.put("tariff_id", tariffDetail.getId());
        ArrayList<Integer> informingModes = new ArrayList<>();
        // Only modes whose enabled flag is set are sent; with none enabled, the request still goes
        // out with an empty id list.
        for (int i = 0; i < tariffDetail.getInforming_modes().size(); i++) {
            if (tariffDetail.getInforming_modes().get(i).enabled)
                informingModes.add(tariffDetail.getInforming_modes().get(i).id);
        }
        data.put("informing_mode_ids", informingModes);
        return api.enableInformingMode(data)
                .compose(applySchedulers());
    }

    public Observable<Object> payInformingMode(int tariff_id, int informingModeId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("student_id", FamilyMember.getCurrentStudentId());
        data.put("tariff_id", tariff_id);
        // The api takes a list of ids, so the single mode is wrapped in a one-element list.
        ArrayList<Integer> informingModes = new ArrayList<>();
        informingModes.add(informingModeId);
        data.put("informing_mode_ids", informingModes);
        return api.payInformingMode(data)
                .compose(applySchedulers());
    }

    public Observable<Object> paySubscription(TariffDetail tariffDetail, boolean smsTariff, BundleTariffSubscription bundleTariffSubscription) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("student_id", FamilyMember.getCurrentStudentId());
        data.put("tariff_id", tariffDetail.getId());
        // Without a bundle, the smsTariff flag chooses which variant list to read and which key to
        // fill.
        if (bundleTariffSubscription == null) {
            if (smsTariff) {
                for (TariffDetail.Subscription subscription : tariffDetail.getSms_subscription_variants()) {
                    // put overwrites, so if several variants are selected the last one in list
                    // order is sent; with none selected the key is left out.
                    if (subscription.select)
                        data.put("sms_subscription_variant_id", subscription.id);
                }
            } else {
                for (TariffDetail.Subscription subscription : tariffDetail.getMain_subscription_variants()) {
                    if (subscription.select)
                        data.put("main_subscription_variant_id", subscription.id);
                }
            }
        }
        // A bundle replaces the tariff_id set above with the bundled tariff id and always reads
        // the bundle's SMS variants, ignoring smsTariff.
        if (bundleTariffSubscription != null) {
            data.put("tariff_id", bundleTariffSubscription.getBundled_tariff_id());
            for (TariffDetail.Subscription subscription : bundleTariffSubscription.getSms_subscription_variants()) {
                if (subscription.select)
                    data.put("sms_subscription_variant_id", subscription.id);
            }
        }
        return api.paySubscription(data)
                .compose(applySchedulers());
    }


    public Observable<Object> activateTariff(TariffDetail tariffDetail) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("student_id", FamilyMember.getCurrentStudentId());
        // Uses getTariff_id rather than the getId used by payTariff and enableInformingMode;
        // tariff_bundle_id is added only for bundle tariffs.
        data.put("tariff_id", tariffDetail.getTariff_id());
        if (tariffDetail.isBundleTariff()) {
            data.put("tariff_bundle_id", tariffDetail.getTariff_bundle_id());
        }
        return api.setTariff(data)
                .compose(applySchedulers());
    }

    public Observable<Object> activateTariffWithInformingMode(final TariffDetail tariffDetail) {
        // flatMap starts enableInformingMode only after activateTariff emits, once per emitted
        // item; if activation fails, the error passes through and the informing modes are never
        // sent.
        return activateTariff(tariffDetail)
                .flatMap(new Func1<Object, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Object o) {
                        return enableInformingMode(tariffDetail);
                    }
                }).compose(applySchedulers());
    }


    public Observable<HashMap<Integer, HashMap<String, Service>>> getTariffs(boolean skipCache) {
        // skipCache sends the NO_CACHE header; otherwise a cache header built from the half-hour
        // cache time lets a cached response be reused.
        return api.getMainTariff(skipCache ? NO_CACHE : getCacheHeader(getHalfHourCacheTime()))
                .map(new Func1<Object, HashMap<Integer, HashMap<String, Service>>>() {
                    @Override
                    public HashMap<Integer, HashMap<String, Service>> call(Object o) {
                        // The body arrives untyped as a Gson LinkedTreeMap and is turned into an
                        // org.json tree so its keys can be walked by name. A response such as
                        // {"12":{"services":{"sms":{"title":"T","tariffs":{"3":{...}},"tariff":3}}}}
                        // becomes 12 mapped to {"sms" mapped to a Service holding tariff 3}.
                        JSONObject response = OtherUtil.convertKeyValueToJSON((LinkedTreeMap) o);

                        JSONObject servicesJson;
                        JSONObject serviceJson;
                        HashMap<Integer, HashMap<String, Service>> servicesByStudent = new HashMap<>();
                        try {

                            // Top-level keys are student ids; each must parse as an int when
                            // stored at the end of the loop, and each needs a "services" object.
                            Iterator<String> studentIds = response.keys();
                            while (studentIds.hasNext()) {
                                HashMap<String, Service> arrayServices = new HashMap<>();
                                String studentId = studentIds.next();
                                servicesJson = response.getJSONObject(studentId).getJSONObject("services");
                                Iterator<String> services = servicesJson.keys();
                                while (services.hasNext()) {
                                    String serviceText = services.next();
                                    serviceJson = servicesJson.getJSONObject(serviceText);
                                    Service service = new Service();
                                    service.setTitle(serviceJson.getString("title"));
                                    // The service key itself, not a field inside it, becomes the
                                    // service type.
                                    service.setType(serviceText);

                                    Iterator<String> tariffs = serviceJson.getJSONObject("tariffs").keys();
                                    while (tariffs.hasNext()) {
                                        String tariffId = tariffs.next();
                                        JSONObject tariff = serviceJson.getJSONObject("tariffs").getJSONObject(tariffId);
                                        Tariff service_tariff = new Tariff();
                                        // Tariff keys are ids in string form; a non-numeric key
                                        // makes parseInt throw and fails the whole response.
                                        service_tariff.setId(Integer.parseInt(tariffId));
                                        service_tariff.setTitle(tariff.getString("title"));
                                        // A missing description defaults to an empty string, while
                                        // a missing enabled leaves the Tariff's own value
                                        // untouched; title and price are required.
                                        if (tariff.has("description"))
                                            service_tariff.setDescription(tariff.getString("description"));
                                        else service_tariff.setDescription("");
                                        if (tariff.has("enabled"))
                                            service_tariff.setEnabled(tariff.getString("enabled"));
                                        service_tariff.setPrice(tariff.getString("price"));
                                        if (serviceJson.getJSONObject("tariffs").getJSONObject(tariffId).has("subscription")) {

                                            JSONObject tariffSubscription = serviceJson.getJSONObject("tariffs").getJSONObject(tariffId).getJSONObject("subscription");
                                            Subscription subscription = new Subscription();
                                            // id, status and test_days are required inside
                                            // subscription; the three remaining fields are set
                                            // only when present.
                                            subscription.setId(tariffSubscription.getInt("id"));
                                            subscription.setStatus(tariffSubscription.getInt("status"));
                                            subscription.setTest_days(tariffSubscription.getInt("test_days"));
                                            if (tariffSubscription.has("need_pay"))
                                                subscription.setNeedPay(tariffSubscription.getBoolean("need_pay"));
                                            if (tariffSubscription.has("not_enough_balance"))
                                                subscription.setNot_enough_balance(tariffSubscription.getBoolean("not_enough_balance"));
                                            if (tariffSubscription.has("price_per_day"))
                                                subscription.setPricePerDay(tariffSubscription.getString("price_per_day"));
                                            service_tariff.setSubscription(subscription);
                                        }

                                        if (serviceJson.getJSONObject("tariffs").getJSONObject(tariffId).has("details")) {

                                            JSONObject details = serviceJson.getJSONObject("tariffs").getJSONObject(tariffId).getJSONObject("details");
                                            HashMap<String, TariffCost> detail = new HashMap<>();
                                            Iterator movesIds = details.keys();

                                            while (movesIds.hasNext()) {
                                                String moveId = (String) movesIds.next();
                                                JSONObject tariffCost = details.getJSONObject(moveId);
                                                // Each details entry becomes a TariffCost stored
                                                // under its own key, and that key is also passed to
                                                // the TariffCost; price, state and title must all be
                                                // present.
                                                detail.put(moveId, new TariffCost(tariffCost.getString("price"), moveId, tariffCost.getBoolean("state"), tariffCost.getString("title")));
                                            }
                                            service_tariff.setCostDetail(detail);
                                        }
                                        // Tariffs are stored in the Service's own map under their
                                        // parsed int ids.
                                        service.getTariffs().put(service_tariff.getId(), service_tariff);
                                    }

                                    // The service's selected tariff id is optional and stays unset
                                    // when absent.
                                    if (serviceJson.has("tariff"))
                                        service.setTariffId(serviceJson.getInt("tariff"));

                                    arrayServices.put(serviceText, service);
                                }

                                servicesByStudent.put(Integer.parseInt(studentId), arrayServices);
                            }
                        } catch (Exception e) {
                            // Any parsing error, such as a missing required key or a non-numeric
                            // id, is printed and rethrown unchecked, so the Observable ends with
                            // an error instead of emitting a partial map.
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }

                        return servicesByStudent;
                    }
                })
                .compose(applySchedulers());
    }
}
