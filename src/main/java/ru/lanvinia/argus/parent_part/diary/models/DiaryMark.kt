package ru.lanvinia.argus.parent_part.diary.models

/**
 * Модель рахраниения оценок ученика за день
 * @param value  - значение оценки
 * @param description  - описание к оценке
 * */
data class DiaryMark(val value:String, val description:String?)
