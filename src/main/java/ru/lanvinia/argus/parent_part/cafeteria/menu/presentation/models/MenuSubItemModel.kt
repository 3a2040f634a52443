/*
 * Holds one part of a complex dish, with a title, optional portion, cost and image URL, and
 * parcels them in a fixed order.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class MenuSubItemModel(
    val title: String,
    val portion: String?,
    val cost: Double,
    val image_url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(portion)
        parcel.writeDouble(cost)
        parcel.writeString(image_url)
    }

    companion object CREATOR : Parcelable.Creator<MenuSubItemModel> {
        /**
         * Reads title, portion, cost and image URL in the order writeToParcel writes them; the
         * title must be present or the !! check throws.
         */
        override fun createFromParcel(parcel: Parcel): MenuSubItemModel {
            return MenuSubItemModel(
                parcel.readString()!!, parcel.readString(),
                parcel.readDouble(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MenuSubItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
