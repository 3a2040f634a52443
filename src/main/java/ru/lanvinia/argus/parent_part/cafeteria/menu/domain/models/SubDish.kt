/*
 * An entry in a Dish's items list, where portion and image_url may be null.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models

data class SubDish(val title: String, val portion: String?, val cost: Double, val image_url: String?)
