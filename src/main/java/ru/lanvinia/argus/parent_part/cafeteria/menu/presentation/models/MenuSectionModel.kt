/*
 * Groups menu items under a section title and writes them into a Parcel as the title, a count and
 * then each item's own parcel data.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models

import android.os.Parcel
import android.os.Parcelable

class MenuSectionModel(
    val title: String,
    val items: List<MenuItemModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(items.size)
        for (item in items)
            item.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<MenuSectionModel> {
        override fun createFromParcel(parcel: Parcel): MenuSectionModel {
            val title = parcel.readString()!!
            // The count tells the reader how many item records follow; an empty section writes 0
            // and reads back an empty list.
            val itemsSize = parcel.readInt()
            val items = ArrayList<MenuItemModel>()
            for (i in 0 until itemsSize)
                items.add(MenuItemModel.createFromParcel(parcel))
            return MenuSectionModel(title, items)
        }

        override fun newArray(size: Int): Array<MenuSectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
