package app.epoxy.models

import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.ArrowOrientation
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.activity.VaccinationActionListener
import com.ixbelio.android.model.OfflineConsultCard
import com.nex3z.flowlayout.FlowLayout
import com.skydoves.balloon.Balloon

/**
 * Epoxy model for one offline consultation card. card and listener are lateinit, so both must be
 * assigned before bind, or reading them throws. Every bind rebuilds the detail rows inside
 * flowLayout from card.
 */
abstract class OfflineConsultCardModel() :
    EpoxyModelWithHolder<OfflineConsultCardModel.OfflineConsultCardHolder>() {

    @set:JvmName("assignCard")

    lateinit var card: OfflineConsultCard

    @set:JvmName("assignListener")

    lateinit var listener: VaccinationActionListener

    override fun bind(holder: OfflineConsultCardHolder) {
        super.bind(holder)

        holder.titleTextView.text = card.status.title
        holder.descriptionTextView.text = card.status.description

        // Three card types share the orange border and differ only in icon. Every unlisted type,
        // including "confirmed", falls back to the grey border and tick.
        when (card.status.cardType) {
            "appointment-reschedule-copay", "payment-pending" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_orange_border)
                holder.prescriptionImageView.setBackgroundResource(R.drawable.white_round_bg_12_with_orange_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_copay_icon_21)
            }
            "cancelled" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_orange_border)
                holder.prescriptionImageView.setBackgroundResource(R.drawable.white_round_bg_12_with_orange_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_cross_18_offline)
            }
            "appointment-reschedule" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_orange_border)
                holder.prescriptionImageView.setBackgroundResource(R.drawable.white_round_bg_12_with_orange_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_handshake_25)
            }
            else -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setBackgroundResource(R.drawable.green_round_bg_hollow_12_with_white_background)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_tick_offline_consulation)
            }
        }

        // Tapping anywhere on the card reports the request id through onSlotCancelled, whatever
        // the card type.
        holder.parentLayout.setOnClickListener {
            listener.onSlotCancelled(card.requestId)
        }

        // The holder is reused when Epoxy recycles the card, so the rows added on the previous
        // bind are cleared first. Without this, every rebind would stack another full set of rows
        // under the old ones.
        holder.flowLayout.removeAllViews()

        val layoutInflater = LayoutInflater.from(holder.flowLayout.context)

        // Rows are added in a fixed order: patient, appointment ID, center, doctor, fees, date,
        // time slot, slot type, then the confirmation or cashless-letter actions. The FlowLayout
        // shows them in this order.
        holder.flowLayout.addView(
            createPatientNameView(
                flowLayout = holder.flowLayout,
                layoutInflater = layoutInflater,
                title = "Patient",
                patientName = card.patientName
            )
        )

        holder.flowLayout.addView(
            createAppointmentIdView(
                holder.flowLayout,
                layoutInflater,
                title = "Appointment ID - " + card.requestId,
                bookedOn = "Booked on " + card.bookedOn
            )
        )

        // The center row appears only when centerName is set. A newNetworkCenter alone does not
        // add it.
        if (card.centerName != null) {
            // Either branch is non-null here, because newNetworkCenter is checked and centerName
            // was checked above. The !! below relies on this.
            val newCenterName = when {
                card.newNetworkCenter != null -> {
                    card.newNetworkCenter
                }
                else -> {
                    card.centerName
                }
            }

            // The old center is struck through only when a new network center replaced it.
            // Otherwise it is null and the plain center layout is used.
            val centerNameStrikeThrough = when {
                card.newNetworkCenter != null -> {
                    card.prevNetworkCenter
                }
                else -> {
                    null
                }
            }

            // This is only read when a new network center is set. Otherwise previousCenterName is
            // null, and the plain center row ignores the description.
            val newCenterAddress = "${card.newNetworkCenter}, ${card.newNetworkCenterAddress}"

            holder.flowLayout.addView(
                createCenterView(
                    flowLayout = holder.flowLayout,
                    layoutInflater = layoutInflater,
                    title = "Center Name",
                    currentCenterName = newCenterName!!,
                    previousCenterName = centerNameStrikeThrough,
                    description = newCenterAddress
                )
            )

        }

        val newDoctorName: String

        // For center requests (centerRequest == 1), only the vertical is shown in place of a
        // doctor, and the fees row is skipped further down.
        if (card.centerRequest == 1) {
            newDoctorName = card.vertical
        } else {
            if (card.newDoctorName != null) {
                newDoctorName = "${card.newDoctorName} (${card.vertical})"
            } else {
                newDoctorName = "${card.doctorName} (${card.vertical})"
            }
        }

        // The previous doctor is offered only when a new doctor was assigned.
        val previousDoctorName: String? = if (card.newDoctorName != null) card.previousDoctorName else null

        // The copay is hidden for "appointment-reschedule-copay". That leaves room for the
        // struck-through previous doctor in the details row, since a non-null copay suppresses it.
        val newCopay : String? = if (card.status.cardType == "appointment-reschedule-copay") {
            null
        } else {
            if (card.coPay != null) {
                "₹ " + card.coPay.toString()
            } else {
                null
            }
        }

        val info : String? = card.status?.toolTip

        holder.flowLayout.addView(
            createDoctorDetailsView(
                holder.flowLayout,
                layoutInflater,
                title = "Doctor Details",
                doctorName = newDoctorName,
                previousDoctorName = previousDoctorName,
                copayAmount = newCopay,
                tooltip = info

            )
        )

        if (card.centerRequest != 1) {
            // A newFees of 0.0 means the fee did not change. Example: newFees 500, previousFees
            // 400 shows "₹ 500" with "₹ 400" struck through. newFees 0 shows doctorFees and no old
            // price.
            var fees = if (card.newFees != 0.0f) card.newFees else card.doctorFees
            var oldFees = if (card.newFees != 0.0f) card.previousFees else 0.0f

            holder.flowLayout.addView(
                createConsultFeesView(
                    flowLayout = holder.flowLayout,
                    layoutInflater = layoutInflater,
                    title = "Consultation Fees",
                    fees = fees,
                    previousFees = oldFees
                )
            )
        }

        // A new date replaces appDate, and the old date is then shown struck through. Without a
        // new date, no old date is passed.
        var date = if (card.newDate != null) card.newDate else card.appDate
        var oldDate = if (card.newDate != null) card.previousDate else null

        holder.flowLayout.addView(
            createDateView(
                holder.flowLayout,
                layoutInflater,
                "Date of Appointment",
                date,
                oldDate
            )
        )

        holder.flowLayout.addView(
            createTimeSlotView(
                holder.flowLayout,
                layoutInflater,
                title = "Time Slot",
                if (card.newSlot != null) card.newSlot.toString() else card.timeSlot.toString(),
                resolveTimeSlotStatus(card),
                showStatus = if (card.slotType != null) {
                    card.newSlot != null
                } else {
                    true
                }
            )
        )

        // The slot type row is added only when this is non-null.
        val slotType = card.slotType?.trim()

        if (slotType != null) {

            holder.flowLayout.addView(
                createSlotTypeView(
                    holder.flowLayout,
                    layoutInflater,
                    title = "Slot Type",
                    slotType,
                    resolveSlotTypeStatus(card),
                    slotTypeDescription = if (slotType.equals("fixed", ignoreCase = true)) {
                        "Please reach the centre before your appointment time to avoid missing it."
                    } else {
                        "Appointment will be held on first-come, first-served basis within the defined time slot."
                    }
                )
            )
        }

        // The confirm/cancel row is added only for these four card types, and only when
        // questionText is non-blank. Any other type, or a blank question, gets no action buttons.
        if (card.status.cardType == "reconfirmation-required" || card.status.cardType == "appointment-reschedule" || card.status.cardType == "payment-pending" || card.status.cardType == "appointment-reschedule-copay") {
            if (!card.status.questionText.isNullOrBlank()) {
                holder.flowLayout.addView(
                    createConfirmationView(
                        holder.flowLayout,
                        layoutInflater,
                        question = card.status.questionText!!,
                        yesButtonText = when (card.status.cardType) {
                            "reconfirmation-required" -> "Confirm"
                            "payment-pending" -> "Confirm & Pay"
                            "appointment-reschedule-copay" -> "Confirm & Pay"
                            "appointment-reschedule" -> "Confirm"
                            else -> {""}
                        },
                        noButtonText = "Cancel",
                        onYesButtonClick = {

                            when (card.status.cardType) {

                                "reconfirmation-required" -> {
                                    listener.onSlotViewed(card.requestId)
                                }
                                "payment-pending",
                                "appointment-reschedule-copay" -> {
                                    // The shown fee goes to the listener as Float.toString, so
                                    // 500 arrives as "500.0", not "500".
                                    listener.onSlotNoted(
                                        (if (card.newFees != 0.0f) card.newFees else card.doctorFees).toString(),
                                        card.requestId
                                    )
                                }
                                "appointment-reschedule" -> {
                                    listener.onSlotClosed(card.requestId)
                                }

                            }

                        },
                        onNoButtonClick = {
                            when (card.status.cardType) {
                                "payment-pending",
                                "reconfirmation-required",
                                "appointment-reschedule-copay" -> {
                                    // Cancel on the payment and reconfirmation types reports the
                                    // request with 0. Cancel on a plain reschedule goes to
                                    // onSlotRescheduled instead.
                                    listener.onSlotUpdated(
                                        card.requestId,
                                        0
                                    )
                                }
                                "appointment-reschedule" -> {
                                    listener.onSlotRescheduled(card.requestId)
                                }
                            }
                        }
                    )
                )
            }
        }

        if (card.status.cardType == "cashless-letter-generated") {
            val cashlessLetterLink = card.cashlessLetterLink

            // A null or blank link adds no button, so the listener never receives a blank link
            // from here.
            if (cashlessLetterLink != null && cashlessLetterLink.isBlank().not()) {


                holder.flowLayout.addView(
                    createCashlessLetterView(
                        holder.flowLayout,
                        layoutInflater,
                        title = "View Cashless Letter",
                        onButtonClick = {
                            listener.onMessageReceived(card.cashlessLetterLink)
                        }
                    )
                )

            }
        }

    }

    /**
     * Inflates the question row with two buttons. Each button only forwards its click to the
     * lambda it was given.
     */
    fun createConfirmationView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        question: String,
        yesButtonText: String,
        noButtonText: String,
        onYesButtonClick: () -> Unit,
        onNoButtonClick: () -> Unit
    ): View {
        val view = layoutInflater.inflate(
            R.layout.appointment_confirmation_dashboard_layout,
            flowLayout,
            false
        )

        val textView = view.findViewById<TextView>(R.id.textView)
        val yesButton = view.findViewById<TextView>(R.id.yesButton)
        val noButton = view.findViewById<TextView>(R.id.noButton)

        textView.text = question
        yesButton.text = yesButtonText
        noButton.text = noButtonText

        yesButton.setOnClickListener {
            onYesButtonClick()
        }

        noButton.setOnClickListener {
            onNoButtonClick()
        }

        return view
    }

    // Status shown next to the time slot and slot type rows.
    sealed class AppointmentStatus {
        /**
         * Carries the old slot text so the row can show it struck through.
         */
        class PreviousTimeSlot(val oldTimeSlot: String) : AppointmentStatus()
        class StatusMessage(val title: String) : AppointmentStatus()

        object Completed : AppointmentStatus()
        object Cancelled : AppointmentStatus()
        object Confirmed : AppointmentStatus()
        object Unknown : AppointmentStatus()
    }

    fun createAppointmentIdView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        bookedOn: String?
    ): View {

        val view = layoutInflater.inflate(R.layout.item_appointment_id_offline, flowLayout, false)

        val orderIdTextView = view.findViewById<TextView>(R.id.orderIdTextView)
        val bookedOnTextView = view.findViewById<TextView>(R.id.bookedOnTextView)

        orderIdTextView.text = title
        bookedOnTextView.text = bookedOn

        return view
    }

    fun createTimeSlotView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        time: String?,
        appointmentStatus: AppointmentStatus,
        showStatus: Boolean
    ): View {

        val view = layoutInflater.inflate(R.layout.item_slot_time_offline, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val timeTextView = view.findViewById<TextView>(R.id.timeTextView)

        titleTextView.text = title
        timeTextView.text = time

        val timeChangedLayout = view.findViewById<LinearLayout>(R.id.timeChangedLayout)
        val confirmingLayout = view.findViewById<LinearLayout>(R.id.confirmingLayout)
        val completedLayout = view.findViewById<LinearLayout>(R.id.completedLayout)
        val cancelledLayout = view.findViewById<LinearLayout>(R.id.cancelledLayout)

        // All four status layouts start hidden, so exactly one is shown for a known status and
        // none for Unknown.
        timeChangedLayout.visibility = View.GONE
        confirmingLayout.visibility = View.GONE
        completedLayout.visibility = View.GONE
        cancelledLayout.visibility = View.GONE

        // With showStatus false, all four status layouts stay hidden.
        if (showStatus) {
            when (appointmentStatus) {
                AppointmentStatus.Completed -> {
                    completedLayout.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.completionTextView).text = "Completed"

                }
                AppointmentStatus.Confirmed -> {
                    completedLayout.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.completionTextView).text = "Confirmed"

                }
                is AppointmentStatus.StatusMessage -> {
                    confirmingLayout.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.statusMessageTextView).text = appointmentStatus.title

                }
                is AppointmentStatus.PreviousTimeSlot -> {
                    timeChangedLayout.visibility = View.VISIBLE

                    val oldTimeSlotTextView = view.findViewById<TextView>(R.id.oldTimeSlotTextView)

                    // The SPANNABLE buffer type lets the text be read back and cast to Spannable
                    // below. With the default buffer type that cast is not guaranteed to succeed.
                    oldTimeSlotTextView.setText(
                        appointmentStatus.oldTimeSlot,
                        TextView.BufferType.SPANNABLE
                    )

                    val spannable: Spannable = oldTimeSlotTextView.text as Spannable

                    spannable.setSpan(
                        StrikethroughSpan(),
                        0,
                        oldTimeSlotTextView.text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                AppointmentStatus.Cancelled -> {
                    cancelledLayout.visibility = View.VISIBLE
                }

                // Unknown shows no status.
                AppointmentStatus.Unknown -> {

                }
            }
        }



        return view
    }

    /**
     * Shared by every info icon. The description comes from the copay tooltip, the center address
     * or the slot type text. The !! on getFont turns a missing typeface into an exception.
     */
    fun showInfoBalloon(context: Context, view: View, description: String) {
        val balloon = Balloon
            .Builder(context)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setWidthRatio(1f)
            .setMarginHorizontal(12)
            .setTextSize(10f)
            .setPaddingLeft(36)
            .setPaddingRight(42)
            .setTextTypeface(Typeface.MONOSPACE)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setCornerRadius(8f)
            .setAutoDismissDuration(3000L)
            .setText(description)
            .setTextColor(Color.parseColor("#4E4E4E"))
            .setBackgroundColor(Color.parseColor("#F4F0FF"))
            .setTextTypeface(
                ResourcesCompat.getFont(context, R.font.montserrat_medium)!!
            )
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
        balloon.showAlignTop(view)
    }

    fun createCenterView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        currentCenterName: String,
        previousCenterName: String?,
        description: String?
    ): View {
        // With no previous center, the simple layout shows only the current name. The description
        // and info icon are not used.
        if (previousCenterName == null) {

            val view =
                layoutInflater.inflate(R.layout.item_center_offline_card, flowLayout, false)

            val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
            val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)

            titleTextView.text = title
            descriptionTextView.text = currentCenterName

            return view
        } else {

            val view =
                layoutInflater.inflate(R.layout.item_center_offline_card_new, flowLayout, false)

            val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
            val currentCenterNameTextView = view.findViewById<TextView>(R.id.currentCenterNameTextView)
            val previousCenterNameTextView = view.findViewById<TextView>(R.id.previousCenterNameTextView)
            val infoIcon = view.findViewById<ImageView>(R.id.info_icon)

            titleTextView.text = title

            // Center names are cut to keep the row narrow. The current name keeps 15 characters
            // and the previous name keeps 12. Example: "City Care Diagnostic Centre" becomes "City
            // Care Diagn..." as current and "City Care Di..." as previous.
            if (currentCenterName.length > 15) {
                currentCenterNameTextView.text = currentCenterName.substring(0, 15) + "..."
            } else {
                currentCenterNameTextView.text = currentCenterName
            }

            if (previousCenterName.length > 12) {

                previousCenterNameTextView.setText(
                    previousCenterName.substring(0, 12) + "...",
                    TextView.BufferType.SPANNABLE
                )
            } else {
                previousCenterNameTextView.setText(
                    previousCenterName,
                    TextView.BufferType.SPANNABLE
                )
            }

            val spannable: Spannable = previousCenterNameTextView.text as Spannable

            spannable.setSpan(
                StrikethroughSpan(),
                0,
                previousCenterNameTextView.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // From bind this is always a non-null string, so the info icon is always shown for a
            // changed center.
            if(description != null)
            {
                infoIcon.visibility = View.VISIBLE
                infoIcon.setOnClickListener {
                    showInfoBalloon(infoIcon.context, infoIcon, description)
                }

            }
            else
            {
                infoIcon.visibility = View.GONE
            }

            return view
        }
    }

    fun createConsultFeesView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        fees: Float,
        previousFees: Float
    ): View {
        val view = layoutInflater.inflate(R.layout.item_consult_fees_offline, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = "₹ ${fees.toInt()}"

        val layout = view.findViewById<LinearLayout>(R.id.priceChangedLayout)

        // A previousFees of 0 means no change, so the struck-through old price is hidden. Both
        // amounts are truncated by toInt, so 499.9 shows as "₹ 499".
        if (previousFees == 0.0f) {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
            val previousPriceTextView = layout.findViewById<TextView>(R.id.previousPriceTextView)
            previousPriceTextView.setText(
                "₹ ${previousFees.toInt()}",
                TextView.BufferType.SPANNABLE
            )

            val spannable: Spannable = previousPriceTextView.text as Spannable

            spannable.setSpan(
                StrikethroughSpan(),
                0,
                previousPriceTextView.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return view
    }

    fun createDoctorDetailsView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        doctorName: String?,
        previousDoctorName: String?,
        copayAmount: String?,
        tooltip: String?
    ): View {
        val view =
            layoutInflater.inflate(R.layout.item_doctor_name_offline, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = doctorName

        val oldDoctorLayout = view.findViewById<LinearLayout>(R.id.oldDoctorLayout)
        oldDoctorLayout.visibility = View.GONE
        val copayLayout = view.findViewById<LinearLayout>(R.id.copayLayout)
        copayLayout.visibility = View.GONE

        // A copay and a previous doctor are never shown together. Whenever a non-blank copay is
        // passed, the struck-through old doctor row stays hidden, even if previousDoctorName is
        // set.
        if (copayAmount != null && copayAmount.isBlank().not()) {
            copayLayout.visibility = View.VISIBLE
            val amountTextView = view.findViewById<TextView>(R.id.amountTextView)
            val infoIconImageView = view.findViewById<ImageView>(R.id.infoIconImageView)
            amountTextView.text = copayAmount

            if (tooltip != null && tooltip.isBlank().not()) {
                infoIconImageView.visibility = View.VISIBLE
                infoIconImageView.setOnClickListener {
                    showInfoBalloon(
                        infoIconImageView.context,
                        infoIconImageView,
                        tooltip
                    )
                }
            } else {
                infoIconImageView.visibility = View.GONE
            }

        } else {
            if (previousDoctorName != null && previousDoctorName.isBlank().not()) {

                oldDoctorLayout.visibility = View.VISIBLE

                val previousDoctorTextView = oldDoctorLayout.findViewById<TextView>(R.id.previousDoctorTextView)

                previousDoctorTextView.setText(
                    previousDoctorName,
                    TextView.BufferType.SPANNABLE
                )

                val spannable: Spannable = previousDoctorTextView.text as Spannable

                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    previousDoctorTextView.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return view
    }

    fun createDateView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        date: String?,
        previousDate: String?
    ): View {
        val view = layoutInflater.inflate(R.layout.item_date_appt_offline, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = date

        val dateChangedLayout = view.findViewById<LinearLayout>(R.id.dateChangedLayout)

        dateChangedLayout.visibility = View.GONE

        // A null or blank previous date hides the changed-date row.
        if (previousDate != null && previousDate.isBlank().not()) {
            dateChangedLayout.visibility = View.VISIBLE

            val previousDateTextView = dateChangedLayout.findViewById<TextView>(R.id.previousDateTextView)

            previousDateTextView.setText(previousDate, TextView.BufferType.SPANNABLE)

            val spannable: Spannable = previousDateTextView.text as Spannable

            spannable.setSpan(
                StrikethroughSpan(),
                0,
                previousDateTextView.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return view
    }

    fun createCashlessLetterView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        onButtonClick: () -> Unit
    ): View {

        val view =
            layoutInflater.inflate(R.layout.view_cashless_letter_button, flowLayout, false)

        val textView = view.findViewById<TextView>(R.id.textView)

        textView.text = title

        textView.setOnClickListener {
            onButtonClick()
        }

        return view
    }

    fun createSlotTypeView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String?,
        appointmentStatus: AppointmentStatus,
        slotTypeDescription: String
    ): View {
        val view = layoutInflater.inflate(R.layout.item_slot_type_offline, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val timeTextView = view.findViewById<TextView>(R.id.timeTextView)
        val infoIcon = view.findViewById<ImageView>(R.id.info_icon)

        titleTextView.text = title
        timeTextView.text = description

        // The info icon is always shown here and explains fixed versus first-come slots.
        infoIcon.visibility = View.VISIBLE
        infoIcon.setOnClickListener {
            showInfoBalloon(infoIcon.context, infoIcon, slotTypeDescription)
        }

        val timeChangedLayout = view.findViewById<LinearLayout>(R.id.timeChangedLayout)
        val confirmingLayout = view.findViewById<LinearLayout>(R.id.confirmingLayout)
        val completedLayout = view.findViewById<LinearLayout>(R.id.completedLayout)
        val cancelledLayout = view.findViewById<LinearLayout>(R.id.cancelledLayout)

        timeChangedLayout.visibility = View.GONE
        confirmingLayout.visibility = View.GONE
        completedLayout.visibility = View.GONE
        cancelledLayout.visibility = View.GONE

        // Unlike the time slot row, this row always shows the resolved status.
        when (appointmentStatus) {
            AppointmentStatus.Completed -> {
                completedLayout.visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.completionTextView).text = "Completed"

            }
            AppointmentStatus.Confirmed -> {
                completedLayout.visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.completionTextView).text = "Confirmed"

            }
            is AppointmentStatus.StatusMessage -> {
                confirmingLayout.visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.statusMessageTextView).text = appointmentStatus.title

            }
            is AppointmentStatus.PreviousTimeSlot -> {
                timeChangedLayout.visibility = View.VISIBLE

                val oldTimeSlotTextView = view.findViewById<TextView>(R.id.oldTimeSlotTextView)

                oldTimeSlotTextView.setText(
                    appointmentStatus.oldTimeSlot,
                    TextView.BufferType.SPANNABLE
                )

                val spannable: Spannable = oldTimeSlotTextView.text as Spannable

                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    oldTimeSlotTextView.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            AppointmentStatus.Cancelled -> {
                cancelledLayout.visibility = View.VISIBLE
            }

            AppointmentStatus.Unknown -> {

            }
        }

        return view
    }

    /**
     * A changed slot takes priority over the card type. The old slot is shown struck through, and
     * no status message appears on the time row.
     */
    fun resolveTimeSlotStatus(card: OfflineConsultCard): AppointmentStatus {

        // Check new slot
        if (card.newSlot != null) {
            return AppointmentStatus.PreviousTimeSlot(card.previousSlot)
        }

        when (card.status.cardType) {
            "confirming" -> {
                return AppointmentStatus.StatusMessage("Confirming")
            }
            "reconfirmation-required" -> {
                return AppointmentStatus.StatusMessage("Reconfirmation Awaited")
            }
            "cashless-letter-generated" -> {
                // A generated cashless letter counts as a completed appointment.
                return AppointmentStatus.Completed
            }
            "confirmed" -> {
                return AppointmentStatus.Confirmed
            }
            "cancelled" -> {
                return AppointmentStatus.Cancelled
            }

            else -> {
                return AppointmentStatus.Unknown
            }

        }
    }

    /**
     * Same mapping as resolveTimeSlotStatus but without the slot-change check. Keep the two in
     * step when adding card types.
     */
    fun resolveSlotTypeStatus(card: OfflineConsultCard): AppointmentStatus {

        when (card.status.cardType) {
            "confirming" -> {
                return AppointmentStatus.StatusMessage("Confirming")
            }
            "reconfirmation-required" -> {
                return AppointmentStatus.StatusMessage("Reconfirmation Awaited")
            }
            "cashless-letter-generated" -> {
                return AppointmentStatus.Completed
            }
            "confirmed" -> {
                return AppointmentStatus.Confirmed
            }
            "cancelled" -> {
                return AppointmentStatus.Cancelled
            }

            else -> {
                return AppointmentStatus.Unknown
            }

        }
    }

    fun createPatientNameView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        patientName: String?
    ): View {
        val view =
            layoutInflater.inflate(R.layout.item_patient_name_offline_card, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = patientName

        return view
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_offline_consult_card
    }

    /**
     * Looks up the card's fixed views once per inflated item, so that bind can reuse them across
     * rebinds.
     */
    class OfflineConsultCardHolder : EpoxyHolder() {
        lateinit var prescriptionImageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var arrowImageView: ImageView
        lateinit var flowLayout: FlowLayout
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            prescriptionImageView = itemView.findViewById(R.id.prescriptionImageView)
            titleTextView = itemView.findViewById(R.id.titleTextView)
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView)
            arrowImageView = itemView.findViewById(R.id.arrowImageview)
            flowLayout = itemView.findViewById(R.id.flowLayout)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
