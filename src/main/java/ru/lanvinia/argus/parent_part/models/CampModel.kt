/*
 * Carries a camp record that Gson decodes from JSON, with school_id and school_title mapped to
 * camelCase fields, and copies it through an Android Parcel.
 */
package ru.lanvinia.argus.parent_part.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampModel(
        val id: Int,
        @SerializedName("school_id")
        val schoolId: Int,
        @SerializedName("school_title")
        val schoolTitle: String,
        val title: String,
        val deleted: Boolean,
        val balance: Double
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing the order on
     * either side corrupts the data. The boolean is sent as an int (1 for true, 0 for false), and
     * both strings are asserted non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(schoolId)
        parcel.writeString(schoolTitle)
        parcel.writeString(title)
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeDouble(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampModel> {
        override fun createFromParcel(parcel: Parcel): CampModel {
            return CampModel(parcel)
        }

        override fun newArray(size: Int): Array<CampModel?> {
            return arrayOfNulls(size)
        }
    }
}
