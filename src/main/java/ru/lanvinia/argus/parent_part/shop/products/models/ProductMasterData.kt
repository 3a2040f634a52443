/*
 * Carries a product price as a Double through Android Parcels. writeToParcel stores the price, and
 * the Parcel constructor reads it back with readDouble from that same slot. The CREATOR field
 * hands the nested Creator to the framework so it can rebuild single instances and arrays.
 */
package ru.lanvinia.argus.parent_part.shop.products.models

import android.os.Parcel
import android.os.Parcelable

data class ProductMasterData(
    val price: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble()
    )

    class Creator : Parcelable.Creator<ProductMasterData> {
        override fun createFromParcel(parcel: Parcel): ProductMasterData {
            return ProductMasterData(parcel)
        }

        override fun newArray(size: Int): Array<ProductMasterData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductMasterData> = ProductMasterData.Creator()
    }
}
