package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

// WordPress Class Description Found in Data API
@JsonIgnoreProperties(ignoreUnknown = true)
class WPGeneric(

        // The content for the object
        @JsonProperty("rendered")
        var rendered: String? = null

) : Serializable
