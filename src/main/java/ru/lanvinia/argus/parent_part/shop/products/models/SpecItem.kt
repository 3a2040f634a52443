/*
 * Holds one property as a presentation label and its value, parceled as two strings.
 */
package ru.lanvinia.argus.parent_part.shop.products.models

import android.os.Parcel
import android.os.Parcelable

data class SpecItem(
    val presentation: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(presentation)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecItem> {
        /**
         * Reads presentation and then value, matching the order writeToParcel uses; reversing
         * either side would swap the two fields.
         */
        override fun createFromParcel(parcel: Parcel): SpecItem {
            return SpecItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SpecItem?> {
            return arrayOfNulls(size)
        }
    }
}
