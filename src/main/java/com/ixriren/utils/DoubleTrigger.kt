package com.ixriren.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.ixriren.data.common.Listing
import com.ixriren.data.repository.post.PostRepository

import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

/**
 * A new category resets the search to null; a new search reuses the last category, which is 0
 * until categoryQuery emits.
 */
class DoubleTrigger(categoryQuery: LiveData<Int>, searchQuery: LiveData<String>, postRepository: PostRepository) : MediatorLiveData<Listing<IGenericRecyclerViewLayout<*>>>() {
    private var category: Int = 0

    init {

        addSource(categoryQuery) { postCatId ->
            category = postCatId
            value = postRepository.getPosts(null, postCatId)
        }

        addSource(searchQuery) { search -> value = postRepository.getPosts(search, category) }
    }
}
