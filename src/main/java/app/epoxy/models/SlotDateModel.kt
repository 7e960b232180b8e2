package app.epoxy.models

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.dashboard.DateSlotController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import java.time.LocalDate

@EpoxyModelClass
abstract class SlotDateModel: EpoxyModelWithHolder<SlotDateModel.SlotDateHolder>() {

    @EpoxyAttribute
    lateinit var localDate: LocalDate

    @EpoxyAttribute
    @get:JvmName("isSelected")
    var selected = false

    /**
     * Stays -1 unless the caller sets it, and is passed on unchanged.
     */
    @EpoxyAttribute
    var position: Int = -1

    @EpoxyAttribute
    lateinit var listener: DateSlotController.DateSlotListener

    @EpoxyAttribute
    lateinit var semiBoldTypeface: Typeface

    @EpoxyAttribute
    lateinit var regularTypeface: Typeface

    override fun bind(holder: SlotDateHolder) {
        super.bind(holder)

        // Fonts are loaded from resources on each bind, and these locals are the typefaces applied
        // below.
        val semiBoldTypeface = ResourcesCompat.getFont(holder.date_bg.context, R.font.inter_semibold)
        val regularTypeface = ResourcesCompat.getFont(holder.date_bg.context, R.font.inter_regular)

        holder.date_textview.text = localDate.dayOfMonth.toString()
        // The enum name is turned into a short English label whatever the locale: WEDNESDAY
        // becomes "wednesday", then "Wednesday", then "Wed". Every day name has at least three
        // letters, so substring cannot overflow.
        holder.day_textview.text = localDate.dayOfWeek.toString().lowercase().replaceFirstChar { it.uppercase() }.substring(0, 3)
        // Both branches set colour, background and typeface, because holders are recycled and an
        // unset property would keep the previous item's look.
        if (selected) {
            holder.date_textview.setTextColor(Color.WHITE)
            holder.date_bg.setBackgroundResource(R.drawable.purple_round_bg_12)
            holder.date_textview.typeface = semiBoldTypeface
        } else {
            holder.date_textview.setTextColor(Color.parseColor("#585969"))
            holder.date_bg.setBackgroundResource(R.drawable.grey_round_bg_12_lab_packages)
            holder.date_textview.typeface = regularTypeface
        }
        // The listener is replaced on every bind, so a recycled view reports this model's date and
        // position.
        holder.parentLayout.setOnClickListener {
            listener.onDateSelected(localDate, position)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.slot_date_layout
    }

    class SlotDateHolder : EpoxyHolder() {

        lateinit var date_bg: LinearLayout
        lateinit var date_textview: TextView
        lateinit var day_textview: TextView
        lateinit var parentLayout: ConstraintLayout
        override fun bindView(itemView: View) {

            date_bg = itemView.findViewById(R.id.date_bg)
            date_textview = itemView.findViewById(R.id.date_textview)
            day_textview = itemView.findViewById(R.id.day_textview)
            parentLayout = itemView.findViewById(R.id.parentLayout)

        }
    }
}
