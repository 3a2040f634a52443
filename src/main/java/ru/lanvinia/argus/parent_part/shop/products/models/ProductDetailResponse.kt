/*
 * Holds exactly one ProductDetail under its data property and has no parceling of its own.
 */
package ru.lanvinia.argus.parent_part.shop.products.models

data class ProductDetailResponse(
    val data: ProductDetail
)
