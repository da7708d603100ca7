/*
 * Reads a JSON object of avatar URLs as a tree and returns only the entry under the "96" key as a
 * string.
 */
package com.ixriren.network.v2.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

class AvatarUrlsDeserializer : JsonDeserializer<String>() {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): String {
        val oc: ObjectCodec = p.codec
        val node: JsonNode = oc.readTree(p)
        // Example: {"24":"a.png","48":"b.png","96":"c.png"} deserializes to "c.png".
        return node.get(TYPE_96).textValue()
    }

    companion object {
        private val TYPE_24 = "24"
        private val TYPE_48 = "48"
        private var TYPE_96 = "96"
    }
}
