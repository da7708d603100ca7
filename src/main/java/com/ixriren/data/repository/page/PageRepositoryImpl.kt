/*
 * Fetches one page by id through ApiProvider, wrapping the call in a NetworkBoundResource whose
 * asLiveData supplies the Result stream.
 */
package com.ixriren.data.repository.page

import androidx.lifecycle.LiveData
import com.ixriren.data.common.NetworkBoundResource
import com.ixriren.data.common.Result
import com.ixriren.network.v2.ApiProvider
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.wordpress.Page
import com.ixriren.utils.AppExecutors
import javax.inject.Inject

class PageRepositoryImpl @Inject constructor(
    private val apiProvider: ApiProvider,
    private val appExecutors: AppExecutors
) : PageRepository {

    override fun getPage(id: Long): LiveData<Result<Page>> {
        // Each call builds a new resource object, and nothing is cached here between calls.
        return object : NetworkBoundResource<Page>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<Page>> = apiProvider.getPage(id)
        }.asLiveData()
    }

}
