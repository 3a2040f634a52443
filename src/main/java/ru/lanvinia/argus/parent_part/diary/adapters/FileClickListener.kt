/*
 * Callbacks from file rows: open a file, or remove one by lesson and file position.
 */
package ru.lanvinia.argus.parent_part.diary.adapters

import ru.lanvinia.argus.parent_part.diary.models.HomeworkFile

interface FileClickListener {
    fun onFileClick(file: HomeworkFile)
    fun onRemoveClick(file: HomeworkFile, parentPosition: Int, filePosition: Int)
}
