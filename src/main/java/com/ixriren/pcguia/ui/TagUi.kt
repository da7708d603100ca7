/*
 * Supplies one tag row for a generic recycler adapter. createViewHolder inflates and binds
 * tag_item, and setElements then fills the bound title with the tag text. The text is laid out
 * ahead of time off the main thread. getTag returns the tag string and getViewType returns the TAG
 * type.
 */
package com.ixriren.pcguia.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil

import com.ixriren.databinding.TagItemBinding
import com.ixriren.pcguia.R
import com.ixriren.utils.constants.ViewTypes

import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout
import pt.ixriren.gmlrva.lib.ViewHolder

class TagUi(private val postTag: String) : IGenericRecyclerViewLayout<TagUi.TagViewHolder> {

    override fun getTag(): Any {
        return postTag
    }

    override fun createViewHolder(parent: ViewGroup): TagViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.tag_item, parent, false)
        return TagViewHolder(v)
    }

    override fun setElements(holder: TagViewHolder) {
        holder.dataBinding?.apply {
            // The metrics params are read from the title TextView itself, so the precomputed
            // layout matches its current text style. A null executor lets the library use its
            // default background executor, and setTextFuture applies the result when the view is
            // next measured.
            title.setTextFuture(PrecomputedTextCompat.getTextFuture(postTag, TextViewCompat.getTextMetricsParams(title), null))
        }
    }

    override fun getViewType(): Int {
        return ViewTypes.TAG
    }

    inner class TagViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun recycle() {
        }

        val dataBinding: TagItemBinding?

        init {
            dataBinding = DataBindingUtil.bind(itemView)
        }
    }
}
