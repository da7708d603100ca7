/*
 * Holds an integer post-format code and exposes one boolean property per named format, plus a
 * lowercase name from toString(). Every check and every name depends on the ten constants in the
 * companion object, numbered 0 to 9.
 */
package com.ixriren.network.v2.models.wordpress

import java.io.Serializable

// WordPress Class Description Found in Data API
class WPPostFormat(

        // The format for the object
        private val format: Int = 0

) : Serializable {

    /**
     * Each property compares the stored code with a single constant, so a code outside 0 to 9
     * makes all ten properties false.
     */
    val isAside: Boolean
        get() = format == WPPostFormat.ASIDE

    val isGallery: Boolean
        get() = format == WPPostFormat.GALLERY

    val isLink: Boolean
        get() = format == WPPostFormat.LINK

    val isImage: Boolean
        get() = format == WPPostFormat.IMAGE

    val isQuote: Boolean
        get() = format == WPPostFormat.QUOTE

    val isStatus: Boolean
        get() = format == WPPostFormat.STATUS

    val isVideo: Boolean
        get() = format == WPPostFormat.VIDEO

    val isAudio: Boolean
        get() = format == WPPostFormat.AUDIO

    val isChat: Boolean
        get() = format == WPPostFormat.CHAT

    val isStandard: Boolean
        get() = format == WPPostFormat.STANDARD

    companion object {
        const val ASIDE = 0
        const val GALLERY = 1
        const val LINK = 2
        const val IMAGE = 3
        const val QUOTE = 4
        const val STATUS = 5
        const val VIDEO = 6
        const val AUDIO = 7
        const val CHAT = 8
        const val STANDARD = 9
    }

    /**
     * The else branch maps unknown codes to "standard". A code of 12 therefore prints "standard"
     * while isStandard stays false.
     */
    override fun toString(): String {
        return when (format) {

            WPPostFormat.ASIDE -> "aside"
            WPPostFormat.GALLERY -> "gallery"
            WPPostFormat.LINK -> "link"
            WPPostFormat.IMAGE -> "image"
            WPPostFormat.QUOTE -> "quote"
            WPPostFormat.STATUS -> "status"
            WPPostFormat.VIDEO -> "video"
            WPPostFormat.AUDIO -> "audio"
            WPPostFormat.CHAT -> "chat"
            WPPostFormat.STANDARD -> "standard"

            else -> "standard"
        }
    }
}
