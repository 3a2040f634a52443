/*
 * Wraps the shop's HTTP API for the parent side: catalogue, product details, shipping, delivery
 * points, orders, payment and the server-side cart. Nearly every call builds a header map with a
 * Cache-Control value and the shop auth header from StoreSettings.cacheModel, so an account token
 * must be loaded first or the !! throws. Outcomes are wrapped in State success or error, either
 * returned from suspend functions or emitted from cold flows that run on Dispatchers.IO. Cart
 * methods rely on Cart.cachedCart holding the current cart, and getSavedCart decides which cart id
 * is used. repeatOrder and createNewOrder chain the lower-level remove and add calls.
 */
package ru.lanvinia.argus.parent_part.shop.catalog.models

import android.util.Log
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import ru.lanvinia.argus.core.BaseRepositoryKt
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.basket.models.CartResponse
import ru.lanvinia.argus.parent_part.shop.basket.models.SavedCartResponse
import ru.lanvinia.argus.parent_part.shop.basket.models.SavedShop
import ru.lanvinia.argus.parent_part.shop.basket.models.SettingsResponse
import ru.lanvinia.argus.parent_part.shop.checkout.models.DeliveryPoint
import ru.lanvinia.argus.parent_part.shop.checkout.models.DeliveryPointsResponse
import ru.lanvinia.argus.parent_part.shop.checkout.models.NewOrderBody
import ru.lanvinia.argus.parent_part.shop.core.StoreSettings
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderModel
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderResponse
import ru.lanvinia.argus.parent_part.shop.products.adapters.ShippingModel
import ru.lanvinia.argus.parent_part.shop.products.adapters.ShippingResponse
import ru.lanvinia.argus.parent_part.shop.products.models.ProductDetail
import ru.lanvinia.argus.parent_part.shop.products.models.ProductDetailResponse
import ru.lanvinia.argus.parent_part.shop.products.models.ProductResponse
import ru.lanvinia.argus.parent_part.shop.products.models.ShopProduct

/**
 * Read-only calls can reuse cached HTTP responses unless clearCache is set, while cart,
 * order-changing and payment calls always send NO_CACHE.
 */
class ShopRepository : BaseRepositoryKt() {

    /**
     * These path fragments are appended to the shop API base; some methods write their order and
     * cart paths out literally instead.
     */
    companion object {
        const val url_category = "/categories"
        const val url_products = "/products"
        const val url_shipping = "/shipping_methods"
        const val url_orders = "/orders"
        const val url_cart = "/cart"
        const val url_delivery_points = "/delivery_points"
    }

    /**
     * With clearCache false and a category given, the category's children are returned without any
     * request, and null children give an empty list; otherwise the full category list is fetched.
     */
    suspend fun getCategories(offset : Int = 0, category : ShopCategory? = null, clearCache : Boolean = true): State<ArrayList<ShopCategory>> {
        if (!clearCache && category != null) {
            return State.success(ArrayList(category.children ?: listOf()))
        }
        // Unlike the other getters, this one defaults clearCache to true, so a plain call skips
        // the cache; passing false allows responses up to dayCacheTime old.
        val cacheHeaderString = if (clearCache) NO_CACHE else getCacheHeader(dayCacheTime)
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", cacheHeaderString)
        // Throws if the cache model or its account token is null.
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        val response = api.getCategories("https://shop.example/api$url_category", headerMap)
        if (response.isSuccessful) {
            // A successful response with a null body makes this cast throw instead of returning an
            // error state.
            return State.success((response.body() as CategoryResponse).data)
        } else {
            // Only the HTTP status message is carried into the error state, not the response body.
            return State.error(response.message())
        }
    }
    /**
     * The URL nests the slug between the two fragments, e.g. slug "toys" gives
     * ".../api/categories/toys/products"; results may be cached for dayCacheTime.
     */
    suspend fun getShopProducts(categorySlug : String,  offset : Int = 0, clearCache : Boolean = false): State<ArrayList<ShopProduct>> {
        val cacheHeaderString = if (clearCache) NO_CACHE else getCacheHeader(dayCacheTime)
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", cacheHeaderString)
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        val response = api.getProducts("https://shop.example/api$url_category/$categorySlug$url_products", headerMap)
        if (response.isSuccessful) {
            return State.success((response.body() as ProductResponse).data)
        } else {
            return State.error(response.message())
        }
    }
    /**
     * Product details can be served from cache for weekCacheTime, a longer window than product
     * lists.
     */
    suspend fun getProductDetail(productSlug : String,  clearCache : Boolean = false): State<ProductDetail> {
        val cacheHeaderString = if (clearCache) NO_CACHE else getCacheHeader(weekCacheTime)
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", cacheHeaderString)
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        val response = api.getProductDetail("https://shop.example/api$url_products/$productSlug", headerMap)
        if (response.isSuccessful) {
            return State.success((response.body() as ProductDetailResponse).data)
        } else {
            return State.error(response.message())
        }
    }
    /**
     * Shipping methods use the same week-long cache window as product details.
     */
    suspend fun getShippingVariants(clearCache : Boolean = false): State<ArrayList<ShippingModel>> {
        val cacheHeaderString = if (clearCache) NO_CACHE else getCacheHeader(weekCacheTime)
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", cacheHeaderString)
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        val response = api.getShipping("https://shop.example/api$url_shipping", headerMap)
        return if (response.isSuccessful) {
            State.success((response.body() as ShippingResponse).data)
        } else {
            State.error(response.message())
        }
    }

