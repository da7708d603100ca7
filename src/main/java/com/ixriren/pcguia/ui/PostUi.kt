/*
 * Shows a WordPress post as a list row with its first category, title, featured image and
 * plain-text excerpt. The texts are laid out through PrecomputedTextCompat futures built from each
 * TextView's own metrics. The image loads with Glide, and recycle cancels that load when the row
 * is reused.
 */
package com.ixriren.pcguia.ui

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ixriren.databinding.NewsItemBinding
import com.ixriren.network.v2.models.wordpress.Post
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.PostUi.PostViewHolder
import com.ixriren.utils.constants.ViewTypes
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout
import pt.ixriren.gmlrva.lib.ViewHolder

class PostUi(internal val post: Post) : IGenericRecyclerViewLayout<PostViewHolder> {

    override fun getTag(): Any {
        // The post id is the row tag, so each post is identified by its id.
        return post.id
    }

    override fun getViewType(): Int {
        return ViewTypes.POSTS
    }

    override fun createViewHolder(parent: ViewGroup): PostViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.news_item, parent, false)
        return PostViewHolder(view)
    }

    override fun setElements(holder: PostViewHolder) {
        holder.dataBinding?.run {

            val serverCategories = post.serverCategories

            // Only the first server category is shown. With none, the category view is emptied.
            if (serverCategories.isNotEmpty()) {
                // The future precomputes layout for the category with the view's own metrics. A
                // null executor lets the library pick its default.
                category.setTextFuture(
                    PrecomputedTextCompat.getTextFuture(
                        serverCategories[0],
                        TextViewCompat.getTextMetricsParams(category), null
                    )
                )
            } else {
                // The category is cleared explicitly so a reused row does not keep the previous
                // post's category.
                category.text = ""
            }
            title.setTextFuture(
                PrecomputedTextCompat.getTextFuture(
                    Html.fromHtml(post.title?.rendered), TextViewCompat.getTextMetricsParams(title),
                    null
                )
            )

            // Glide loads the featured media into the image view, replacing any earlier request on
            // that view.
            Glide.with(image.context).load(post.featuredMedia)
                .into(image)
            excerpt.setTextFuture(
                PrecomputedTextCompat.getTextFuture(
                    Html.fromHtml(post.excerpt?.rendered?.replace("\\<.*?>".toRegex(), "")),
                    TextViewCompat.getTextMetricsParams(excerpt), null
                )
            )

        }
    }

    inner class PostViewHolder(itemView: View) : ViewHolder(itemView) {

        val dataBinding: NewsItemBinding? = DataBindingUtil.bind(itemView)

        override fun recycle() {
            // Clearing the image cancels a pending load, so a recycled row does not receive an old
            // post's picture.
            dataBinding!!.run {
                Glide.with(image.context).clear(image)
            }
        }
    }

}
