/*
 * Holds cafeteria limit switches and amounts as public fields; both daily limits are nullable
 * Integers, each paired with its own boolean enable flag.
 */
package ru.lanvinia.argus.parent_part.cafeteria_settings.models;

public class CafeteriaLimitSettings {
    public boolean enablePresalesTime;
    public boolean enablePresales;
    public boolean paymentOrdersEnabled;
    public Integer studentDailyLimit;
    public boolean studentDailyLimitEnabled;
    public Integer schoolDailyLimit;
    public boolean schoolDailyLimitEnabled;
}
