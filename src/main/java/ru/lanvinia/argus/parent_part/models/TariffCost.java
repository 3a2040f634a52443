package ru.lanvinia.argus.parent_part.models;

/**
 * One option of a constructor tariff: its price, the key it is listed under in the tariff's
 * details, whether it is switched on, and its title.
 */
public class TariffCost {
    private String cost;
    private String moveId;
    private boolean state;
    private String title;

    public TariffCost(String cost, String moveId, boolean state, String title) {
        this.cost = cost;
        this.moveId = moveId;
        this.state = state;
        this.title = title;
    }

    public String getCost() {
        return cost;
    }

    public boolean getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }
}
