/*
 * Read-only holder of a presence flag, a free_period count and a float cost; it has no setters.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.models;

public class FreePeriodData {
    private boolean present;
    private int free_period;
    private float cost;

    public boolean isPresent() {
        return present;
    }

    public int getFree_period() {
        return free_period;
    }

    public float getCost() {
        return cost;
    }
}
