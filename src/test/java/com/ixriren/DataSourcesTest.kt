/*
 * Checks the list data sources and the single-resource loader without a server, by answering each
 * call with a LiveData that already holds a response. Every executor in AppExecutors runs its task
 * on the calling thread. Each load therefore finishes before the method that started it returns,
 * and values captured by the callbacks can be read right after. posts overrides createCall to
 * return one post plus an optional total-pages header, while comment sorting and
 * NetworkBoundResource are driven directly.
 */
package com.ixriren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams
import com.ixriren.data.common.NetworkBoundResource
import com.ixriren.data.common.Result
import com.ixriren.data.repository.comments.CommentDataSource
import com.ixriren.data.repository.post.PostDataSource
import com.ixriren.network.v2.models.ApiErrorResponse
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.ApiSuccessResponse
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.network.v2.models.wordpress.Post
import com.ixriren.network.v2.models.wordpress.WPCommentStatus
import com.ixriren.network.v2.models.wordpress.WPPostFormat
import com.ixriren.utils.AppExecutors
import com.ixriren.utils.OnReply
import com.ixriren.utils.constants.ServerErrors
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout
import java.util.Date
import java.util.concurrent.Executor

/** Paging keys, ad rows and comment threads of the lists, and the single-resource loader. */
@RunWith(RobolectricTestRunner::class)
class DataSourcesTest {
    /**
     * Runs each task inline; with thread pools, the assertions would race the loads.
     */
    private val now = Executor { it.run() }
    private val executors = AppExecutors(now, now, now)

    private fun post(id: Long) = Post(id = id, format = WPPostFormat(9), status = "publish", serverCategories = listOf(),
        serverTags = listOf(), videoLink = "", subTitle = "", commentsCount = 0, gallery = listOf())

    private fun <T> answer(value: ApiResponse<T>) = MutableLiveData<ApiResponse<T>>().apply { this.value = value }

    /**
     * An empty observer is attached to network before any load, so that LiveData has an active
     * observer throughout the test.
     */
    private fun posts(totalPages: String?) = object : PostDataSource(10, executors) {
        override fun createCall(page: Int, pageSize: Int): LiveData<ApiResponse<List<Post>>> =
            answer(ApiSuccessResponse("u", listOf(post(1)), totalPages?.let { headersOf("X-WP-TotalPages", it) } ?: headersOf()))
    }.also { it.network.observeForever {} }

    /**
     * The -1 start value tells a callback that never ran apart from a null next key. Only the
     * overload without a position and total records its key.
     */
    private fun firstNextKey(totalPages: String?): Int? {
        var next: Int? = -1
        posts(totalPages).loadInitial(LoadInitialParams(10, false), object : LoadInitialCallback<Int, IGenericRecyclerViewLayout<*>>() {
            override fun onResult(data: List<IGenericRecyclerViewLayout<*>>, position: Int, total: Int, previous: Int?, nextKey: Int?) {}
            override fun onResult(data: List<IGenericRecyclerViewLayout<*>>, previous: Int?, nextKey: Int?) { next = nextKey }
        })
        return next
    }

    private fun nextKeyAfter(page: Int, totalPages: String?): Int? {
        var next: Int? = -1
        posts(totalPages).loadAfter(LoadParams(page, 10), object : LoadCallback<Int, IGenericRecyclerViewLayout<*>>() {
            override fun onResult(data: List<IGenericRecyclerViewLayout<*>>, adjacentPageKey: Int?) { next = adjacentPageKey }
        })
        return next
    }

    @Test
    fun nextPageKeysFollowTheTotalPagesHeader() {
        // With two pages, page 1 is followed by key 2. With one page, there is no next key.
        assertEquals(2, firstNextKey("2"))
        assertEquals(null, firstNextKey("1"))
        // After page 2 of 3 comes key 3. After page 3 of 3, or when the header is missing, the
        // next key is null.
        assertEquals(3, nextKeyAfter(2, "3"))
        assertEquals(null, nextKeyAfter(3, "3"))
        assertEquals(null, nextKeyAfter(2, null))
    }

    @Test
    fun anAdRowFollowsEveryTwoPosts() {
        val source = posts("1")
        // Five posts give 0,0,6,0,0,6,0, meaning a row of type 6 after each pair. A single post
        // gets no such row.
        assertEquals(listOf(0, 0, 6, 0, 0, 6, 0), source.getUis((1L..5L).map { post(it) }).map { it.getViewType() })
        assertEquals(listOf(0), source.getUis(listOf(post(1))).map { it.getViewType() })
    }

    /**
     * The date is the given minute counted from the epoch, and the status is approved, so each
     * comment is one the list shows.
     */
    private fun comment(id: Long, parent: Long, minute: Long) =
        Comment(id = id, parent = parent, date = Date(minute * 60000), status = WPCommentStatus(WPCommentStatus.APPROVE))

    @Test
    fun repliesFollowTheirParentOneLevelDeeper() {
        val source = object : CommentDataSource(10, executors, object : OnReply {
            override fun onReply(userReply: String?, parentId: Long) {}
        }) {
            override fun createCall(page: Int, pageSize: Int): LiveData<ApiResponse<List<Comment>>> = MutableLiveData()
        }
        // newest first, as the server answers
        val sorted = source.sort(mutableListOf(comment(4, 3, 4), comment(3, 1, 3), comment(2, 0, 2), comment(1, 0, 1)))
        // The input arrives newest first. Top-level comments come out oldest first, and each is
        // followed by its replies: comment 3 at depth 1, then its own reply 4 at depth 2, then
        // comment 2 at depth 0.
        assertEquals(listOf(1L to 0, 3L to 1, 4L to 2, 2L to 0), sorted.map { it.id to it.depth })
        val undated = Comment(id = 5, parent = 0, status = WPCommentStatus(WPCommentStatus.APPROVE))
        // A comment without a date is placed before a dated one.
        assertEquals(listOf(5L, 6L), source.sort(mutableListOf(undated, comment(6, 0, 6))).map { it.id })
    }

    /**
     * The loader's LiveData is observed before the call is answered, so the first, loading result
     * is recorded too.
     */
    private fun load(answer: ApiResponse<String>): List<Result<String>> {
        val call = MutableLiveData<ApiResponse<String>>()
        val results = mutableListOf<Result<String>>()
        object : NetworkBoundResource<String>(executors) {
            override fun createCall(): LiveData<ApiResponse<String>> = call
        }.asLiveData().observeForever { results.add(it) }
        call.value = answer
        return results
    }

    @Test
    fun aResourceEndsInSuccessOrError() {
        val ok = load(ApiSuccessResponse("u", "page", headersOf("X-WP-Total", "1")))
        assertTrue(ok.first().status.isLoading)
        // A success carries code 200, the body as data, and the response headers.
        with(ok.last()) { assertTrue(status.isSuccess); assertEquals(Triple(200, "page", "1"), Triple(code, data, headers!!["X-WP-Total"])) }
        with(load(ApiErrorResponse("u", 404, "Artigo não encontrado.", ServerErrors.API)).last()) {
            assertTrue(status.isFailed)
            // An error keeps its code and message, and its data is null.
            assertEquals(Triple(404, null, "Artigo não encontrado."), Triple(code, data, message))
        }
    }
}
