package ru.lanvinia.argus.parent_part.cafeteria_settings.models;

import java.util.HashMap;

/**
 * Reply of GET balances: the parent's money and each child's cafeteria balance by student id.
 */
public class CafeteriaBalance {
    private double money;
    private HashMap<Integer, Double> children;

    public double getMoney() {
        return money;
    }

    public HashMap<Integer, Double> getChildren() {
        return children;
    }
}
