/*
 * Wraps the cafeteria API calls. Each method builds request arguments, calls api, sometimes maps
 * the raw response into app models, and always ends with compose(applySchedulers()). Most loaders
 * share two patterns. Request params hold date and studentId, plus school_id and for_camp=1 when a
 * schoolId is given. The cache header is NO_CACHE when disableCache is true, and a half-hour cache
 * header otherwise. Server responses arrive as keyed maps. They are flattened into lists, whose
 * order comes from OtherUtil sort helpers, a reversed date comparator, or a plain reversal.
 */
package ru.lanvinia.argus.parent_part.cafeteria.models;

import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONObject;

import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.DeliveryPoint;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.SubsidyDoc;
import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.Dish;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.FinancesByDay;
import ru.lanvinia.argus.parent_part.models.FinancesItem;
import ru.lanvinia.argus.parent_part.models.FoodCategory;
import ru.lanvinia.argus.parent_part.models.OnePurchase;
import ru.lanvinia.argus.parent_part.models.PurchaseInDay;
import ru.lanvinia.argus.utils.OtherUtil;

import rx.Observable;
import rx.functions.Func1;

public class CafeteriaRepository extends BaseRepository {

    /**
     * The student is taken from FamilyMember.getCurrentStudentId() rather than from a parameter.
     */
    public Observable<ArrayList<DeliveryPoint>> getDeliveryPoints(){
        return api.getDeliveryPoints(FamilyMember.getCurrentStudentId())
                .compose(applySchedulers());
    }

    public Observable<HashMap<String, Boolean>> checkFreeComplex(String date, ArrayList<String> complexGuids){
        return api.checkFreeComplexes(FamilyMember.getCurrentStudentId(), date, complexGuids)
                .compose(applySchedulers());
    }

    public Observable<ArrayList<FoodType>> loadMenu(String date, int student, boolean disableCache){
        // With disableCache false, the request carries a cache header built from the half-hour
        // cache time.
        String header = disableCache ? NO_CACHE : getCacheHeader(getHalfHourCacheTime());
        return api.loadCafeteriaMenu(date, FamilyMember.getCurrentStudentId()+"", student, header)
                .map(new Func1<CafeteriaMenuDTO, ArrayList<FoodType>>() {
                    @Override
                    public ArrayList<FoodType> call(CafeteriaMenuDTO cafeteriaMenuDTO) {
                        ArrayList<FoodType> foodTypes = new ArrayList<>();
                        // Each key of the items map becomes one FoodType named after the key,
                        // holding that key's dishes.
                        for (String key : cafeteriaMenuDTO.getItems().keySet()){
                            FoodType foodType = new FoodType();
                            foodType.setName(key);
                            foodType.setDishes(cafeteriaMenuDTO.getItems().get(key));
                            foodTypes.add(foodType);
                        }
                        // Complexes are shown as one extra food type
                        FoodType complexType = new FoodType();
                        // The complexes type is added even when getComplexes() is empty, so the
                        // list always ends with this entry after the keyed types.
                        complexType.setName("Комплекты");
                        for (FoodCategory foodCategory : cafeteriaMenuDTO.getComplexes()){
                            Dish dish = new Dish();
                            dish.setAvailable(foodCategory.isAvailable());
                            dish.setTitle(foodCategory.getTitle());
                            dish.setGuid(foodCategory.getGuid());
                            // Both total and cost are set from the same getCost() value, so a
                            // complex dish has equal total and cost.
                            dish.setTotal(foodCategory.getCost());
                            dish.setItems(foodCategory.getItems());
                            dish.setCost(foodCategory.getCost());
                            complexType.getDishes().add(dish);
                        }
                        foodTypes.add(complexType);
                        return foodTypes;
                    }
                }).compose(applySchedulers());
    }

