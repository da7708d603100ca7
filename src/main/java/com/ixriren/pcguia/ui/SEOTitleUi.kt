/*
 * Supplies one title row for a generic recycler adapter. The adapter calls createViewHolder to
 * inflate seo_title_item and bind it, then setElements to write the stored title into that
 * binding, while getViewType and getTag identify the row.
 */
package com.ixriren.pcguia.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixriren.databinding.SeoTitleItemBinding
import com.ixriren.pcguia.R
import com.ixriren.utils.constants.ViewTypes

import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout
import pt.ixriren.gmlrva.lib.ViewHolder

class SEOTitleUi(val title: String) : IGenericRecyclerViewLayout<SEOTitleUi.SEOViewHolder> {

    override fun getTag(): Any {
        return title
    }

    override fun createViewHolder(parent: ViewGroup): SEOViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.seo_title_item, parent, false)
        return SEOViewHolder(v)
    }

    override fun setElements(holder: SEOViewHolder) {
        holder.dataBinding?.apply {
            // The qualified this@SEOTitleUi is needed because inside apply a bare title resolves
            // to the binding's TextView, not the string. When the binding is null, nothing is
            // written.
            title.text = this@SEOTitleUi.title
        }
    }

    override fun getViewType(): Int {
        return ViewTypes.SEO_TITLE
    }

    inner class SEOViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun recycle() {
        }

        val dataBinding: SeoTitleItemBinding?

        init {
            dataBinding = DataBindingUtil.bind(itemView)
        }
    }
}
