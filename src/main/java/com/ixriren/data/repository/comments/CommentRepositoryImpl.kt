/*
 * Builds paged comment listings for a post and submits new comments through ApiProvider.
 * getComments gives a data source factory the comments call, feeds that factory to a
 * LivePagedListBuilder, and exposes the factory's current source as network state, initial state,
 * refresh and retry. createComment runs a single request through NetworkBoundResource.
 */
package com.ixriren.data.repository.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.ixriren.data.common.Listing
import com.ixriren.data.common.NetworkBoundResource
import com.ixriren.data.common.Result
import com.ixriren.network.v2.ApiProvider
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.utils.AppExecutors
import com.ixriren.utils.OnReply
import javax.inject.Inject
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

class CommentRepositoryImpl @Inject constructor(
    private val apiProvider: ApiProvider,
    private val appExecutors: AppExecutors
) : CommentRepository {

    override fun getComments(postId: Long, replyCallback: OnReply, offset: Int): Listing<IGenericRecyclerViewLayout<*>> {

        val sourceFactory = object : CommentDataFactory(offset, appExecutors, replyCallback) {
            // The arguments go as pageSize then page, which is the order getCommentsForPost takes
            // them in.
            override fun createCall(page: Int, pageSize: Int): LiveData<ApiResponse<List<Comment>>> = apiProvider.getCommentsForPost(
                postId,
                pageSize,
                page
            )
        }

        // Loads run on the networkIO executor, which keeps paging requests off the main thread.
        val livePagedList = LivePagedListBuilder(sourceFactory, pagedListConfig(offset))
            .setFetchExecutor(appExecutors.networkIO)
            .build()

        return Listing(
            pagedList = livePagedList,
            networkState = Transformations.switchMap(sourceFactory.source) {
                it.network
            },
            refresh = { sourceFactory.source.value?.invalidate() },
            retry = { sourceFactory.source.value?.retryAllFailed() },
            initialState = Transformations.switchMap(sourceFactory.source) {
                it.initial
            }
        )
    }

    /**
     * offset becomes the page size, so 10 gives pages of 10 comments; the builder rejects values
     * below 1.
     */
    private fun pagedListConfig(offset: Int): PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(1)
        .setPageSize(offset)
        .build()

    override fun createComment(comment: Comment): LiveData<Result<Comment>> {
        return object : NetworkBoundResource<Comment>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<Comment>> = apiProvider.createComment(comment)
        }.asLiveData()
    }

}
