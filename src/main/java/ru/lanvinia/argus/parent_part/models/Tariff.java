/*
 * Describes a tariff with plain fields plus an optional map of cost items keyed by string. When
 * that map is present the tariff counts as a constructor, and its items can be exported as a JSON
 * string or rendered as HTML fragments for display. Each renderer walks the HashMap's keys, so the
 * order of items in the output follows hash order and is not fixed.
 */
package ru.lanvinia.argus.parent_part.models;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class Tariff {
    private int id;
    private String title;
    private String description;
    private String price;
    private String enabled;
    private Subscription subscription;
    private HashMap<String, TariffCost> costDetail;

    public HashMap<String, TariffCost> getCostDetail() {
        return costDetail;
    }

    public void setCostDetail(HashMap<String, TariffCost> costDetail) {
        this.costDetail = costDetail;
    }

    /**
     * True whenever costDetail has been set to a non-null map, even an empty one.
     */
    public boolean isConstructor() {
        return this.costDetail != null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * Builds one JSON object per key, holding the title, state and price from its TariffCost, and
     * stores it under the original key. If put throws JSONException, the error is logged and the
     * object built so far is returned.
     */
    public String getJSONCostDetail() {
        JSONObject value = new JSONObject();
        try {
            for(String key : this.costDetail.keySet()) {
                JSONObject item = new JSONObject();
                item.put("title", this.costDetail.get(key).getTitle());
                item.put("state", this.costDetail.get(key).getState());
                item.put("price", this.costDetail.get(key).getCost());
                value.put(key, item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return value.toString();
    }

    /**
     * Lists only items whose state is true, each as a bold title followed by its cost, joined by
     * <br> with no leading break. For enabled items A costing 10 and B costing 20 it gives
     * <b>A</b> 10<br><b>B</b> 20, in map order. Returns an empty string when there is no map or no
     * item is enabled.
     */
    public String getOnOptions() {
        String lines = "";
        HashMap<String, TariffCost> c = this.getCostDetail();

        if (c == null) {
            return "";
        }

        Set<String> set = this.getCostDetail().keySet();
        for(String s : set) {
            TariffCost tariffCost = this.getCostDetail().get(s);

            if (tariffCost.getState()) {
                if (!lines.isEmpty()) {
                    lines += "<br>";
                }

                lines += "<b>" + tariffCost.getTitle() + "</b> " + tariffCost.getCost();
            }
        }

        return lines ;
    }

    /**
     * Renders every item, using one font colour for enabled entries and another for disabled ones.
     * Each entry begins with <br>, so a non-empty result starts with a line break.
     */
    public String getAllCostMultiColor() {
        String html = "";
        HashMap<String, TariffCost> c = this.getCostDetail();

        if (c == null) {
            return "";
        }

        Set<String> set = this.getCostDetail().keySet();
        for(String s : set) {


            TariffCost tariffCost = this.getCostDetail().get(s);
            if (tariffCost.getState()) {
                html += "<br> <font color='#388E3C'> <b>" + tariffCost.getTitle() + "</b> " + tariffCost.getCost() + " </font>";
            } else {
                html += "<br> <font color='#9E9E9E'> <b>" + tariffCost.getTitle() + "</b> " + tariffCost.getCost() + " </font>";
            }
        }

        return html;
    }
}
