/*
 * An immutable menu item whose available flag defaults to true, free_for_sale defaults to false,
 * and nested items may be null.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models

data class Dish(
    val guid: String,
    val title: String,
    val cost: Double,
    val portion: String?,
    val image_url: String?,
    val available : Boolean = true,
    val free_for_sale : Boolean = false,
    val items : List<SubDish>?
)
