package com.ixbelio.android.epoxy

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.DentalDashboardCard
import com.nex3z.flowlayout.FlowLayout
import app.dashboard.DentalDashboardModel

/**
 * `listener` and `card` are lateinit, so both must be assigned before bind. Reading either one
 * unset throws.
 */
abstract class OrderRequestDentalEpoxyModel : EpoxyModelWithHolder<OrderRequestDentalEpoxyModel.Holder>() {

    @set:JvmSynthetic
    lateinit var listener: DentalDashboardModel.DentalDashboardListener
    @set:JvmSynthetic
    lateinit var card: DentalDashboardCard
    /**
     * This defaults to false. When true, it relabels a confirmed status and suppresses the action
     * button.
     */
    var completed = false

    override fun getDefaultLayout() = R.layout.dental_dashboard_epoxy_model

    private fun openOrder(
        model: OrderRequestDentalEpoxyModel,
        view: View
    ) {
        model.listener.onCardClicked(model.card.requestId, true)
    }

    private fun runOnClick(
        onButtonClick: () -> Unit,
        view: View
    ) {
        onButtonClick.invoke()
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleTextView.text = card.cardTitle
        // A null cardDescription falls back to `description`.
        holder.descriptionTextView.text = card.cardDescription ?: card.description

        when {
            card.cardType == "pendingRequest" ->
                holder.prescriptionImageView.setImageResource(
                    R.drawable.ic_order_placed_icon_vaccination_20
                )

            card.cardType == "confirmedRequest" ->
                holder.prescriptionImageView.setImageResource(
                    R.drawable.ic_partner_confirmed_vaccination_25
                )

            // The cancelled icon also covers an upload-prescription card with status -1. This
            // branch must stay above the plain upload-prescription branch, because `when` takes
            // the first match.
            card.cardType == "cancelledRequest" || (card.cardType == "upload-prescription" && card.status == -1) ->
                holder.prescriptionImageView.setImageResource(
                    R.drawable.ic_vaccination_appointment_cancelled
                )

            card.cardType == "pre-auth-approved" ->
                holder.prescriptionImageView.setImageResource(
                    R.drawable.ic_money_20_dashboard
                )

            card.cardType == "upload-prescription" ->
                holder.prescriptionImageView.setImageResource(
                    R.drawable.ic_upload_prescription_20_dental
                )

            else ->
                holder.prescriptionImageView.setImageResource(
                    R.drawable.ic_order_placed_icon_vaccination_20
                )
        }

        holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)

        // This uses the same condition as the cancelled icon above, so the orange ring always goes
        // with the cancelled icon and every other card gets the green ring.
        if (
            card.cardType == "cancelledRequest" || (card.cardType == "upload-prescription" && card.status == -1)
        ) {
            holder.prescriptionImageView.setBackgroundResource(R.drawable.orange_round_12_hollow)
        } else {
            holder.prescriptionImageView.setBackgroundResource(R.drawable.green_hollow_round_12_1_dp)
        }

        // Tapping anywhere on the card opens the order for card.requestId.
        holder.parentLayout.setOnClickListener { openOrder(this, it) }
        // A recycled holder still has the children added by its previous bind. Clearing them first
        // stops the rows from piling up on each rebind.
        holder.flowLayout.removeAllViews()
        // The inflater comes from the FlowLayout's context, so the inflated rows take the same
        // theme as their parent.
        val layoutInflater = LayoutInflater.from(holder.flowLayout.context)

        holder.flowLayout.addView(createPatientNameView(holder.flowLayout, layoutInflater, title = "Patient", card.patientName))
        // For example, requestId 123 renders as "Appointment ID  - 123", with two spaces before
        // the dash.
        holder.flowLayout.addView(createOrderIdView(holder.flowLayout, layoutInflater, "Appointment ID  - ${card.requestId}", "Booked on ${card.requestDate}"))
        holder.flowLayout.addView(createDoctorNameView(holder.flowLayout, layoutInflater, title = "Doctor Name", card.doctorName))
        // For example, a doctorFee of 500 renders as "₹ 500".
        holder.flowLayout.addView(createConsultationFeeView(holder.flowLayout, layoutInflater, title = "Consultation Fees", "₹ ${card.doctorFee}"))

