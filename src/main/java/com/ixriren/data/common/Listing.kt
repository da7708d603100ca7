package com.ixriren.data.common

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * A general wrapper class to inform the UI about the state of a paging request
 * @param refresh is used to pull a request and clear the cache
 * @param retry is used to try the same request again
 */
data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val initialState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
