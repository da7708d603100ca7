/*
 * Hands a page id to PageRepository and returns its Result LiveData for that page, holding no
 * state of its own.
 */
package com.ixriren.pcguia.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ixriren.data.common.Result
import com.ixriren.data.repository.page.PageRepository
import com.ixriren.network.v2.models.wordpress.Page
import javax.inject.Inject

class PageViewModel @Inject constructor(private val pageRepository: PageRepository) : ViewModel() {

    fun retrievePage(id: Long): LiveData<Result<Page>> = pageRepository.getPage(id)
}
