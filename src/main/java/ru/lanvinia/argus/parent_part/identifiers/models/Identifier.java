/*
 * Holds one identifier as the server returns it: its numbers, status code, timestamps, cost and
 * block reason, plus an ordered list of Option entries that decide which detail rows the list
 * adapter shows under it. The public constructor seeds those options and leaves out the numbers
 * and cost rows when Config.Companion.isNijnii() is true; the repository appends a button option
 * later. Getters turn raw fields into display values: the status into string and color resource
 * ids, timestamps into formatted text, and numbers into masked forms. Both classes are Parcelable
 * and write and read their fields in one fixed order.
 */
package ru.lanvinia.argus.parent_part.identifiers.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;

public class Identifier implements Parcelable {

    /**
     * Status codes as stored in status. getStatusStr, getStatusColor, the adapter and the
     * repository compare against these.
     */
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_WAIT_PAY = 0;
    public static final int STATUS_WITHDRAW = -2;
    public static final int STATUS_BLOCKED = -1;

    private ArrayList<Option> options =  new ArrayList<>();
    private String reason;
    private int id;
    private String main_number;
    private String w34;
    private String w26;
    private String digits;
    private int status;
    private String created_at;
    private String status_updated_at;
    private double cost;

    /**
     * Option order here is the order of child rows: numbers, date, status date, cost. Only date
     * and status date are added when isNijnii is true.
     */
    public Identifier(){
        if(!Config.Companion.isNijnii()) {
            options.add(new Option(Option.TYPE_NUMBERS));
        }
        options.add(new Option(Option.TYPE_DATE));
        options.add(new Option(Option.TYPE_STATUS_DATE));
        if(!Config.Companion.isNijnii()) {
            options.add(new Option(Option.TYPE_COST));
        }
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. This constructor bypasses the
     * default one, so options come only from the parcel.
     */
    protected Identifier(Parcel in) {
        id = in.readInt();
        w34 = in.readString();
        w26 = in.readString();
        status = in.readInt();
        created_at = in.readString();
        status_updated_at = in.readString();
        main_number = in.readString();
        cost = in.readDouble();
        reason = in.readString();
        digits = in.readString();
        options = in.createTypedArrayList(Option.CREATOR);
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    /**
     * When isNijnii is true the number is returned masked by getMaskedNumber; otherwise it is
     * returned as stored.
     */
    public String getMain_number() {
        if(Config.Companion.isNijnii()){
            return getMaskedNumber();
        }
        return main_number;
    }

    public String getMaskedNumber(){
        // Keeps everything from index 14 on. A 17-character number becomes the fixed masked prefix
        // followed by its last 3 characters, and a number of 14 characters or fewer is returned
        // unmasked.
        if(main_number.length() > 14) {
            return "** ** ** ** **" + main_number.substring(14);
        } else {
            return main_number;
        }
    }

    public String getDigits() {
        // Prefixes the stored digits with a masked card layout; for example, digits "1234" gives
        // "**** **** **** 1234".
        return "**** **** **** " + digits;
    }

    public void setMain_number(String main_number) {
        this.main_number = main_number;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getW34() {
        return w34;
    }

    public void setW34(String w34) {
        this.w34 = w34;
    }

    public String getW26() {
        return w26;
    }

    public void setW26(String w26) {
        this.w26 = w26;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getStatus_updated_at() {
        return status_updated_at;
    }

    public void setStatus_updated_at(String status_updated_at) {
        this.status_updated_at = status_updated_at;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    /**
     * Returns a string resource id, not text, and returns -1 for a status outside the four
     * constants.
     */
    public int getStatusStr(){
        switch (status){
            case STATUS_ACTIVE:
                return R.string.active;
            case STATUS_WAIT_PAY:
                return R.string.wait_pay;
            case STATUS_WITHDRAW:
                return R.string.withdraw;
            case STATUS_BLOCKED:
                return R.string.blocked;
        }
        return -1;
    }

    public int getStatusColor(){
        switch (status){
            case STATUS_ACTIVE:
                return R.color.green_500;
            case STATUS_WAIT_PAY:
                return R.color.blue_500;
            case STATUS_WITHDRAW:
                return R.color.grey_500;
            case STATUS_BLOCKED:
                return R.color.red_500;
        }
        return R.color.primaryText;
    }

    public String getUpdateDateString(){
        // Parses the stored timestamp as date and time with a numeric zone offset, then formats it
        // as day, short month name, year with a literal suffix, and hour:minute. Joda's parse
        // throws on a string that does not match the pattern.
        org.joda.time.format.DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        DateTime dt = DateTime.parse(status_updated_at, dtf);

        return dt.toString("dd MMM yyyy'г.' HH:mm");
    }

    public String getDateString(){
        // Uses the same parsing and output format as getUpdateDateString, applied to created_at.
        org.joda.time.format.DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        DateTime dt = DateTime.parse(created_at, dtf);

        return dt.toString("dd MMM yyyy'г.' HH:mm");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must stay in step with the Parcel constructor. A new field has to be added at
     * the same position in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(w34);
        parcel.writeString(w26);
        parcel.writeInt(status);
        parcel.writeString(created_at);
        parcel.writeString(status_updated_at);
        parcel.writeString(main_number);
        parcel.writeDouble(cost);
        parcel.writeString(reason);
        parcel.writeString(digits);
        parcel.writeTypedList(options);
    }

    public static final Creator<Identifier> CREATOR = new Creator<Identifier>() {
        @Override
        public Identifier createFromParcel(Parcel in) {
            return new Identifier(in);
        }

        @Override
        public Identifier[] newArray(int size) {
            return new Identifier[size];
        }
    };

    /**
     * One kind of child row. type is one of the TYPE_ constants, and the adapter matches it
     * case-insensitively.
     */
    public static class Option implements Parcelable {
        public static final String TYPE_NUMBERS = "numbers";
        public static final String TYPE_DATE = "date";
        public static final String TYPE_STATUS_DATE = "status_date";
        public static final String TYPE_COST = "cost";
        public static final String TYPE_BUTTON = "button";
        private String type;

        public Option(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(type);
        }

        protected Option(Parcel in) {
            type = in.readString();
        }

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };
    }
}
