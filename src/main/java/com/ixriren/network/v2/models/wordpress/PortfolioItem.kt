package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Portfolio project (jetpack-portfolio). Unknown JSON keys are skipped; every field is optional.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PortfolioItem(
        @JsonProperty("id")
        val id: Long = -1,
        @JsonProperty("title")
        val title: WPGeneric? = null
)
