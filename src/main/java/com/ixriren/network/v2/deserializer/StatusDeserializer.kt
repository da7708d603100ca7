/*
 * Converts an "open" or "closed" JSON string into a WPStatus that wraps the matching constant. The
 * string is read directly from the current token, and matching is exact and case-sensitive.
 */
package com.ixriren.network.v2.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.ixriren.network.v2.models.wordpress.WPStatus
import java.io.IOException

class StatusDeserializer : StdDeserializer<WPStatus> {

    /**
     * Passes the handled class to StdDeserializer.
     */
    constructor() : super(WPStatus::class.java) {}

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): WPStatus {
        // Any other value, including null, counts as OPEN.
        when (p.valueAsString) {
            "open" -> return WPStatus(WPStatus.OPEN)
            "closed" -> return WPStatus(WPStatus.CLOSED)
            else -> return WPStatus(WPStatus.OPEN)
        }
    }
}
