package ru.lanvinia.argus.parent_part.diary.models

/**
 * Модель файлов, прикрепленных к ДЗ
 * @param schedule_id - id урока
 * */
data class SolutionHomeworkModel(var id:Int, val schedule_id:Int, ) {
    /**
     * Declared in the body, so excluded from equals, hashCode and copy.
     */
    var attached_files: ArrayList<HomeworkFile> = arrayListOf()
}
