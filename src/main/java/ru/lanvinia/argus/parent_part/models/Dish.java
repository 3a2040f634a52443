package ru.lanvinia.argus.parent_part.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A dish: a menu item of the old menu (with its sub-dishes in items when it is a complex) and a
 * line of a purchase or an order. Field names are the JSON keys. It travels inside OnePurchase's
 * Parcel, so writeToParcel and the Parcel constructor keep one field order.
 */
public class Dish implements Parcelable {
    private String guid;
    private String title;
    private String portion;
    private Double cost;
    private int count;
    private double total;
    private double subsidy;
    // 0 a dish, 1 a complex (as in an order's items)
    private int type;
    private ArrayList<Dish> items = new ArrayList<>();
    private boolean available;
    private boolean free_for_sale;
    private transient boolean select;

    public Dish() {
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPortion() {
        return portion;
    }

    public void setPortion(String portion) {
        this.portion = portion;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(double subsidy) {
        this.subsidy = subsidy;
    }

    public int getType() {
        return type;
    }

    public ArrayList<Dish> getItems() {
        return items;
    }

    public void setItems(ArrayList<Dish> items) {
        this.items = items;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** The first portion of a free-for-sale dish is not charged. */
    public boolean getFreeForSale() {
        return free_for_sale;
    }

    /** A complex is sent with type 1; in a menu it is the dish that has sub-dishes. */
    public boolean isComplex() {
        return type == 1 || (items != null && !items.isEmpty());
    }

    protected Dish(Parcel in) {
        this.guid = in.readString();
        this.title = in.readString();
        this.portion = in.readString();
        this.cost = (Double) in.readValue(Double.class.getClassLoader());
        this.count = in.readInt();
        this.total = in.readDouble();
        this.subsidy = in.readDouble();
        this.type = in.readInt();
        this.items = new ArrayList<>();
        in.readList(this.items, Dish.class.getClassLoader());
        this.available = in.readByte() != 0;
        this.free_for_sale = in.readByte() != 0;
        this.select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guid);
        dest.writeString(this.title);
        dest.writeString(this.portion);
        dest.writeValue(this.cost);
        dest.writeInt(this.count);
        dest.writeDouble(this.total);
        dest.writeDouble(this.subsidy);
        dest.writeInt(this.type);
        dest.writeList(this.items);
        dest.writeByte(this.available ? (byte) 1 : (byte) 0);
        dest.writeByte(this.free_for_sale ? (byte) 1 : (byte) 0);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Dish> CREATOR = new Creator<Dish>() {
        @Override
        public Dish createFromParcel(Parcel source) {
            return new Dish(source);
        }

        @Override
        public Dish[] newArray(int size) {
            return new Dish[size];
        }
    };
}
