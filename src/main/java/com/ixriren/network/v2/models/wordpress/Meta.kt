package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One meta entry of a post: a key and its value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Meta(
        @JsonProperty("id")
        val id: Long = -1,
        @JsonProperty("key")
        val key: String? = null,
        @JsonProperty("value")
        val value: String? = null
)
