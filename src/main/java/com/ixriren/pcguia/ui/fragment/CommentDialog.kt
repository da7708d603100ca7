/*
 * Shows a bottom-anchored comment form (comment text, name, email) that can preload an earlier
 * draft and reply target, and sends the finished comment through a callback. The host must call
 * setCallback before the dialog is created, because onCreateDialog reads the starting comment from
 * it. Typing in any field re-runs validation, which tints and enables the send button. Sending
 * copies the fields into the shared comment, passes it to sendComment and clears the form.
 * Cancelling hands the partly written comment back through setComment instead, so it can be
 * offered again on a later opening.
 */
package com.ixriren.pcguia.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.ixriren.databinding.DialogFragmentCommentLayoutBinding
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.network.v2.models.wordpress.WPGeneric
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.DialogFragmentDataCallback
import com.ixriren.pcguia.ui.viewmodel.CommentDialogViewModel
import com.ixriren.ui.base.DialogBase
import com.ixriren.utils.Utils
import javax.inject.Inject

class CommentDialog : DialogBase<DialogFragmentCommentLayoutBinding, CommentDialogViewModel>(), View.OnClickListener {

    /**
     * Set once in onCreateDialog and only used there to pin the window to the bottom at full
     * width.
     */
    private var window: Window? = null

    /**
     * Assigned inside the global layout listener in setSoftKeyboard and read again in onDismiss to
     * hide the keyboard.
     */
    private var mInputMethodManager: InputMethodManager? = null

    /**
     * Supplies the starting comment and receives either the sent comment or the cancelled draft;
     * set through setCallback.
     */
    private var dataCallback: DialogFragmentDataCallback? = null

    /**
     * Working comment shared by filling, reply removal, sending and cancelling; fillEditText
     * replaces null with an empty Comment, so later handlers assume it is set.
     */
    private var comment: Comment? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun layoutToInflate(): Int {
        return R.layout.dialog_fragment_comment_layout
    }

