/*
 * Holds distinct Int view type codes 0 to 6, checked by ViewType.
 */
package com.ixriren.utils.constants

object ViewTypes {
    const val POSTS = 0
    const val LOADING = 1
    const val SEO_TITLE = 2
    const val TAG = 3
    const val CATEGORY = 4
    const val COMMENT = 5
    const val AD = 6
}
