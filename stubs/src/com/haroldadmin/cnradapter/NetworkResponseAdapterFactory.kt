/*
 * Stand-in for the NetworkResponse adapter library (com.haroldadmin.cnradapter): adapts Retrofit calls (suspend
 * functions included) whose type is NetworkResponse<T, U> so that they never throw, turning each outcome into
 * one of its cases. The error body is read with Retrofit's own converter for U.
 */
package com.haroldadmin.cnradapter

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts Retrofit methods whose Call type argument is a parameterised NetworkResponse<T, U>, the
 * form in which suspend methods reach Retrofit, and returns null for all others. A successful
 * response without a body becomes Success(Unit) whatever T is. An error body that is empty or
 * fails to convert yields ServerError with a null body.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorConverter)
    }
}

private class NetworkResponseAdapter<S, E>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, errorConverter)
}

private class NetworkResponseCall<S, E>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                val result: NetworkResponse<S, E> =
                    if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<S, E>> {
        val result: NetworkResponse<S, E> = try {
            toNetworkResponse(delegate.execute())
        } catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        } catch (e: Throwable) {
            NetworkResponse.UnknownError(e)
        }
        return Response.success(result)
    }

    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        if (response.isSuccessful) {
            val body = response.body()
            @Suppress("UNCHECKED_CAST")
            return if (body != null) NetworkResponse.Success(body)
            else NetworkResponse.Success(Unit as S)
        }
        val error = response.errorBody()?.let { raw ->
            try {
                if (raw.contentLength() == 0L) null else errorConverter.convert(raw)
            } catch (e: Exception) {
                null
            }
        }
        return NetworkResponse.ServerError(error, response.code())
    }

    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), errorConverter)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
