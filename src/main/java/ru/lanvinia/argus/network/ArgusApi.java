/*
 * Declares the Retrofit service contract for the mobile backend: each method maps one HTTP verb
 * and path to a call, and Retrofit generates the implementation when this interface is handed to a
 * Retrofit instance. All methods but two return an RxJava 1 Observable, so no request is sent
 * until something subscribes; getRandomJoke and uploadFile return a Retrofit Call that the caller
 * must execute or enqueue. Relative paths resolve against the base URL, paths with a leading slash
 * replace its path part, and @Url methods take the address from the caller. Many reads come in
 * overloaded pairs that differ only by an explicit Cache-Control header.
 */
package ru.lanvinia.argus.network;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import ru.lanvinia.argus.ads_banner.Banner;
import ru.lanvinia.argus.parent_part.account.models.AccountDetailData;
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.DeliveryPoint;
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaLimits;
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaMenuDTO;
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder;
import ru.lanvinia.argus.parent_part.cafeteria.models.PurchaseInDayDTO;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaBalance;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaLimitSettings;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.SubsidyDoc;
import ru.lanvinia.argus.parent_part.identifiers.models.Identifier;
import ru.lanvinia.argus.parent_part.models.OnePurchase;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.my_children.models.DiaryEvent;
import ru.lanvinia.argus.parent_part.my_children.models.PassagesEvent;
import ru.lanvinia.argus.parent_part.my_children.models.PinCodeSettingsData;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthBodyModel;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;
import ru.lanvinia.argus.parent_part.offers.Offer;
import ru.lanvinia.argus.parent_part.parent_control.models.NewParentRequest;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentControlRecipientModel;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentRequest;
import ru.lanvinia.argus.parent_part.payment_section.main.models.PaymentInfo;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.CafeteriaBalanceInfo;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.RecipientData;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.SenderData;
import ru.lanvinia.argus.parent_part.shop.basket.models.CartResponse;
import ru.lanvinia.argus.parent_part.shop.basket.models.SettingsResponse;
import ru.lanvinia.argus.parent_part.shop.core.StoreSettings;
import ru.lanvinia.argus.parent_part.virtual_cards.models.FreePeriodData;
import ru.lanvinia.argus.parent_part.virtual_cards.models.StudentDevice;

import rx.Observable;

/**
 * Methods typed Observable<Object> hand back whatever the configured converter builds for untyped
 * JSON, so callers must inspect that structure themselves; the typed methods bind the body to the
 * named model classes instead.
 */
public interface ArgusApi
{
	/**
	 * Login takes a typed body model, while registration, confirmation and reset below take a
	 * plain string map, so the field names for those calls are fixed only by the code that fills
	 * the map.
	 */
	@POST("auth")
	Observable<Object> tryLogin(@Body AuthBodyModel authBody);

	@POST("registration/parent")
	Observable<Object> tryRegisterUser(@Body HashMap<String, String> authBody);

	@POST("confirmation")
	Observable<Object> requestCode(@Body HashMap<String, String> authBody);

	@POST("confirmation/check")
	Observable<Object> checkConfirmationCode(@Body HashMap<String, String> authBody);

	@POST("password/reset")
	Observable<Object> resetPassword(@Body HashMap<String, String> authBody);

	@GET("registration/parent/new")
	Observable<Object> getUrlsInfo();

	@GET("settings")
	Observable<Object> getRegistrationSettings();

	/**
	 * Each map entry becomes its own query parameter, so one endpoint serves any mix of filters;
	 * an empty map sends no filters, while a null map or a null value makes Retrofit throw rather
	 * than skip it.
	 */
	@GET("events")
	Observable<Object> getEvents(@QueryMap HashMap<String, String> filters);

	@GET("events/unread/count2")
	Observable<Object> getEventCount();

	/**
	 * The body is decoded as a two-level map, with string outer keys and Integer inner keys,
	 * ending in Offer objects, so the inner JSON keys must be numeric strings for decoding to
	 * succeed.
	 */
	@GET("account/offers")
	Observable<HashMap<String, HashMap<Integer, Offer>>> getOffers();

	@POST("account/offers/accept")
	Observable<Object> offerAccepted(@Query("id") int id);

