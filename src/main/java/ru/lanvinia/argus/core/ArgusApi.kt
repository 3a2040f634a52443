/*
 * Declares the Retrofit endpoints for the cafeteria menu, shop, diary homework, payment and
 * support screens. Results come back in three forms. NetworkResponse calls return success, a
 * server error parsed into MyCustomServerError, or a network failure as a value. Response calls
 * return the raw HTTP result, and the caller checks isSuccessful and body. Calls that return a
 * plain model throw on a non-2xx status or a network failure.
 */
package ru.lanvinia.argus.core

import com.haroldadmin.cnradapter.NetworkResponse
import kotlin.Unit
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import ru.lanvinia.argus.parent_part.cafeteria.domain.repository.PinCodeModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.CafeteriaSettings
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.DeliveryPoint
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.MenuResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserAvailableSumResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.models.ReceiptResponse
import ru.lanvinia.argus.parent_part.diary.models.AnswerFileStatusModel
import ru.lanvinia.argus.parent_part.diary.models.DiaryLessonData
import ru.lanvinia.argus.parent_part.diary.models.HomeworkModel
import ru.lanvinia.argus.parent_part.diary.models.SolutionHomeworkModel
import ru.lanvinia.argus.parent_part.identifiers.models.ChildData
import ru.lanvinia.argus.parent_part.models.OnePurchase
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentBody
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentProcessingData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentTypeResponse
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.ReplenishInfoData
import ru.lanvinia.argus.parent_part.shop.basket.models.CartResponse
import ru.lanvinia.argus.parent_part.shop.basket.models.SettingsResponse
import ru.lanvinia.argus.parent_part.shop.catalog.models.CategoryResponse
import ru.lanvinia.argus.parent_part.shop.checkout.models.DeliveryPointsResponse
import ru.lanvinia.argus.parent_part.shop.checkout.models.NewOrderBody
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderResponse
import ru.lanvinia.argus.parent_part.shop.products.adapters.ShippingResponse
import ru.lanvinia.argus.parent_part.shop.products.models.ProductDetailResponse
import ru.lanvinia.argus.parent_part.shop.products.models.ProductResponse
import ru.lanvinia.argus.parent_part.support.models.ScheduleModel

interface ArgusApiKt {
    //region Branded Menu
    @GET("cafeteria/menu")
    suspend fun getCafeteriaMenu(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>,
        @Header("Cache-Control") cacheControl: String?
    ): NetworkResponse<MenuResponse, MyCustomServerError>

