/*
 * Models a product's detail view: name, slug, images, spec properties and master data, plus
 * helpers that order image URLs and group properties for display. Only the id travels through a
 * Parcel. The mutable fields are filled after construction and are lost on a parcel round trip.
 * ProductImage follows the same pattern and carries just its is_default flag.
 */
package ru.lanvinia.argus.parent_part.shop.products.models

import android.os.Parcel
import android.os.Parcelable

data class ProductDetail(
    private val id: Int,
) : Parcelable {

    /**
     * Rebuilds only the id, so name, images and the other vars start out null or empty again.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    class Creator : Parcelable.Creator<ProductDetail> {
        override fun createFromParcel(parcel: Parcel): ProductDetail {
            return ProductDetail(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetail?> {
            return arrayOfNulls(size)
        }
    }

    var name: String? = null
    var slug: String? = null
    var images: ArrayList<ProductImage> = arrayListOf()
    var properties: ArrayList<SpecItem> = arrayListOf()
    var master: MasterData? = null
    var meta_description: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetail> = ProductDetail.Creator()
    }

    data class ProductImage(
        val is_default: Boolean = false
    ) : Parcelable {

        var standart: String? = null
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0
        )


        class Creator : Parcelable.Creator<ProductImage> {
            override fun createFromParcel(parcel: Parcel): ProductImage {
                return ProductImage(parcel)
            }

            override fun newArray(size: Int): Array<ProductImage?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The flag is stored as 1 or 0, and the Parcel constructor turns any non-zero value
            // back into true; standart is not written.
            parcel.writeInt(if (is_default) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductImage> = ProductImage.Creator()
        }
    }
    // The default image goes first; images without a URL are skipped
    fun getImageUrls() = arrayListOf<String>().apply {
        // Example: images A (plain), B (default) and C (empty URL) give [B, A]; with several
        // defaults, the last one seen ends up first.
        this@ProductDetail.images.orEmpty().forEach {
            if (!it.standart.isNullOrEmpty())
            {
                if (it.is_default){
                    add(0, it.standart!!)
                } else {
                    add(it.standart!!)
                }
            }
        }
    }

    /**
     * All properties go into one group, and the Spec shares the same ArrayList instead of a copy,
     * so changes through either side show in both.
     */
    fun getGroupingProperties(): ArrayList<Spec> = arrayListOf(
        Spec("Общие", items = properties)
    )

}
