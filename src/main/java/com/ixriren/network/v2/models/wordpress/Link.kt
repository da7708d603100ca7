/*
 * Title and href pair read from JSON, with any other fields ignored.
 */
package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Link(
    var title: String? = null,
    var href: String? = null
)
