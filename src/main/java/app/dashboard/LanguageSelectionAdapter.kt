package app.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LanguageItemBinding
import app.feedback2.LanguageSelectionListener
import com.ixbelio.android.R
import com.ixbelio.android.model.SelectedLanguageModel

class LanguageSelectionAdapter(private var listener: LanguageSelectionListener) :
    ListAdapter<SelectedLanguageModel, LanguageSelectionAdapter.LanguageViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectedLanguageModel>() {

            override fun areItemsTheSame(
                oldItem: SelectedLanguageModel,
                newItem: SelectedLanguageModel
            ): Boolean {
                // isSelected is part of identity, so toggling it makes DiffUtil treat the row as a
                // different item, not a changed one.
                return oldItem.id == newItem.id && oldItem.isSelected == newItem.isSelected
            }

            override fun areContentsTheSame(
                oldItem: SelectedLanguageModel,
                newItem: SelectedLanguageModel
            ): Boolean {
                return oldItem == newItem
            }
        }

    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.tvLanguage.text = item.name
        // Both branches set colour, background and icon, because a recycled holder would otherwise
        // keep the previous item's styling.
        if (item.isSelected) {
            holder.binding.tvLanguage.setTextColor(Color.parseColor("#C2C2C2"))
            holder.binding.layout.setBackgroundResource(R.drawable.selected_filter_background_disabled)
            holder.binding.imgFlag.setImageResource(R.drawable.ic_plus_online_12_disabled)
        } else {
            holder.binding.tvLanguage.setTextColor(Color.parseColor("#585969"))
            holder.binding.layout.setBackgroundResource(R.drawable.selected_filter_background)
            holder.binding.imgFlag.setImageResource(R.drawable.ic_plus_online_12)
        }

        // The position is read when the click happens, so the item reflects any moves since
        // binding.
        holder.binding.layout.setOnClickListener {
            listener.onLanguageSelected(
                getItem(holder.absoluteAdapterPosition)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemBinding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(itemBinding)
    }

    class LanguageViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
