/*
 * Integer request-state codes shared by NetworkState and Result.
 */
package com.ixriren.data.common

object Status {
    const val LOADING = 0
    const val SUCCESS = 1
    const val FAILED = 2
    const val EMPTY = 3
}
