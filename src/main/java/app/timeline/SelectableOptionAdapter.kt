package app.timeline

import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SingleSelectionItemBinding
import com.bumptech.glide.Glide
import com.ixbelio.android.dorlevik.model.Option

class SelectableOptionAdapter(
    private val options: List<Option>
) :
    RecyclerView.Adapter<SelectableOptionAdapter.SelectableOptionViewHolder>() {

    /**
     * -1 means nothing is selected yet, and getSelectedPosition returns -1 until a tap.
     */
    @JvmField
    var selectedPosition = -1

    /**
     * Single choice: a tap always selects the row, and tapping it again does not clear it.
     */
    private fun onItemClicked(holder: SelectableOptionViewHolder, view: View) {
        holder.binding.card.isSelected = true
        val transitionDrawable = holder.binding.card.foreground as TransitionDrawable
        transitionDrawable.startTransition(500)

        // Rebinding the old position resets its card, because onBindViewHolder clears any row that
        // is not the selected one.
        if (selectedPosition != holder.adapterPosition) {
            notifyItemChanged(selectedPosition)
            selectedPosition = holder.adapterPosition
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * Callers read the selected index here, since the adapter itself has no selection callback.
     */
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun onBindViewHolder(holder: SelectableOptionViewHolder, position: Int) {
        val option = options[position]
        holder.binding.subtitleText.text = option.title
        if (options[position].label != null) {
            holder.binding.titleText.visibility = View.VISIBLE
            holder.binding.titleText.text = "(" + option.label + ")"
        }

        Glide.with(holder.binding.selectionIcon).load(option.icon)
            .into(holder.binding.selectionIcon)

        // Every branch sets isSelected, so a recycled card never keeps another row's selection.
        if (selectedPosition == -1) {
            holder.binding.card.isSelected = false
        } else if (selectedPosition == holder.adapterPosition) {
            holder.binding.card.isSelected = true
            val transitionDrawable = holder.binding.card.foreground as TransitionDrawable
            transitionDrawable.startTransition(500)
        } else {
            holder.binding.card.isSelected = false
            val transitionDrawable = holder.binding.card.foreground as TransitionDrawable
            transitionDrawable.resetTransition()
        }

        holder.binding.card.setOnClickListener() {
            onItemClicked(holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableOptionViewHolder {
        val binding =
            SingleSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectableOptionViewHolder(binding)
    }

    class SelectableOptionViewHolder(val binding: SingleSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
