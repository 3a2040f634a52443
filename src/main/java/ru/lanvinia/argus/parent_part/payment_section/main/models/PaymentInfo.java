/*
 * Parcelable payment configuration: a global enabled flag, pay types keyed by string, the set of
 * enabled order types, and a flag that disables parent cafeteria payments. The two type checks are
 * plain membership tests on order_types. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package ru.lanvinia.argus.parent_part.payment_section.main.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;

import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PayType;

public class PaymentInfo implements Parcelable {
    boolean enabled;
    /**
     * Starts empty so an instance from the no-arg constructor can be queried without null checks;
     * unparceling replaces it with whatever readSerializable returns.
     */
    HashMap<String, PayType> pay_types = new HashMap<>();
    HashSet<String> order_types = new HashSet<>();

    private static final String ORDER_TYPE_CAFETERIA = "cafeteria";
    private static final String ORDER_TYPE_PRIMARY = "primary";

    public boolean disable_parent_cafeteria_payments = false;

    public PaymentInfo() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public HashMap<String, PayType> getPay_types() {
        return pay_types;
    }

    /**
     * Booleans travel as single bytes, where any non-zero value means true.
     */
    protected PaymentInfo(Parcel in) {
        enabled = in.readByte() != 0;
        pay_types = (HashMap<String, PayType>) in.readSerializable();
        order_types = (HashSet<String>) in.readSerializable();
        disable_parent_cafeteria_payments = in.readByte() != 0;
    }

    public boolean isCafeteriaTypeEnabled() {
        // Exact, case-sensitive match against the stored order type strings.
        return order_types.contains(ORDER_TYPE_CAFETERIA);
    }

    public boolean isPrimaryTypeEnabled() {
        return order_types.contains(ORDER_TYPE_PRIMARY);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        // Goes through Java serialization, so every PayType value in the map must be Serializable
        // or writing fails.
        dest.writeSerializable(pay_types);
        dest.writeSerializable(order_types);
        dest.writeByte((byte) (disable_parent_cafeteria_payments ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };

}
