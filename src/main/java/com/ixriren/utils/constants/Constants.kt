/*
 * Holds one string constant, ANALYTICS, whose value equals its name.
 */
package com.ixriren.utils.constants

object Constants {
    const val ANALYTICS = "ANALYTICS"
}
