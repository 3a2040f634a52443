/*
 * Describes a work day with nullable lists of working and lunch strings.
 */
package ru.lanvinia.argus.parent_part.support.models

data class WorkDay(
    val working: List<String>?,
    val vacancy: Boolean,
    val lunch: List<String>?);
