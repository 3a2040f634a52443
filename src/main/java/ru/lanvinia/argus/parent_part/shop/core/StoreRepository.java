/*
 * Wraps the shop calls to the remote API, and each Observable it returns goes through
 * applySchedulers from BaseRepository. Store settings come from a single call. The cart item count
 * needs two chained calls: the saved settings first supply the cart id, then the cart itself is
 * fetched with the stored account token as the Authorization header.
 */
package ru.lanvinia.argus.parent_part.shop.core;

import java.util.HashMap;

import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.shop.basket.models.CartResponse;
import ru.lanvinia.argus.parent_part.shop.basket.models.SettingsResponse;

import rx.Observable;
import rx.functions.Func1;

public class StoreRepository extends BaseRepository {

    public StoreRepository() {
    }

    public Observable<StoreSettings> loadStoreSettings(){
        return api.loadStoreSettings().compose(applySchedulers());
    }

    /**
     * Emits the number of products in the saved cart, or 0 when the cart response has no items
     * list.
     */
    public Observable<Integer> getItemsCartCount(){
        return api.getSavedCart().flatMap(new Func1<SettingsResponse, Observable<CartResponse>>() {
            @Override
            public Observable<CartResponse> call(SettingsResponse settingsResponse) {
                // Each level is checked in turn because the settings response may lack its common
                // part, its shop part or the cart id.
                if (settingsResponse.getCommon() != null && settingsResponse.getCommon().getShop() != null && settingsResponse.getCommon().getShop().getCartId() != null){
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", StoreSettings.cacheModel.getAccount_token());
                    return api.getCurrentCart("https://store.example/api/cart", settingsResponse.getCommon().getShop().getCartId(), headers);
                }
                return null;
            }
        }).map(new Func1<CartResponse, Integer>() {
            @Override
            public Integer call(CartResponse cartResponse) {
                if (cartResponse.getData().getCart_items() != null){
                    return cartResponse.getData().getProductsCount();
                }
                return 0;
            }
        }).compose(applySchedulers());
    }
}
