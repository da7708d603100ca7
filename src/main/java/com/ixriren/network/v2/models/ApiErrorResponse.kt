/*
 * Failure result holding URL, code, message and ServerErrors category.
 */
package com.ixriren.network.v2.models

 data class ApiErrorResponse<T>(
        val url: String,
        val errorCode: Int,
        val errorMessage: String,
        val serverError: Int
) : ApiResponse<T>()
