/*
 * Holds the numeric status nested in a JSON error, ignoring other fields.
 */
package com.ixriren.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class WPRestErrorData(val status: Int = 0)
