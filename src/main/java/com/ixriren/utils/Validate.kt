package com.ixriren.utils

object Validate {

    /**
     * Puts value under key only when it holds text: an empty value, or the "null" that a null
     * field's toString() gives, leaves the map unchanged.
     *
     * @return whether the entry was put
     */
    fun validateMapEntry(key: String, value: String, map: MutableMap<String, String>): Boolean {
        if (value.isEmpty() || value == "null") {
            return false
        }
        map[key] = value
        return true
    }
}
