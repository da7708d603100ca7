/*
 * Exposes a paged post list driven by a category and a search text. Both queries, together with
 * postRepository, feed a DoubleTrigger whose value is the Listing in use. The public LiveData
 * follow that Listing's streams through switchMap. The setters use postValue, so query changes
 * arrive later on the main thread and not at once.
 */
package com.ixriren.pcguia.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.ixriren.data.common.NetworkState
import com.ixriren.data.repository.post.PostRepository
import com.ixriren.utils.DoubleTrigger
import javax.inject.Inject
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

class PostViewModel @Inject constructor(private val postRepository: PostRepository) : ViewModel() {

    private val categoryQuery = MutableLiveData<Int>()
    private val searchQuery = MutableLiveData<String>()

    /**
     * The public streams below read from this. refresh and retry use its current value and do
     * nothing while it is null.
     */
    private var itemResult = DoubleTrigger(categoryQuery, searchQuery, postRepository)
    val networkState: LiveData<NetworkState> = Transformations.switchMap(itemResult) { it.networkState }
    val initialLoading: LiveData<NetworkState> = Transformations.switchMap(itemResult) { it.initialState }
    val postLiveData: LiveData<PagedList<IGenericRecyclerViewLayout<*>>> = Transformations.switchMap(itemResult) { it.pagedList }

    fun setCategory(category: Int) = categoryQuery.postValue(category)
    fun setSearch(search: String) = searchQuery.postValue(search)

    fun refresh() {
        itemResult.value?.refresh?.invoke()
    }

    fun retry() {
        itemResult.value?.retry?.invoke()
    }
}
