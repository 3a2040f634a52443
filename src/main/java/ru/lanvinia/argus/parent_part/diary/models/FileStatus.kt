/*
 * Lists three file states, each carrying a string equal to its own name.
 */
package ru.lanvinia.argus.parent_part.diary.models

enum class FileStatus(val status:String) {
    in_process("in_process"),
    error("error"),
    complete("complete")
}
