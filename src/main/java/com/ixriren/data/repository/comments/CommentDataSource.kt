/*
 * Pages a post's comments through a createCall supplied by a subclass, using offset as the page
 * size and numbering pages from 1. Each response is unpacked on the disk executor. It is then
 * arranged into threaded order on the main thread, filtered to approved comments and wrapped as
 * CommentUi rows for the paging callback. The X-WP-TotalPages header decides whether a next page
 * key is given. mReplies and mDepths last as long as the source, so replies to comments from
 * earlier pages keep their nesting, and a failed load stores a retry closure.
 */
package com.ixriren.data.repository.comments

import android.util.Log
import android.util.LongSparseArray
import androidx.paging.PageKeyedDataSource
import com.ixriren.data.common.DataSourceBoundResource
import com.ixriren.data.common.NetworkState
import com.ixriren.network.v2.models.ApiErrorResponse
import com.ixriren.network.v2.models.ApiSuccessResponse
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.pcguia.ui.CommentUi
import com.ixriren.utils.AppExecutors
import com.ixriren.utils.OnReply
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

internal abstract class CommentDataSource(
    private val offset: Int,
    private val appExecutors: AppExecutors,
    private val replyCallback: OnReply
) : DataSourceBoundResource<Comment, IGenericRecyclerViewLayout<*>>(offset, appExecutors) {


    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, IGenericRecyclerViewLayout<*>>
    ) {
        // Paging starts at page 1; the requested load size is ignored and offset is sent as the
        // page size.
        val initialPage = 1

        val call = createCall(initialPage, offset)
        postInitialState(NetworkState.LOADING)
        appExecutors.mainThread.execute {
            // The observer detaches on the first emission, so each call's response is handled
            // once.
            network.addSource(call) { response ->
                network.removeSource(call)
                when (response) {
                    is ApiSuccessResponse -> {
                        appExecutors.diskIO.execute {
                            val comments = processResponse(response)
                            retry = null
                            // Sorting and wrapping run inside this main-thread block, so mReplies
                            // and mDepths are only touched from the main thread.
                            appExecutors.mainThread.execute {
                                // A missing header counts as a single page; with "3" the next key
                                // is 2, and with "1" it is null and paging stops.
                                val totalPages =
                                    if (response.headers.get("X-WP-TotalPages") != null
                                    )
                                        Integer.parseInt(
                                            response.headers
                                                .get("X-WP-TotalPages")!!
                                        )
                                    else
                                        initialPage
                                val nextPage = if (initialPage + 1 <= totalPages) {
                                    initialPage + 1
                                } else {
                                    null
                                }
                                callback.onResult(getUis(sort(comments)), initialPage, nextPage)
                                postInitialState(NetworkState.SUCCESS)
                            }
                        }
                    }
                    is ApiErrorResponse -> {
                        appExecutors.mainThread.execute {
                            // Retry re-runs this same load with the same params and callback; a
                            // later success clears it again.
                            retry = { this.loadInitial(params, callback) }
                            postInitialState(
                                NetworkState.error(response)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Filtering happens after sort, so depths already count unapproved comments, and a reply to a
     * hidden comment still shows at its nested depth; a null status throws.
     */
    internal fun getUis(comments: List<Comment>): List<IGenericRecyclerViewLayout<*>> {
        val list = mutableListOf<IGenericRecyclerViewLayout<*>>()
        comments.forEach {
            if (it.status?.isApproved()!!) {
                list.add(CommentUi(it, replyCallback))
            }
        }
        return list
    }

    // Groups replies under their parent comment and returns the thread flattened in display order.
    internal fun sort(comments: MutableList<Comment>?): MutableList<Comment> {
        Log.e("Comments-FromRepo", comments.toString())
        // Order comes from Comment's own compareTo and matters: a reply attaches only to a parent
        // met earlier in this loop or on an earlier page; a null list throws below.
        comments?.sort()
        Log.e("Comments-Sorted", comments.toString())
        val parents = mutableListOf<Comment>()
        comments!!.forEach {
            // A reply to a comment shown on an earlier page starts this page, one level under it.
            if (it.parent == 0L || mDepths.indexOfKey(it.parent) >= 0) {
                parents.add(it)
            }
            // A reply attaches only if its parent already has a list. mReplies persists across
            // pages, so that parent may come from an earlier page.
            val replies = mReplies.get(it.parent, null)
            // A comment whose parent has no list yet is not attached anywhere, and it is returned
            // only if the check above kept it as a root.
            if (replies == null) {
                mReplies.put(it.id, arrayListOf())
            } else {
                replies.add(it)
                mReplies.put(it.parent, replies)
                // Every comment gets an empty list so that its own replies can attach when they
                // come later.
                mReplies.put(it.id, arrayListOf())
            }
        }
        Log.e("Comments-parents", parents.toString())
        Log.e("Comments-replies", mReplies.toString())

        // Each root is expanded depth-first, starting one below its parent's recorded depth; a
        // top-level comment misses the lookup and gets -1 + 1 = 0, while a reply to a depth-1
        // comment from an earlier page starts at 2.
        return parents.flatMap { orderedList(listOf(it), mDepths.get(it.parent, -1) + 1) }.toMutableList()
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, IGenericRecyclerViewLayout<*>>
    ) {
        val page = params.key
        val call = createCall(page, offset)
        // Progress is reported through the same initial state that loadInitial uses.
        postInitialState(NetworkState.LOADING)
        val nextPage = page + 1
        appExecutors.mainThread.execute {
            network.addSource(call) { response ->
                network.removeSource(call)
                when (response) {
                    is ApiSuccessResponse -> {
                        appExecutors.diskIO.execute {
                            val comments = processResponse(response)
                            retry = null
                            appExecutors.mainThread.execute {
                                // Here a missing header yields 0, so no further page is offered;
                                // on page 2 of 3 the next key is 3, and on page 3 it is null.
                                val totalPages =
                                    if (response.headers.get("X-WP-TotalPages") != null
                                    )
                                        Integer.parseInt(
                                            response.headers
                                                .get("X-WP-TotalPages")!!
                                        )
                                    else
                                        0
                                val nextPage = if (nextPage <= totalPages) {
                                    nextPage
                                } else {
                                    null
                                }
                                callback.onResult(getUis(sort(comments)), nextPage)
                                postInitialState(NetworkState.SUCCESS)
                            }
                        }
                    }
                    is ApiErrorResponse -> {
                        appExecutors.mainThread.execute {
                            retry = { this.loadAfter(params, callback) }
                            postInitialState(
                                NetworkState.error(response)
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Pre-order walk that records each comment's depth both on the comment and in mDepths; for
     * root A with replies B and C, where B has reply D, it returns A at 0, B at 1, D at 2 and C at
     * 1.
     */
    private fun orderedList(
        comments: List<Comment>,
        depth: Int
    ): MutableList<Comment> {
        val list = mutableListOf<Comment>()
        comments.forEach { comm ->
            comm.depth = depth
            mDepths.put(comm.id, depth)
            list.add(comm)
            mReplies[comm.id]?.let {
                list.addAll(orderedList(it, depth + 1))
            }
        }

        return list
    }

    /**
     * Nothing is delivered here, so the list only grows forward.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, IGenericRecyclerViewLayout<*>>
    ) {
    }


    // Replies keyed by the id of the comment they answer.
    private val mReplies = LongSparseArray<ArrayList<Comment>>()

    // Depth of each comment already ordered, by id.
    private val mDepths = LongSparseArray<Int>()
}
