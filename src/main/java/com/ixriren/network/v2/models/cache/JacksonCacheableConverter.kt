/*
 * Retrofit converter factory that builds a Jackson reader or writer for each declared body type,
 * sharing one ObjectMapper and one response listener across every converter it makes. Response
 * converters also get the call's annotations, so they can decide whether to report the parsed
 * value to the listener, while request converters only serialize. The private constructor leaves
 * the two companion create functions as the only way in, and they reject a null mapper or
 * listener.
 */
package com.ixriren.network.v2.models.cache

import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Custom Jackson converter for Retrofit 2.
 */
class JacksonCacheableConverter private constructor(private val mMapper: ObjectMapper, private val mListener: JacksonResponseListener) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val javaType = mMapper.typeFactory.constructType(type)
        val reader = mMapper.readerFor(javaType)
        // Retrofit passes the service method's annotations here, and this is where a Cacheable
        // marker is looked for.
        return JacksonResponseBodyConverter<Any>(reader, mListener, type, annotations)
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        val javaType = mMapper.typeFactory.constructType(type)
        val writer = mMapper.writerFor(javaType)
        return JacksonRequestBodyConverter<Any>(writer)
    }

    companion object {

        fun create(listener: JacksonResponseListener): JacksonCacheableConverter {
            return create(ObjectMapper(), listener)
        }

        fun create(mapper: ObjectMapper?, listener: JacksonResponseListener?): JacksonCacheableConverter {
            if (mapper == null || listener == null) throw NullPointerException("mapper == null | listener == null")
            return JacksonCacheableConverter(mapper, listener)
        }
    }
}
