package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MoreLikeThisItemBinding
import com.bumptech.glide.Glide
import com.ixbelio.android.model.fitnessProgram.SelectWatchModel
import fitness.address.PositionListener

class WatchAdapter(
    private var watches: List<SelectWatchModel>,
    private val listener: PositionListener
) : RecyclerView.Adapter<WatchAdapter.WatchViewHolder>() {
    class WatchViewHolder(val binding: MoreLikeThisItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * The listener receives the device id of the tapped watch, not its adapter position.
     */
    private fun onWatchClick(watchDetail: SelectWatchModel, view: View) {
        listener.onPositionChanged(watchDetail.deviceId)
    }

    override fun getItemCount(): Int {
        return watches.size
    }

    /**
     * Image, name, amount and click target are all rewritten on every bind, so a recycled holder
     * keeps nothing from its last row.
     */
    override fun onBindViewHolder(holder: WatchViewHolder, position: Int) {
        val element = watches[position]

        Glide.with(holder.binding.imageFilter.context).load(element.image)
            .into(holder.binding.imageFilter)
        holder.binding.titleText.text = element.deviceName
        holder.binding.subtitleText.text = element.deviceAmount

        holder.binding.rootLayout.setOnClickListener {
            onWatchClick(element, it)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchViewHolder {
        return WatchViewHolder(
            MoreLikeThisItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setWatches(watches: List<SelectWatchModel>) {
        this.watches = watches
    }
}
