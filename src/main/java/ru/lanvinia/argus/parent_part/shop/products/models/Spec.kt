/*
 * Represents a named group of SpecItem entries and parcels the whole group. writeToParcel emits
 * the name, then the item count, then each item, and the companion CREATOR reads them back in that
 * exact order.
 */
package ru.lanvinia.argus.parent_part.shop.products.models

import android.os.Parcel
import android.os.Parcelable

data class Spec(
    val name: String,
    var items: ArrayList<SpecItem> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The count tells createFromParcel how many SpecItems to read; an empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Spec> {
        override fun createFromParcel(parcel: Parcel): Spec {
            val name = parcel.readString()!!
            val items = arrayListOf<SpecItem>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                items.add(SpecItem.createFromParcel(parcel))
            }
            return Spec(name, items)
        }

        override fun newArray(size: Int): Array<Spec?> {
            return arrayOfNulls(size)
        }
    }

}
