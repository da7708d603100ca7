package com.ixriren.ui.loadmore

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.ixriren.utils.constants.ViewTypes
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout
import pt.ixriren.gmlrva.lib.ViewHolder

/**
 * The row shown at the end of a paged list while the next page loads: a centred spinner.
 */
class Loading : IGenericRecyclerViewLayout<Loading.LoadingViewHolder> {

    override fun getTag(): Any = ViewTypes.LOADING

    override fun getViewType(): Int = ViewTypes.LOADING

    override fun createViewHolder(parent: ViewGroup): LoadingViewHolder {
        val row = FrameLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(
            ProgressBar(parent.context),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        return LoadingViewHolder(row)
    }

    override fun setElements(holder: LoadingViewHolder) {
    }

    class LoadingViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun recycle() {
        }
    }
}
