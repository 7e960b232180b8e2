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

class DateAdapter(
    private val dates: List<LocalDate>,
    private val listener: DateSelectionListener
) : RecyclerView.Adapter<DateAdapter.DateViewHolder>() {

    /**
     * Index of the highlighted date. It starts at the first date, and a value of -1 renders every
     * date unselected.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TextPairBinding.inflate(inflater, parent, false)
        return DateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dates.size
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val interSemiBoldFont = ResourcesCompat.getFont(holder.itemView.context, R.font.inter_semibold)
        val interRegularFont = ResourcesCompat.getFont(holder.itemView.context, R.font.inter_regular)

        val date = dates[position]

        holder.binding.apply {
            titleText.text = date.dayOfMonth.toString()
            // Builds a three-letter title-case weekday. For example, WEDNESDAY becomes
            // "wednesday", then "Wednesday", then "Wed".
            subtitleText.text = date.dayOfWeek.toString().lowercase(Locale.ROOT)
                .replaceFirstChar {
                    it.uppercase(Locale.ROOT)
                }.substring(0, 3)
        }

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

        // The tapped row is highlighted at once. The previously selected row is rebound so it
        // turns grey again, and the listener fires only when the selection actually moves.
        holder.itemView.setOnClickListener {
            holder.binding.titleText.setTextColor(Color.WHITE)
            holder.binding.container.setBackgroundResource(R.drawable.purple_round_bg_12)
            holder.binding.titleText.typeface = interSemiBoldFont
            if(selectedPosition != holder.adapterPosition) {
                notifyItemChanged(selectedPosition)
                selectedPosition = holder.adapterPosition
                listener.onDateSelected(dates[selectedPosition])
            }
        }
    }

    class DateViewHolder(
        val binding: TextPairBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
