package app.chat.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Simple ViewHolder for placeholder view.
 */
internal class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
