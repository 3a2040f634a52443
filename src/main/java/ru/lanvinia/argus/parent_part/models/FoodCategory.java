package ru.lanvinia.argus.parent_part.models;

import java.util.ArrayList;

/**
 * A complex of the old menu: one price for the dishes in items. Field names are the JSON keys.
 */
public class FoodCategory {
    private String guid;
    private String title;
    private double cost;
    private boolean available;
    private ArrayList<Dish> items = new ArrayList<>();

    public String getGuid() {
        return guid;
    }

    public String getTitle() {
        return title;
    }

    public double getCost() {
        return cost;
    }

    public boolean isAvailable() {
        return available;
    }

    public ArrayList<Dish> getItems() {
        return items;
    }
}
