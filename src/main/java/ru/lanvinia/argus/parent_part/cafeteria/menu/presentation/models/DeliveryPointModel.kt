/*
 * Describes a delivery point with its building and a mutable selection flag, and writes it to and
 * reads it from a Parcel.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class DeliveryPointModel(
    val id: Int,
    val title: String,
    val building_title: String,
    val building_id: Int,
    var selected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(building_title)
        parcel.writeInt(building_id)
        // selected travels as 1 or 0.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPointModel> {
        /**
         * Fields must be read in exactly the order writeToParcel writes them, so any change to one
         * method needs the same change to the other.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryPointModel {
            return DeliveryPointModel(
                parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeliveryPointModel?> {
            return arrayOfNulls(size)
        }
    }

}
