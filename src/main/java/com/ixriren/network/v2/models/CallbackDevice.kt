/*
 * Status and message reply; missing fields become empty, unknown ignored.
 */
package com.ixriren.network.v2.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CallbackDevice(
        val status: String = "",
        val message: String = ""
)
