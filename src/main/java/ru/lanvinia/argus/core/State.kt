/*
 * Models a request as Loading, Error or Success; companion factories let callers build each case
 * without naming subclasses or repeating the type.
 */
package ru.lanvinia.argus.core

sealed class State<T> {

    class Loading<T> : State<T>()

    data class Error<T>(val message: String, val messageRes: Int? = null, val code: Int? = null) : State<T>()

    data class Success<T>(val data: T) : State<T>()

    companion object {
        fun <T> loading() = Loading<T>()
        fun <T> success(data: T) = Success(data)
        fun <T> error(message: String, messageRes: Int? = null, code: Int? = null) = Error<T>(message, messageRes, code)
    }
}
