/*
 * Holds one day's finance figures as plain fields with a getter and setter for each. Expenses and
 * payments are numbers, the balances before and after the day are kept as strings, and the day's
 * operations are kept in a list that starts empty.
 */
package ru.lanvinia.argus.parent_part.models;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * One day of the cafeteria finances: expenses and payments of the day, the balance before and
 * after it, and the operations of the day.
 */
public class FinancesByDay {
    private DateTime dateTime;
    private double expences;
    private double payments;
    /**
     * Both balances are stored as text, unlike expences and payments, so any arithmetic on them
     * needs parsing first.
     */
    private String balancesBefore;
    private String balancesAfter;
    /**
     * Starts as an empty list rather than null, so getItems returns a list until setItems is given
     * null.
     */
    private ArrayList<FinancesItem> items = new ArrayList<>();

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public double getExpences() {
        return expences;
    }

    public void setExpences(double expences) {
        this.expences = expences;
    }

    public double getPayments() {
        return payments;
    }

    public void setPayments(double payments) {
        this.payments = payments;
    }

    public String getBalancesBefore() {
        return balancesBefore;
    }

    public void setBalancesBefore(String balancesBefore) {
        this.balancesBefore = balancesBefore;
    }

    public String getBalancesAfter() {
        return balancesAfter;
    }

    public void setBalancesAfter(String balancesAfter) {
        this.balancesAfter = balancesAfter;
    }

    public ArrayList<FinancesItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<FinancesItem> items) {
        this.items = items;
    }
}
