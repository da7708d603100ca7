/*
 * Serializes a request value to JSON bytes with a Jackson writer and wraps them in a request body
 * typed as UTF-8 JSON.
 */
package com.ixriren.network.v2.models.cache

import com.fasterxml.jackson.databind.ObjectWriter
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Converter

class JacksonRequestBodyConverter<T>(private val adapter: ObjectWriter? = null) : Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody? {
        // A converter built without a writer fails on its first conversion, not at construction.
        if (adapter == null) throw NullPointerException()
        val bytes = adapter.writeValueAsBytes(value)
        return RequestBody.create(MEDIA_TYPE, bytes)
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
    }
}
