package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * WordPress media item (attachment). Unknown JSON keys are skipped; every field is optional.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Media(
        @JsonProperty("id")
        val id: Long = -1,
        @JsonProperty("source_url")
        val sourceUrl: String? = null
)
