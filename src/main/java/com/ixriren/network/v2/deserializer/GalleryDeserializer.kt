/*
 * Reads a gallery value as a tree and collects the "exm1_gallery_image" field of each element as
 * text, keeping the elements in order. path returns a missing node whose asText is empty, so an
 * element without that field adds an empty string rather than failing.
 */
package com.ixriren.network.v2.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException
import java.util.ArrayList

class GalleryDeserializer : StdDeserializer<List<String>> {

    /**
     * List<String> has no class literal, so the raw ArrayList class is the declared handled type.
     */
    constructor() : super(ArrayList::class.java)

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): List<String> {
        val listOfStrings = mutableListOf<String>()
        val oc: ObjectCodec = p.codec
        val galleryNode: JsonNode = oc.readTree(p)
        // Example: [{"exm1_gallery_image":"a.jpg"},{}] gives ["a.jpg", ""].
        for (n: JsonNode in galleryNode) {
            listOfStrings.add(n.path(NAME_FIELD_HREF).asText())
        }

        return listOfStrings
    }

    companion object {
        private const val NAME_FIELD_HREF = "exm1_gallery_image"
    }
}
