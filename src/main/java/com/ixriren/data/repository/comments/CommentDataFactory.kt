/*
 * Builds each comment data source as an anonymous CommentDataSource whose createCall forwards to
 * this factory's own abstract createCall, so a subclass defines the request in one place. The new
 * source is published through source and then returned to the paging library.
 */
package com.ixriren.data.repository.comments

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.ixriren.data.common.DataSourceFactory
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.utils.AppExecutors
import com.ixriren.utils.OnReply
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

internal abstract class CommentDataFactory(
    private val offset: Int,
    private val appExecutors: AppExecutors,
    private val replyCallback: OnReply
) : DataSourceFactory<Comment, IGenericRecyclerViewLayout<*>>(offset, appExecutors) {

    override fun create(): DataSource<Int, IGenericRecyclerViewLayout<*>> {
        val dataSource = object : CommentDataSource(offset, appExecutors, replyCallback) {
            override fun createCall(
                page: Int,
                pageSize: Int
            ): LiveData<ApiResponse<List<Comment>>> {
                return this@CommentDataFactory.createCall(page, pageSize)
            }

        }
        // Each call to create replaces the published source, and postValue may be called from
        // whichever thread create runs on.
        source.postValue(dataSource)
        return dataSource
    }
}
