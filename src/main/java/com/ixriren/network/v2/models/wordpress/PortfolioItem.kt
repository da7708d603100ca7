package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Portfolio project (jetpack-portfolio). Unknown JSON keys are skipped; every field is optional.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PortfolioItem(
        @JsonProperty("id")
        val id: Long = -1,
        @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonProperty("date")
        val date: Date? = null,
        @JsonProperty("slug")
        val slug: String? = null,
        @JsonProperty("status")
        val status: String? = null,
        @JsonProperty("type")
        val type: String? = null,
        @JsonProperty("link")
        val link: String? = null,
        @JsonProperty("title")
        val title: WPGeneric? = null,
        @JsonProperty("content")
        val content: WPGeneric? = null,
        @JsonProperty("excerpt")
        val excerpt: WPGeneric? = null,
        // Ids of its project types and project tags (getProjectType, getProjectTag)
        @JsonProperty("jetpack-portfolio-type")
        val projectTypes: List<Long> = emptyList(),
        @JsonProperty("jetpack-portfolio-tag")
        val projectTags: List<Long> = emptyList()
)
