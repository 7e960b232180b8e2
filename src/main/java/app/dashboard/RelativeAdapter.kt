package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbelio.android.R
import com.ixbelio.android.model.Relative

/**
 * Lists relatives in two view types. Relatives with vaccinationBooked == 1 are shown read-only.
 * All others can be picked, one at a time.
 */
class RelativeAdapter(
    private var relatives: List<Relative>,
    private var listener: RelativeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter position of the picked relative. -1 means nothing has been picked yet.
     */
    private var selectedPosition = -1

    override fun getItemCount() = relatives.size

    override fun getItemViewType(position: Int): Int {
        // -1 marks a booked relative and 1 a selectable one. onCreateViewHolder and
        // onBindViewHolder branch on these same two values.
        return if (relatives[position].vaccinationBooked == 1) -1 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == -1) {
            val binding = app.databinding2.VaccinationUnselectableBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BookedRelativeViewHolder(binding)
        }

        val binding = app.databinding2.VaccinationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return SelectableRelativeViewHolder(binding)
    }

    override fun onBindViewHolder(holderType: RecyclerView.ViewHolder, position: Int) {
        if (holderType.itemViewType == 1) {
            val holder = holderType as SelectableRelativeViewHolder
            holder.binding.subtitleText.text = relatives[position].name
            holder.binding.titleText.text = "${relatives[position].gender}, ${
                relatives[position].phone
            }"

            // With nothing picked, every selectable row gets the plain background. Otherwise only
            // the row at selectedPosition is highlighted. Setting both states here also clears a
            // highlight left on a recycled holder.
            if (selectedPosition == -1) {
                holder.binding.topDivider.visibility = View.GONE
                holder.binding.rootLayout.setBackgroundResource(R.drawable.grey_round_bg_12_lab_packages)
            } else {
                if (selectedPosition == holder.adapterPosition) {
                    holder.binding.topDivider.visibility = View.VISIBLE
                    holder.binding.rootLayout.setBackgroundResource(R.drawable.purple_grey_round_12)
                } else {
                    holder.binding.topDivider.visibility = View.GONE
                    holder.binding.rootLayout.setBackgroundResource(R.drawable.grey_round_bg_12_lab_packages)
                }
            }
            holder.itemView.setOnClickListener { onRelativeClicked(holder, it) }
        } else {
            val holder = holderType as BookedRelativeViewHolder
            holder.binding.subtitleText.text = relatives[position].name
            holder.binding.statusText.text = "${relatives[position].gender}, ${
                relatives[position].phone
            }"
        }
    }

    /**
     * The listener hears a reset before the new selection. The tapped row is highlighted at once,
     * and the previous row is rebound through notifyItemChanged so its highlight is cleared.
     * Tapping the picked row again notifies the listener again but leaves selectedPosition as it
     * is.
     */
    private fun onRelativeClicked(holder: SelectableRelativeViewHolder, it: View?) {
        listener.onSelectionReset()
        listener.onRelativeSelected(
            relatives[holder.adapterPosition]
        )

        holder.binding.topDivider.visibility = View.VISIBLE
        holder.binding.rootLayout.setBackgroundResource(R.drawable.purple_grey_round_12)

        if (selectedPosition != holder.adapterPosition) {
            notifyItemChanged(selectedPosition)
            selectedPosition = holder.adapterPosition
        }
    }

    interface RelativeListener {
        fun onRelativeSelected(relative: Relative)
        fun onSelectionReset()
    }

    inner class SelectableRelativeViewHolder(
        val binding: app.databinding2.VaccinationItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class BookedRelativeViewHolder(
        val binding: app.databinding2.VaccinationUnselectableBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
