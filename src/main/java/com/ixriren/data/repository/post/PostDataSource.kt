/*
 * Pages through posts by page number: each load calls createCall(page, offset), posts a LOADING
 * state, waits for the first response on the main thread, processes it on the disk IO executor,
 * then hands items to the paging callback on the main thread. The next page key comes from the
 * X-WP-TotalPages response header, and failures store a retry that re-runs the same load.
 */
package com.ixriren.data.repository.post

import androidx.lifecycle.LiveData
import androidx.paging.PageKeyedDataSource
import com.ixriren.data.common.DataSourceBoundResource
import com.ixriren.data.common.NetworkState
import com.ixriren.network.v2.models.ApiErrorResponse
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.ApiSuccessResponse
import com.ixriren.network.v2.models.wordpress.Post
import com.ixriren.pcguia.ui.AdUi
import com.ixriren.pcguia.ui.PostUi
import com.ixriren.utils.AppExecutors
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

abstract class PostDataSource(
    private val offset: Int,
    private val appExecutors: AppExecutors
) :
    DataSourceBoundResource<Post, IGenericRecyclerViewLayout<*>>(offset, appExecutors) {

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, IGenericRecyclerViewLayout<*>>
    ) {
        // The first load always asks for page 1.
        val data: LiveData<ApiResponse<List<Post>>> = createCall(1, offset)
        postInitialState(NetworkState.LOADING)
        appExecutors.mainThread.execute {
            // The source is removed on its first emission, so each load handles one response.
            network.addSource(data) { response ->
                network.removeSource(data)
                if (response is ApiSuccessResponse) {
                    // processResponse runs off the main thread; the callback and state updates go
                    // back to it.
                    appExecutors.diskIO.execute {
                        val list = processResponse(response)
                        setRetry(null)
                        appExecutors.mainThread.execute {
                            // total page count comes from the WordPress paging header
                            val totalPages: Int =
                                if (response.headers.get("X-WP-TotalPages") != null) Integer.parseInt(
                                    response.headers.get(
                                        "X-WP-TotalPages"
                                    )
                                ) else 0
                            // The previous key is null, and the next key is 2 only when there are
                            // at least two pages: a header of 1, or a missing header read as 0,
                            // gives null and stops paging.
                            callback.onResult(
                                getUis(list), null,
                                if (2 > totalPages) null else 2
                            )
                            postInitialState(NetworkState.SUCCESS)
                        }
                    }
                } else if (response is ApiErrorResponse) {
                    appExecutors.mainThread.execute {
                        // The retry repeats this load with the same params and callback.
                        setRetry { loadInitial(params, callback) }
                        postInitialState(NetworkState.error(response))
                    }
                }
            }
        }
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, IGenericRecyclerViewLayout<*>>
    ) {
        // The key is the page number handed out by the previous onResult.
        val currentPage: Int = params.key
        val data: LiveData<ApiResponse<List<Post>>> = createCall(currentPage, offset)
        postAfterState(NetworkState.LOADING)
        appExecutors.mainThread.execute(Runnable {
            network.addSource(data) { response ->
                network.removeSource(data)
                if (response is ApiSuccessResponse) {
                    appExecutors.diskIO.execute {
                        val list = processResponse(response)
                        setRetry(null)
                        appExecutors.mainThread.execute {
                            val totalPages: Int =
                                if (response.headers.get("X-WP-TotalPages") != null) Integer.parseInt(
                                    response.headers.get(
                                        "X-WP-TotalPages"
                                    )
                                ) else 0
                            // For example, currentPage 3 with totalPages 3 gives 4 > 3, so the
                            // next key is null and paging ends.
                            callback.onResult(
                                getUis(list), if (currentPage + 1 > totalPages) null else currentPage + 1
                            )
                            postAfterState(NetworkState.SUCCESS)
                        }
                    }
                } else if (response is ApiErrorResponse) {
                    appExecutors.mainThread.execute {
                        setRetry { loadAfter(params, callback) }
                        postAfterState(NetworkState.error(response))
                    }
                }
            }
        })
    }

    /**
     * Never needed, since loadInitial passes a null previous key.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, IGenericRecyclerViewLayout<*>>
    ) {
        // ignored, since we only ever append to our initial load
    }

    /**
     * Null posts give an empty list with no ads, and ad placement restarts on every page.
     */
    fun getUis(posts: List<Post>?): List<IGenericRecyclerViewLayout<*>> {
        val list: MutableList<IGenericRecyclerViewLayout<*>> =
            ArrayList<IGenericRecyclerViewLayout<*>>()
        if (posts != null) {
            for (post in posts) {
                list.add(PostUi(post))
            }
        }
        // insert an ad after every two posts
        var i = 2
        // The step is 3 because each insert shifts later items: 5 posts put ads at 2 and 5 (P P A
        // P P A P), and 4 posts also end with a trailing ad.
        while (i <= list.size) {
            list.add(i, AdUi())
            i += 3
        }
        return list
    }
}
