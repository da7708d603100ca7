package com.ixriren.network.v2.models.cache

/**
 * Response listeners
 */interface JacksonResponseListener {
    /**
     * type is the resolved element class, not the full generic type. For List<Post> it is Post.
     * responseBody is never null.
     */
    fun onCacheableResponse(type: Class<*>, responseBody: Any)
}
