/*
 * Pairs a record id with an attached file id and a nullable approval string.
 */
package ru.lanvinia.argus.parent_part.diary.models

data class AnswerFileStatusModel(val id:Int, val attached_file_id:Int, val approved_at:String?)
