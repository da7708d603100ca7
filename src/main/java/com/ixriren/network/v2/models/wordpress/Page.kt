package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * WordPress page. Unknown JSON keys are skipped; every field is optional.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Page(
        @JsonProperty("id")
        val id: Long = -1,
        @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonProperty("date")
        val date: Date? = null,
        @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonProperty("modified")
        val modified: Date? = null,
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
        // The parent page id, 0 for a top-level page
        @JsonProperty("parent")
        val parent: Long = 0,
        @JsonProperty("menu_order")
        val menuOrder: Int = 0
)
