/*
 * Serves WordPress posts from ApiProvider as LiveData. Lists go through a paging data-source
 * factory, and the factory's current source supplies the network and initial-load states. Single
 * posts, looked up by id or slug, are wrapped in NetworkBoundResource. Each getPosts call builds
 * its own factory, so separate listings share no paging state.
 */
package com.ixriren.data.repository.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.ixriren.data.common.Listing
import com.ixriren.data.common.NetworkBoundResource
import com.ixriren.data.common.Result
import com.ixriren.network.v2.ApiProvider
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.wordpress.Post
import com.ixriren.utils.AppExecutors
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout
import javax.inject.Inject

class PostRepositoryImpl @Inject constructor(
        private val apiProvider: ApiProvider,
        private val appExecutors: AppExecutors) : PostRepository {

    /**
     * Offset doubles as the page size, so it must be positive or the paging config fails to build;
     * search and category go unchanged into every page request.
     */
    override fun getPosts(search: String?, category: Int, offset: Int): Listing<IGenericRecyclerViewLayout<*>> {

        val sourceFactory = object : PostDataFactory(offset, appExecutors) {
            override fun createCall(page: Int, pageSize: Int): LiveData<ApiResponse<List<Post>>> {
                return apiProvider.getPostsForPage(search, page, pageSize, category)
            }
        }

        val livePagedList = LivePagedListBuilder(sourceFactory, pagedListConfig(offset))
                .setFetchExecutor(appExecutors.mainThread)
                .build()

        // switchMap follows the source LiveData, so after refresh invalidates a source these
        // states come from its replacement.
        val networkState = switchMap(sourceFactory.source) { it.network }

        val initial = switchMap(sourceFactory.source) { it.initial }

        // refresh and retry act on whichever source is current and do nothing before the first
        // source exists.
        return Listing(
                pagedList = livePagedList,
                networkState = networkState,
                initialState = initial,
                refresh = { sourceFactory.source.value?.invalidate() },
                retry = { sourceFactory.source.value?.retryAllFailed() }
        )
    }

    /**
     * The first load is hinted at one item, while later pages ask for offset items each, e.g. 10
     * per page for offset 10.
     */
    private fun pagedListConfig(offset: Int): PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(1)
            .setPageSize(offset)
            .build()

    override fun getPost(id: Long): LiveData<Result<Post>> {

        return object : NetworkBoundResource<Post>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<Post>> {
                return apiProvider.getPost(id)
            }
        }.asLiveData()
    }

    /**
     * Unlike the id lookup, this result is a List<Post>, matching what getPostBySlug returns.
     */
    override fun getPost(slug: String): LiveData<Result<List<Post>>> {
        return object : NetworkBoundResource<List<Post>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<List<Post>>> {
                return apiProvider.getPostBySlug(slug)
            }
        }.asLiveData()
    }
}
