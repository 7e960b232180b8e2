package app.timeline

import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SingleSelectionItemBinding
import com.bumptech.glide.Glide
import com.ixbelio.android.dorlevik.model.Option
import dorlevik.ui.OptionSelectionListener

class OptionAdapter(
    private val options: List<Option>,
    private val listener: OptionSelectionListener
) :
    RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    /**
     * Selection lives on the card view and toggles on each tap, so several options can be checked
     * at once.
     */
    private fun onOptionClicked(holder: OptionViewHolder, view: View) {
        if (holder.binding.card.isSelected) {
            holder.binding.card.isSelected = false
            val transitionDrawable = holder.binding.card.foreground as TransitionDrawable
            transitionDrawable.resetTransition()
            // The position is read at click time, so the reported optionId matches the row's
            // current place in the list.
            listener.onOptionChecked(options[holder.adapterPosition].optionId, false)
        } else {
            holder.binding.card.isSelected = true
            val transitionDrawable = holder.binding.card.foreground as TransitionDrawable
            // Fades the selected foreground in over 500 ms; resetTransition snaps it back at once.
            transitionDrawable.startTransition(500)
            listener.onOptionChecked(options[holder.adapterPosition].optionId, true)
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        holder.binding.subtitleText.text = option.title
        // The label is shown in parentheses only when it is non-null, for example "(Beginner)".
        if (options[position].label != null) {
            holder.binding.titleText.visibility = View.VISIBLE
            holder.binding.titleText.text = "(" + option.label + ")"
        }

        Glide.with(holder.binding.selectionIcon).load(option.icon)
            .into(holder.binding.selectionIcon)

        holder.binding.card.setOnClickListener {
            onOptionClicked(holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding =
            SingleSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    class OptionViewHolder(val binding: SingleSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
