/*
 * Shows one static HTML page, chosen by a numeric page id from arguments. initializesArguments
 * sets page, then doOnCreated picks back or drawer navigation and calls retrievePage. retrievePage
 * observes the PageViewModel LiveData for that page. On success it cleans the rendered HTML and
 * draws it into the content view, with Glide-loaded images and tables shown as links. On failure
 * it maps the server error to an error screen, and every retry button calls retrievePage again.
 */
package com.ixriren.pcguia.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ixriren.databinding.FragmentPageBinding
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.base.FragmentBasePCG
import com.ixriren.pcguia.ui.viewmodel.PageViewModel
import com.ixriren.ui.widgets.htmltextview.DrawTableLinkSpan
import com.ixriren.utils.ClickableTableSpanImpl
import com.ixriren.utils.GlideImageGetter
import com.ixriren.utils.constants.ConstantsPCG
import com.ixriren.utils.constants.Pages
import com.ixriren.utils.constants.ServerErrors
import javax.inject.Inject

class FragmentPage :
    FragmentBasePCG<FragmentPageBinding, PageViewModel>() {
    /**
     * Stays -1 only until initializesArguments runs. Both -1 and any id not in Pages give the
     * error_title toolbar title.
     */
    private var page: Long = -1

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentTitle(): Int = when (page) {
        Pages.CONTACTS -> R.string.contacts
        Pages.NEED_HELP -> R.string.need_help
        Pages.PRIVACY -> R.string.privacy
        else -> R.string.error_title
    }

    override fun layoutToInflate(): Int = R.layout.fragment_page

    override fun defineViewModel() = ViewModelProviders.of(this, viewModelFactory).get(PageViewModel::class.java)

    override fun doOnCreated() {
        // The privacy page gets a back arrow instead of the drawer, so it can be left like a
        // pushed screen.
        if (page == Pages.PRIVACY) {
            hasBack = true
        } else {
            hasDrawerMenu = true
        }
        retrievePage()
    }

    /**
     * Each call, including each retry, asks the view model for the page again and adds a new
     * observer tied to this fragment's lifecycle.
     */
    fun retrievePage() {
        viewModel.retrievePage(page).observe(
            this,
            Observer { (status, _, data) ->
                if (status.isSuccess) {
                    hideLoading()
                    // A success with null data shows the empty-state message without a retry
                    // button.
                    data?.run {
                        // Passes the content view along with the context to GlideImageGetter for
                        // loading the inline images.
                        val imageGetter = GlideImageGetter(this@FragmentPage.context!!, dataBinding.content)
                        // Turns strong tags into b, removes empty &nbsp; paragraphs, and strips
                        // span tags while keeping their text. For example, <span
                        // class="x">Hi</span> becomes Hi.
                        val html = content?.rendered
                            ?.replace(Regex("(</?)strong\\b"), "$1b")
                            ?.replace("<p>&nbsp;</p>", "")
                            ?.replace(Regex("<span.*?>"), "")
                            ?.replace("</span>", "")
                            // Drop elements that contain only whitespace
                            ?.replace(
                                Regex("<([^>]*)[\u00a0 \\t\\n\\r\\f\\\\v]*[^>]*>[\u00a0 \\t\\n\\r\\f\\\\v]*</\\1>"),
                                ""
                            )
                        dataBinding.content.apply {
                            // Table links open through ClickableTableSpanImpl, which is built with
                            // this fragment's context.
                            setClickableTableSpan(ClickableTableSpanImpl(this@FragmentPage.context!!))
                            val table = DrawTableLinkSpan()
                            // Tables are replaced by this link text, drawn in the primary color.
                            table.setTableLinkText("[Ver tabela]")
                            table.setTextColor(ContextCompat.getColor(this@FragmentPage.context!!, R.color.colorPrimary))
                            setDrawTableLinkSpan(table)
                        }
                        // Called only after the table spans are set up, so tables in the html are
                        // drawn as the link.
                        dataBinding.content.setHtml(html, imageGetter)
                    } ?: showError(R.string.empty_state_msg)
                } else if (status.isLoading) {
                    // Loading is checked only after success, so a status that is not success is
                    // either loading or treated as an error.
                    showLoading()
                } else {
                    // A null status.error makes every error comparison false, so it ends in the
                    // generic branch with retry.
                    hideLoading()
                    when {
                        (status.error?.serverError == ServerErrors.NO_INTERNET) || (status.error?.serverError == ServerErrors.TIMEOUT) -> {
                            showError(
                                R.string.without_internet_msg,
                                true,
                                View.OnClickListener {
                                    retrievePage()
                                })
                        }
                        status.error?.serverError == ServerErrors.EMPTY_BODY -> {
                            showError(R.string.empty_state_msg)
                        }
                        ((status.error?.serverError == ServerErrors.GENERAL) || (status.error?.serverError == ServerErrors.API)) -> {
                            // The equality checks in the condition prove status.error is non-null
                            // here, so errorMessage can be read without ?.
                            showError(
                                status.error.errorMessage,
                                true,
                                View.OnClickListener {
                                    retrievePage()
                                }
                            )
                        }
                        else -> {
                            showError(
                                R.string.empty_state_title,
                                true,
                                View.OnClickListener {
                                    retrievePage()
                                })
                        }
                    }
                }
            }
        )
    }

    override fun initializesArguments(arguments: Bundle) {
        // getLong returns 0 when PAGE is missing, which overwrites the -1 default.
        page = arguments.getLong(ConstantsPCG.PAGE)
    }
}
