package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * WordPress page. Unknown JSON keys are skipped; every field is optional.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Page(
        @JsonProperty("id")
        val id: Long = -1,
        @JsonProperty("title")
        val title: WPGeneric? = null,
        @JsonProperty("content")
        val content: WPGeneric? = null
)
