package com.ixriren.utils

object Validate {

    /**
     * Puts value under key only when it holds text: an empty value, or the "null" that a null
     * field's toString() gives, leaves the map unchanged.
     */
    fun validateMapEntry(key: String, value: String, map: MutableMap<String, String>) {
        if (value.isNotEmpty() && value != "null") {
            map[key] = value
        }
    }
}
