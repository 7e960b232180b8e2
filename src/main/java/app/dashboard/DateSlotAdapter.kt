package app.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TextPairBinding
import com.ixbelio.android.R
import java.time.LocalDate
import java.util.Locale

/**
 * Each pair holds a date and whether it can be picked. selectedPosition is the index highlighted
 * at start, or -1 for none.
 */
class DateSlotAdapter(
    private val slots: List<Pair<LocalDate, Boolean>>,
    private val listener: DateListener,
    private var selectedPosition: Int
) : RecyclerView.Adapter<DateSlotAdapter.DateSlotViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateSlotViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TextPairBinding.inflate(inflater, parent, false)
        return DateSlotViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return slots.size
    }

    override fun onBindViewHolder(holder: DateSlotViewHolder, position: Int) {
        val interSemiBoldFont = ResourcesCompat.getFont(holder.itemView.context, R.font.inter_semibold)
        val interRegularFont = ResourcesCompat.getFont(holder.itemView.context, R.font.inter_regular)
        val slot = slots[position]

        holder.binding.apply {
            titleText.text = slot.first.dayOfMonth.toString()
            // Builds a three-letter title-case weekday. For example, MONDAY becomes "Mon".
            subtitleText.text = slot.first.dayOfWeek.toString().lowercase(Locale.ROOT)
                .replaceFirstChar {
                    it.uppercase(Locale.ROOT)
                }.substring(0, 3)
        }

        // Only available dates can show the selected style. With -1, every available date is drawn
        // unselected.
        if(slot.second) {
            holder.binding.subtitleText.setTextColor(Color.parseColor("#585969"))
            if(selectedPosition == -1) {
                holder.binding.titleText.setTextColor(Color.parseColor("#585969"))
                holder.binding.container.setBackgroundResource(R.drawable.grey_round_bg_12_lab_packages)
                holder.binding.titleText.typeface = interRegularFont
            } else if(selectedPosition == holder.adapterPosition) {
                holder.binding.titleText.setTextColor(Color.WHITE)
                holder.binding.container.setBackgroundResource(R.drawable.purple_round_bg_12)
                holder.binding.titleText.typeface = interSemiBoldFont
            } else {
                holder.binding.titleText.setTextColor(Color.parseColor("#585969"))
                holder.binding.container.setBackgroundResource(R.drawable.grey_round_bg_12_lab_packages)
                holder.binding.titleText.typeface = interRegularFont
            }
        } else {
            // Unavailable dates always get faded colours and background, whatever selectedPosition
            // holds.
            holder.binding.titleText.setTextColor(Color.parseColor("#F0F3F6"))
            holder.binding.container.setBackgroundResource(R.drawable.grey_round_bg_12_lab_packages_50)
            holder.binding.titleText.setTextColor(Color.parseColor("#E3E3E3"))
            holder.binding.subtitleText.setTextColor(Color.parseColor("#E3E3E3"))
            holder.binding.subtitleText.typeface = interRegularFont
        }

        holder.itemView.setOnClickListener {
            // Taps on unavailable dates do nothing. Otherwise this row is highlighted, the
            // previous one is rebound, and the listener is told only when the selection actually
            // changes.
            if(slot.second) {
                holder.binding.titleText.setTextColor(Color.WHITE)
                holder.binding.container.setBackgroundResource(R.drawable.purple_round_bg_12)
                holder.binding.titleText.typeface = interSemiBoldFont
                if(selectedPosition != holder.adapterPosition) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = holder.adapterPosition
                    listener.onDateSelected(slots[selectedPosition].first)
                }
            }
        }
    }

    class DateSlotViewHolder(
        val binding: TextPairBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
