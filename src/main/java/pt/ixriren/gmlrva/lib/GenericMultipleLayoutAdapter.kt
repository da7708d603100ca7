package pt.ixriren.gmlrva.lib

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over rows of mixed layouts: each row gives its view type, a holder is made by the first
 * row of that type, and each row fills its holder.
 */
class GenericMultipleLayoutAdapter : RecyclerView.Adapter<ViewHolder>() {

    private var rows: List<IGenericRecyclerViewLayout<*>> = emptyList()

    fun submitList(list: List<IGenericRecyclerViewLayout<*>>) {
        rows = list
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        rows.first { it.getViewType() == viewType }.createViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (rows[position] as IGenericRecyclerViewLayout<ViewHolder>).setElements(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.recycle()
    }
}