	/**
	 * Passing a value such as "no-cache" lets the caller choose caching per call; Retrofit omits
	 * the header entirely when the argument is null.
	 */
	@GET("tariffs")
	Observable<Object> getMainTariff(@Header("Cache-Control") String header);

	@POST("account/update")
	Observable<Object> updatePassword(@Body HashMap<String, String> body);

	@POST("device")
	Observable<Object> setDeviceInfo(@Body HashMap<String, String> body);

	@GET("device/")
	Observable<StudentDevice> getCurrentDevice();

	@GET
	@Headers({
			"Cache-Control:max-age=30",
			"Content-type:application/json"
	})
	Call<String> getRandomJoke(@Url String url);

	/**
	 * Sends the single given part as multipart form data to a caller-supplied address and reads
	 * the reply as a list of string maps using Gson's own map type.
	 */
	@Multipart
	@POST
	Call<ArrayList<LinkedTreeMap<String, String>>> uploadFile(@Url String url, @Part MultipartBody.Part file);

	/**
	 * The leading slash makes this path absolute on the host, so any path segment in the base URL
	 * is dropped; the same holds for every other "/mobile/..." path in this interface.
	 */
	@GET("/mobile/v4/payments/acquiring/settings")
	Observable<HashMap<String, List<AcquiringSettingsData>>> getAcquiringData();

	/**
	 * Payment bodies are untyped maps serialized as JSON objects, so the keys and value types the
	 * server expects are decided only by the code that builds each map.
	 */
	@POST("acquiring/orders/primary")
	Observable<Object> createPrimaryPay(@Body HashMap<String, Object> body);

	@POST("acquiring/orders/cafeteria")
	Observable<Object> createCafeteriaPay(@Body HashMap<String, Object> body);

	/**
	 * A DELETE here carries no body, so the card id travels as the card_id query parameter.
	 */
	@DELETE("acquiring/cards")
	Observable<Object> removeCard(@Query("card_id") int cardId);

	/**
	 * Unlike most calls here, the auth token is sent as a query parameter named authToken; the
	 * cafeteria settings calls further down follow the same convention.
	 */
	@GET("balances")
	Observable<CafeteriaBalance> getBalance(@Query("authToken") String authToken);

	/**
	 * Two overloads share this path: this one sends a Cache-Control header, the next sends none
	 * and leaves caching to however the HTTP client is configured.
	 */
	@GET("acquiring")
	Observable<PaymentInfo> getPaymentInfo(@Header("Cache-Control") String cache);

	@GET("acquiring")
	Observable<PaymentInfo> getPaymentInfo();

	@PUT("services2/tariff/informing_modes/pay")
	Observable<Object> payInformingMode(@Body HashMap<String, Object> body);

	@GET("student/account/devices/")
	Observable<ArrayList<StudentDevice>> getDevices(@Query("student_id") int studentId, @Header("Cache-Control") String cache);

	@GET("identifiers")
	Observable<HashMap<String, ArrayList<Identifier>>> getIdentifiers(@Query("student_id") int studentId, @Header("Cache-Control") String header);

	@POST("identifiers/enable")
	Observable<Object> enableIdentifier(@Body Map<String, Integer> body);

	@POST("identifiers/disable")
	Observable<Object> disableIdentifier(@Body Map<String, Object> body);

	/**
	 * Parameter names differ between endpoints, "studentId" here and "student_id" elsewhere, and
	 * each must match its endpoint exactly or the server will not see the value.
	 */
	@GET("services/status")
	Observable<SectionState> checkSectionState(@Query("service") String service, @Query("studentId") String id, @Header("Cache-Control") String cache);

	@GET("services/status")
	Observable<SectionState> checkSectionState(@Query("service") String service, @Query("studentId") String id);

	/**
	 * The service value and every entry of the integer filter map all end up together in the query
	 * string of one GET.
	 */
	@GET("services2/tariffs")
	Observable<ArrayList<TariffDetail>> getAvailableTariffs(@Query("service") String service, @QueryMap HashMap<String, Integer> filter);

	@GET("identifiers/tariff/virtual")
	Observable<FreePeriodData> getVirtualCardFreePeriodInfo(@Query("student_id") int studentId);

