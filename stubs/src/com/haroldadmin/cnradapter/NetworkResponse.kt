/*
 * Stand-in for the NetworkResponse adapter library (com.haroldadmin.cnradapter), which no registry here serves.
 * Written from the app's calls: the sealed result of a Retrofit call and the call adapter factory that makes it.
 */
package com.haroldadmin.cnradapter

import java.io.IOException

/** The outcome of a call: the body, the server's error body with its code, a network failure, or anything else. */
sealed class NetworkResponse<out T, out U> {
    data class Success<T>(val body: T) : NetworkResponse<T, Nothing>()
    data class ServerError<U>(val body: U?, val code: Int) : NetworkResponse<Nothing, U>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
