package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.SlotController3.SlotListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.IntimationSlotData

/**
 * One selectable time-slot row. slotData and listener are lateinit, so both must be set before
 * bind or access throws UninitializedPropertyAccessException.
 */
@EpoxyModelClass
abstract class AppointmentTimingModel : EpoxyModelWithHolder<AppointmentTimingModel.AppointmentTimingHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignSlotData")
    lateinit var slotData: IntimationSlotData

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: SlotListener

    @EpoxyAttribute
    @get:JvmName("isSelected")
    var selected = false

    /**
     * Passed back unchanged on click; stays -1 when the caller never sets it.
     */
    @EpoxyAttribute
    var position = -1

    override fun bind(holder: AppointmentTimingHolder) {
        super.bind(holder)
        holder.showSelectedImageView.visibility = View.GONE
        holder.timingTextview.text = slotData.display
        // Both branches set visibility because holders are recycled and a previous slot may have
        // left the tick shown.
        if (selected) {
            holder.showSelectedImageView.visibility = View.VISIBLE
        } else {
            holder.showSelectedImageView.visibility = View.GONE
        }
        // Set again on every bind so a recycled row reports the slot and position it now shows.
        holder.parentLayout.setOnClickListener {
            listener.onSlotSelected(slotData, position)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.appointment_timing_layout
    }

    class AppointmentTimingHolder : EpoxyHolder() {

        lateinit var timingTextview: TextView
        lateinit var showSelectedImageView: ImageView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            with(itemView) {
                timingTextview = findViewById(R.id.timeTextView)
                showSelectedImageView = findViewById(R.id.showSelectedImageView)
                parentLayout = findViewById(R.id.parentLayout)
            }
        }
    }

}
