/*
 * Callbacks from lesson rows: open a video conference, or upload a file to a row.
 */
package ru.lanvinia.argus.parent_part.diary.adapters

import ru.lanvinia.argus.parent_part.diary.models.DiaryLessonData

interface LessonClickListener {
    fun onVideoConferenceClick(item: DiaryLessonData)
    fun uploadNewFile(item: DiaryLessonData, position: Int)
}
