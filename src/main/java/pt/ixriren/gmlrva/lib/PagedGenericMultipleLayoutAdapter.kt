package pt.ixriren.gmlrva.lib

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.ixriren.data.common.NetworkState

/**
 * GenericMultipleLayoutAdapter over a PagedList. While the network state is loading, the loading
 * row given here is shown after the last row.
 */
class PagedGenericMultipleLayoutAdapter<X : IGenericRecyclerViewLayout<*>>(private val loading: X) :
    PagedListAdapter<IGenericRecyclerViewLayout<*>, ViewHolder>(DIFF) {

    private var networkState: NetworkState? = null

    private fun hasLoadingRow() = networkState?.isLoading == true

    fun setNetworkState(newNetworkState: NetworkState) {
        val hadLoadingRow = hasLoadingRow()
        networkState = newNetworkState
        val hasLoadingRow = hasLoadingRow()
        if (hadLoadingRow != hasLoadingRow) {
            if (hadLoadingRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        }
    }

    /**
     * The row at position: the loading row after the last one, otherwise the list's row (null
     * only for a placeholder).
     */
    operator fun get(position: Int): IGenericRecyclerViewLayout<*>? =
        if (hasLoadingRow() && position == super.getItemCount()) loading else getItem(position)

    override fun getItemCount(): Int = super.getItemCount() + if (hasLoadingRow()) 1 else 0

    override fun getItemViewType(position: Int): Int = (get(position) ?: loading).getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == loading.getViewType()) {
            return loading.createViewHolder(parent)
        }
        val rows = currentList ?: emptyList<IGenericRecyclerViewLayout<*>>()
        return rows.first { it != null && it.getViewType() == viewType }.createViewHolder(parent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (get(position) as IGenericRecyclerViewLayout<ViewHolder>?)?.setElements(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.recycle()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<IGenericRecyclerViewLayout<*>>() {
            override fun areItemsTheSame(oldItem: IGenericRecyclerViewLayout<*>, newItem: IGenericRecyclerViewLayout<*>) =
                oldItem.getTag() == newItem.getTag()

            // Rows are rebuilt on every load, so only the same row object counts as unchanged; a new
            // row with the same tag is bound again.
            override fun areContentsTheSame(oldItem: IGenericRecyclerViewLayout<*>, newItem: IGenericRecyclerViewLayout<*>) =
                oldItem == newItem
        }
    }
}
