package ru.lanvinia.argus.parent_part.models;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * The purchases of one day: the day's sum, and its individual and complex purchases when the
 * detail of the day is loaded.
 */
public class PurchaseInDay {
    private DateTime date;
    private double sum;
    public ArrayList<OnePurchase> individualPurchase = new ArrayList<>();
    public ArrayList<OnePurchase> complexPurchase = new ArrayList<>();

    public PurchaseInDay() {
    }

    public PurchaseInDay(DateTime date, double sum) {
        this.date = date;
        this.sum = sum;
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }
}