    /**
     * Uses the injected factory, so injection has to finish before the base class asks for the
     * view model.
     */
    override fun defineViewModel(): CommentDialogViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(CommentDialogViewModel::class.java)
    }

    override fun doOnCreated() {}

    /**
     * Attached to all three fields so that any edit rechecks whether sending is allowed.
     */
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            showSend()
        }


    }

    /**
     * Valid input tints the icon with the primary color and enables it; otherwise it is disabled
     * and tinted with the cover color.
     */
    private fun showSend() {
        if (validate()) {
            dataBinding.imageBtnCommentSend.isEnabled = true
            dataBinding.imageBtnCommentSend.isClickable = true
            dataBinding.imageBtnCommentSend.setColorFilter(ContextCompat.getColor(this.activity!!, R.color.colorPrimary))
        } else {
            dataBinding.imageBtnCommentSend.isEnabled = false
            dataBinding.imageBtnCommentSend.setColorFilter(ContextCompat.getColor(this.activity!!, R.color.iconCover))
        }
    }

    /**
     * The form counts as valid when Utils.isEmpty returns false for the name, email and comment
     * texts; email format is checked only on send.
     */
    private fun validate(): Boolean {
        val email = dataBinding.email.text.toString()
        val text = dataBinding.editComment.text.toString()
        val name = dataBinding.name.text.toString()
        return !Utils.isEmpty(name, email, text)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_fragment_comment_layout)
        dialog.setCanceledOnTouchOutside(true)
        window = dialog.window
        window?.let {
            val wlp = it.attributes
            wlp.gravity = Gravity.BOTTOM
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = wlp
        }

        // Throws if setCallback was not called first; the comment must be loaded before the fields
        // are filled.
        comment = dataCallback!!.getComment()
        fillEditText()

        setSoftKeyboard()
        // Watchers are added after fillEditText, so its setText calls do not fire them;
        // fillEditText calls showSend itself instead.
        dataBinding.editComment.addTextChangedListener(textWatcher)
        dataBinding.email.addTextChangedListener(textWatcher)
        dataBinding.name.addTextChangedListener(textWatcher)
        dataBinding.imageBtnCommentSend.setOnClickListener(this)
        return dialog
    }

    private fun fillEditText() {
        // A draft from the callback is copied into the fields; otherwise a fresh Comment is
        // created and sending starts disabled.
        comment?.let { comment ->
            val commentText = comment.content!!.rendered
            val name = comment.authorName
            val email = comment.authorEmail

            dataBinding.editComment.setText(commentText)
            // Puts the cursor after the restored text so typing continues the draft.
            dataBinding.editComment.setSelection(commentText!!.length)

            dataBinding.name.setText(name)
            dataBinding.email.setText(email)

            // A reply target shows the banner; its remove button resets parent to 0 and clears
            // userReply, so the comment is no longer sent as a reply.
            comment.userReply?.let {
                dataBinding.llReply.visibility = View.VISIBLE
                dataBinding.userReply.text = this.context!!.getString(R.string.in_response_to, comment.userReply)
                dataBinding.removeUserReply.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dataBinding.llReply.visibility = View.GONE
                        this@CommentDialog.comment!!.parent = 0L
                        this@CommentDialog.comment!!.userReply = null
                    }
                })
            }
            showSend()
        } ?: run {
            this.comment = Comment()
            dataBinding.imageBtnCommentSend.isEnabled = false
            dataBinding.imageBtnCommentSend.setColorFilter(ContextCompat.getColor(this.activity!!, R.color.iconCover))
        }
    }

    private fun setSoftKeyboard() {
        dataBinding.editComment.isFocusable = true
        dataBinding.editComment.isFocusableInTouchMode = true
        dataBinding.editComment.requestFocus()
        // Keep trying to show the keyboard on layout passes until it succeeds
        dataBinding.editComment.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mInputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mInputMethodManager?.let {
                    // showSoftInput returns true once the keyboard is shown, and only then is the
                    // listener removed; until then every layout pass tries again.
                    if (mInputMethodManager!!.showSoftInput(dataBinding.editComment,
                                    InputMethodManager.SHOW_IMPLICIT)) {
                        dataBinding.editComment.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }

            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.image_btn_comment_send -> {
                val email = dataBinding.email.text.toString()
                // Empty fields and a malformed email both lead to the same invalid-email snackbar,
                // which stays until dismissed.
                if (validate() && Utils.validateEmail(email)) {
                    comment!!.let {
                        it.authorEmail = email
                        it.authorName = dataBinding.name.text.toString()
                        val content = WPGeneric()
                        content.rendered = dataBinding.editComment.text.toString()
                        // A new WPGeneric wraps the text, so the comment never shares a content
                        // object with an earlier draft.
                        comment!!.content = content
                        dataCallback!!.sendComment(comment!!)
                    }

                    // Clearing the fields fires the watchers, which disable the send button again
                    // before the dialog closes.
                    dataBinding.editComment.setText(null)
                    dataBinding.name.setText(null)
                    dataBinding.email.setText(null)
                    dismiss()
                } else {
                    Utils.errorSnackBar(dataBinding.llDialogComment, Snackbar.LENGTH_INDEFINITE, R.string.invalid_email)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard from the comment field's window before the dialog is torn down.
        if (mInputMethodManager!!.isActive) {
            mInputMethodManager!!.hideSoftInputFromWindow(dataBinding.editComment.windowToken, 0)
        }
        super.onDismiss(dialog)
    }

    /**
     * Runs on back press or an outside touch but not on the dismiss after sending, so only unsent
     * text is returned as a draft.
     */
    override fun onCancel(dialog: DialogInterface) {
        comment!!.authorEmail = dataBinding.email.text.toString()
        comment!!.authorName = dataBinding.name.text.toString()
        val content = WPGeneric()
        content.rendered = dataBinding.editComment.text.toString()
        comment!!.content = content
        dataCallback!!.setComment(comment!!)
        super.onCancel(dialog)
    }

    /**
     * Must be called before the dialog is shown, since onCreateDialog, onClick and onCancel all
     * use the callback.
     */
    fun setCallback(callback: DialogFragmentDataCallback) {
        dataCallback = callback
    }
}
