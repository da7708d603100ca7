/*
 * Describes a request state as one of the Status integers, with the API error attached for
 * failures.
 */
package com.ixriren.data.common

import com.ixriren.network.v2.models.ApiErrorResponse

@Suppress("DataClassPrivateConstructor")
class NetworkState(
    val status: Int,
    val error: ApiErrorResponse<*>? = null
) {

    val isLoading get() = status == Status.LOADING

    val isSuccess get() = status == Status.SUCCESS

    val isFailed get() = status == Status.FAILED

    val isEmpty get() = status == Status.EMPTY

    /**
     * Any status other than LOADING, SUCCESS or EMPTY, including FAILED, maps to failed.
     */
    fun getStatusString() = when (status) {
        Status.LOADING -> "running"
        Status.SUCCESS -> "success"
        Status.EMPTY -> "empty"
        else -> "failed"
    }

    companion object {
        /**
         * Each call makes a new instance, unlike the shared constants below.
         */
        fun error(error: ApiErrorResponse<*>?) = NetworkState(Status.FAILED, error)
        val SUCCESS = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.LOADING)
        val EMPTY = NetworkState(Status.EMPTY)
    }
}