	@PUT("services2/tariff")
	Observable<Object> setTariff(@Body HashMap<String, Object> body);

	/**
	 * Pause, resume and unsubscribe take the same tariff_id and student_id pair and differ only in
	 * the last path segment.
	 */
	@PUT("services2/tariff/pause")
	Observable<Object> pauseSubscription(@Query("tariff_id") int tariffId, @Query("student_id") int studentId);

	@PUT("services2/tariff/resume")
	Observable<Object> resumeSubscriptions(@Query("tariff_id") int tariffId, @Query("student_id") int studentId);

	@PUT("services2/tariff/unsubscribe")
	Observable<Object> stopSubscriptions(@Query("tariff_id") int tariffId, @Query("student_id") int studentId);

	@GET("services2/tariff")
	Observable<TariffDetail> getMyTariff(@Query("service") String service, @QueryMap HashMap<String, Integer> filter);

	@PUT("services2/tariff/pay")
	Observable<Object> paySubscription(@Body HashMap<String, Object> body);

	@PUT("services2/tariff/pay_all_you_can")
	Observable<Object> payTariff(@Body HashMap<String, Object> body);

	@PUT("services2/tariff/informing_modes/enable")
	Observable<Object> enableInformingMode(@Body HashMap<String, Object> body);

	@POST("identifiers/virtual")
	Observable<Object> newVirtualCardOrder(@Body HashMap<String, Integer> body);

	@GET("/mobile/v4/cafeteria/pin/settings")
	Observable<PinCodeSettingsData> getPinCodeSettings(@Query("student_id") int studentId);

	/**
	 * The settings object is serialized as the JSON body, while the student id and token go in the
	 * query string of the same POST.
	 */
	@POST("cafeteria/settings")
	Observable<Object> updateCafeteriaLimitSettings(@Body CafeteriaLimitSettings params, @Query("studentId") int studentId, @Query("authToken") String authToken);

	@GET("cafeteria/settings")
	Observable<CafeteriaLimitSettings> loadCafeteriaLimitSettings(@Query("studentId") int studentId, @Query("authToken") String authToken, @Header("Cache-Control") String cache);

	@GET("cafeteria/settings")
	Observable<CafeteriaLimitSettings> loadCafeteriaLimitSettings(@Query("studentId") int studentId, @Query("authToken") String authToken);

	@GET("cafeteria/subsidy_orders")
	Observable<HashMap<String, SubsidyDoc>> loadCafeteriaSubsidyDocs(@QueryMap HashMap<String, Object> params);

	/**
	 * The date is passed as a caller-formatted string, so its format must match what the server
	 * parses; sale_point_id selects the menu of one delivery point.
	 */
	@GET("cafeteria/menu")
	Observable<CafeteriaMenuDTO> loadCafeteriaMenu(@Query("date") String date, @Query("studentId") String studentId, @Query("sale_point_id") int salePointId, @Header("Cache-Control") String cache);

	@GET("cafeteria/finances/monthly")
	Observable<Object> loadFinancesByMonth(@QueryMap HashMap<String, Object> params, @Header("Cache-Control") String cache);

	/**
	 * Declares the JSON content type explicitly alongside the body serialized from CafeteriaOrder;
	 * the order date is sent separately as a query parameter.
	 */
	@Headers("Content-type: application/json")
	@POST("cafeteria/purchase")
	Observable<Object> createOrder(@Body CafeteriaOrder params, @Query("date") String date);

	@GET("cafeteria/purchases/daily/status")
	Observable<HashMap<String, ArrayList<OnePurchase>>> loadOrdersByDate(@Query("date") String date, @Query("studentId") String studentId);

	@GET("services/finances/monthly")
	Observable<Object> loadParentFinances(@Query("date") String date, @Header("Cache-Control") String cache);
	
	@GET("cafeteria/purchases/monthly")
	Observable<HashMap<String, Double>> loadPurchaseByMonth(@Query("date") String date, @Query("studentId") String studentId);

