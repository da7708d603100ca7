/*
 * Declares comment access: getComments returns a paged Listing of comment rows for a post, with
 * offset defaulting to 4, and createComment returns LiveData carrying the result of submitting a
 * comment.
 */
package com.ixriren.data.repository.comments

import androidx.lifecycle.LiveData
import com.ixriren.data.common.Listing
import com.ixriren.data.common.Result
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.utils.OnReply
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

interface CommentRepository {
    fun getComments(
        postId: Long,
        replyCallback: OnReply,
        offset: Int = 4
    ): Listing<IGenericRecyclerViewLayout<*>>

    fun createComment(comment: Comment):LiveData<Result<Comment>>

}
