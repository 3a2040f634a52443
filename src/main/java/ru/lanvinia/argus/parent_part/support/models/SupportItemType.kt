/*
 * Tags each support row kind with a fixed integer from 0 to 5.
 */
package ru.lanvinia.argus.parent_part.support.models

enum class SupportItemType(val value: Int) {
    INSTRUCTIONS(0),
    QUESTIONS(1),
    SCHEDULE(2),
    CONTACT(3),
    DIVIDER(4),
    TEXT(5)
}
