package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * WordPress media item (attachment). Unknown JSON keys are skipped; every field is optional.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Media(
        @JsonProperty("id")
        val id: Long = -1,
        @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonProperty("date")
        val date: Date? = null,
        @JsonProperty("slug")
        val slug: String? = null,
        @JsonProperty("type")
        val type: String? = null,
        @JsonProperty("link")
        val link: String? = null,
        @JsonProperty("title")
        val title: WPGeneric? = null,
        @JsonProperty("caption")
        val caption: WPGeneric? = null,
        @JsonProperty("description")
        val description: WPGeneric? = null,
        @JsonProperty("alt_text")
        val altText: String? = null,
        // "image", "file", ...
        @JsonProperty("media_type")
        val mediaType: String? = null,
        @JsonProperty("mime_type")
        val mimeType: String? = null,
        // The id of the post it is attached to
        @JsonProperty("post")
        val post: Long? = null,
        @JsonProperty("source_url")
        val sourceUrl: String? = null
)
