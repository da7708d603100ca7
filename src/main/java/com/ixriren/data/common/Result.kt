/*
 * Pairs a NetworkState with a code, optional data, message and headers, with factories for
 * success, error and loading.
 */
package com.ixriren.data.common

import com.ixriren.network.v2.models.ApiErrorResponse
import okhttp3.Headers

/**
 * A generic class that holds a value with its loading status.
 * @param <T>
 */
data class Result<T>(val status: NetworkState, val code: Int, val data: T?, val message: String?, val headers: Headers? = null) {
    companion object {
        fun <T> success(code: Int, data: T?, headers: Headers?): Result<T> =
            Result(NetworkState.SUCCESS, code, data, null, headers)

        /**
         * Headers are not kept on error results.
         */
        fun <T> error(message: String?, code: Int, data: T?, error: ApiErrorResponse<*>? = null): Result<T> = Result(NetworkState.error(error), code, data, message)

        /**
         * The code defaults to Status.LOADING, which is 0, so it is not an HTTP status.
         */
        fun <T> loading(data: T? = null, code: Int = Status.LOADING): Result<T> = Result(NetworkState.LOADING, code, data, null)
    }
}
