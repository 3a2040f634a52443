/*
 * Carries the state of one app section: whether it is enabled, a message, an optional action with
 * its title, and a kind string. It is passed between components as a Parcelable. writeToParcel and
 * the Parcel constructor use the same five-field order, so both must change together.
 */
package ru.lanvinia.argus.parent_part.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SectionState implements Parcelable {
    /**
     * Public, static and not final, so any code can reassign it.
     */
    public static String PIN_CODE_SECTION = "pin_codes";

    private boolean enabled;

    private String message = "";
    /**
     * Defaults to true, so isActionShown returns false until setSkip_action(false) is called.
     */
    private boolean skip_action = true;
    private String action_title = "";

    public SectionState(boolean enabled) {
        this.enabled = enabled;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Has no default, so kind stays null unless it is set or read from a Parcel.
     */
    private String kind;


    public String getAction_title() {
        return action_title;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Inverts skip_action; there is no separate flag for whether the action is shown.
     */
    public boolean isActionShown() {
        return !skip_action;
    }

    public void setSkip_action(boolean skip_action) {
        this.skip_action = skip_action;
    }

    /**
     * Leaves kind out of the string.
     */
    @Override
    public String toString() {
        return "SectionState{" +
                "enabled=" + enabled +
                ", message='" + message + '\'' +
                ", skip_action=" + skip_action +
                ", action_title='" + action_title + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeByte(this.skip_action ? (byte) 1 : (byte) 0);
        dest.writeString(this.kind);
        dest.writeString(this.action_title);
    }

    /**
     * Leaves enabled false and keeps the field defaults for message, skip_action and action_title.
     */
    public SectionState() {
    }

    protected SectionState(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.message = in.readString();
        this.skip_action = in.readByte() != 0;
        this.kind = in.readString();
        this.action_title = in.readString();
    }

    public static final Creator<SectionState> CREATOR = new Creator<SectionState>() {
        @Override
        public SectionState createFromParcel(Parcel source) {
            return new SectionState(source);
        }

        @Override
        public SectionState[] newArray(int size) {
            return new SectionState[size];
        }
    };
}
