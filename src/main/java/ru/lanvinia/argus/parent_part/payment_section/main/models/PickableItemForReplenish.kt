/*
 * Closed choice between an all-children marker and one student carrying id, name and balance.
 */
package ru.lanvinia.argus.parent_part.payment_section.main.models

sealed class PickableItemForReplenish {
    class AllChildren : PickableItemForReplenish()
    data class Student(
        val id: Int,
        val name: String,
        val balance: Double
    ) : PickableItemForReplenish()
}
