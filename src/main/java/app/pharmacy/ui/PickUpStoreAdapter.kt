package app.pharmacy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSummaryBinding
import app.orders.ui.PickUpStoreListener
import com.melsania.pharmacy.pojo.PickUpStores
import pharmacy.IconDrawables

/**
 * Selection is stored in each item's isSelected flag and changed in place, so it survives
 * rebinding and is visible to anything else holding the list.
 */
class PickUpStoreAdapter(
    private val data: List<PickUpStores>,
    private val listener: PickUpStoreListener
) :
    RecyclerView.Adapter<PickUpStoreAdapter.PickUpStoreViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PickUpStoreViewHolder, position: Int) {

        val currentStore = data[position]

        if (currentStore.isSelected) {
            holder.binding.arrowIcon.setImageResource(IconDrawables.checkedIcon)
            holder.binding.contentLayout.setBackgroundResource(IconDrawables.selectedBackground)
            holder.binding.contentLayout.isSelected = true
        } else {
            holder.binding.arrowIcon.setImageResource(IconDrawables.uncheckedIcon)
            holder.binding.contentLayout.setBackgroundResource(IconDrawables.unselectedBackground)
            holder.binding.contentLayout.isSelected = false
        }

        holder.binding.contentLayout.setOnClickListener {

            // A tap on the already-selected store does nothing, so selection cannot be cleared by
            // tapping.
            if (!currentStore.isSelected) {

                // currentStore.isSelected is false here, so this clears every other selected store
                // and redraws the whole list.
                for (store in data) {
                    if (store.isSelected != currentStore.isSelected) {
                        store.isSelected = false
                        notifyDataSetChanged()
                    }
                }

                // This always sets true, since the branch only runs when the flag was false.
                currentStore.isSelected = !currentStore.isSelected

                listener.onStoreSelected(currentStore)

                holder.binding.arrowIcon.setImageResource(IconDrawables.checkedIcon)
                holder.binding.contentLayout.setBackgroundResource(IconDrawables.selectedBackground)
                holder.binding.contentLayout.isSelected = true
            }

        }

        holder.binding.labelOne.text = currentStore.storeName
        holder.binding.labelTwo.text = currentStore.address

        val distance = formatDistance(currentStore.distance)

        // A null from formatDistance, which means a zero distance, hides the distance row.
        if (distance != null) {
            holder.binding.listContainer.visibility = View.VISIBLE
            holder.binding.headerText.text = distance
        } else {
            holder.binding.listContainer.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickUpStoreViewHolder {
        val binding = ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PickUpStoreViewHolder(binding)
    }

    inner class PickUpStoreViewHolder(val binding: ItemSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)

}
