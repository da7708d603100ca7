/*
 * Shows a category name as a header row in the generic recycler list. The string passed in serves
 * both as the row's tag and as its only text. createViewHolder inflates the category layout, and
 * setElements writes the name into its title.
 */
package com.ixriren.pcguia.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixriren.databinding.CategoryItemBinding
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.CategoryUi.CategoryViewHolder
import com.ixriren.utils.constants.ViewTypes
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout
import pt.ixriren.gmlrva.lib.ViewHolder

class CategoryUi(internal val category: String) : IGenericRecyclerViewLayout<CategoryViewHolder> {

    /**
     * Two rows built from the same category string have equal tags.
     */
    override fun getTag(): Any {
        return category
    }

    override fun getViewType(): Int {
        return ViewTypes.CATEGORY
    }

    override fun createViewHolder(parent: ViewGroup): CategoryViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false)
        return CategoryViewHolder(view)
    }

    override fun setElements(holder: CategoryViewHolder) {
        holder.dataBinding?.run {
            title.text = category
        }

    }

    inner class CategoryViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * A null binding makes setElements leave the row untouched.
         */
        val dataBinding: CategoryItemBinding? = DataBindingUtil.bind(itemView)

        override fun recycle() {
            // not implemented
        }
    }

}
