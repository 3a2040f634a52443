package ru.lanvinia.argus.core

/**
 * Fields are mutable with defaults; data starts as an empty list.
 */
class RestListResponse<T> {
    /** Ответ успешен или нет */
    var result: String? = null
    /** Данные, полученные от сервера (опционально) */
    var data: ArrayList<T> = ArrayList()
}
