package ru.lanvinia.argus.parent_part.payment_section.pay_process.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One way to pay from PaymentInfo.pay_types (for example "BankCard"): its commission in percent and
 * the offer URL. Parcelable for the pay-type list in arguments, Serializable for the map inside
 * PaymentInfo's parcel.
 */
public class PayType implements Parcelable, Serializable {
    private String typeName;
    private double commission;
    private String offer_url;

    public String getTypeName() {
        return typeName;
    }

    public double getCommission() {
        return commission;
    }

    public String getOffer_url() {
        return offer_url;
    }

    protected PayType(Parcel in) {
        typeName = in.readString();
        commission = in.readDouble();
        offer_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeName);
        dest.writeDouble(commission);
        dest.writeString(offer_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayType> CREATOR = new Creator<PayType>() {
        @Override
        public PayType createFromParcel(Parcel in) {
            return new PayType(in);
        }

        @Override
        public PayType[] newArray(int size) {
            return new PayType[size];
        }
    };
}
