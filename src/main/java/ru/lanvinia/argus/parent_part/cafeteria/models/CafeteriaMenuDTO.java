/*
 * Holds a parsed menu reply: dishes grouped under a string section key, plus a list of complexes.
 */
package ru.lanvinia.argus.parent_part.cafeteria.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.lanvinia.argus.parent_part.models.Dish;
import ru.lanvinia.argus.parent_part.models.FoodCategory;

/**
 * Reply of GET cafeteria/menu: the dishes by section, and the complexes.
 */
public class CafeteriaMenuDTO {
    /**
     * Has no initial value, so it stays null when never set, while complexes defaults to an empty
     * list.
     */
    private Map<String, ArrayList<Dish>> items;
    private List<FoodCategory> complexes = new ArrayList<>();

    public Map<String, ArrayList<Dish>> getItems() {
        return items;
    }

    public List<FoodCategory> getComplexes() {
        return complexes;
    }
}
