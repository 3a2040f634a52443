package ru.lanvinia.argus.parent_part.offers;

import java.util.ArrayList;
import java.util.HashMap;

import ru.lanvinia.argus.parent_part.models.BaseRepository;

import rx.Observable;

/**
 * The account's public offers and their acceptance.
 */
public class OfferRepository extends BaseRepository {

    /**
     * The server groups offers twice (group, then offer id); the groups are flattened into one
     * list in the server's order.
     */
    public Observable<ArrayList<Offer>> getOffers() {
        return api.getOffers()
                .map(groups -> {
                    ArrayList<Offer> offers = new ArrayList<>();
                    for (HashMap<Integer, Offer> group : groups.values()) {
                        offers.addAll(group.values());
                    }
                    return offers;
                })
                .compose(applySchedulers());
    }

    public Observable<Object> offerAccepted(int id) {
        return api.offerAccepted(id).compose(applySchedulers());
    }
}
