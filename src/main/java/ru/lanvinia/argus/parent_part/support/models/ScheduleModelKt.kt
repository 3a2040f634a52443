/*
 * Flattens a ScheduleModel into list rows in fixed order: optional text and link rows, a divider,
 * one row per contact, another divider, then the schedule.
 */
@file:JvmName("ScheduleModelKt")

package ru.lanvinia.argus.parent_part.support.models

fun ScheduleModel.mapToListItems(): List<SupportItem>{
    val supportList = arrayListOf<SupportItem>()
    // The text row appears only when at least one URL exists, and its flags record which ones.
    if (instructionsUrl != null || questionsUrl != null)
        supportList.add(SupportItem.Text(withInstructions = instructionsUrl != null, withQA = questionsUrl != null))

    instructionsUrl?.let { supportList.add(SupportItem.Instructions(url = it)) }
    questionsUrl?.let { supportList.add(SupportItem.Questions(url = it)) }
    supportList.add(SupportItem.Divider)
    supportList.addAll(contacts.map { SupportItem.Contact(it) })
    supportList.add(SupportItem.Divider)
    supportList.add(SupportItem.Schedule(schedule))
    return supportList
}
