/*
 * Base paging factory for posts: subclasses supply createCall, and each create() builds a
 * PostDataSource that forwards to it and publishes itself through source.
 */
package com.ixriren.data.repository.post

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.ixriren.data.common.DataSourceFactory
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.wordpress.Post
import com.ixriren.utils.AppExecutors
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

abstract class PostDataFactory(
    private val offset: Int,
    private val appExecutors: AppExecutors
) : DataSourceFactory<Post, IGenericRecyclerViewLayout<*>>(offset, appExecutors) {

    override fun create(): DataSource<Int, IGenericRecyclerViewLayout<*>> {
        val postDataSource =
            object : PostDataSource(offset, appExecutors) {
                // Delegates to the factory's createCall, so subclasses decide which endpoint
                // serves posts.
                override fun createCall(
                    page: Int,
                    pageSize: Int
                ): LiveData<ApiResponse<List<Post>>> = this@PostDataFactory.createCall(page, pageSize)
            }
        // postValue is used rather than setValue because Paging calls create() on its fetch
        // executor; observers of source then switch to this new instance.
        source.postValue(postDataSource)
        return postDataSource
    }
}
