/*
 * Success result holding URL, possibly null body, and response headers.
 */
package com.ixriren.network.v2.models

import okhttp3.Headers

data class ApiSuccessResponse<T>(
        val url: String,
        val body: T,
        val headers: Headers
) : ApiResponse<T>()
