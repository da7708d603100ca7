/*
 * Reads post_id from a JSON payload into id; Jackson ignores every other field.
 */
package com.ixriren.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationModel(
        @JsonProperty("post_id")
        val id: Long
)
