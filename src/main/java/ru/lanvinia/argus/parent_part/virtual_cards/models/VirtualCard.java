/*
 * Virtual card data for a student device, which is passed between Android components as a
 * Parcelable. Besides plain getters, it maps the integer status to a display string and a colour
 * resource. It reformats the stored timestamps into day, month and year text, and it builds a
 * pair-reversed form of the W34 number.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.models;

import android.os.Parcel;
import android.os.Parcelable;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.OtherUtil;

public class VirtualCard implements Parcelable {
    private int id;
    private String status_updated_at;
    private String created_at;
    private String w34;
    private String w26;
    private String main_number;
    private float cost;
    private String expired_at;
    /**
     * Holds one of the STATUS_ constants below; any other value is shown as unknown.
     */
    private int status;
    private int radius_from;
    private int radius_to;

    public final static int STATUS_BLOCKED = -1;
    public final static int STATUS_WAIT_PAY = 0;
    public final static int STATUS_ACTIVE = 1;
    public final static int STATUS_DELETED = -2;

    public String getExpired_at() {
        return expired_at;
    }

    /**
     * OtherUtil.changeFormat converts from the zoned ISO-like pattern to dd.MM.yyyy, so the time
     * of day and the zone are dropped from the displayed text.
     */
    public String getCreatedFormatDate() {
        return OtherUtil.changeFormat(created_at, "yyyy-MM-dd'T'HH:mm:ssZ","dd.MM.yyyy");
    }
    public String getStatusUpdateFormatDate() {
        return OtherUtil.changeFormat(status_updated_at, "yyyy-MM-dd'T'HH:mm:ssZ","dd.MM.yyyy");
    }

    public String getExpiredFormatDate() {
        return OtherUtil.changeFormat(expired_at,"yyyy-MM-dd'T'HH:mm:ssZ","dd.MM.yyyy");
    }

    /**
     * Strips the spaces from w34, then walks it in two-character steps from the end, appending
     * each pair in its own order. This reverses the order of the pairs: "12 34 56" becomes
     * "123456", and i = 5, 3 and 1 append "56", "34" and "12", giving "563412". The number must
     * have an even count of characters once the spaces are removed.
     */
    public String getNumberForEsmart() {
        StringBuffer buffer = new StringBuffer();
        String number = w34.replace(" ", "");
        for (int i = number.length() - 1; i >= 0; i = i - 2) {
            buffer.append(number.substring(i - 1, i)).append(number.substring(i, i + 1));
        }
        return buffer.toString();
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

    public String getW26() {
        return w26;
    }

    public int getRadius_from() {
        return radius_from;
    }

    public int getRadius_to() {
        return radius_to;
    }

    public int getStatus() {
        return status;
    }

    public String getMain_number() {
        return main_number;
    }

    public float getCost() {
        return cost;
    }

    /**
     * The checks cover the four STATUS_ constants, and anything else maps to virtual_card_unknown.
     */
    public int getStatusRes() {
        if (status == STATUS_ACTIVE) {
            return R.string.virtual_card_active;
        } else if (status == STATUS_BLOCKED) {
            return R.string.virtual_card_blocked;
        } else if (status == STATUS_WAIT_PAY) {
            return R.string.virtual_card_wait_pay;
        } else if (status == STATUS_DELETED) {
            return R.string.virtual_card_deleted;
        }
        return R.string.virtual_card_unknown;
    }

    /**
     * Uses the same four cases as getStatusRes, falling back to primaryText for an unknown status.
     */
    public int getStatusColor() {
        if (status == STATUS_ACTIVE) {
            return R.color.green_500;
        } else if (status == STATUS_BLOCKED) {
            return R.color.virtual_card_blocked;
        } else if (status == STATUS_WAIT_PAY) {
            return R.color.virtual_card_wait_pay;
        } else if (status == STATUS_DELETED) {
            return R.color.grey_600;
        }
        return R.color.primaryText;
    }

    public VirtualCard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel holds values with no field names, so this write order must match the read order in
     * the Parcel constructor exactly. A new field has to be added at the same position in both
     * places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.status);
        dest.writeString(this.w26);
        dest.writeInt(this.radius_from);
        dest.writeInt(this.radius_to);
        dest.writeString(this.main_number);
        dest.writeString(this.created_at);
        dest.writeString(this.status_updated_at);
        dest.writeString(this.expired_at);
        dest.writeFloat(this.cost);
        dest.writeString(this.w34);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; a mismatch would load values into
     * the wrong fields.
     */
    protected VirtualCard(Parcel in) {
        this.id = in.readInt();
        this.status = in.readInt();
        this.w26 = in.readString();
        this.radius_from = in.readInt();
        this.radius_to = in.readInt();
        this.main_number = in.readString();
        this.created_at = in.readString();
        this.status_updated_at = in.readString();
        this.expired_at = in.readString();
        this.cost = in.readFloat();
        this.w34 = in.readString();
    }

    /**
     * Android uses this creator to rebuild cards, or arrays of cards, from a Parcel.
     */
    public static final Parcelable.Creator<VirtualCard> CREATOR = new Parcelable.Creator<VirtualCard>() {
        @Override
        public VirtualCard createFromParcel(Parcel source) {
            return new VirtualCard(source);
        }

        @Override
        public VirtualCard[] newArray(int size) {
            return new VirtualCard[size];
        }
    };
}
