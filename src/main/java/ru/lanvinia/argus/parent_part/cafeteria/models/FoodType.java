package ru.lanvinia.argus.parent_part.cafeteria.models;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.models.Dish;

/**
 * A section of the old menu: its name and its dishes.
 */
public class FoodType {
    private String name;
    private ArrayList<Dish> dishes = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Dish> getDishes() {
        return dishes;
    }

    public void setDishes(ArrayList<Dish> dishes) {
        this.dishes = dishes;
    }
}
