package app.audio

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SelectDeviceTypeItemBinding
import com.ixbelio.android.R
import com.ixbelio.android.model.SelectedAudioDeviceModel

class SelectAudioDeviceAdapter(
    private val listener: AudioDeviceSelectionListener
) : ListAdapter<SelectedAudioDeviceModel, SelectAudioDeviceAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by device name, so two devices with the same name count as one row.
         * Contents compare the whole model, so a change in isSelected alone rebinds the row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectedAudioDeviceModel>() {
            override fun areItemsTheSame(oldItem: SelectedAudioDeviceModel, newItem: SelectedAudioDeviceModel): Boolean {
                return oldItem.audioDevice.name == newItem.audioDevice.name
            }

            override fun areContentsTheSame(oldItem: SelectedAudioDeviceModel, newItem: SelectedAudioDeviceModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SelectDeviceTypeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The click reads the holder's position when it fires, not the bound position, so it stays
        // correct after rows move without a rebind.
        holder.binding.container.setOnClickListener { v ->
            onItemClicked(holder, v)
        }
    }

    private fun onItemClicked(holder: ViewHolder, view: View) {
        val position = holder.absoluteAdapterPosition
        val item = getItem(position)
        listener.onDeviceSelected(item)
    }

    class ViewHolder(val binding: SelectDeviceTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches set the label color and the radio icon, so a recycled holder never keeps
         * the previous row's selected look. checkView shows the device icon and iconView shows the
         * radio state.
         */
        fun bind(selectedLanguageModel: SelectedAudioDeviceModel) {
            Log.d("mytag", "bind called")
            binding.labelView.text = selectedLanguageModel.audioDevice.name
            val imgRes = AudioIconMapper.iconFor(selectedLanguageModel.audioDevice)
            binding.checkView.setImageResource(imgRes)
            if (selectedLanguageModel.isSelected) {
                binding.labelView.setTextColor(Color.parseColor("#714FFF"))
                binding.iconView.setImageResource(R.drawable.ic_radio_checked_24_online)
            } else {
                binding.labelView.setTextColor(Color.parseColor("#585969"))
                binding.iconView.setImageResource(R.drawable.ic_radio_unchecked_24_online)
            }
        }
    }
}
