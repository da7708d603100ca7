package com.ixriren.data.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.utils.AppExecutors

abstract class DataSourceFactory<ItemType, ResultType>(
    private val offset: Int,
    private val appExecutors: AppExecutors
) : DataSource.Factory<Int, ResultType>() {

    val source: MutableLiveData<DataSourceBoundResource<ItemType, ResultType>> = MutableLiveData()

    override fun create(): DataSource<Int, ResultType> {
        val boundResource = object :
            DataSourceBoundResource<ItemType, ResultType>(offset, appExecutors) {
            /**
             * Create a new LiveData ApiResponse for the data. Requests using ApiService
             * @param page
             * @param pageSize
             */
            override fun createCall(page: Int, pageSize: Int): LiveData<ApiResponse<List<ItemType>>> {
                // Every source from this factory requests through the factory's createCall,
                // starting at the same offset.
                return this@DataSourceFactory.createCall(page, pageSize)
            }
        }

        // postValue because paging may call create() off the main thread; each invalidation builds
        // a new source that replaces the previous one here.
        source.postValue(boundResource)
        return boundResource
    }

    /**
     * Create a new LiveData ApiResponse for the data. Requests using ApiService
     * @param page
     * @param pageSize
     */
    protected abstract fun createCall(page: Int, pageSize: Int): LiveData<ApiResponse<List<ItemType>>>
}
