package app.diagnosis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds

/**
 * Always shows five identical placeholder rows. Binding does nothing because the rows carry no
 * data.
 */
class PlaceholderAdapter : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderHolder>() {

    class PlaceholderHolder(itemView : View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = TOTAL_PLACEHOLDERS

    override fun onBindViewHolder(holder: PlaceholderHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderHolder = PlaceholderHolder(
        LayoutInflater.from(parent.context).inflate(
            LayoutIds.placeholderItem,
            parent,
            false
        )
    )

    companion object {
        // The row count is fixed and does not depend on any data.
        const val TOTAL_PLACEHOLDERS = 5
    }

}
