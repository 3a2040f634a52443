/*
 * Holds the flags and figures of a tariff subscription. Most fields have only setters, so outside
 * code can read back just the status and the number of test days.
 */
package ru.lanvinia.argus.parent_part.models;

/**
 * The student's subscription to a tariff, as the tariffs response gives it. status is one of the
 * STATUS_* values.
 */
public class Subscription {
    public static final int STATUS_NOT_ACTIVE = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_PAUSE = 2;

    private int id;
    /**
     * Defaults to 0, which is STATUS_NOT_ACTIVE, until setStatus is called.
     */
    private int status;
    private int test_days;
    private boolean needPay;
    private boolean not_enough_balance;
    /**
     * The daily price is kept as given text, and nothing here converts it to a number.
     */
    private String pricePerDay;

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTest_days() {
        return test_days;
    }

    public void setTest_days(int test_days) {
        this.test_days = test_days;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public void setNot_enough_balance(boolean not_enough_balance) {
        this.not_enough_balance = not_enough_balance;
    }

    public void setPricePerDay(String pricePerDay) {
        this.pricePerDay = pricePerDay;
    }
}
