/*
 * A category-list product that travels between screens as a Parcelable; getFormatPrice renders its
 * price through toFormatPrice.
 */
package ru.lanvinia.argus.parent_part.shop.products.models

import android.os.Parcel
import android.os.Parcelable
import ru.lanvinia.argus.core.toFormatPrice

/**
 * A product of a category list: url is its picture. The whole product travels in the detail
 * screen's arguments.
 */
data class ShopProduct(
    val name: String? = null,
    val slug: String? = null,
    val url: String? = null,
    val price: Double = 0.0
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them (name, slug, url, price);
     * changing one order without the other shifts every value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble()
    )

    fun getFormatPrice(): String = price.toFormatPrice()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(url)
        parcel.writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as a static field of ShopProduct;
     * newArray leaves every slot null.
     */
    companion object CREATOR : Parcelable.Creator<ShopProduct> {
        override fun createFromParcel(parcel: Parcel): ShopProduct {
            return ShopProduct(parcel)
        }

        override fun newArray(size: Int): Array<ShopProduct?> {
            return arrayOfNulls(size)
        }
    }
}
