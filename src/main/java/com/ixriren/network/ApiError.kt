/*
 * Holds a JSON error with a required message, optional code and status data, ignoring unknown
 * fields.
 */
package com.ixriren.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiError(var message: String,
                    var code: String? = null,
                    var data: WPRestErrorData? = null)
