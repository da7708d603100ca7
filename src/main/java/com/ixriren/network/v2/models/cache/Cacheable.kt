/*
 * Runtime-visible marker; JacksonResponseBodyConverter reports parsed responses of marked calls to
 * its listener.
 */
package com.ixriren.network.v2.models.cache

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class Cacheable
