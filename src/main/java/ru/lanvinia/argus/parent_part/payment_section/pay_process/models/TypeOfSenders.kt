/*
 * Sender kinds, each carrying the capitalised string value it stands for.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

/**
 * Sender types
 * */

enum class TypeOfSenders(val value: String) {
    PARENT("Parent"),
    STUDENT("Student")
}
