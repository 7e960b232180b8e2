package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feedback2.LanguageSelectionListener
import com.ixbelio.android.model.SelectedLanguageModel

/**
 * Shows the chosen languages as a DiffUtil-backed list. A tap hands the tapped model to the
 * listener.
 */
class SelectedLanguageAdapter(
    private var listener: LanguageSelectionListener
) : ListAdapter<SelectedLanguageModel, SelectedLanguageAdapter.LanguageViewHolder>(
    diffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = app.databinding2.SelectedLanguageLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.languageText.text = getItem(position).name

        holder.binding.rootLayout.setOnClickListener { onItemClicked(holder, it) }
    }

    /**
     * Reads the item at the holder's current position, not the one bound earlier, so the model
     * passed on matches the row after list updates have shifted it.
     */
    private fun onItemClicked(holder: LanguageViewHolder, it: View?) {
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = getItem(position)
        listener.onLanguageRemoved(item)
    }

    class LanguageViewHolder(
        val binding: app.databinding2.SelectedLanguageLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * Rows are matched by id. A matched row is redrawn only when the two models are not equal.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SelectedLanguageModel>() {
            override fun areItemsTheSame(
                oldItem: SelectedLanguageModel,
                newItem: SelectedLanguageModel
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SelectedLanguageModel,
                newItem: SelectedLanguageModel
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
