/*
 * Maps a post format name from JSON to a WPPostFormat wrapping one of ten format constants. Only
 * the current token's string value is read through valueAsString, so no tree is built. Each known
 * lowercase name maps to its matching constant, and matching is exact and case-sensitive. For
 * example, "video" gives VIDEO, while "Video" falls through to STANDARD.
 */
package com.ixriren.network.v2.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.ixriren.network.v2.models.wordpress.WPPostFormat
import java.io.IOException

class PostFormatDeserializer : StdDeserializer<WPPostFormat> {

    /**
     * Passes the handled class to StdDeserializer.
     */
    constructor() : super(WPPostFormat::class.java) {}

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): WPPostFormat {
        // Unknown or missing formats fall back to STANDARD, the same code as "standard", so the
        // result always stays within ASIDE..STANDARD.
        when (p.valueAsString) {
            "aside" -> return WPPostFormat(WPPostFormat.ASIDE)
            "gallery" -> return WPPostFormat(WPPostFormat.GALLERY)
            "link" -> return WPPostFormat(WPPostFormat.LINK)
            "image" -> return WPPostFormat(WPPostFormat.IMAGE)
            "quote" -> return WPPostFormat(WPPostFormat.QUOTE)
            "status" -> return WPPostFormat(WPPostFormat.STATUS)
            "video" -> return WPPostFormat(WPPostFormat.VIDEO)
            "audio" -> return WPPostFormat(WPPostFormat.AUDIO)
            "chat" -> return WPPostFormat(WPPostFormat.CHAT)
            "standard" -> return WPPostFormat(WPPostFormat.STANDARD)
            else -> return WPPostFormat(WPPostFormat.STANDARD)
        }
    }
}
