package com.ixriren.network.v2.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.ixriren.network.v2.models.wordpress.WPPostFormat
import java.io.IOException

/**
 * Maps a post format string to a WPPostFormat code from 0 to 9. For example, "aside" is 0 and
 * "standard" is 9.
 */
class PostFormatDeserializer : StdDeserializer<WPPostFormat> {

    constructor() : super(WPPostFormat::class.java) {}

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): WPPostFormat {
        // Unknown or missing formats fall back to 9, the same code as "standard", so the result
        // always stays within 0..9.
        when (p.valueAsString) {
            "aside" -> return WPPostFormat(0)
            "gallery" -> return WPPostFormat(1)
            "link" -> return WPPostFormat(2)
            "image" -> return WPPostFormat(3)
            "quote" -> return WPPostFormat(4)
            "status" -> return WPPostFormat(5)
            "video" -> return WPPostFormat(6)
            "audio" -> return WPPostFormat(7)
            "chat" -> return WPPostFormat(8)
            "standard" -> return WPPostFormat(9)
            else -> return WPPostFormat(9)
        }
    }
}
