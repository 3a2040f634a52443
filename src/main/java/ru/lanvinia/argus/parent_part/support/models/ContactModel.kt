/*
 * Holds one support contact, shown by mapToListItems as a Contact row.
 */
package ru.lanvinia.argus.parent_part.support.models

data class ContactModel(
    val id: Int,
    val kind: String,
    val position: Int,
    val value: String
)