	/**
	 * Same endpoint as the overload above, but all query values come from the map and a
	 * Cache-Control header is added.
	 */
	@GET("cafeteria/purchases/monthly")
	Observable<HashMap<String, Double>> loadPurchaseByMonth(@QueryMap HashMap<String, Object> params, @Header("Cache-Control") String cache);

	@GET("cafeteria/points")
	Observable<ArrayList<DeliveryPoint>> getDeliveryPoints(@Query("studentId") int studentId);
	
	/**
	 * checkAvailableSum below uses this same path, decoding the reply into CafeteriaLimits instead
	 * of a string map and sending studentId as an int.
	 */
	@GET("cafeteria/purchases/daily/total")
	Observable<HashMap<String, String>> loadCafeteriaContent(@Query("studentId") String studentId, @Query("date") String date, @Header("Cache-Control") String cache);

	@GET("cafeteria/purchases/subsidies")
	Observable<HashMap<String, PurchaseInDayDTO>> loadSubsidies(@QueryMap HashMap<String, Object> params, @Header("Cache-Control") String cache);

	@GET("cafeteria/purchases/status")
	Observable<HashMap<String, ArrayList<OnePurchase>>> loadOrders(@QueryMap HashMap<String, Object> params);

	@GET("cafeteria/purchases/status")
	Observable<HashMap<String, ArrayList<OnePurchase>>> loadOrders(@QueryMap HashMap<String, Object> params, @Header("Cache-Control") String cache);

	@GET("cafeteria/purchases/daily/total")
	Observable<CafeteriaLimits> checkAvailableSum(@Query("studentId") int studentId, @Query("date") String date);

	/**
	 * For a list argument Retrofit repeats the parameter once per element, so three ids produce
	 * complex_guid[] three times; null elements are skipped.
	 */
	@GET("cafeteria/menu/complexes/free")
	Observable<HashMap<String, Boolean>> checkFreeComplexes(@Query("student_id") int studentId, @Query("date") String date, @Query("complex_guid[]") ArrayList<String> ids);

	@POST("account/email")
	Observable<Object> checkCodeAndChangeEmail(@Body Map<String, String> data);

	@POST("account/phone")
	Observable<Object> checkCodeAndChangePhone(@Body Map<String, String> data);

	/**
	 * Same path as loadDiaryLessons, but the reply is left untyped for callers that work with the
	 * raw structure.
	 */
	@GET("lessons")
	Observable<Object> loadDiaryJsonLessons(@Query("studentId") String studentId, @Query("date") String date, @Header("Cache-Control") String cache);

	@GET("lessons")
	Observable<List<DiaryEvent>> loadDiaryLessons(@Query("studentId") String studentId, @Query("date") String date);

	@GET("lessons")
	Observable<List<DiaryEvent>> loadDiaryLessons(@Query("studentId") String studentId, @Query("date") String date, @Header("Cache-Control") String cache);

	@GET("passages")
	Observable<ArrayList<PassagesEvent>> loadPassages(@Query("studentId") String studentId, @Query("date") String date);

	@GET("passages")
	Observable<ArrayList<PassagesEvent>> loadPassages(@Query("studentId") String studentId, @Query("date") String date, @Header("Cache-Control") String cache);

	@GET("passages")
	Observable<Object> loadPassagesJson(@Query("studentId") String studentId, @Query("date") String date, @Header("Cache-Control") String cache);

	@POST("account/password")
	Observable<Object> changePassword(@Body Map<String, String> data);


	@POST("student/account/email")
	Observable<Object> changeStudentEmail(@Body HashMap<String, String> body);
	@POST("student/account/confirmation/email")
	Observable<Object> requestChangeStudentEmail(@Body HashMap<String, String> body);
	@DELETE("student/account/email")
	Observable<Object> removeStudentEmail(@Query("student_id") int id);

	@POST("student/account/phone")
	Observable<Object> changeStudentPhone(@Body HashMap<String, String> body);
	@POST("student/account/confirmation/phone")
	Observable<Object> requestChangeStudentPhone(@Body HashMap<String, String> body);
	@DELETE("student/account/phone")
	Observable<Object> removeStudentPhone(@Query("student_id") int id);