    public Observable<ArrayList<PurchaseInDay>> loadPurchaseByMonth(String date, String studentId, Integer schoolId, boolean disableCache){
        HashMap<String, Object> params = new HashMap<>();

        params.put("date",date);
        params.put("studentId",studentId);

        // A non-null schoolId also sets for_camp to 1. With null, only date and studentId are
        // sent.
        if (schoolId != null){
            params.put("school_id", schoolId);
            params.put("for_camp", 1);
        }

        return api.loadPurchaseByMonth(params, disableCache ? NO_CACHE : getCacheHeader(getHalfHourCacheTime()))
                .map(new Func1<HashMap<String, Double>, ArrayList<PurchaseInDay>>() {
                    @Override
                    public ArrayList<PurchaseInDay> call(HashMap<String, Double> days) {
                        ArrayList<PurchaseInDay> purchaseInDays = new ArrayList<>();
                        // The day keys come from a HashMap, which has no defined order. The
                        // returned order is therefore whatever OtherUtil.sortByDate produces.
                        for (String day : days.keySet()){
                            // Each key is parsed with DateTime.parse. A key it cannot parse throws
                            // inside map and ends the stream with an error.
                            purchaseInDays.add(new PurchaseInDay(DateTime.parse(day),days.get(day)));
                        }
                        return OtherUtil.sortByDate(purchaseInDays);
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<ArrayList<OnePurchase>> loadOrders(String fromDate, String studentId, boolean disableCache, Integer schoolId){
        HashMap<String, Object> params = new HashMap<>();

        params.put("date",fromDate);
        params.put("studentId",studentId);

        if (schoolId != null){
            params.put("school_id", schoolId);
            params.put("for_camp", 1);
        }

        return api.loadOrders(params, disableCache ? NO_CACHE : getCacheHeader(getHalfHourCacheTime()))
                .map(new Func1<HashMap<String, ArrayList<OnePurchase>>, ArrayList<OnePurchase>>() {
                    @Override
                    public ArrayList<OnePurchase> call(HashMap<String, ArrayList<OnePurchase>> days) {
                        ArrayList<OnePurchase> purchase = new ArrayList<>();
                        // Flattens every day's list into one list, so the per-day grouping of the
                        // response is lost.
                        for (ArrayList<OnePurchase> purchaseForDay : days.values()){
                            for (OnePurchase onePurchase : purchaseForDay){
                                // Null orders in a day's list are skipped and logged instead of
                                // being added.
                                if (onePurchase != null){
                                    purchase.add(onePurchase);
                                }else{
                                    Log.e("tag","ПРИШЕЛ ЗАКАЗ NULL");
                                }
                            }
                        }
                        // Ordering is left to OtherUtil.sortOrderByDate, since the map's values
                        // arrive in no defined order.
                        return OtherUtil.sortOrderByDate(purchase);
                    }
                }).compose(applySchedulers());
    }

    public Observable<ArrayList<PurchaseInDay>> loadSubsidies(String fromDate, String studentId, Integer schoolId, boolean disableCache){
        HashMap<String, Object> params = new HashMap<>();

        params.put("date",fromDate);
        params.put("studentId",studentId);

        if (schoolId != null){
            params.put("school_id", schoolId);
            params.put("for_camp", 1);
        }

        return api.loadSubsidies(params, disableCache ? NO_CACHE : getCacheHeader(getHalfHourCacheTime()))
                .map(new Func1<HashMap<String, PurchaseInDayDTO>, ArrayList<PurchaseInDay>>() {
                    @Override
                    public ArrayList<PurchaseInDay> call(HashMap<String, PurchaseInDayDTO> daysMap) {
                        ArrayList<PurchaseInDay> days = new ArrayList<>();
                        for (String dateStr : daysMap.keySet()){
                            // Each day's DTO supplies the day total as sum, and its purchases are
                            // appended to individualPurchase.
                            PurchaseInDayDTO purchaseInDayDTO = daysMap.get(dateStr);
                            PurchaseInDay purchaseInDay = new PurchaseInDay();
                            purchaseInDay.setDate(DateTime.parse(dateStr));
                            purchaseInDay.setSum(purchaseInDayDTO.getTotal());
                            purchaseInDay.individualPurchase.addAll(purchaseInDayDTO.getPurchases());
                            days.add(purchaseInDay);
                        }
                        return OtherUtil.sortByDate(days);
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<Object> createOrder(CafeteriaOrder order, String date){
        return api.createOrder(order, date)
                .compose(applySchedulers());
    }

    public Observable<CafeteriaLimits> checkAvailableSum(int studentId, String date){
        return api.checkAvailableSum(studentId, date)
                .compose(applySchedulers());
    }

    public Observable<ArrayList<OnePurchase>> loadWaitOrdersByDate(String date, String studentId){
        return api.loadOrdersByDate(date, studentId)
                .map(new Func1<HashMap<String, ArrayList<OnePurchase>>, ArrayList<OnePurchase>>() {
                    @Override
                    public ArrayList<OnePurchase> call(HashMap<String, ArrayList<OnePurchase>> dateZakazMap) {
                        ArrayList<OnePurchase> result = new ArrayList<>();
                        // Only the entry keyed exactly by the requested date string is used. A
                        // missing key gives an empty list, not an error.
                        if (!dateZakazMap.containsKey(date)) return result;
                        // requireNonNull makes a key that maps to null throw a
                        // NullPointerException, which reaches the subscriber as an error.
                        for (OnePurchase zakaz : Objects.requireNonNull(dateZakazMap.get(date))){
                            // An order is kept only when both status and presale status are 0. Any
                            // non-zero value in either field excludes it.
                            if (zakaz.getStatus() == 0 && zakaz.getPresaleStatus() == 0) result.add(zakaz);
                        }
                        return result;
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<ArrayList<SubsidyDoc>> loadSubsidyDocuments(int studentId, Integer schoolId){
        HashMap<String, Object> params = new HashMap<>();

        params.put("studentId",studentId);

        if (schoolId != null){
            params.put("school_id", schoolId);
            params.put("for_camp", 1);
        }

        return api.loadCafeteriaSubsidyDocs(params)
                .map(new Func1<HashMap<String, SubsidyDoc>, ArrayList<SubsidyDoc>>() {
                    @Override
                    public ArrayList<SubsidyDoc> call(HashMap<String, SubsidyDoc> stringSubsidyDocHashMap) {
                        // The map keys are dropped and only the documents are kept.
                        return new ArrayList<>(stringSubsidyDocHashMap.values());
                    }
                })
                .map(new Func1<ArrayList<SubsidyDoc>, ArrayList<SubsidyDoc>>() {
                    @Override
                    public ArrayList<SubsidyDoc> call(ArrayList<SubsidyDoc> subsidyDocs) {
                        // Newest documents first
                        Collections.sort(subsidyDocs, Collections.reverseOrder(new Comparator<SubsidyDoc>() {
                            @Override
                            public int compare(SubsidyDoc c, SubsidyDoc d) {
                                // valid_from must match yyyy-MM-dd. Any document whose date cannot
                                // be parsed makes the comparator throw, so the sort fails and the
                                // stream errors. Each comparison parses both dates afresh.
                                return DateTime.parse(c.getValid_from(), DateTimeFormat.forPattern("yyyy-MM-dd"))
                                        .compareTo(DateTime.parse(d.getValid_from(), DateTimeFormat.forPattern("yyyy-MM-dd")));
                            }
                        }));
                        return subsidyDocs;
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<ArrayList<FinancesByDay>> getFinancesMonthly(String date, Integer schoolId, boolean disableCache) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("date",date);
        // Unlike the other loaders, the student comes from FamilyMember and is sent as a string.
        params.put("studentId", "" + FamilyMember.getCurrentStudentId());

        if (schoolId != null){
            params.put("school_id", schoolId);
            params.put("for_camp", 1);
        }

        String header = disableCache ? NO_CACHE : getCacheHeader(getHalfHourCacheTime());

        return api.loadFinancesByMonth(params, header)
                .map(rawObject -> {
                    // The cast sits outside the try block, so a response that is not a
                    // LinkedTreeMap fails the stream instead of yielding an empty list.
                    LinkedTreeMap<String, Object> rawMap = (LinkedTreeMap<String, Object>) rawObject;
                    JSONObject json = OtherUtil.convertKeyValueToJSON(rawMap);

                    JSONArray array;
                    ArrayList<FinancesByDay> items = new ArrayList<>();
                    try {
                        // Without an items key the method returns an empty list.
                        if (json.has("items")) {
                            array = json.getJSONArray("items");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject dayJson = array.getJSONObject(i);
                                FinancesByDay item = new FinancesByDay();
                                item.setExpences(dayJson.getDouble("expenses"));
                                item.setPayments(dayJson.getDouble("payments"));
                                // Balance is optional. When absent, the before and after values
                                // are left unset. When present, both are read as strings.
                                if (dayJson.has("balance")) {
                                    item.setBalancesAfter(dayJson.getJSONObject("balance").getString("after"));
                                    item.setBalancesBefore(dayJson.getJSONObject("balance").getString("before"));
                                }
                                // Day dates go through DateTime.parse's default ISO parsing, while
                                // entry datetimes below must match yyyy-MM-dd'T'HH:mm:ss exactly.
                                item.setDateTime(DateTime.parse(dayJson.getString("date")));

                                JSONArray jsonItems = dayJson.getJSONArray("items");
                                for (int j = 0; j < jsonItems.length(); j++) {
                                    JSONObject entryJson = jsonItems.getJSONObject(j);
                                    FinancesItem financesItem = new FinancesItem(entryJson.getString("title"), entryJson.getString("comment"),
                                            entryJson.getDouble("total"));
                                    // A datetime that does not match the pattern throws. The
                                    // exception handler then stops parsing at this day.
                                    financesItem.setDateTime(DateTime.parse(entryJson.getString("datetime"), DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")));
                                    item.getItems().add(financesItem);
                                }
                                // Entries within a day are reordered by
                                // OtherUtil.sortFinancesItemByDate before the day is stored.
                                item.setItems(OtherUtil.sortFinancesItemByDate(item.getItems()));
                                // A day is added only after all its entries are parsed, so a
                                // failure mid-day drops that whole day but keeps the days already
                                // added.
                                items.add(item);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Reverses the server's order of days. The sort helpers above only order
                    // entries within a day.
                    Collections.reverse(items);
                    return items;
                })
                .compose(applySchedulers());
    }

    public Observable<ArrayList<FinancesByDay>> getParentFinances(String parentId, boolean disableCache) {
        String header = disableCache ? NO_CACHE : getCacheHeader(getHalfHourCacheTime());

        return api.loadParentFinances(parentId, header)
                .map(new Func1<Object, ArrayList<FinancesByDay>>() {
                    @Override
                    public ArrayList<FinancesByDay> call(Object rawObject) {
                        JSONArray array;
                        ArrayList<FinancesByDay> items = new ArrayList<>();
                        try {
                            // Here the cast is inside the try block, so an unexpected response
                            // shape yields an empty list instead of a stream error.
                            LinkedTreeMap<String, Object> rawMap = (LinkedTreeMap<String, Object>) rawObject;
                            JSONObject json = OtherUtil.convertKeyValueToJSON(rawMap);

                            // Day parsing below matches getFinancesMonthly field for field:
                            // expenses, payments, optional balance strings, ISO date, and entries
                            // with a fixed datetime pattern.
                            if (json.has("items")) {
                                array = json.getJSONArray("items");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject dayJson = array.getJSONObject(i);
                                    FinancesByDay item = new FinancesByDay();
                                    item.setExpences(dayJson.getDouble("expenses"));
                                    item.setPayments(dayJson.getDouble("payments"));
                                    if (dayJson.has("balance")) {
                                        item.setBalancesAfter(dayJson.getJSONObject("balance").getString("after"));
                                        item.setBalancesBefore(dayJson.getJSONObject("balance").getString("before"));
                                    }
                                    item.setDateTime(DateTime.parse(dayJson.getString("date")));

                                    JSONArray jsonItems = dayJson.getJSONArray("items");
                                    for (int j = 0; j < jsonItems.length(); j++) {
                                        JSONObject entryJson = jsonItems.getJSONObject(j);
                                        FinancesItem financesItem = new FinancesItem(entryJson.getString("title"), entryJson.getString("comment"),
                                                entryJson.getDouble("total"));
                                        financesItem.setDateTime(DateTime.parse(entryJson.getString("datetime"), DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")));
                                        item.getItems().add(financesItem);
                                    }
                                    item.setItems(OtherUtil.sortFinancesItemByDate(item.getItems()));
                                    // As above, a day is stored only once all its entries have
                                    // parsed.
                                    items.add(item);
                                }
                            }
                        } catch (Exception ex) {
                            // Errors are printed and swallowed. The list is returned with only the
                            // days completed before the failure.
                            ex.printStackTrace();
                        }
                        // Reversal inverts the server's day order, so the last day received comes
                        // first.
                        Collections.reverse(items);
                        return items;
                    }
                })
                .compose(applySchedulers());
    }
}
