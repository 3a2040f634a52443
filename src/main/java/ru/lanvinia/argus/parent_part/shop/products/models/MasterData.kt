/*
 * Carries a single integer id across Android Parcels. The secondary constructor reads the id back
 * with readInt from the same slot that writeToParcel fills, and the CREATOR field exposes the
 * nested Creator so the framework can rebuild single instances and arrays.
 */
package ru.lanvinia.argus.parent_part.shop.products.models

import android.os.Parcel
import android.os.Parcelable

data class MasterData(
    val id: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )


    class Creator : Parcelable.Creator<MasterData> {
        override fun createFromParcel(parcel: Parcel): MasterData {
            return MasterData(parcel)
        }

        override fun newArray(size: Int): Array<MasterData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MasterData> = MasterData.Creator()
    }

}
