package ru.lanvinia.argus.core

/**
 * The envelope of a REST answer carrying one object; RestListResponse carries a list.
 */
class RestResponse<T> {
    /** Ответ успешен или нет */
    var result: String? = null
    /** Данные, полученные от сервера (опционально) */
    var data: T? = null
}
