package pt.ixriren.gmlrva.lib

import android.view.ViewGroup

/**
 * One row of a GenericMultipleLayoutAdapter or PagedGenericMultipleLayoutAdapter. Rows of the
 * same view type make the same kind of view holder.
 */
interface IGenericRecyclerViewLayout<VH : ViewHolder> {

    /**
     * Identifies the row across lists; rows with equal tags are the same item.
     */
    fun getTag(): Any

    fun getViewType(): Int

    fun createViewHolder(parent: ViewGroup): VH

    fun setElements(holder: VH)
}
