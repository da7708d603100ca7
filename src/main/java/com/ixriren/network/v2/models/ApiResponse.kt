package com.ixriren.network.v2.models

import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.ixriren.network.ApiError
import com.ixriren.utils.constants.ServerErrors
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Sealed, so a when over results covers success and error without an else branch.
 */
sealed class ApiResponse<T> {
    companion object {
        private val errorReader = jacksonObjectMapper().readerFor(ApiError::class.java)

        fun <T> create(url: String, response: Response<T>): ApiResponse<T> {
            // On a non-2xx reply, the message is the WordPress error's message, else the non-empty
            // error body, else the HTTP reason phrase. The category is always 4.
            return when {
                // The body may be null, for example on a 204 reply, and is passed on unchecked as
                // T.
                response.isSuccessful -> {
                    val body = response.body()
                    @Suppress("UNCHECKED_CAST")
                    ApiSuccessResponse(url, body as T, response.headers())
                }
                else -> {
                    val body = response.errorBody()?.string()
                    val message = body?.let { runCatching { errorReader.readValue<ApiError>(it).message }.getOrNull() }
                    ApiErrorResponse<T>(url, response.code(), message ?: body.takeIf { !it.isNullOrEmpty() } ?: response.message() ?: "Something went wrong", ServerErrors.API)
                }
            }
        }

        /**
         * Turns a thrown failure into an error result. Its category is TIMEOUT for timeout, EMPTY_BODY for
         * JSON mapping, NO_INTERNET for unknown host or refused connection, API for HTTP, otherwise GENERAL.
         */
        fun <T> create(url: String, throwable: Throwable): ApiErrorResponse<T> {
            throwable.printStackTrace()
            return when {
                // A listed exception with a null message falls through to the last branch, giving
                // code 520 and category GENERAL.
                throwable is SocketTimeoutException && throwable.message != null -> {
                    return ApiErrorResponse(url, -1, throwable.message ?: "Something went wrong", ServerErrors.TIMEOUT)
                }
                throwable is JsonMappingException && throwable.message != null -> {
                    return ApiErrorResponse(url, -1, throwable.message ?: "Something went wrong", ServerErrors.EMPTY_BODY)
                }
                (throwable is UnknownHostException || throwable is ConnectException) && throwable.message != null -> {
                    return ApiErrorResponse(url, -1, throwable.message ?: "Something went wrong", ServerErrors.NO_INTERNET)
                }
                throwable is HttpException -> {
                    return ApiErrorResponse(url, throwable.code(), "Artigo não encontrado.", ServerErrors.API)
                }
                else -> {
                    return ApiErrorResponse(url, 520, throwable.message ?: "Something went wrong", ServerErrors.GENERAL)
                }
            }

        }
    }
}
