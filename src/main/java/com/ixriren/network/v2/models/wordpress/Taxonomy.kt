package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

// WordPress Class Description Found in Data API
@JsonIgnoreProperties(ignoreUnknown = true)
data class Taxonomy(

        // Unique identifier for the taxonomy
        @JsonProperty("id")
        val mId: Long = 0,

        // Number of published items for this taxonomy
        @JsonProperty("count")
        val mCount: Int = 0,

        // Description of the taxonomy
        @JsonProperty("description")
        val mDescription: String? = null,

        // URL to the taxonomy page
        @JsonProperty("link")
        val mLink: String? = null,

        // The title for the taxonomy
        @JsonProperty("name")
        val mName: String? = null,

        // An alphanumeric identifier for the taxonomy unique to its type
        @JsonProperty("slug")
        val mSlug: String? = null,

        // Type of Taxonomy
        @JsonProperty("taxonomy")
        val mTaxonomy: String? = null,

        // The parent term ID
        @JsonProperty("parent")
        val mParent: Long = 0
)
