package com.ixriren.utils.constants

/**
 * Server errors
 * Used in [ServerError]
 */
object ServerErrors {
    /**
     * Codes run 0 to 4 with no gaps.
     */
    const val NO_INTERNET = 0
    const val EMPTY_BODY = 1
    const val TIMEOUT = 2
    const val GENERAL = 3
    const val API = 4
}
