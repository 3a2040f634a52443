/*
 * Parcelable model of a cafeteria delivery point: an id, a title, a building title and id, and two
 * flags, one of which (selected) is a UI selection state. writeToParcel and the Parcel constructor
 * handle the fields in the same fixed order, and CREATOR uses that constructor to rebuild
 * instances.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryPoint implements Parcelable {

    /**
     * Required by Parcelable; each instance is rebuilt through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<DeliveryPoint> CREATOR = new Parcelable.Creator<DeliveryPoint>() {
        @Override
        public DeliveryPoint createFromParcel(Parcel source) {
            return new DeliveryPoint(source);
        }

        @Override
        public DeliveryPoint[] newArray(int size) {
            return new DeliveryPoint[size];
        }
    };
    private int id;
    private String title;
    private String building_title;
    private int building_id;
    private boolean for_order;
    /**
     * Selection state that is also parceled, so it survives being passed between components.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public String getBuilding_title() {
        return building_title;
    }

    public void setBuilding_title(String building_title) {
        this.building_title = building_title;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public boolean isFor_order() {
        return for_order;
    }

    public void setFor_order(boolean for_order) {
        this.for_order = for_order;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (int, string, string, int, byte, byte) must match the read order in
        // the Parcel constructor exactly, or the fields will be misaligned when read back.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.building_title);
        dest.writeInt(this.building_id);
        // Parcel has no boolean writer here, so flags are stored as 1 or 0 bytes.
        dest.writeByte(this.for_order ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public DeliveryPoint() {
    }

    protected DeliveryPoint(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.building_title = in.readString();
        this.building_id = in.readInt();
        // Any non-zero byte reads back as true, matching the 1/0 written above.
        this.for_order = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }
}
