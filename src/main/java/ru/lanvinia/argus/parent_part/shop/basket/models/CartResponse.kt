/*
 * Wrapper that nests a Cart under a single data field.
 */
package ru.lanvinia.argus.parent_part.shop.basket.models

data class CartResponse(val data:Cart)
