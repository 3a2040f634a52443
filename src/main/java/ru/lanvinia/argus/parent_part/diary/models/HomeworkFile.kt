package ru.lanvinia.argus.parent_part.diary.models

import ru.lanvinia.argus.R

/**
 * Модель файла, прикрепленного к ДЗ
 * @param id - id файла
 * @param url - адрес файла
 * @param name - имя файла
 * @param approved - файл допущен или нет(используется только у файлов ученика)
 * */
data class HomeworkFile(val url:String, val id:Int, val name:String) {

    /**
     * Иконка позволяющая идентифицировать файл пользователю
     * */
    val icon: Int? get() {
        // Matching is case-sensitive and needs no dot, so "a.PNG" gets null while "apng" counts as
        // an image.
        if(url.endsWith("png") || url.endsWith("jpg") || url.endsWith("jpeg")) return R.drawable.file_icon_image

        if(url.endsWith("pdf")) return R.drawable.file_icon_pdf

        if(url.endsWith("doc") || url.endsWith("docx")) return R.drawable.file_icon_word

        if(url.endsWith("xls") || url.endsWith("xlsx")) return R.drawable.file_icon_excel

        return null
    }
    /**
     * Declared outside the constructor, so excluded from equals, hashCode and copy.
     */
    var studentFile:Boolean = false
    var approved:Boolean = false
}