	/**
	 * The confirmation reply is decoded as a map of Long values, so numeric fields arrive without
	 * fractional parts.
	 */
	@POST("account/confirmation/email")
	Observable<Map<String, Long>> requestChangeEmail(@Body Map<String, String> data);

	@POST("student/account/activate")
	Observable<HashMap<String, String>> activateStudentAccount(@Body HashMap<String, Integer> body);

	@GET("auth/terms")
	Observable<Object> checkLicense(@Query("login") String login);

	@POST("auth/terms/accept")
	Observable<Object> setReadAgreement(@Body HashMap<String, String> body);

	@POST("account/confirmation/phone")
	Observable<Map<String, Long>> requestChangePhone(@Body Map<String, String> data);

	/**
	 * The path embeds a fixed identifier, so this call always requests that one banner resource.
	 */
	@GET("/mobile/argus/promo/banner/2299a514-059c-453e-abda-f0df65e57499")
	Observable<Banner> getCurrentBanner(@Header("Cache-Control") String cache);

	/**
	 * Takes the cart address from the caller and adds every entry of the header map as a request
	 * header; a null map makes Retrofit throw.
	 */
	@GET
	Observable<CartResponse> getCurrentCart(@Url String url, @Query("cart_id") String id, @HeaderMap HashMap<String, String> headers);

	/**
	 * Shares the "settings" path with getRegistrationSettings but decodes the reply into
	 * SettingsResponse.
	 */
	@GET("settings")
	Observable<SettingsResponse> getSavedCart();

	/**
	 * The {id} placeholder is replaced by the URL-encoded value; setEventRead takes an Integer,
	 * and a null there makes Retrofit throw instead of building the URL.
	 */
	@PUT("event/{id}/delivered")
	Observable<Object> pushDelivered(@Path("id") int id);

	@PUT("event/{id}/read")
	Observable<Object> setEventRead(@Path("id") Integer id);

	/**
	 * Same PUT path as readMyEvent; this variant adds the studentId query parameter, the other
	 * sends none.
	 */
	@PUT("events/read")
	Observable<Object> readAllEvent(@Query("studentId") int studentId);

	@PUT("events/read")
	Observable<Object> readMyEvent();

	@POST("statement/posts")
	Observable<Object> sendNewParentRequest(@Body NewParentRequest data);

	/**
	 * The path fixes limit=10 and Retrofit appends offset after it, so reading all posts means
	 * advancing offset by ten per page, for example 0, 10, 20.
	 */
	@GET("statement/posts?limit=10")
	Observable<ArrayList<ParentRequest>> getParentRequests(@Query("offset") int offset);

	@GET("statement/posts?limit=10")
	Observable<ArrayList<ParentRequest>> getParentRequests(@Query("offset") int offset, @Header("Cache-Control") String cache);

	@GET("statement/posts/new")
	Observable<ParentControlRecipientModel> getRecipientsForParentControl();

	@GET("/mobile/v4/account/details")
	Observable<AccountDetailData> getAccountDetails();

	@GET("cafeteria/balances")
	Observable<CafeteriaBalanceInfo> getCafeteriaBalance(@Header("Cache-Control") String cache);

	@GET("/mobile/v4/cafeteria/balances/transfer/senders")
	Observable<List<SenderData>> getTransferSenders();

	/**
	 * A null senderId is left out of the query string instead of being sent as an empty value.
	 */
	@GET("/mobile/v4/cafeteria/balances/transfer/recipients")
	Observable<List<RecipientData>> getTransferRecipients(@Query("sender_type") String senderType,
														  @Query("sender_id") Integer senderId);

	/**
	 * Two transfer endpoints here are relative to the base URL and the third, transferMoney, is
	 * absolute on the host; all three take untyped map bodies.
	 */
	@POST("cafeteria/balances/transfer/parent-to-student")
	Observable<Object> transferParentToStudent(@Body HashMap<String, Object> body);

	@POST("cafeteria/balances/transfer/student-to-student")
	Observable<Object> transferStudentToStudent(@Body HashMap<String, Object> body);

	@POST("/mobile/v4/cafeteria/balances/transfer")
	Observable<Object> transferMoney(@Body Map<String, Object> body);

	@GET("store/settings")
	Observable<StoreSettings> loadStoreSettings();
}
