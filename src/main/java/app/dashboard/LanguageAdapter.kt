package app.dashboard

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SelectedLanguageItemBinding
import app.feedback2.LanguageSelectionListener
import com.ixbelio.android.R
import com.ixbelio.android.model.SelectedLanguageModel

class LanguageAdapter(
    private val listener: LanguageSelectionListener
) : ListAdapter<SelectedLanguageModel, LanguageAdapter.LanguageViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Rows match by id. Contents are compared with ==, so any difference the model's equality
         * sees counts as changed content.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectedLanguageModel>() {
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

            override fun getChangePayload(
                oldItem: SelectedLanguageModel,
                newItem: SelectedLanguageModel
            ): Any? {
                // A true payload means only the check state changed, so the row can update in
                // place without a full rebind.
                return if (oldItem.isSelected != newItem.isSelected) true else null
            }

        }
    }

    override fun onBindViewHolder(
        holder: LanguageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Only the first payload is inspected. A true payload restyles just the checkbox and text
        // colour and keeps the click listener set at full bind.
        if (payloads.isNotEmpty()) {
            if (payloads[0] == true) {
                holder.updateCheckState(getItem(position).isSelected)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(getItem(position))

        // The item is looked up when the click happens, not at bind time, so the listener gets
        // whichever item holds this row after later list updates.
        holder.binding.llSelectedLanguageItem.setOnClickListener {

            val currentLanguage = getItem(holder.absoluteAdapterPosition)
            listener.onLanguageConfirmed(currentLanguage)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SelectedLanguageItemBinding.inflate(inflater, parent, false)
        return LanguageViewHolder(binding)
    }

    class LanguageViewHolder(
        val binding: SelectedLanguageItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selectedLanguageModel: SelectedLanguageModel) {
            Log.d("mytag", "bind called")
            binding.languagename.text = selectedLanguageModel.name

            if (selectedLanguageModel.isSelected) {
                binding.languagename.setTextColor(Color.parseColor("#714FFF"))
                binding.closeIcon.setImageResource(R.drawable.checkbox_checked_filter_24)
            } else {
                binding.languagename.setTextColor(Color.parseColor("#585969"))
                binding.closeIcon.setImageResource(R.drawable.checkbox_uncheck_filter_24)
            }
        }

        /**
         * Uses the same checked and unchecked styling as bind but leaves the name text untouched.
         */
        fun updateCheckState(isChecked: Boolean) {
            if (isChecked) {
                binding.languagename.setTextColor(Color.parseColor("#714FFF"))
                binding.closeIcon.setImageResource(R.drawable.checkbox_checked_filter_24)
            } else {
                binding.languagename.setTextColor(Color.parseColor("#585969"))
                binding.closeIcon.setImageResource(R.drawable.checkbox_uncheck_filter_24)
            }
        }

    }

}
