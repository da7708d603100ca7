/*
 * Turns a comment status string into a WPCommentStatus holding one of four codes. It reads only
 * the current token through valueAsString, so no tree is built. Both "approved" and anything
 * unrecognised produce APPROVE.
 */
package com.ixriren.network.v2.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.ixriren.network.v2.models.wordpress.WPCommentStatus
import java.io.IOException

class CommentStatusDeserializer : StdDeserializer<WPCommentStatus> {

    /**
     * Passes the handled class to StdDeserializer.
     */
    constructor() : super(WPCommentStatus::class.java) {}

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): WPCommentStatus {
        // Unknown or missing values map to APPROVE, the same code as "approved".
        when (p.valueAsString) {
            "approved" -> return WPCommentStatus(WPCommentStatus.APPROVE)
            "hold" -> return WPCommentStatus(WPCommentStatus.HOLD)
            "spam" -> return WPCommentStatus(WPCommentStatus.SPAM)
            "trash" -> return WPCommentStatus(WPCommentStatus.TRASH)
            else -> return WPCommentStatus(WPCommentStatus.APPROVE)
        }
    }
}
