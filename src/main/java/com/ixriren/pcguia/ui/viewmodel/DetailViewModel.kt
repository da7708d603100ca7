/*
 * Loads posts from PostRepository and holds no state of its own. A lookup by slug returns a list
 * of posts, and a lookup by numeric id returns a single post. Each result comes wrapped in a
 * Result LiveData.
 */
package com.ixriren.pcguia.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ixriren.data.common.Result
import com.ixriren.data.repository.post.PostRepository
import com.ixriren.network.v2.models.wordpress.Post
import javax.inject.Inject

class DetailViewModel @Inject constructor(private val postRepository: PostRepository) : ViewModel() {

    fun getPostFromSlug(slug: String): LiveData<Result<List<Post>>> = postRepository.getPost(slug)

    fun retrievePost(postId: Long): LiveData<Result<Post>> = postRepository.getPost(postId)
}
