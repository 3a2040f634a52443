/*
 * Carries an order: the buying student, the sale point and building, the time as text, the order's
 * guid and the lines bought. Plain getters and setters fill it. The items list has no setter, so
 * lines are added to the list that getItems returns.
 */
package ru.lanvinia.argus.parent_part.cafeteria.models;

import java.util.ArrayList;

/**
 * Body of POST cafeteria/purchase: the field names are the JSON keys. Status 0 creates the order
 * with this guid, -1 deletes it.
 */
public class CafeteriaOrder {
    private int status;
    private String guid;
    private int sale_point_id;
    private int building_id;
    private int studentId;
    private String time;
    /**
     * Starts empty and is never replaced, so getItems never returns null and always hands back
     * this same list.
     */
    private ArrayList<OrderItem> items = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getSale_point_id() {
        return sale_point_id;
    }

    public void setSale_point_id(int sale_point_id) {
        this.sale_point_id = sale_point_id;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this order.
     */
    public ArrayList<OrderItem> getItems() {
        return items;
    }

    /**
     * A line of the order: n portions of the dish or complex (type 1) with this guid, at cost each.
     */
    public static class OrderItem {
        /**
         * The number of portions on the line, set by the caller; the class accepts any int.
         */
        private int n;
        private String guid;
        private double cost;
        private int type;

        public int getN() {
            return n;
        }

        public void setN(int n) {
            this.n = n;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
