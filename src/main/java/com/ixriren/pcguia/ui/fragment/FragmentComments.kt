/*
 * Shows the paged comments of one post and lets the user write a new comment or reply to one. The
 * post id comes from the fragment arguments. doOnCreated wires the list and the swipe-to-refresh
 * layout, observes the view model's paged list and its two load states, then asks the view model
 * for the comments of that id. A single draft in the comment field is shared by CommentDialog
 * (through getComment and setComment) and by onReply. sendComment clears the draft and observes
 * the create request. Every failure goes through handleError, which picks a message from the
 * server error code and may attach a retry action.
 */
package com.ixriren.pcguia.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.ixriren.databinding.FragmentCommentsBinding
import com.ixriren.network.v2.models.ApiErrorResponse
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.network.v2.models.wordpress.WPGeneric
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.DialogFragmentDataCallback
import com.ixriren.pcguia.ui.base.FragmentBasePCG
import com.ixriren.pcguia.ui.viewmodel.CommentsViewModel
import com.ixriren.ui.UiUxUtils
import com.ixriren.ui.loadmore.Loading
import com.ixriren.utils.OnReply
import com.ixriren.utils.Utils
import com.ixriren.utils.constants.ConstantsPCG
import com.ixriren.utils.constants.ServerErrors
import javax.inject.Inject
import pt.ixriren.gmlrva.lib.PagedGenericMultipleLayoutAdapter

class FragmentComments : FragmentBasePCG<FragmentCommentsBinding, CommentsViewModel>(), SwipeRefreshLayout.OnRefreshListener, DialogFragmentDataCallback, OnReply {

    /** Post id on what comments are showed */
    private var mPostId: Long = 0

