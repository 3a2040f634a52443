/*
 * Converts Retrofit responses and NetworkResponse results into the app's State type, so callers
 * handle one success or error shape whichever call adapter produced the result.
 */
package ru.lanvinia.argus.core

import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.Response

fun <T> Response<T>.toState(): State<T> {
    return if (this.isSuccessful) {
        State.success(body() as T)
    } else {
        State.error(message(), code = code())
    }
}

/**
 * Failure kinds get distinct codes: server errors keep the HTTP code, network errors use 0,
 * unknown errors use 500.
 */
fun <T> NetworkResponse<T, MyCustomServerError>.toState(): State<T> {
    return when (this) {
        is NetworkResponse.Success -> {
            State.success(this.body)
        }
        is NetworkResponse.ServerError -> {
            State.error(body?.message ?: "Error", code = code)
        }
        is NetworkResponse.NetworkError -> {
            State.error("Проверьте подключение к интернету", code = 0)
        }
        is NetworkResponse.UnknownError -> {
            State.error(error.message ?: "Error", code = 500)
        }
    }
}
