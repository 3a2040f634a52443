/*
 * Holds a cart's items and counts them. The companion keeps one cart shared by all callers, so
 * other screens can ask whether a product slug is in it and in what quantity.
 */
package ru.lanvinia.argus.parent_part.shop.basket.models

data class Cart (val id:String?=null, var cart_items:ArrayList<CartProductItem>?=null) {
    var total:Double?=null

    fun getProductUuid(slug:String):String{
        cart_items?.forEach {
            if(it.slug!! == slug)return it.id
        }
        return ""
    }

    /**
     * This is the sum of quantities, not the number of distinct items: quantities 2 and 3 give 5.
     */
    val productsCount:Int
    get() {
        var count=0
        cart_items?.forEach {
            count+=it.quantity
        }
        return count
    }

    companion object {
        var cachedCart:Cart?=null
        var cachedProductCount=0

        fun containsProduct(productSlug:String):Boolean{
            if(cachedCart==null) return false
            val cartSlugs=HashSet<String>()
            cachedCart!!.cart_items?.forEach {
                cartSlugs.add(it.slug!!)
            }
            return cartSlugs.contains(productSlug)
        }

        fun getProductCount(productSlug:String):Int{
            if(cachedCart==null) return 0
            // If two items share a slug, the later one in the list wins.
            val cartItemsBySlug=HashMap<String,CartProductItem>()
            cachedCart!!.cart_items?.forEach {
                cartItemsBySlug[it.slug!!]=it
            }
            if(cartItemsBySlug[productSlug]==null) return 0
            return cartItemsBySlug[productSlug]!!.quantity
        }
    }
}
