package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SelectWatchItemBinding
import com.bumptech.glide.Glide
import com.ixbelio.android.model.fitnessProgram.SelectWatchModel
import fitness.address.WatchSelectionListener

/**
 * Lists selectable watches and reports a tap to listener with the SelectWatchModel of that row.
 */
class WatchAdapter2(
    private var watches: List<SelectWatchModel>,
    private val listener: WatchSelectionListener
) :
    RecyclerView.Adapter<WatchAdapter2.WatchViewHolder>() {

    class WatchViewHolder(val binding: SelectWatchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return watches.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchViewHolder {
        val binding =
            SelectWatchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WatchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WatchViewHolder, position: Int) {
        val item = watches[position]


        Glide.with(holder.binding.watchImage.context)
            .load(item.image)
            .into(holder.binding.watchImage)

        holder.binding.watchName.text = item.deviceName
        holder.binding.watchPrice.text = item.deviceAmount

        // The click listener is replaced on every bind, so a recycled row reports the item it
        // currently shows.
        holder.binding.watchContainer.setOnClickListener {
            listener.onWatchSelected(item)
        }

    }

    fun setWatches(data: List<SelectWatchModel>) {
        this.watches = data
    }

}
