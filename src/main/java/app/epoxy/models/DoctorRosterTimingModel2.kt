package app.epoxy.models

import android.text.Spannable
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.DoctorRosterTimingItemNew
import com.nex3z.flowlayout.FlowLayout

@EpoxyModelClass
abstract class DoctorRosterTimingModel2 :
        EpoxyModelWithHolder<DoctorRosterTimingModel2.DayTimingHolder>() {

    @EpoxyAttribute
    lateinit var timingItem: DoctorRosterTimingItemNew

    @EpoxyAttribute
    @get:JvmName("isHidden")
    var hidden: Boolean = false

    /**
     * Returns the index of the first letter at or after startPosition, or -1 if there is none. A
     * start past the end returns -1; a negative start throws.
     */
    open fun findFirstLetterPosition(input: String, startPosition: Int = 0): Int {
        for (i in startPosition until input.length) {
            if (Character.isLetter(input[i])) {
                return i
            }
        }
        return -1 // Return -1 if no alphabetic character is found
    }

    // Shrinks the text and raises it by a share of the ascent
    class ScaleTextSpan(private val scale: Float) : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) {
            // The ascent is read before the size shrinks, so the lift uses the full-size ascent;
            // ascent is negative, so the shift moves up.
            tp.baselineShift += (tp.ascent() * scale).toInt()
            tp.textSize *= scale
        }

        override fun updateMeasureState(p: TextPaint) {
            // Measuring with the same changes keeps the laid-out width equal to the drawn text.
            updateDrawState(p)
        }
    }

    override fun bind(holder: DayTimingHolder) {
        super.bind(holder)

        val dayTextView = holder.dayTextview
        // Assumes the day name has at least three characters, e.g. "Monday" becomes "Mon"; a
        // shorter name throws.
        val day = timingItem.day.substring(0, 3)

        dayTextView.text = day

        // The holder is reused, so slots from an earlier bind are cleared before adding new ones.
        holder.flowLayout.removeAllViews()

        val flowLayout = holder.flowLayout

        val inflater = LayoutInflater.from(flowLayout.context)
        for (roster in timingItem.roster) {

            val rosterTimeStamp = createRosterTimeStamp(
                inputStartHour = roster.startHour, inputEndHour = roster.endHour
            )

            // Inflated with no parent, so layout params on the slot layout's root are not applied.
            val timingTextView = inflater.inflate(R.layout.available_timing_slot_ui, null) as TextView

            val concatTextTime =
                "${rosterTimeStamp.startHour} ${rosterTimeStamp.first} - ${rosterTimeStamp.endHour} ${rosterTimeStamp.second}"

            timingTextView.setText(concatTextTime, TextView.BufferType.SPANNABLE)
            val spannable = timingTextView.text as Spannable
            val firstPos = findFirstLetterPosition(concatTextTime)
            // Skips the first two-letter suffix and the separator. For "9 AM - 5 PM", firstPos is
            // 2 and the search from 5 finds 9.
            val secondScalePos = findFirstLetterPosition(concatTextTime, startPosition = firstPos + 3)

            if (firstPos != -1)
                // Exactly two characters from each found letter are scaled to 60%.
                spannable.setSpan(ScaleTextSpan(0.6f), firstPos, firstPos + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (secondScalePos != -1)
                spannable.setSpan(ScaleTextSpan(0.6f), secondScalePos, secondScalePos + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            flowLayout.addView(timingTextView)
        }

        // INVISIBLE hides the line but keeps its space, so row heights stay equal.
        if(hidden) {
            holder.horizontalLine.visibility = View.INVISIBLE
        } else {
            holder.horizontalLine.visibility = View.VISIBLE
        }
    }

    override fun getDefaultLayout(): Int = R.layout.available_tiiming_parent_child_layout

    class DayTimingHolder : EpoxyHolder() {

        lateinit var dayTextview: TextView
        lateinit var flowLayout: FlowLayout
        lateinit var horizontalLine: View

        override fun bindView(itemView: View) {

            dayTextview = itemView.findViewById(R.id.dayTextView)
            flowLayout = itemView.findViewById(R.id.flowLayout)
            horizontalLine = itemView.findViewById(R.id.horizontalLine)
        }
    }
}
