package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.ixriren.network.v2.deserializer.AvatarUrlsDeserializer
import java.io.Serializable

// WordPress Class Description Found in Data API
@JsonIgnoreProperties(ignoreUnknown = true)
data class User(

        // Unique identifier for the user
        @JsonProperty("id")
        val id: Long = 0,

        // Display name for the user
        @JsonProperty("name")
        val name: String? = null,

        // First name for the user
        @JsonProperty("first_name")
        val firstName: String? = null,

        // Last name for the user
        @JsonProperty("last_name")
        val lastName: String? = null,

        // The email address for the user
        @JsonProperty("email")
        val email: String? = null,

        // URL of the user
        @JsonProperty("url")
        val url: String? = null,

        // Description of the user
        @JsonProperty("description")
        val description: String? = null,

        // The nickname for the user
        @JsonProperty("nickname")
        val nickname: String? = null,

        // An alphanumeric identifier for the user
        @JsonProperty("slug")
        val slug: String? = null,

        // Avatar URLs for the user's profile
        @JsonProperty("avatar_urls")
        @JsonDeserialize(using = AvatarUrlsDeserializer::class)
        val avatarUrls: String? = null

) : Serializable
