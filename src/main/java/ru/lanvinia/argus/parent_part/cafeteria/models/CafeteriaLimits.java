package ru.lanvinia.argus.parent_part.cafeteria.models;

/**
 * Reply of GET cafeteria/purchases/daily/total: spent today and still available to spend today.
 */
public class CafeteriaLimits {
    private double total;
    private double available;
}
