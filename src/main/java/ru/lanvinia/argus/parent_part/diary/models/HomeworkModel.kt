package ru.lanvinia.argus.parent_part.diary.models

/**
 * Модель ДЗ с файлами учителя
 * @param schedule_id - id урока
 * */
data class HomeworkModel(var id:Int, val schedule_id:Int, ) {
    /**
     * Declared in the body, so excluded from equals, hashCode and copy.
     */
    var attached_files: ArrayList<HomeworkFile> = arrayListOf()
}