        // Only these three card types map to a status. Every other type becomes Unknown, and all
        // status rows stay hidden. For a confirmedRequest, `completed` changes the label to
        // "Completed".
        holder.flowLayout.addView(
            createConsultationDateView(
                holder.flowLayout,
                layoutInflater,
                "${card.appointmentTime}, ${card.appointmentDate}",
                when (card.cardType) {
                    "pendingRequest" -> PartnerStatus.Confirming("Confirming")
                    "cancelledRequest" -> PartnerStatus.Cancelled
                    "confirmedRequest" -> PartnerStatus.Confirmed(
                        text = if (completed) "Completed" else "Confirmed"
                    )
                    else -> PartnerStatus.Unknown
                }
            )
        )

        // The action button appears only when the card is not completed and has a cashless letter,
        // and only for these card types. For upload-prescription it also needs status -1 or no
        // prescription URL yet.
        if (
            !completed &&
            card.cashlessLetter != null &&
            (card.cardType == "confirmedRequest" ||
                card.cardType == "pre-auth-approved" ||
                card.cardType == "pre-auth-pending" ||
                (card.cardType == "upload-prescription" && (card.status == -1 || card.prescriptionUrl == null)))
        ) {
            holder.flowLayout.addView(
                createActionButton(
                    holder.flowLayout,
                    layoutInflater,
                    text = when (card.cardType) {
                        "pre-auth-pending" -> "View Status"
                        "confirmedRequest" -> "View Cashless Letter"

                        "pre-auth-approved" -> "View Status"
                        "upload-prescription" ->
                            if (card.status == -1) "Re-Upload" else "Upload"
                        else -> "Download Cashless Letter"
                    }
                ) {
                    when (card.cardType) {
                        "confirmedRequest" -> listener.onLinkClicked(card.cashlessLetter!!)
                        "pre-auth-requested" -> listener.onCardClicked(card.requestId, true)
                        "upload-prescription" -> listener.onCardClicked(card.requestId, true)
                        "pre-auth-approved" -> listener.onCardClicked(card.requestId, true)
                        else -> {} // noop
                    }
                }
            )
        }
    }

    /**
     * This caches the view lookups once per inflated item. The ids must exist in
     * dental_dashboard_epoxy_model.
     */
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

    @Keep
    sealed class PartnerStatus {
        /**
         * The text is shown in statusMessageTextView inside the confirming row.
         */
        class Confirming(val text: String) : PartnerStatus()
        object Cancelled : PartnerStatus()
        class Confirmed(val text: String) : PartnerStatus()
        object Unknown : PartnerStatus()
    }

    fun createConsultationDateView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        partnerName: String,
        partnerStatus: PartnerStatus
    ): View {
        // Passing the parent with attachToRoot false gives the row the FlowLayout's layout params
        // without adding it. The caller adds it.
        val consultationDateTimeView: View =
            layoutInflater.inflate(
                R.layout.consultation_date_time_dental_item_view,
                flowLayout,
                false
            )

        val titleTextView: TextView =
            consultationDateTimeView.findViewById(R.id.titleTextView)

        val labNameTextView: TextView =
            consultationDateTimeView.findViewById(R.id.labNameTextView)

        titleTextView.text = "Consultation Date & Time"
        labNameTextView.text = partnerName

        val confirmingLayout: LinearLayout =
            consultationDateTimeView.findViewById(R.id.confirmingLayout)

        val confirmedLayout: LinearLayout =
            consultationDateTimeView.findViewById(R.id.confirmedLayout)

        val cancelledLayout: LinearLayout =
            consultationDateTimeView.findViewById(R.id.cancelledLayout)

        // All three rows are hidden first, so at most one is visible whatever the layout's default
        // visibility is.
        confirmingLayout.visibility = View.GONE
        confirmedLayout.visibility = View.GONE
        cancelledLayout.visibility = View.GONE

        when (partnerStatus) {
            is PartnerStatus.Confirming -> {
                confirmingLayout.visibility = View.VISIBLE

                val statusMessage: TextView =
                    consultationDateTimeView.findViewById(R.id.statusMessageTextView)

                statusMessage.text = partnerStatus.text
            }

            is PartnerStatus.Confirmed -> {
                confirmedLayout.visibility = View.VISIBLE
            }

            PartnerStatus.Cancelled -> {
                cancelledLayout.visibility = View.VISIBLE
            }

            PartnerStatus.Unknown -> {
                confirmedLayout.visibility = View.GONE
                cancelledLayout.visibility = View.GONE
                confirmingLayout.visibility = View.GONE
            }
        }

        return consultationDateTimeView
    }

    fun createConsultationFeeView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String
    ) : View {
        val consultationFeeView: View =
            layoutInflater.inflate(
                R.layout.dental_consultation_fee_itemview,
                flowLayout,
                false
            )

        val titleTextView: TextView =
            consultationFeeView.findViewById(R.id.titleTextView)

        val descriptionTextView: TextView =
            consultationFeeView.findViewById(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = description
        return consultationFeeView
    }

    fun createDoctorNameView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        doctorName: String?
    ): View {
        val doctorNameView: View =
            layoutInflater.inflate(
                R.layout.dental_doctor_name_item_view,
                flowLayout,
                false
            )

        val titleTextView: TextView =
            doctorNameView.findViewById(R.id.titleTextView)

        val descriptionTextView: TextView =
            doctorNameView.findViewById(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = doctorName

        // A null doctor name hides only the value. The title stays visible.
        if (doctorName == null) {
            descriptionTextView.visibility = View.GONE
        } else {
            descriptionTextView.visibility = View.VISIBLE
        }
        return doctorNameView
    }

    fun createActionButton(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        text: String,
        onButtonClick: () -> Unit,
    ): View {
        val actionButtonView: View =
            layoutInflater.inflate(
                R.layout.emergency_calling_button_layout_vaccination,
                flowLayout,
                false
            )

        val textView: TextView =
            actionButtonView.findViewById(R.id.textView)

        textView.text = text

        // Taps are forwarded to the lambda the caller supplied, and each bind passes a new one.
        actionButtonView.setOnClickListener { runOnClick(onButtonClick, it) }

        return actionButtonView
    }

    fun createOrderIdView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        orderIdText: String,
        bookedOn: String?
    ): View {
        val orderIdView: View = layoutInflater.inflate(
            R.layout.order_id_dental_item_view,
            flowLayout,
            false
        )

        val orderIdTextView: TextView = orderIdView.findViewById(R.id.orderIdTextView)
        val bookedOnTextView: TextView = orderIdView.findViewById(R.id.bookedOnTextView)

        orderIdTextView.text = orderIdText

        bookedOnTextView.text = bookedOn
        // Both a null and a blank date hide the booked-on line.
        if (bookedOn == null || bookedOn.isBlank()) {
            bookedOnTextView.visibility = View.GONE
        } else {
            bookedOnTextView.visibility = View.VISIBLE
        }

        return orderIdView
    }

    fun createPatientNameView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String
    ): View {

        val patientNameView: View =
            layoutInflater.inflate(
                R.layout.patient_name_dental_item_view,
                flowLayout,
                false
            )

        val titleTextView: TextView =
            patientNameView.findViewById(R.id.titleTextView)

        val descriptionTextView: TextView =
            patientNameView.findViewById(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = description
        return patientNameView
    }
}
