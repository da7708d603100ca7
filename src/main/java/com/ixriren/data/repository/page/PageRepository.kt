/*
 * Contract for loading a single page by id as an observable Result.
 */
package com.ixriren.data.repository.page

import androidx.lifecycle.LiveData
import com.ixriren.data.common.Result
import com.ixriren.network.v2.models.wordpress.Page

interface PageRepository {
    fun getPage(id: Long): LiveData<Result<Page>>
}
