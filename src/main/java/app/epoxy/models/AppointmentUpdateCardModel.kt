package app.epoxy.models

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.dashboard.ScreenCallbacks
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.pojo.DoctorAppointmentStatus
import com.github.vipulasri.timelineview.TimelineView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Card for one appointment status update. All four attributes are lateinit and are read during
 * bind, so each must be set before the model is bound.
 */
@EpoxyModelClass
abstract class AppointmentUpdateCardModel : EpoxyModelWithHolder<AppointmentUpdateCardModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignAppointmentStatus")

    lateinit var appointmentStatus: DoctorAppointmentStatus

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ScreenCallbacks

    @EpoxyAttribute
    @set:JvmName("assignLineColor")

    lateinit var lineColor: LineColor

    @EpoxyAttribute
    @set:JvmName("assignMiddleCircle")

    lateinit var middleCircle: MiddleCircle

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.timeline.context

        // Bind data to views
        holder.titleTextView.text = appointmentStatus.statusTitle
        holder.descriptionTextView.text = appointmentStatus.description

        // The reason line is written only when reason has non-whitespace text. Otherwise it is
        // cleared, so a recycled card drops an earlier status's reason.
        if (!appointmentStatus.reason.isNullOrBlank()) {
            holder.reasonTextView.text = "Reason: ${appointmentStatus.reason}"
        } else {
            holder.reasonTextView.text = ""
        }

        // Set timeline colors based on lineColor
        holder.timeline.initLine(0)
        // The segments above and below the marker are coloured separately. TRANSPARENT passes 0,
        // which is a fully transparent ARGB colour.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> holder.timeline.setStartLineColor(Color.parseColor("#EBEAF5"), 0)
            LineColorType.BLUE -> holder.timeline.setStartLineColor(Color.parseColor("#714FFF"), 0)
            LineColorType.TRANSPARENT -> holder.timeline.setStartLineColor(0, 0)
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> holder.timeline.setEndLineColor(Color.parseColor("#EBEAF5"), 0)
            LineColorType.BLUE -> holder.timeline.setEndLineColor(Color.parseColor("#714FFF"), 0)
            LineColorType.TRANSPARENT -> holder.timeline.setEndLineColor(0, 0)
        }

        // Set up the marker
        holder.timeline.setMarker(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_info_orange_24,
                holder.timeline.context.theme
            )
        )

        // This exact statusType literal turns on payment mode. onCancelClick and onConfirmClick
        // test the same string, so all three must change together.
        if (appointmentStatus.statusType == "hospital-rescheduled-payment-pending") {
            holder.copaySection.visibility = View.VISIBLE
            // toPay is shown as given after the rupee sign, with no formatting applied.
            holder.priceTextView.text = "₹ ${appointmentStatus.toPay}"
            holder.confirmButton.text = "Confirm and Pay"
            // The tooltip tap is wired only in payment mode, while the copay section is visible.
            holder.info_icon.setOnClickListener { showTooltip(holder, it) }
        } else {
            holder.copaySection.visibility = View.GONE
        }

        // Set up confirm button click listener
        holder.confirmButton.setOnClickListener { onConfirmClick(it) }

        // Set up cancel button click listener
        holder.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_appointment_update_card
    }

    /**
     * Both branches pass cancelApoointmentCharge. Only which callback receives it depends on
     * statusType.
     */
    private fun onCancelClick(it: View) {
        when (appointmentStatus.statusType) {

            "hospital-rescheduled-payment-pending" -> {
                listener.onRatingSelected(appointmentStatus.cancelApoointmentCharge)
            }

            else -> {
                listener.onPageChanged(appointmentStatus.cancelApoointmentCharge)
            }
        }
    }

    /**
     * In payment mode the amount toPay goes to the callback. Any other status calls onDismissed
     * with no value.
     */
    private fun onConfirmClick(it: View) {
        when (appointmentStatus.statusType) {

            "hospital-rescheduled-payment-pending" -> {
                listener.onLinkOpened(appointmentStatus.toPay)
            }

            else -> {
                listener.onDismissed()
            }
        }
    }

    class Holder : EpoxyHolder() {
        // Declare your view properties
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var reasonTextView: TextView
        lateinit var confirmButton: TextView
        lateinit var cancelButton: TextView
        lateinit var timeline: TimelineView
        lateinit var copaySection: ConstraintLayout
        lateinit var priceTextView: TextView
        lateinit var info_icon: ImageView


        override fun bindView(itemView: View) {
            // Bind your views from the layout file
            titleTextView = itemView.findViewById(R.id.titleTextView)
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView)
            reasonTextView = itemView.findViewById(R.id.reasonTextView)
            confirmButton = itemView.findViewById(R.id.confirmButton)
            cancelButton = itemView.findViewById(R.id.cancelButton)
            timeline = itemView.findViewById(R.id.timeline)
            copaySection = itemView.findViewById(R.id.copay_section)
            priceTextView = itemView.findViewById(R.id.priceTextView)
            info_icon = itemView.findViewById(R.id.info_icon)

        }
    }

    /**
     * Tooltip text is appointmentStatus.toolTip, read when the icon is tapped.
     */
    private fun showTooltip(holder: Holder, it: View) {
        showBalloon(holder.info_icon.context, holder.info_icon, appointmentStatus.toolTip)
    }

    fun showBalloon(context: Context, view: View, description: String) {
        val typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)

        val balloon = Balloon.Builder(context).apply {
            setArrowSize(10)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setPadding(20)
            setArrowOrientation(ArrowOrientation.TOP)
            // Balloon width is 0.7 of the screen width, so 70%.
            setWidthRatio(0.7f)
            setMarginHorizontal(12)
            setTextSize(10f)
            setTextTypeface(Typeface.MONOSPACE)
            setArrowOrientation(ArrowOrientation.BOTTOM)
            setCornerRadius(8f)
            // The tooltip closes by itself after 3000 ms, that is 3 seconds.
            setAutoDismissDuration(3000L)
            setText(description)
            setTextColor(Color.parseColor("#4E4E4E"))
            setBackgroundColor(Color.parseColor("#F4F0FF"))
            // The !! makes a null result from getFont throw here instead of falling back to
            // another typeface.
            setTextTypeface(typeface!!)
            setBalloonAnimation(BalloonAnimation.FADE)
        }.build()

        // Show the balloon at the anchor view
        balloon.showAlignTop(view)
    }
}