    /**
     * Needs both account_token and account_uuid in the cache model; the uuid goes to the API call
     * as a separate argument.
     */
    suspend fun getOrders(clearCache : Boolean = false): State<ArrayList<OrderModel>> {
        val cacheHeaderString = if (clearCache) NO_CACHE else getCacheHeader(weekCacheTime)
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", cacheHeaderString)
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        val response = api.getOrders("https://shop.example/api/orders",
            headerMap, StoreSettings.cacheModel!!.account_uuid!!
        )
        return if (response.isSuccessful) {
            State.success((response.body() as OrderResponse).data)
        } else {
            State.error(response.message())
        }
    }

    /**
     * On success the response is read as an OrderResponse, so the caller receives the order list
     * returned by the server.
     */
    suspend fun cancelOrder(orderUuid : String): State<ArrayList<OrderModel>> {
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", NO_CACHE)
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        val response = api.cancelOrders("https://shop.example/api/orders/$orderUuid/cancel",
            headerMap
        )
        return if (response.isSuccessful) {
            State.success((response.body() as OrderResponse).data)
        } else {
            State.error(response.message())
        }
    }

    // Empties the cached cart, then fills it with the items of the given order
    suspend fun repeatOrder(orderModel : OrderModel): State<Cart> {
        // Every request here bypasses the cache, since the cart changes between calls.
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", NO_CACHE)
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        // The cart id is read once before the removals; Cart.cachedCart must be set or this
        // throws.
        val cartId = Cart.cachedCart!!.id
        val currentCart = Cart.cachedCart!!.cart_items ?: listOf()
        // Each item is removed by setting its quantity to 0, which also deletes it; the first
        // failure is returned at once, leaving the cart partly emptied.
        for (model in currentCart) {
            val cartResponse = removeProductFromCart(cartId!!, model.id, 0)
            if (cartResponse is State.Error) {
                return cartResponse
            }
        }
        // Exceptions from adding items are printed and the loop stops, while error states returned
        // by addProductToCart are ignored; the cart id is re-read from Cart.cachedCart on each
        // pass.
        try {
            for (item in orderModel.order_items ?: listOf()) {
                val productVariantId = item.variant_id
                addProductToCart(productVariantId, Cart.cachedCart!!.id!!, item.quantity)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        // The result is a fresh load of the cart, so it reflects whichever additions actually went
        // through.
        return getSavedCart()
     }

    /**
     * Nothing is requested until the flow is collected, and then exactly one state is emitted;
     * shipping method 3 gives ".../shipping_methods/3/delivery_points".
     */
    fun getDeliveryPoints(shippingMethodId: Int) : Flow<State<ArrayList<DeliveryPoint>>> {
        return flow {
            val headerMap = HashMap<String, String>()
            headerMap.put("Cache-Control", NO_CACHE)
            headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
            val response = api.getDeliveryPoints("https://shop.example/api$url_shipping/$shippingMethodId$url_delivery_points",
                headerMap
            )
            if (response.isSuccessful) {
                emit(State.success((response.body() as DeliveryPointsResponse).data))
            } else {
                emit(State.error(response.message()))
            }
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Collectors first see Loading; after a successful order they get the states from
     * removeAllItemsFromCart, and after a failed one a single error.
     */
    fun createNewOrder(body: NewOrderBody) : Flow<State<Cart>> {
        return flow {
            emit(State.Loading())
            val headerMap = HashMap<String, String>()
            headerMap.put("Cache-Control", NO_CACHE)
            headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
            val response = api.createNewOrder("https://shop.example/api$url_orders",
                headerMap, body
            )
            if (response.isSuccessful) {
                emitAll(removeAllItemsFromCart())
            } else {
                emit(State.error(response.message()))
            }
        }.flowOn(Dispatchers.IO)
    }

    // Loads the saved cart; when no cart id is saved yet, a new one is created and stored
    suspend fun getSavedCart(): State<Cart> {
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", NO_CACHE)
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        // The account settings are fetched first, only to read a previously saved cart id.
        val response = api.getSavedCart()
        return if (response.isSuccessful) {
            val settingsResponse = (response.body() as SettingsResponse?)
            val savedCartId = settingsResponse?.common?.shop?.cartId
            // A new lowercase UUID is made on every call but used only when no saved id exists.
            val generatedCartId = UUID.randomUUID().toString().lowercase()
            val cartIdToUse = savedCartId ?: generatedCartId
            // The cart is fetched with whichever id was chosen; a failure here returns an error
            // without saving anything.
            val cartResponse = api.getCurrentCart("https://shop.example/api$url_cart", headerMap, cartIdToUse)
            if (cartResponse.isSuccessful) {
                // Only a generated id is written back to the settings, so later calls find it as
                // the saved id.
                if (savedCartId == null) {
                    val savedResponse = api.saveNewCart(SettingsResponse(SavedCartResponse(SavedShop(generatedCartId))))
                    if (savedResponse.isSuccessful) {
                        State.success((cartResponse.body() as CartResponse).data)
                    } else {
                        // When saving the id fails, the cart is fetched once more with the
                        // generated id and that result is returned.
                        val currentCartResponse = api.getCurrentCart("https://shop.example/api$url_cart", headerMap, generatedCartId)
                        if (currentCartResponse.isSuccessful) {
                            State.success((currentCartResponse.body() as CartResponse).data)
                        } else {
                            State.error(currentCartResponse.message())
                        }
                    }
                } else {
                    State.success((cartResponse.body() as CartResponse).data)
                }
            } else {
                State.error(cartResponse.message())
            }
        } else {
            State.error(response.message())
        }
    }

    /**
     * Both fields are sent as strings; the default quantity of 1 adds one unit, and the server's
     * updated cart is returned.
     */
    suspend fun addProductToCart(variantId : Int, cartId : String, quantity : Int = 1): State<Cart> {
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", NO_CACHE)
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        val requestsMap = HashMap<String, String>()
        requestsMap["variant_id"] = variantId.toString()
        requestsMap["quantity"] = quantity.toString()
        val response = api.addProductToCart("https://shop.example/api/carts/$cartId/cart_items",
            headerMap, requestsMap)
        return if (response.isSuccessful) {
            State.success((response.body() as CartResponse).data)
        } else {
            State.error(response.message())
        }
    }

    /**
     * The quantity is always updated first; for newCount 0 the item is then also deleted and the
     * cart from the delete response is returned.
     */
    suspend fun removeProductFromCart(cartId : String, productCartUuid : String, newCount : Int): State<Cart> {
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", NO_CACHE)
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        val requestsMap = HashMap<String, String>()
        requestsMap["quantity"] = newCount.toString()
        var response = api.updateProductCountIntoCart("https://shop.example/api/carts/$cartId/cart_items/$productCartUuid",
            headerMap, requestsMap)
        if (response.isSuccessful) {
            if (newCount == 0) {
                try {
                   val deleteResponse = api.removeProductFromCart(
                        "https://shop.example/api/carts/$cartId/cart_items/$productCartUuid",
                        headerMap
                    )
                    return if (deleteResponse.isSuccessful) {
                        State.success((deleteResponse.body() as CartResponse).data)
                    } else {
                        State.error(deleteResponse.message())
                    }
                } catch (e : Exception) {
                    // If the delete throws, the exception is only logged and the method falls
                    // through to return the cart from the earlier quantity update.
                    Log.e("aa", e.toString())
                }
            }
        } else {
            return State.error(response.message())
        }

        // Reached for any non-zero count, e.g. newCount 2 only updates the quantity and returns
        // the cart from that response.
        return State.success((response.body() as CartResponse).data)
    }

    /**
     * Deletes every item of the cached cart one by one; a failed delete emits an error but the
     * loop continues with the next item.
     */
    fun removeAllItemsFromCart(): Flow<State<Cart>> {
        return flow {
            val headerMap = HashMap<String, String>()
            headerMap.put("Cache-Control", NO_CACHE)
            headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
            val cachedCart = Cart.cachedCart!!
            var response : Response<*>? = null
            val cartId = cachedCart.id
            // A null item list counts as empty: no request is made, response stays null and the
            // flow completes without emitting anything.
            val items = cachedCart.cart_items ?: listOf()
            for (item in items) {
                response = api.removeProductFromCart(
                    "https://shop.example/api/carts/$cartId/cart_items/${item.id}",
                    headerMap
                )
                if (!response.isSuccessful) {
                    emit( State.error(response.message()))
                }
            }
            // Success is emitted only if the last delete succeeded, using its cart; e.g. with
            // three items where the second fails, collectors get one error and then the cart from
            // the third delete.
            if (response != null && response.isSuccessful) {
                emit( State.success((response.body() as CartResponse).data))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun payOrder(orderUuid: String): State<String> {
        val headerMap = HashMap<String, String>()
        headerMap.put("Cache-Control", NO_CACHE)
        headerMap[SHOP_AUTH_HEADER] = StoreSettings.cacheModel!!.account_token!!
        val response = api.payOrder("https://shop.example/api$url_orders/$orderUuid/pay", headerMap)
        return if (response.isSuccessful) {
            // The body is read as a map whose "data" entry holds "formUrl"; if either is missing,
            // the cast to String throws instead of producing an error state.
            val data = (response.body() as HashMap<*, *>).get("data") as HashMap<*, *>?
            State.success(data?.get("formUrl") as String)
        } else {
            // A failed payment request returns only the HTTP status message.
            State.error(response.message())
        }
    }
}
