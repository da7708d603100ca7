/*
 * Declares post lookups: a paged Listing of recycler items filtered by search and category, plus
 * single-post fetches by id or by slug.
 */
package com.ixriren.data.repository.post

import androidx.lifecycle.LiveData
import com.ixriren.data.common.Listing
import com.ixriren.data.common.Result
import com.ixriren.network.v2.models.wordpress.Post
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

public interface PostRepository{
    fun getPosts(  search: String?,
                   category: Int,
                   offset: Int=4): Listing<IGenericRecyclerViewLayout<*>>

    fun getPost(id: Long): LiveData<Result<Post>>
    /**
     * A slug lookup returns a list wrapped in Result.
     */
    fun getPost(slug: String): LiveData<Result<List<Post>>>
}
