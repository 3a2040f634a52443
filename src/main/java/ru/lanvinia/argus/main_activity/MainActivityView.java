/*
 * Callbacks through which the main screen receives offers, login and balance results, an email
 * prompt, and notices to refresh event and cart counts.
 */
package ru.lanvinia.argus.main_activity;

import java.util.ArrayList;

import org.json.JSONObject;

import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.offers.Offer;

public interface MainActivityView extends BaseView {



    void setOffers(ArrayList<Offer> offers);
    void setAuthData(JSONObject response);
    void setBalanceData(UserBalancesResponse response);

    void showEnterEmailDialog();

    void updateEventsComplete();

    void updateCartCount();
}
