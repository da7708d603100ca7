/*
 * Exposes one post's paged comment list and comment creation, backed by CommentRepository.
 * retrieveComments puts a new Listing into itemResult. The three public LiveData follow the
 * current Listing through switchMap, so they switch to that listing's streams whenever it is
 * replaced. refresh and retry act on the current Listing and do nothing until one has been set.
 */
package com.ixriren.pcguia.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.ixriren.data.common.Listing
import com.ixriren.data.common.NetworkState
import com.ixriren.data.common.Result
import com.ixriren.data.repository.comments.CommentRepository
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.utils.OnReply
import javax.inject.Inject
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

class CommentsViewModel @Inject constructor(private val commentRepository: CommentRepository) : ViewModel() {

    private val itemResult = MediatorLiveData<Listing<IGenericRecyclerViewLayout<*>>>()
    val networkState: LiveData<NetworkState> = Transformations.switchMap(itemResult) { it.networkState }
    val initialLoading: LiveData<NetworkState> = Transformations.switchMap(itemResult) { it.initialState }
    val commentsLiveData: LiveData<PagedList<IGenericRecyclerViewLayout<*>>> = Transformations.switchMap(itemResult) { it.pagedList }

    fun retrieveComments(postId: Long, replyCallback: OnReply) {
        // postValue applies the Listing later on the main thread, so a refresh or retry called
        // right after this still sees the previous Listing, or null.
        itemResult.postValue(commentRepository.getComments(postId, replyCallback))
    }

    fun refresh() {
        itemResult.value?.refresh?.invoke()
    }

    fun retry() {
        itemResult.value?.retry?.invoke()
    }

    /**
     * Passes straight through to the repository, with no link to the paged list above.
     */
    fun createComment(comment: Comment): LiveData<Result<Comment>> = commentRepository.createComment(comment)
}
