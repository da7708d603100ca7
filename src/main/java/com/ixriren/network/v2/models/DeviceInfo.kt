/*
 * Serializable device record that maps the JSON keys device_name and os_version to deviceName and
 * osVersion. Every field is nullable and defaults to null, and unknown keys are ignored.
 */
package com.ixriren.network.v2.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class DeviceInfo(
        val regid: String? = null,
        val serial: String? = null,
        @JsonProperty("device_name")
        val deviceName: String? = null,
        @JsonProperty("os_version")
        val osVersion: String? = null
) : Serializable
