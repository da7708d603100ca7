/*
 * Renders one WordPress comment as a list row. The row is indented by reply depth and shows the
 * avatar, the author, a cleaned HTML body, the date and a reply button. The reply button passes
 * the author and id to an optional OnReply listener. HtmlTextView shows the body with tables
 * replaced by a tappable link. recycle clears the Glide avatar load, so a reused row does not show
 * an old image.
 */
package com.ixriren.pcguia.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ixriren.databinding.CommentItemBinding
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.CommentUi.CommentViewHolder
import com.ixriren.ui.widgets.htmltextview.DrawTableLinkSpan
import com.ixriren.ui.widgets.htmltextview.HtmlTextView
import com.ixriren.utils.ClickableTableSpanImpl
import com.ixriren.utils.GlideApp
import com.ixriren.utils.OnReply
import com.ixriren.utils.constants.ViewTypes
import java.text.SimpleDateFormat
import java.util.Locale
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout
import pt.ixriren.gmlrva.lib.ViewHolder

class CommentUi(internal val comment: Comment, private val listener: OnReply? = null) :
    IGenericRecyclerViewLayout<CommentViewHolder> {

    override fun getTag(): Any {
        // The comment id is the row tag, so each comment is identified by its id.
        return comment.id
    }

    override fun getViewType(): Int {
        return ViewTypes.COMMENT
    }

    override fun createViewHolder(parent: ViewGroup): CommentViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.comment_item, parent, false)
        return CommentViewHolder(view, parent.context)
    }

    @SuppressLint("ResourceType")
    override fun setElements(holder: CommentViewHolder) {
        holder.dataBinding?.run {
            val resources = holder.context.resources
            val displayMetrics = resources.displayMetrics

            // 40 dp is converted to pixels. For example, density 2.0 gives 80 px.
            val px = (40 * displayMetrics.density).toInt()

            // The depth from parentPath picks the left padding. 0 gives 16 raw pixels, and 1 to 3
            // give one to three times px. Anything else also gives three times px, so indentation
            // stops growing. With px 80, depth 2 gives 160.
            this@CommentUi.comment.parentPath().run {
                when (this) {
                    0 -> commentsListItemLL.setPadding(16, 0, 16, 16)
                    1 -> commentsListItemLL.setPadding(px, 0, 16, 16)
                    2 -> commentsListItemLL.setPadding(px * 2, 0, 16, 16)
                    3 -> commentsListItemLL.setPadding(px * 3, 0, 16, 16)
                    else -> commentsListItemLL.setPadding(px * 3, 0, 16, 16)
                }
            }

            GlideApp.with(avatarIv.context).load(this@CommentUi.comment.authorAvatarUrls)
                .into(avatarIv)

            authorName.text = this@CommentUi.comment.authorName
            // Strong tags become b tags. Links are removed but their text is kept. Elements holding
            // only whitespace or non-breaking spaces are then dropped.
            val text = this@CommentUi.comment.content?.rendered?.replace("(</?)strong\\b".toRegex(), "$1b")?.replace("<a.*?>|</a>".toRegex(), "")
                ?.replace("<([^>]*)[\u00A0 \\t\\n\\r\\f\\\\v]*[^>]*>[\u00A0 \\t\\n\\r\\f\\\\v]*</\\1>".toRegex(), "")
            // Inside the binding's run block, comment refers to the binding's HtmlTextView,
            // because that receiver is nearer than the class. The model is reached through
            // this@CommentUi. The spans are set before setHtml so that tables in the text use
            // them.
            comment.run {
                comment.setClickableTableSpan(ClickableTableSpanImpl(holder.context))
                val drawTableLinkSpan = DrawTableLinkSpan()
                // Tables in the body are drawn as this link label in the primary color, and
                // tapping it goes through ClickableTableSpanImpl.
                drawTableLinkSpan.setTableLinkText("[Ver tabela]")
                drawTableLinkSpan.setTextColor(ContextCompat.getColor(holder.context, R.color.colorPrimary))
                comment.setDrawTableLinkSpan(drawTableLinkSpan)
                comment.setHtml(text)
            }
            // The pattern puts a quoted literal word between date and time. Month and day are
            // numeric, and the default locale applies.
            val sdfDate = SimpleDateFormat("yyyy-MM-dd 'as' HH:mm", Locale.getDefault())
            postedDateOrTime.text = (sdfDate.format(this@CommentUi.comment.date))

            // A new click listener is set on every bind, replacing the one from the holder's
            // previous comment.
            reply.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener!!.onReply(this@CommentUi.comment.authorName, this@CommentUi.comment.id)
                }
            })
        }
    }

    inner class CommentViewHolder(itemView: View, val context: Context) : ViewHolder(itemView) {

        val dataBinding: CommentItemBinding? = DataBindingUtil.bind(itemView)

        override fun recycle() {
            // Clearing the avatar cancels any pending load into the reused ImageView.
            dataBinding!!.run {
                Glide.with(avatarIv.context).clear(avatarIv)
            }
        }
    }

}
