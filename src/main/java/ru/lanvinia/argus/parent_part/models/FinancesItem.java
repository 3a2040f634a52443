/*
 * Holds one operation whose title, comment and total are fixed at construction. Only the time can
 * be set later, and it stays null until setDateTime is called.
 */
package ru.lanvinia.argus.parent_part.models;

import org.joda.time.DateTime;

/**
 * One operation of a finances day: a purchase (negative total) or a payment (positive total).
 */
public class FinancesItem {
    private final String title;
    private final String comment;
    /**
     * The sign gives the kind of operation: -120.0 is a purchase and 500.0 a payment.
     */
    private final double total;
    private DateTime dateTime;

    public FinancesItem(String title, String comment, double total) {
        this.title = title;
        this.comment = comment;
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public double getTotal() {
        return total;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }
}
