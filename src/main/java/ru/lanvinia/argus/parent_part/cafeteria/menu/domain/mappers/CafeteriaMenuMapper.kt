/*
 * Turns cafeteria domain responses into presentation models. Delivery points are copied field by
 * field in order, and a menu response becomes a list of titled sections. Each dish goes through
 * toMenuItemModel and its sub-dishes through toSubItemMenuModel. Every section and the combined
 * list hold the same item objects, so a later change to one item shows in both places.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.mappers

import java.util.Locale
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.DeliveryPoint
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.Dish
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.MenuResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.SubDish
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.DeliveryPointModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuItemModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuSectionModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuSubItemModel

fun List<DeliveryPoint>.mapToModels() : List<DeliveryPointModel>{
    val result = ArrayList<DeliveryPointModel>(count())

    forEach { deliveryPoint ->
        result.add(
            DeliveryPointModel(
                id = deliveryPoint.id,
                title = deliveryPoint.title,
                building_title = deliveryPoint.building_title,
                building_id = deliveryPoint.building_id
            )
        )
    }

    return result
}

fun MenuResponse.mapToModels(enabledPresales: Boolean, availableToOrder: Boolean): List<MenuSectionModel>{

    val result: ArrayList<MenuSectionModel> = ArrayList()

    val menuSectionItems: ArrayList<MenuItemModel> = ArrayList()

    items.keys.forEach { sectionName ->

        val items = items[sectionName]!!

        if(items.count() > 1)
            // Sorting happens in place, so the response's own lists are reordered too; titles are
            // compared lowercased in the device default locale.
            items.sortBy { it.title.lowercase(Locale.getDefault()) }

        val sectionItems = ArrayList<MenuItemModel>(items.count())

        items.forEach {
            sectionItems.add(it.toMenuItemModel(enabledPresales, availableToOrder))
        }

        menuSectionItems.addAll(sectionItems)

        result.add(
            MenuSectionModel(
                title = sectionName,
                items = sectionItems
            )
        )
    }

    if(result.count() > 1)
        // Sections are sorted before the fixed sections are inserted at index 0, so they stay
        // after them.
        result.sortBy { it.title.lowercase(Locale.getDefault()) }

    if(menuSectionItems.count() > 1)
        menuSectionItems.sortBy { it.title.lowercase(Locale.getDefault()) }

    complexes?.let { complexesItems ->

        if(complexesItems.count() > 1)
            complexesItems.sortBy { it.title.lowercase(Locale.getDefault()) }

        val sectionItems: ArrayList<MenuItemModel> = ArrayList(complexesItems.count())
        complexesItems.forEach {
            sectionItems.add(it.toMenuItemModel(enabledPresales, availableToOrder))
        }

        // For sections Супы and Напитки plus complexes, the final order is ВСЁ, Комплекты,
        // Напитки, Супы, because the combined section is inserted ahead of this one.
        result.add(0,
            MenuSectionModel(
                title = "Комплекты",
                items = sectionItems
            )
        )

        // Complexes are appended after the combined list was sorted, so they come last in it.
        menuSectionItems.addAll(sectionItems)

    }

    result.add(0,
        MenuSectionModel(
            title = "ВСЁ",
            items = menuSectionItems
        )
    )

    return result
}


fun Dish.toMenuItemModel(enabledPresales: Boolean, availableToOrder: Boolean): MenuItemModel{
    // A null sub-dish list becomes an empty one.
    val subitems = items ?: emptyList()
    // Presale is on only when both flags are true; enabledPresales true with availableToOrder
    // false gives false.
    return MenuItemModel(
        guid = guid,
        title = title,
        cost = cost,
        portion = portion,
        available = available,
        image_url = image_url,
        items =  ArrayList<MenuSubItemModel>(subitems.count()).apply {
            subitems.forEach { add(it.toSubItemMenuModel()) }
        },
        enabledPresale = enabledPresales && availableToOrder
    )
}

fun SubDish.toSubItemMenuModel() =
    MenuSubItemModel(
        title = title,
        portion = portion,
        cost = cost,
        image_url = image_url
    )
