/*
 * Parses a response body with a Jackson reader. When the service method carries Cacheable and a
 * listener is set, it hands the parsed value and a resolved class to the listener before returning
 * the value. The class and the cacheable flag are computed once at construction, so every
 * conversion reuses them.
 */
package com.ixriren.network.v2.models.cache

import com.fasterxml.jackson.databind.ObjectReader
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class JacksonResponseBodyConverter<T>(private val adapter: ObjectReader, private val listener: JacksonResponseListener?, type: Type, annotations: Array<Annotation>) : Converter<ResponseBody, T> {
    private val clsType: Class<*>
    private val cacheable: Boolean

    init {
        this.clsType = typeToClass(type)
        this.cacheable = isCacheable(annotations)
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        try {
            val returnVal = adapter.readValue<T>(value.charStream())
            if (listener != null && cacheable) {
                listener.onCacheableResponse(clsType, returnVal ?: throw NullPointerException())
            }
            return returnVal
        } finally {
            // The body is closed even when parsing or the listener throws.
            value.close()
        }
    }

    /**
     * Takes a Type and returns its class construct
     */
    private fun typeToClass(type: Type): Class<*> {
        try {
            //See if we have any actual types
            if (type is ParameterizedType) {
                //Get the actual types
                val types = type.actualTypeArguments
                if (types.isNotEmpty()) {
                    // For a generic type only the first type argument is used, so List<Post>
                    // resolves to Post and Map<String, Post> to String.
                    return typeToClass(types[0])
                }
            }
            return Class.forName((type as Class<*>).name)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

        throw IllegalStateException("Could not find class with name " + type.javaClass.name)
    }

    private fun isCacheable(annotations: Array<Annotation>): Boolean {
        return annotations.any { it is Cacheable }
    }
}
