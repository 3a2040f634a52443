/*
 * Holds one purchase record with its line items, total, status codes and presale details, and
 * turns its stored timestamp strings into formatted or parsed date values. The status and presale
 * state together pick a display colour through Android resources. The object is Parcelable: the
 * Parcel constructor, writeToParcel and readFromParcel all move the same thirteen fields in one
 * fixed order, so adding or reordering a field means changing all three together.
 */
package ru.lanvinia.argus.parent_part.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import ru.lanvinia.argus.R;

public class OnePurchase implements Parcelable {
    private String submitter;
    private String datetime;
    private Double total;
    private int id;
    private int presale_status;
    private String presale_time;
    private String action_message;
    /**
     * Values compared against presale_status; only PRESALE_STATUS_IN_PROCESS changes the colour
     * chosen in getStatusColor.
     */
    public static final int PRESALE_STATUS_UNKNOWN = 0;
    public static final int PRESALE_STATUS_IN_PROCESS = 1;
    public static final int PRESALE_STATUS_IN_COMPLETE = 2;
    private String guid;

    /**
     * Starts as an empty list, so getDishCount returns 0 on a fresh object instead of failing.
     */
    private ArrayList<Dish> items = new ArrayList<>();
    private int status;
    private int sale_point_id;
    private int building_id;
    /**
     * Public and has no accessors, yet it still travels through the Parcel as a single byte.
     */
    public boolean for_order;

    public int getSale_point_id() {
        return sale_point_id;
    }

    public void setSale_point_id(int sale_point_id) {
        this.sale_point_id = sale_point_id;
    }

    public OnePurchase() {
    }

    public int getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getPresaleStatus() {
        return presale_status;
    }

    public void setPresaleStatus(int presale_status) {
        this.presale_status = presale_status;
    }

    public String getPresaleTime() {
        return presale_time;
    }

    /**
     * Expects presale_time to have a space and a numeric offset after the seconds, for example a
     * time part of 14:05:30 +0300. The instant is then printed as HH:mm in the device's default
     * time zone, which gives 14:05 on a device at +0300. A string that does not match logs the
     * ParseException and returns null, so callers must handle null.
     */
    public String getShortPresaleTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
        SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm");
        try {
            return sf2.format(sf.parse(getPresaleTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return null;
    }

    public void setPresaleTime(String presale_time) {
        this.presale_time = presale_time;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setAction_message(String action_message) {
        this.action_message = action_message;
    }

    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubmitter() {
        return submitter;
    }

    public void setSubmitter(String submitter) {
        this.submitter = submitter;
    }

    public String getSourceDateTime() {
        return datetime;
    }

    /**
     * Falls back to the current moment when parsing fails, so a bad datetime string shows up as
     * now instead of throwing. The pattern has no zone, so the value is read in the default zone.
     */
    public DateTime getDateTime() {
        DateTime dt = new DateTime();

        try {
            dt = DateTime.parse(datetime, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dt;
    }

    /**
     * Uses the same pattern and the same fallback to the current time as getDateTime, but returns
     * a java.util.Date.
     */
    public Date getDate() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            return sf.parse(datetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Date();
    }

    public int getDishCount() {
        return items.size();
    }

    /**
     * Returns the live list, so any change the caller makes alters this purchase and its dish
     * count.
     */
    public ArrayList<Dish> getItems() {
        return items;
    }

    public void setItems(ArrayList<Dish> items) {
        this.items = items;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A status of -1 is checked before the presale state, so it stays red even while a presale is
     * in process. Otherwise an in-process presale is purple whatever the status. Only after that
     * does the switch map 0 to orange, 1 to green and any other value to grey; for example, status
     * 0 with presale status 2 gives orange.
     */
    public int getStatusColor(Context ctx) {
        if (this.status == -1) {
            return ContextCompat.getColor(ctx, R.color.red_500);
        }

        if (getPresaleStatus() == PRESALE_STATUS_IN_PROCESS) {
            return ContextCompat.getColor(ctx, R.color.purple_500);
        }
        switch (this.status) {
            case -1:
                return ContextCompat.getColor(ctx, R.color.red_500);
            case 0:
                return ContextCompat.getColor(ctx, R.color.orange_500);
            case 1:
                return ContextCompat.getColor(ctx, R.color.green_500);
            default:
                return ContextCompat.getColor(ctx, R.color.grey_500);
        }
    }

    public static final Creator<OnePurchase> CREATOR = new Creator<OnePurchase>() {
        @Override
        public OnePurchase createFromParcel(Parcel source) {
            return new OnePurchase(source);
        }

        @Override
        public OnePurchase[] newArray(int size) {
            return new OnePurchase[size];
        }
    };

    public String getAction_message() {
        return action_message;
    }

    protected OnePurchase(Parcel in) {
        this.submitter = in.readString();
        this.datetime = in.readString();
        // Read with readValue because writeToParcel uses writeValue, which keeps a null total null
        // instead of turning it into a number.
        this.total = (Double) in.readValue(Double.class.getClassLoader());
        this.id = in.readInt();
        this.presale_status = in.readInt();
        this.presale_time = in.readString();
        this.guid = in.readString();
        this.items = new ArrayList<Dish>();
        // The list is created first because readList fills an existing list rather than returning
        // a new one.
        in.readList(this.items, Dish.class.getClassLoader());
        this.status = in.readInt();
        this.action_message = in.readString();
        this.sale_point_id = in.readInt();
        this.building_id = in.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false, matching the writeByte call
        // in writeToParcel.
        this.for_order = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        dest.writeString(this.submitter);
        dest.writeString(this.datetime);
        dest.writeValue(this.total);
        dest.writeInt(this.id);
        dest.writeInt(this.presale_status);
        dest.writeString(this.presale_time);
        dest.writeString(this.guid);
        dest.writeList(this.items);
        dest.writeInt(this.status);
        dest.writeString(this.action_message);
        dest.writeInt(this.sale_point_id);
        dest.writeInt(this.building_id);
        dest.writeByte(this.for_order ? (byte) 1 : (byte) 0);
    }

    /**
     * Repeats the Parcel constructor's reads on an existing object and replaces every field,
     * including the item list. It must read in the same order that writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {

        this.submitter = source.readString();
        this.datetime = source.readString();
        this.total = (Double) source.readValue(Double.class.getClassLoader());
        this.id = source.readInt();
        this.presale_status = source.readInt();
        this.presale_time = source.readString();
        this.guid = source.readString();
        this.items = new ArrayList<Dish>();
        source.readList(this.items, Dish.class.getClassLoader());
        this.status = source.readInt();
        this.action_message = source.readString();
        this.sale_point_id = source.readInt();
        this.building_id = source.readInt();
        this.for_order = source.readByte() != 0;
    }
}