    /**
     * VIEW MODEL - ViewModelProvider.Factory used to create the view model of this Fragment
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Define the View Model for this Fragment */
    override fun defineViewModel(): CommentsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CommentsViewModel::class.java)

    override fun getFragmentTitle(): Int = R.string.comments

    override fun layoutToInflate(): Int = R.layout.fragment_comments

    /**
     * The observers and the adapter are set up before retrieveComments is called, so the first
     * page and its load states have a receiver.
     */
    override fun doOnCreated() {
        hasBack = true
        setupSwipeToRefreshLayout()

        dataBinding.rltList.setBackgroundResource(android.R.color.white)

        dataBinding.list.setHasFixedSize(true)
        // Keeps up to 30 off-screen comment rows bound, so scrolling back does not rebind them.
        dataBinding.list.setItemViewCacheSize(30)
        dataBinding.list.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        dataBinding.list.layoutManager = layoutManager

        // Paged adapter with a loading item;
        val adapter = PagedGenericMultipleLayoutAdapter(Loading())

        /*
          * Subscribe to the LiveData of paged comment;
          * */
        viewModel.commentsLiveData.observe(this, Observer { pagedList ->
            adapter.submitList(pagedList)
        })

        /* ### Network State of the paged comments
         *  - FAILED: shows an error with a retry action
         *  - otherwise the state is handed to the adapter
         */
        viewModel.networkState.observe(this, Observer { result ->
            if (result.isFailed) handleError(result.error) {
                // A failed page load replaces the list footer with an error screen whose action
                // asks the view model to retry.
                viewModel.retry()
            }
            else adapter.setNetworkState(result)
        })

        // initialLoading tracks only the first page, so it drives the full-screen loading, error
        // and empty states.
        viewModel.initialLoading.observe(this, Observer { result ->
            when {
                result.isLoading -> showLoading()

                result.isFailed -> handleError(result.error) {
                    viewModel.retry()
                }

                result.isEmpty -> showError(R.string.without_comments)

                else -> hideLoading()
            }
        })

        // - Set the RecyclerView's adapter;
        dataBinding.list.adapter = adapter

        // Request the comments of this post
        viewModel.retrieveComments(mPostId, this@FragmentComments)

        // The dialog gets this fragment as its callback, so it can read and write the shared draft
        // through getComment, setComment and sendComment.
        dataBinding.tvCommentFakeButton.setOnClickListener {
            val commentDialog = CommentDialog()
            commentDialog.setCallback(this)
            commentDialog.show(fragmentManager!!, "CommentDialog")
        }
    }

    /** SETUP Swipe To Refresh Layout colors (defaults when none given) and listener */
    private fun setupSwipeToRefreshLayout(@ColorInt vararg colors: Int) {
        // With no colors passed, as in doOnCreated, the accent, primary and primary-dark colors
        // are used.
        if (colors.isEmpty()) {
            dataBinding.swipeRefresh.setColorSchemeColors(
                    *intArrayOf(
                            Utils.getColor(context!!,
                                    R.color.colorAccent),
                            Utils.getColor(context!!,
                                    R.color.colorPrimary),
                            Utils.getColor(context!!,
                                    R.color.colorPrimaryDark)
                    )
            )
        }

        dataBinding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initializesArguments(arguments: Bundle) {
        // getLong yields 0 when the key is absent, so the comments are then requested for post id
        // 0.
        mPostId = arguments.getLong(ConstantsPCG.POST_ID)
    }

    /**
     * The spinner is stopped at once, and the reload runs through the view model's refresh.
     */
    override fun onRefresh() {
        UiUxUtils.stopRefreshing(dataBinding.swipeRefresh)
        viewModel.refresh()
    }

    private var comment: Comment? = null

    override fun getComment(): Comment? {
        return comment
    }

    /**
     * The draft text is mirrored on the fake button, so the user sees the unsent comment.
     */
    override fun setComment(comment: Comment) {
        this.comment = comment
        dataBinding.tvCommentFakeButton.text = comment.content?.rendered
    }

    /**
     * The draft and the button text are cleared before the request, and the retry action sends the
     * same comment object again.
     */
    override fun sendComment(comment: Comment) {
        showLoading()
        this.comment = null
        dataBinding.tvCommentFakeButton.text = null
        // The post id is always set here, so the dialog does not need to know it.
        comment.post = mPostId
        viewModel.createComment(comment).observe(this@FragmentComments, Observer { result ->
            when {
                result.status.isSuccess -> {
                    hideLoading()
                    result.data?.let {
                        val status = it.status!!
                        // An approved comment refreshes the list so it appears, a held comment
                        // shows a snackbar that stays until dismissed, and any other status is
                        // reported as spam.
                        when {
                            status.isApproved() -> viewModel.refresh()
                            status.isHold() -> Utils.errorSnackBar(view!!, Snackbar.LENGTH_INDEFINITE, R.string.comment_on_hold)
                            else -> Utils.errorSnackBar(view!!, Snackbar.LENGTH_INDEFINITE, R.string.comment_spam)
                        }
                        Unit
                    }!!
                }
                result.status.isLoading -> showLoading()
                else -> handleError(result.status.error) { sendComment(comment) }
            }
        })
    }

    /**
     * A new draft is built only when none exists, so an unsent draft keeps its text and its
     * earlier parent id. The empty rendered content gives the dialog a non-null text to start
     * from.
     */
    override fun onReply(userReply: String?, parentId: Long) {
        if (comment == null) {
            comment = Comment()
            comment?.parent = parentId
            comment?.userReply = userReply
            val generic = WPGeneric()
            generic.rendered = ""
            comment?.content = generic
        }

        val commentDialog = CommentDialog()
        commentDialog.setCallback(this)
        commentDialog.show(fragmentManager!!, "CommentDialog")
    }

    /**
     * Loading is hidden first so the error screen is not covered.
     */
    internal fun handleError(error: ApiErrorResponse<*>?, clickListener: View.OnClickListener) {
        hideLoading()
        // server error codes reported by the api
        when (error?.serverError) {
            // A null error or an unlisted code falls to the generic message; NO_INTERNET and TIMEOUT
            // are treated as no connection.
            ServerErrors.NO_INTERNET,
            ServerErrors.TIMEOUT -> showError(R.string.without_internet_msg, true, clickListener)
            // An empty body shows its message without a retry action.
            ServerErrors.EMPTY_BODY -> showError(R.string.empty_state_msg)
            // GENERAL and API show the server's own message text.
            ServerErrors.GENERAL, ServerErrors.API -> showError(
                    error!!.errorMessage,
                    true,
                    clickListener
            )
            else -> showError(R.string.empty_state_title, true, clickListener)
        }
    }

}
