package app.labs.slots

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.labs_packages.model.Time
import com.melsania.helper.utils.ScreenUtils

/**
 * The times of the chosen date in the lab slot sheet: a heading for each part of the day that has
 * slots, then its times. Tapping an enabled time reports it; the time marked as picked by the user
 * is highlighted.
 */
class SlotTimingAdapter : RecyclerView.Adapter<SlotTimingAdapter.RowHolder>() {

    private var listener: TimeSlotSelectionListener? = null

    /** A String row is a heading, a Time row a slot. */
    private val rows = ArrayList<Any>()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setSlotSelectionListener(listener: TimeSlotSelectionListener) {
        this.listener = listener
    }

    fun submitSlots(morning: List<Time>, afternoon: List<Time>, evening: List<Time>) {
        rows.clear()
        for ((heading, times) in listOf("Morning" to morning, "Afternoon" to afternoon, "Evening" to evening)) {
            if (times.isNotEmpty()) {
                rows.add(heading)
                rows.addAll(times)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = ScreenUtils.dpToPx(parent.context, 12)
        text.setPadding(padding, padding, padding, padding)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        if (row is Time) {
            holder.text.text = row.label
            holder.text.typeface = Typeface.DEFAULT
            holder.text.setTextColor(
                when {
                    !row.enabled -> Color.LTGRAY
                    row.isSelectedByUser -> Color.WHITE
                    else -> Color.DKGRAY
                }
            )
            holder.text.setBackgroundColor(if (row.isSelectedByUser) Color.parseColor("#714FFF") else Color.TRANSPARENT)
            holder.text.setOnClickListener { if (row.enabled) listener?.onTimeSelected(row) }
        } else {
            holder.text.text = row as String
            holder.text.typeface = Typeface.DEFAULT_BOLD
            holder.text.setTextColor(Color.BLACK)
            holder.text.setBackgroundColor(Color.TRANSPARENT)
            holder.text.setOnClickListener(null)
        }
    }
}
