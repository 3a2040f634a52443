/*
 * Pairs a fixed position with message text that can be changed later.
 */
package ru.lanvinia.argus.parent_part.diary.models

data class Message(val position:Int, var message:String)
