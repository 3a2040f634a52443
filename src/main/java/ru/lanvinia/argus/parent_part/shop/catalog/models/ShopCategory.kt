/*
 * Holds one shop category. Only id is a constructor value, so data-class equality and the parcel
 * cover id alone, while name, slug, children and images are mutable body fields.
 */
package ru.lanvinia.argus.parent_part.shop.catalog.models

import android.os.Parcel
import android.os.Parcelable

data class ShopCategory (
    val id: Int,
): Parcelable {
    var name: String? = null
    var slug: String? = null
    var children: ArrayList<ShopCategory>? = null
    var images: ArrayList<HashMap<String, String>>? = null

    /**
     * Returns null when images is null or empty; otherwise the "standart" entry of the first map,
     * or an empty string when that key is missing.
     */
    fun getImage(): String? {
        if ((images ?: emptyList<HashMap<String, String>>()).isEmpty()) {
            return null
        } else {
            val item = images!![0]

            return item["standart"] ?: ""
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only id is written, and createFromParcel rebuilds from it alone, so name, slug, children and
     * images come back null after a parcel round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    class Creator : Parcelable.Creator<ShopCategory> {
        override fun createFromParcel(`in`: Parcel): ShopCategory {
            return ShopCategory(`in`.readInt())
        }

        override fun newArray(size: Int): Array<ShopCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCategory> = Creator()
    }
}