    /**
     * Takes the same kind of query map as the menu call; the keys are whatever the caller builds.
     */
    @GET("cafeteria/settings")
    suspend fun getCafeteriaSettings(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkResponse<CafeteriaSettings, MyCustomServerError>

    /**
     * This version takes free-form query parameters, and the overload below sends the same request
     * with typed arguments.
     */
    @GET("cafeteria/menu/complexes/free")
    suspend fun getFreeComplexes(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkResponse<Map<String, Boolean>, MyCustomServerError>

    /**
     * Retrofit repeats an iterable query once per element, so the GUIDs ["a", "b"] send
     * complex_guid[]=a&complex_guid[]=b. The result is keyed by string with a Boolean for each
     * key.
     */
    @GET("cafeteria/menu/complexes/free")
    suspend fun getFreeComplexes(
        @Query("studentId") studentId: Int,
        @Query("date") date: String,
        @Query("complex_guid[]") complexes: ArrayList<String>
    ): NetworkResponse<HashMap<String, Boolean>, MyCustomServerError>

    @GET("cafeteria/points")
    suspend fun getCafeteriaDeliveryPoints(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkResponse<ArrayList<DeliveryPoint>, MyCustomServerError>

    /**
     * Returns purchases grouped into lists under string keys.
     */
    @GET("cafeteria/purchases/daily/status")
    suspend fun getCafeteriaOrders(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkResponse<HashMap<String, List<OnePurchase>>, MyCustomServerError>

    /**
     * The order is serialized into the JSON body, while the date travels as a query parameter.
     * Unit as the success type means a body is not needed.
     */
    @Headers("Content-type: application/json")
    @POST("cafeteria/purchase")
    suspend fun createCafeteriaOrder(
        @Body cafeteriaOrder: CafeteriaOrder,
        @Query("date") date: String
    ): NetworkResponse<Unit, MyCustomServerError>

    /**
     * Takes no parameters; the user comes from whatever the HTTP client adds to each request.
     */
    @GET("balances")
    suspend fun getBalances(): NetworkResponse<UserBalancesResponse, MyCustomServerError>

    @GET("cafeteria/payment_orders")
    suspend fun getReceipts(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkResponse<ReceiptResponse, MyCustomServerError>

    @GET("cafeteria/purchases/daily/total")
    suspend fun getAvailableCafeteriaSum(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkResponse<UserAvailableSumResponse, MyCustomServerError>
    //endregion

    @GET
    suspend fun getCategories(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
    ): Response<CategoryResponse>

    @GET
    suspend fun getProducts(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
    ): Response<ProductResponse>

    @GET
    suspend fun getProductDetail(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
    ): Response<ProductDetailResponse>

    /**
     * cart_id is appended to the query of the supplied URL.
     */
    @GET
    suspend fun getCurrentCart(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Query("cart_id") id: String,
    ): Response<CartResponse>

    /**
     * The string map is sent as the request body through the configured converter.
     * updateProductCountIntoCart uses the same body shape with PUT.
     */
    @POST
    suspend fun addProductToCart(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: HashMap<String, String>,
    ): Response<CartResponse>

    @PUT
    suspend fun updateProductCountIntoCart(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: HashMap<String, String>,
    ): Response<CartResponse>

    /**
     * Sends no body, so the target URL must carry the item to remove.
     */
    @DELETE
    suspend fun removeProductFromCart(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
    ): Response<CartResponse>

    @GET
    suspend fun getShipping(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
    ): Response<ShippingResponse>

    @GET
    suspend fun getDeliveryPoints(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>
    ): Response<DeliveryPointsResponse>

    /**
     * The success body is left untyped as Any.
     */
    @POST
    suspend fun createNewOrder(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: NewOrderBody
    ): Response<Any>

    /**
     * Filters orders by the user's UUID, which is passed as a query parameter.
     */
    @GET
    suspend fun getOrders(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Query("user_uuid") userUUID: String
    ): Response<OrderResponse>

    /**
     * The result is a map of string maps, so the caller picks values by key.
     */
    @POST
    suspend fun payOrder(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
    ): Response<HashMap<String, HashMap<String, String>>>

    @POST
    suspend fun cancelOrders(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
    ): Response<OrderResponse>

    /**
     * Reads the stored cart as a SettingsResponse, and saveNewCart posts the same model back to
     * the same path.
     */
    @GET("settings")
    suspend fun getSavedCart(): Response<SettingsResponse>

    @POST("settings")
    suspend fun saveNewCart(@Body newCart: SettingsResponse): Response<Any?>

    /**
     * Returns a plain map, so an HTTP error or network failure surfaces as an exception instead of
     * a wrapped value.
     */
    @GET("/mobile/v4/account/tokens/cross_auth")
    suspend fun getCrossToken(): Map<String, String>

    //region Diary
    @GET("lessons")
    suspend fun getLessons(
        @Query("studentId") studentId: Int,
        @Query("date") date: String
    ): NetworkResponse<ArrayList<DiaryLessonData>, MyCustomServerError>

    /**
     * Each schedule id is sent as a separate schedule_id[] parameter.
     */
    @GET("/rest/data/homework/assignments")
    suspend fun getHomeworkFiles(
        @Query("schedule_id[]") scheduleIds: ArrayList<Int>
    ): NetworkResponse<RestListResponse<HomeworkModel>, MyCustomServerError>

    /**
     * A single student id is sent once under the array-style name student_id[].
     */
    @GET("/rest/data/homework/solutions")
    suspend fun getStudentAttachedFiles(
        @Query("schedule_id[]") assignmentIds: ArrayList<Int>,
        @Query("student_id[]") studentId: Int
    ): NetworkResponse<RestListResponse<SolutionHomeworkModel>, MyCustomServerError>

    /**
     * Creates the solution record from a map of keys to schedule ids. The returned solution gives
     * the solution_id used when attaching files.
     */
    @POST("/rest/data/homework/solutions")
    suspend fun createHomeworkAnswerModel(
        @Body schedule_id: HashMap<String, Int>
    ): NetworkResponse<RestResponse<SolutionHomeworkModel>, MyCustomServerError>

    /**
     * Sends one multipart file part; the part itself carries its form name and file name.
     */
    @Multipart
    @POST("/rest/data/homework/solutions/{solution_id}/attach")
    suspend fun attachAnswerFileToHomework(
        @Path("solution_id") solutionId: Int,
        @Part image: MultipartBody.Part
    ): NetworkResponse<RestResponse<SolutionHomeworkModel>, MyCustomServerError>

    /**
     * Returns a verification status for each requested attached file id.
     */
    @GET("/rest/data/homework/verifications")
    suspend fun getSolutionFilesStatus(
        @Query("attached_file_id[]") fileIds: ArrayList<Int>
    ): NetworkResponse<RestListResponse<AnswerFileStatusModel>, MyCustomServerError>

    /**
     * Removes an attached file by its id; a Unit success means no response body is expected.
     */
    @DELETE("/rest/data/attached/files/{attach_file_id}")
    suspend fun removeAnswerAttachFile(
        @Path("attach_file_id") id: Int
    ): NetworkResponse<Unit, MyCustomServerError>

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
    //endregion

    //region Payment
    @GET("/mobile/v4/cabinet/students/{studentId}")
    suspend fun getChildData(
        @Path("studentId") studentId: Int
    ): ChildData

    /**
     * Retrofit omits a header whose value is null, so passing null sends no Cache-Control.
     */
    @GET("payment_methods/primary")
    suspend fun getPrimaryPaymentMethods(
        @Header("Cache-Control") cacheControl: String?
    ): NetworkResponse<PaymentTypeResponse, MyCustomServerError>

    /**
     * Unlike the primary methods, this call takes string-only query parameters.
     */
    @GET("payment_methods/cafeteria")
    suspend fun getCafeteriaPaymentMethods(
        @QueryMap queryParams: HashMap<String, String>,
        @Header("Cache-Control") cacheControl: String?
    ): NetworkResponse<PaymentTypeResponse, MyCustomServerError>

    /**
     * The acquiring settings come back as lists under string keys; an error throws.
     */
    @GET("/mobile/v4/payments/acquiring/settings")
    suspend fun getAcquiringData(): HashMap<String, List<AcquiringSettingsData>>

    //детские счета
    @GET("/mobile/v4/cafeteria/customer/account")
    suspend fun getReplenishData(@Query("student_id") studentId: Int): ReplenishInfoData

    /**
     * Sends the integer map as the JSON body and returns the new code wrapped in NetworkResponse.
     */
    @POST("/mobile/v4/cafeteria/pin/update")
    suspend fun generatePinCode(
        @Body data: Map<String, Int>
    ): NetworkResponse<PinCodeModel, MyCustomServerError>

    /**
     * Returns the processing data directly, so a failed request throws rather than yielding an
     * error value.
     */
    @POST("/mobile/v4/payments/acquiring/orders")
    suspend fun processPayment(@Body paymentBody: PaymentBody): PaymentProcessingData
    //endregion

    //region Support Schedule
    @GET("statement/support")
    suspend fun getSupport(): NetworkResponse<ScheduleModel, MyCustomServerError>
    //endregion
}
