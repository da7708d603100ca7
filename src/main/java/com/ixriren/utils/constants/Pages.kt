/*
 * Holds Long page identifiers, which PagesS limits annotated values to.
 */
package com.ixriren.utils.constants

object Pages {
    const val CONTACTS = 158305L
    const val NEED_HELP = 166072L
    const val PRIVACY = 179763L
}
