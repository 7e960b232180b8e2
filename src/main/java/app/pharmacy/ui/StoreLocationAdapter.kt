package app.pharmacy.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreLocationBinding
import app.listeners.StoreListListener
import com.melsania.pharmacy.pojo.ApolloStoreLocation
import common.DrawableIds
import pharmacy.IconDrawables

class StoreLocationAdapter(private val storeLocation: List<ApolloStoreLocation>, private val listerner: StoreListListener) : RecyclerView.Adapter<StoreLocationAdapter.StoreLocationViewHolder>() {

    /**
     * Index of the highlighted store; -1 means none. A value set from outside takes effect only
     * when rows are next bound.
     */
    var selectedPosition = -1
    val tag: String = StoreLocationAdapter::class.java.simpleName

    override fun getItemCount(): Int {
        return storeLocation.size
    }

    override fun onBindViewHolder(holder: StoreLocationViewHolder, position: Int) {
        holder.binding.setStoreLocation(storeLocation[position])
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreLocationViewHolder {
        val binding =
            StoreLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreLocationViewHolder(binding)
    }

    inner class StoreLocationViewHolder(val binding: StoreLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            when (selectedPosition) {
                -1 -> {
                    binding.directionsIcon.visibility = View.GONE
                }
                // This runs whenever the selected row is bound, not only after a tap, so
                // onStoreSelected is called again each time that row scrolls back into view.
                adapterPosition -> {
                    binding.directionsIcon.visibility = View.VISIBLE
                    binding.container.setBackgroundResource(DrawableIds.storeSelectedBackground)
                    Log.d(tag, "AdapterPosition: $adapterPosition LayoutPosition: $layoutPosition")
                    listerner.onStoreSelected(storeLocation[adapterPosition])
                    binding.executePendingBindings()
                }
                else -> {
                    binding.directionsIcon.visibility = View.GONE
                    binding.container.setBackgroundResource(IconDrawables.unselectedStoreBackground)
                    binding.executePendingBindings()
                }
            }

            // The tapped row is styled at once, and notifyItemChanged rebinds only the previous
            // selection to clear its highlight.
            itemView.setOnClickListener {
                binding.directionsIcon.visibility = View.VISIBLE
                binding.container.setBackgroundResource(DrawableIds.storeSelectedBackground)
                Log.d(tag, "AdapterPosition: $adapterPosition LayoutPosition: $layoutPosition")
                listerner.onStoreSelected(storeLocation[adapterPosition])
                if (selectedPosition != adapterPosition) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = adapterPosition
                }
            }

        }

    }
}
