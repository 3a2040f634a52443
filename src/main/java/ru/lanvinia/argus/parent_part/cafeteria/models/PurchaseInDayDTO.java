package ru.lanvinia.argus.parent_part.cafeteria.models;

import java.util.ArrayList;
import java.util.Collection;

import ru.lanvinia.argus.parent_part.models.OnePurchase;

/**
 * One day of GET cafeteria/purchases/subsidies: the subsidised sum of the day and its purchases.
 */
public class PurchaseInDayDTO {
    private double total;
    private ArrayList<OnePurchase> purchases = new ArrayList<>();

    public double getTotal() {
        return total;
    }

    public Collection<OnePurchase> getPurchases() {
        return purchases;
    }
}
