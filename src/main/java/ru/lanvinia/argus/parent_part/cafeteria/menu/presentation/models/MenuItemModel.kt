/*
 * Represents a menu dish, possibly a complex one made of sub-items, along with its basket count,
 * free-for-sale flag and expand state. It checks against a balance whether one more portion may be
 * ordered. Parcel writing and reading mirror each other field by field, and sub-items are nested
 * through MenuSubItemModel's own parcel methods.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class MenuItemModel(
    val guid: String?,
    val title: String,
    val cost: Double,
    val portion: String?,
    var available: Boolean = false,
    val image_url: String?,
    var items: List<MenuSubItemModel>?,
    var enabledPresale: Boolean = false
) : Parcelable {
    /**
     * freeForSale, countInBasket and expand are not constructor parameters. They are never
     * parcelled, so createFromParcel returns them as false, 0 and false. They are also left out of
     * the data class equals and copy.
     */
    var freeForSale = false
    var countInBasket = 0
    var expand = false
    /**
     * Computed once at construction, so assigning items later does not change it.
     */
    val isComplex = !items.isNullOrEmpty()

    /**
     * The first portion of a free-for-sale dish is always allowed. Otherwise the next portion must
     * not cost more than the balance: with 2 in the basket at 100, the balance must be at least
     * 300.
     */
    fun canToOrder(userBalance: Double): Boolean {
        return if (!available) false
        else if (freeForSale && countInBasket == 0) true
        else ((countInBasket + 1) * cost) <= userBalance
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(title)
        parcel.writeDouble(cost)
        parcel.writeString(portion)
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeString(image_url)
        // A 0 or 1 marker precedes the list, so a null list and an empty list read back as
        // different values.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            for (subItem in items!!) {
                subItem.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (enabledPresale) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<MenuItemModel> {
        override fun createFromParcel(parcel: Parcel): MenuItemModel {
            val guid = parcel.readString()
            val title = parcel.readString()!!
            val cost = parcel.readDouble()
            val portion = parcel.readString()
            val available = parcel.readInt() != 0
            val image_url = parcel.readString()
            var items: ArrayList<MenuSubItemModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                items = ArrayList()
                for (i in 0 until size)
                    items.add(MenuSubItemModel.createFromParcel(parcel))
            }

            val enabledPresale = parcel.readInt() != 0
            return MenuItemModel(
                guid,
                title,
                cost,
                portion,
                available,
                image_url,
                items,
                enabledPresale
            )
        }

        override fun newArray(size: Int): Array<MenuItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
