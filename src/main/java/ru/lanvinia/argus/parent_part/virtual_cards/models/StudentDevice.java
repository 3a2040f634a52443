/*
 * A student's device with its BLE and NFC support and its VirtualCard, passed between screens as a
 * Parcelable. The expand flag is list-row state: it is transient and left out of the parcel, so a
 * rebuilt device always starts collapsed.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.models;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentDevice implements Parcelable {
    private int id;
    private String name;
    private boolean ble;
    private boolean nfc;
    private VirtualCard card;
    /**
     * UI-only state; Java serialization skips it because it is transient, and writeToParcel skips
     * it too, so it resets to false.
     */
    private transient boolean expand;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getBle() {
        return ble;
    }

    public boolean getNfc() {
        return nfc;
    }

    public VirtualCard getCard() {
        return card;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * The transfer protocols the device supports, e.g. "nfc, ble".
     */
    public String getSupportProtocols() {
        // The order is fixed, nfc before ble: only ble gives "ble", and neither gives an empty
        // string.
        StringBuilder builder = new StringBuilder();
        if (nfc) {
            builder.append("nfc");
        }
        if (ble) {
            // The separator goes in only when nfc has already written something, so a lone ble
            // gets no leading comma.
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append("ble");
        }
        return builder.toString();
    }

    public StudentDevice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // Each boolean is written as one byte, 1 or 0; the Parcel constructor reads them back in
        // the same id, name, ble, nfc, card order.
        dest.writeByte(this.ble ? (byte) 1 : (byte) 0);
        dest.writeByte(this.nfc ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.card, flags);
    }

    protected StudentDevice(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.ble = in.readByte() != 0;
        this.nfc = in.readByte() != 0;
        // VirtualCard's class loader lets the parcel find the nested type; a card written as null
        // comes back as null.
        this.card = in.readParcelable(VirtualCard.class.getClassLoader());
    }

    public static final Parcelable.Creator<StudentDevice> CREATOR = new Parcelable.Creator<StudentDevice>() {
        @Override
        public StudentDevice createFromParcel(Parcel source) {
            return new StudentDevice(source);
        }

        @Override
        public StudentDevice[] newArray(int size) {
            return new StudentDevice[size];
        }
    };
}
