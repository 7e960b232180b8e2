package com.ixbelio.android.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.VaccinationStatusCard
import com.nex3z.flowlayout.FlowLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import app.dashboard.VaccinationDashboardModel.VaccinationDashboardListener

/**
 * Epoxy generates the concrete subclass; card and listener must be set before bind, or reading
 * these lateinit fields throws.
 */
abstract class OrderRequestVaccinationEpoxyModel :
    EpoxyModelWithHolder<OrderRequestVaccinationEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var card: VaccinationStatusCard

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: VaccinationDashboardListener

    /**
     * Object states are singletons, so createPartnerItem can compare them with ==. Only the two
     * class states carry data.
     */
    @Keep
    sealed class PartnerStatus() {
        object IdleStatus : PartnerStatus()
        object DelayedStatus : PartnerStatus()
        object CompletedStatus : PartnerStatus()
        class ConfirmingStatus(val text: String) : PartnerStatus()
        class CopayStatus(val pendingCopayAmount: String, val copayDescription: String?) : PartnerStatus()
    }

    class Holder : EpoxyHolder() {
        lateinit var prescriptionImageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var arrowImageView: ImageView
        lateinit var flowLayout: FlowLayout
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            prescriptionImageView = itemView.findViewById(R.id.statusImageView)
            titleTextView = itemView.findViewById(R.id.titleTextView)
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView)
            arrowImageView = itemView.findViewById(R.id.arrowImageview)
            flowLayout = itemView.findViewById(R.id.flowLayout)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.cashless_vaccination_dashboard_epoxy_model
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleTextView.text = card.title
        holder.descriptionTextView.text = card.notes

        // The icon is picked from cardType alone. Any unrecognised type gets the same icon as
        // "request-received".
        when {
            (card.cardType == "request-received") -> {
                holder.prescriptionImageView.setImageResource(R.drawable.ic_order_placed_icon_vaccination_20)
            }

            (card.cardType == "request-confirmed") -> {
                holder.prescriptionImageView.setImageResource(R.drawable.ic_partner_confirmed_vaccination_25)
            }

            (card.cardType == "payout-completed" || card.cardType == "copay") -> {
                holder.prescriptionImageView.setImageResource(R.drawable.ic_vaccination_copay_icon)
            }

            (card.cardType == "request-cancelled") -> {
                holder.prescriptionImageView.setImageResource(R.drawable.ic_vaccination_appointment_cancelled)
            }

            else -> {
                holder.prescriptionImageView.setImageResource(R.drawable.ic_order_placed_icon_vaccination_20)
            }
        }

        // Delayed and cancelled cards get the orange border, whatever their other flags.
        if (card.isDelayed || card.cardType == "request-cancelled") {
            holder.parentLayout.setBackgroundResource(R.drawable.orange_round_bg_hollow_12)
        } else {
            holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_hollow)
        }

        holder.parentLayout.setOnClickListener {
            listener.onDoseSelected(card.requestId)
        }

        // Holders are recycled, so the flow layout still holds the previous card's items. Without
        // this clear, each rebind would append a second set.
        holder.flowLayout.removeAllViews()

        val layoutInflater = LayoutInflater.from(holder.flowLayout.context)

        // Items appear in the order they are added: order ID, vaccine, patient, slot, partner,
        // then the optional button.
        holder.flowLayout.addView(
            createOrderIdItem(
                holder.flowLayout,
                layoutInflater,
                "Order ID - ${card.requestId}",
                "Requested On: ${card.requestTime}"
            )
        )

        holder.flowLayout.addView(
            createTestsBookedItem(
                holder.flowLayout,
                layoutInflater,
                "Vaccination",
                card.vaccineType
            )
        )

        holder.flowLayout.addView(
            createPatientItem(
                holder.flowLayout,
                layoutInflater,
                "Patient",
                card.patientName
            )
        )

        holder.flowLayout.addView(
            createDateTimeItem(
                holder.flowLayout,
                layoutInflater,
                "Date & Time Slot",
                card.appointmentDate
            )
        )

        // The !! throws during bind if partnerClinic is null.
        holder.flowLayout.addView(
            createPartnerItem(
                holder.flowLayout,
                layoutInflater,
                partnerName = card.partnerClinic!!,
                partnerStatus = if (card.isDelayed) {
                    PartnerStatus.DelayedStatus
                } else if (card.cardType == "request-received") {
                    PartnerStatus.ConfirmingStatus("Confirming")
                } else if (card.cardType == "copay") {
                    PartnerStatus.CopayStatus(
                        pendingCopayAmount = card.copayAmount,
                        copayDescription = card.copayDescription
                    )
                } else if (card.markCompleted) {
                    PartnerStatus.CompletedStatus
                } else {
                    PartnerStatus.IdleStatus
                }
            )
        )

        // Label and action use the same order: copay, then emergency call, then cashless letter.
        // The button's text therefore always matches what a tap does.
        if (card.showEmergencyCallButtton || card.cashlessLetter != null || card.cardType == "copay") {
            holder.flowLayout.addView(
                createEmergencyButton(
                    holder.flowLayout,
                    layoutInflater,
                    text = if (card.cardType == "copay") "Make Payment" else if (card.showEmergencyCallButtton) "Emergency Call" else "Download Cashless Letter"
                ) {
                    if (card.cardType == "copay") {
                        listener.onDetailsClicked(card)
                    } else if (card.showEmergencyCallButtton) {
                        listener.onOngoingSelected(card)
                    } else {
                        // This branch is reached only when the outer condition held because
                        // cashlessLetter was non-null.
                        listener.onLinkClicked(card.cashlessLetter!!)
                    }
                }
            )
        }
    }

    fun createDateTimeItem(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String,
    ): View {
        // attachToRoot is false so the caller adds the view itself. With true, inflate would
        // return flowLayout, and adding it to itself would throw.
        val itemView =
            layoutInflater.inflate(
                R.layout.date_time_vaccination_item_view,
                flowLayout,
                false
            )

        val titleTextView = itemView.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = itemView.findViewById<TextView>(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = description

        return itemView
    }

    fun createEmergencyButton(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        text: String,
        onButtonClick: () -> Unit,
    ): View {
        val itemView =
            layoutInflater.inflate(
                R.layout.emergency_calling_button_layout_vaccination,
                flowLayout,
                false
            )

        val title = itemView.findViewById<TextView>(R.id.textView)

        title.text = text

        itemView.setOnClickListener {
            onButtonClick()
        }

        return itemView
    }

    fun createOrderIdItem(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        orderIdText: String,
        descriptionText: String?,
    ): View {
        val itemView =
            layoutInflater.inflate(R.layout.order_id_vaccination_item_view, flowLayout, false)

        val titleTextView = itemView.findViewById<TextView>(R.id.orderIdTextView)
        val bookedOnTextView = itemView.findViewById<TextView>(R.id.bookedOnTextView)

        titleTextView.text = orderIdText
        bookedOnTextView.text = descriptionText

        // A null or blank line is hidden rather than left as empty space. From bind the text
        // always carries the "Requested On:" prefix, so there it stays visible.
        if (descriptionText.isNullOrBlank()) {
            bookedOnTextView.visibility = View.GONE
        } else {
            bookedOnTextView.visibility = View.VISIBLE
        }

        return itemView
    }

    fun createPartnerItem(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        partnerName: String,
        partnerStatus: PartnerStatus,
    ): View {

        val itemView = layoutInflater.inflate(
            R.layout.partner_assigned_vaccination_item_view,
            flowLayout,
            false
        )

        val title = itemView.findViewById<TextView>(R.id.titleTextView)
        val labName = itemView.findViewById<TextView>(R.id.labNameTextView)

        title.text = "Partner"
        labName.text = partnerName

        val delayedLayout = itemView.findViewById<LinearLayout>(R.id.delayedLayout)
        val confirmingLayout = itemView.findViewById<LinearLayout>(R.id.confirmingLayout)
        val completedLayout = itemView.findViewById<LinearLayout>(R.id.completedLayout)
        val copayLayout = itemView.findViewById<LinearLayout>(R.id.copayLayout)

        // Every status panel is hidden first so at most one shows, even when the item view comes
        // from a fresh inflate of a layout with different defaults. IdleStatus leaves all four
        // hidden.
        delayedLayout.visibility = View.GONE
        confirmingLayout.visibility = View.GONE
        completedLayout.visibility = View.GONE
        copayLayout.visibility = View.GONE


        if (partnerStatus == PartnerStatus.DelayedStatus) {
            delayedLayout.visibility = View.VISIBLE
        } else if (partnerStatus is PartnerStatus.ConfirmingStatus) {
            confirmingLayout.visibility = View.VISIBLE
            val statusMessageTextView = itemView.findViewById<TextView>(R.id.statusMessageTextView)
            statusMessageTextView.text = partnerStatus.text
        } else if (partnerStatus is PartnerStatus.CopayStatus) {
            copayLayout.visibility = View.VISIBLE

            val infoIconImageView = itemView.findViewById<ImageView>(R.id.infoIconImageView)
            val amountTextView = itemView.findViewById<TextView>(R.id.amountTextView)

            // Only null hides the info icon. An empty description still shows it and opens an
            // empty balloon.
            if (partnerStatus.copayDescription == null) {
                infoIconImageView.visibility = View.GONE
            } else {
                infoIconImageView.visibility = View.VISIBLE

                infoIconImageView.setOnClickListener {
                    showInfoBalloon(
                        infoIconImageView.context,
                        infoIconImageView,
                        partnerStatus.copayDescription!!
                    )
                }
            }

            // The amount is shown as given after the rupee sign, e.g. "500" becomes "₹ 500". No
            // number formatting is applied.
            amountTextView.text = "\u20b9 ${partnerStatus.pendingCopayAmount}"
        } else if (partnerStatus == PartnerStatus.IdleStatus) {
            // IdleStatus needs no panel. The reset above already hid them all, so this only
            // restates that.
            confirmingLayout.visibility = View.GONE
        } else if (partnerStatus == PartnerStatus.CompletedStatus) {
            completedLayout.visibility = View.VISIBLE
        }

        return itemView
    }

    fun createPatientItem(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String,
    ): View {
        val itemView = layoutInflater.inflate(
            R.layout.patient_name_vaccination_item_view,
            flowLayout,
            false
        )

        val titleTextView = itemView.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = itemView.findViewById<TextView>(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = description

        return itemView
    }

    fun createTestsBookedItem(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        descriptionText: String?,
    ): View {
        val itemView = layoutInflater.inflate(
            R.layout.tests_booked_vaccination_item_view,
            flowLayout,
            false
        )

        val titleTextView = itemView.findViewById<TextView>(R.id.titleTextView)
        val description = itemView.findViewById<TextView>(R.id.descriptionTextView)
        val imageView = itemView.findViewById<ImageView>(R.id.imageView47)

        titleTextView.text = title
        description.text = descriptionText

        // Only null hides the vaccine line. An empty string keeps an empty visible row.
        if (descriptionText == null) {
            description.visibility = View.GONE
        } else {
            description.visibility = View.VISIBLE
        }

        return itemView
    }

    /**
     * Builds a fresh balloon on every tap. It fades in, spans 70% of the screen width, and closes
     * itself after 3000 ms (3 seconds).
     */
    fun showInfoBalloon(context: Context, view: View, description: String) {
        val balloon = Balloon.Builder(context)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setMarginRight(20)
            .setIsVisibleArrow(true)
            .setWidthRatio(0.7f)
            .setPadding(12)
            .setTextSize(10f)
            .setTextTypeface(Typeface.MONOSPACE)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setCornerRadius(8f)
            .setAutoDismissDuration(3000L)
            .setText(description)
            .setTextColor(Color.parseColor("#4E4E4E"))
            .setBackgroundColor(Color.parseColor("#F4F0FF"))
            .setTextTypeface(
                ResourcesCompat.getFont(
                    context,
                    R.font.montserrat_medium
                )!!
            )
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        // The balloon opens below the tapped view.
        balloon.showAlignBottom(view)
    }
}
