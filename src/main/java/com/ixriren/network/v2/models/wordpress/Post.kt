/*
 * Holds one post read from a WordPress-style JSON response, with each constructor property bound
 * to a JSON key through @JsonProperty. Four timestamps are parsed from strings such as
 * "2020-05-01T10:30:00" with one shared pattern. Comment and ping status, post format and gallery
 * are each turned into their typed values by a custom deserializer instead of the default mapping.
 * Implementing Serializable lets a whole Post be passed through Java serialization.
 */
package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.ixriren.network.v2.deserializer.GalleryDeserializer
import com.ixriren.network.v2.deserializer.PostFormatDeserializer
import com.ixriren.network.v2.deserializer.StatusDeserializer
import java.io.Serializable
import java.util.Date

/**
 * Ignoring unknown properties means extra keys in the response are skipped instead of failing the
 * read. The leading properties default to -1, null, "" or false when absent. The last eight, from
 * format through gallery, have no Kotlin default, so any Post built in code must supply them. The
 * date pattern carries no offset, so "date" and "date_gmt" are both read in whatever time zone the
 * mapper uses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Post(
        @JsonProperty("id")
        val id: Long = -1,
        @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonProperty("date")
        val date: Date? = null,
        @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonProperty("date_gmt")
        val dateGMT: Date? = null,
        @JsonProperty("guid")
        val guId: WPGeneric? = null,
        @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonProperty("modified")
        val modified: Date? = null,
        @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonProperty("modified_gmt")
        val modifiedGMT: Date? = null,
        @JsonProperty("slug")
        val slug: String? = null,
        @JsonProperty("type")
        val type: String? = null,
        @JsonProperty("link")
        val link: String? = null,
        @JsonProperty("title")
        val title: WPGeneric? = null,
        @JsonProperty("author")
        val author: User? = null,
        @JsonProperty("comment_status")
        @JsonDeserialize(using = StatusDeserializer::class)
        val commentStatus: WPStatus? = null,
        @JsonProperty("ping_status")
        @JsonDeserialize(using = StatusDeserializer::class)
        val pingStatus: WPStatus? = null,
        @JsonProperty("content")
        val content: WPGeneric? = null,
        @JsonProperty("excerpt")
        val excerpt: WPGeneric? = null,
        @JsonProperty("featured_media")
        val featuredMedia: String? = "",
        @JsonProperty("sticky")
        val sticky: Boolean = false,
        @JsonProperty("format")
        @JsonDeserialize(using = PostFormatDeserializer::class)
        val format: WPPostFormat,
        @JsonProperty("status")
        val status: String,
        @JsonProperty("categories")
        val serverCategories: List<String>,
        @JsonProperty("tags")
        val serverTags: List<String>,
        @JsonProperty("exm1_video_link")
        val videoLink: String,
        @JsonProperty("exm1_sub_title")
        val subTitle: String,
        @JsonProperty("comments_count")
        val commentsCount: Int,
        @JsonProperty("exm1_gallery_image")
        @JsonDeserialize(using = GalleryDeserializer::class)
        val gallery: List<String>
):Serializable
