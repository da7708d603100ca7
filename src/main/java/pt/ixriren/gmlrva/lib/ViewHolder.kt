package pt.ixriren.gmlrva.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Called when the adapter recycles the holder's view.
     */
    abstract fun recycle()
}
