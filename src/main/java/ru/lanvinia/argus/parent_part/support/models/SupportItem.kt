/*
 * Models the rows a support screen can list, each variant passing its matching SupportItemType tag
 * to the sealed parent constructor.
 */
package ru.lanvinia.argus.parent_part.support.models

/**
 * type is set only by each subclass, so it always matches the variant.
 */
sealed class SupportItem(val type: SupportItemType) {
    data class Text(val withInstructions: Boolean, val withQA: Boolean): SupportItem(SupportItemType.TEXT)
    data class Instructions(val url: String): SupportItem(SupportItemType.INSTRUCTIONS)
    data class Questions(val url: String): SupportItem(SupportItemType.QUESTIONS)
    data class Schedule(val schedule: HashMap<String, WorkDay>): SupportItem(SupportItemType.SCHEDULE)
    data class Contact(val model: ContactModel): SupportItem(SupportItemType.CONTACT)
    object Divider: SupportItem(SupportItemType.DIVIDER)
}
