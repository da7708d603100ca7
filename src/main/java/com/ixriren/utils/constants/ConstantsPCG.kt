/*
 * Holds string constants: a log tag, keys whose values equal their names, a tel: prefix for call
 * URIs, and a shared preferences file name.
 */
package com.ixriren.utils.constants

object ConstantsPCG {
    const val LOG_TAG = "PcGuia"
    const val SLUG = "SLUG"
    const val TITLE = "TITLE"
    const val CATEGORY = "CATEGORY"
    const val PAGE = "PAGE"
    const val CALL_PREFIX = "tel:"
    const val POST_ID = "POST_ID"
    const val POST_SLUG = "POST_SLUG"

    /**
     * Shared preferences name and keys
     */
    const val SHARED_PREFERENCES_NAME = "myAppPrefs"
    const val SHOW_MENU = "SHOW_MENU"
    const val NOTIFICATIONS = "NOTIFICATIONS"
}
