package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui3.TimeLeftUtil
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.OngoingIntimation
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import app.dashboard.IntimationListModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Renders one ongoing intimation as a status card. The claim's status string picks the state, and
 * the state picks the title, icon, colours and which timer views show.
 */
@EpoxyModelClass
abstract class IntimationRequestModel : EpoxyModelWithHolder<IntimationRequestModel.IntimationRequestHolder>() {

    @EpoxyAttribute
    lateinit var claim: OngoingIntimation

    @EpoxyAttribute
    lateinit var listener: IntimationListModel.IntimationListener

    @EpoxyAttribute
    lateinit var intimationRequestState: IntimationRequestState

    override fun bind(holder: IntimationRequestHolder) {
        super.bind(holder)

        // Only these four status strings set the state. Any other status keeps the caller-supplied
        // intimationRequestState; if that was never set, reading it below throws
        // UninitializedPropertyAccessException.
        when (claim.status) {
            "request-processed" -> intimationRequestState = IntimationRequestState.ProcessedState
            "request-cancelled" -> intimationRequestState = IntimationRequestState.CancelledState
            "request-received" -> intimationRequestState = IntimationRequestState.ReceivedState
            "request-declined" -> intimationRequestState = IntimationRequestState.DeclinedState
        }

        // Timer and tick views start hidden on every bind, so a recycled holder keeps nothing from
        // a previous claim. Each branch below then turns on what it needs.
        holder.tickImageView.visibility = View.GONE
        holder.minsLeftText.visibility = View.GONE
        holder.minsLeftTextView.visibility = View.GONE
        holder.progressBar.visibility = View.GONE

        // Only exactly 1 shows the upload section; 0 or any other value hides it.
        if (claim.showUploadDocs == 1) {
            holder.uploadDocumentsLayout.visibility = View.VISIBLE
        } else {
            holder.uploadDocumentsLayout.visibility = View.GONE
        }

        // The header reads the same for every state; only the title and description below vary.
        holder.intimationStatusTextView.text = "Intimation Request"

        when (intimationRequestState) {
            IntimationRequestState.ReceivedState -> {
                holder.tickImageView.visibility = View.GONE
                holder.minsLeftText.visibility = View.VISIBLE
                holder.minsLeftTextView.visibility = View.VISIBLE
                holder.progressBar.visibility = View.VISIBLE

                holder.greenView.setBackgroundResource(R.drawable.green_round_bg)
                holder.parentLayout.setBackgroundResource(R.drawable.green_round_hollow_12_7ace0d)

                holder.titleTextView.text = "In Process!"
                holder.descriptionTextView.text = claim.cardDescription

                // Calculate progress and update progress bar
                val progress = TimeLeftUtil.progressFraction(
                    startTimeMillis = claim.requested_on_epoch * 1000L,
                    endTimeMillis = claim.expected_processed_by * 1000L
                )
                // The bar is set to 100 minus the fraction in percent, so a fraction of 0.25 fills
                // it to 75. The claim epochs are scaled by 1000L from seconds to milliseconds,
                // which keeps the product in Long; as Int it would overflow above about 2,147,483
                // seconds.
                holder.progressBar.setProgressWithAnimation(100 - progress * 100)

                // Update mins left text based on remaining time
                val remainingTime = TimeLeftUtil.remainingTimeUntil(claim.expected_processed_by * 1000L)
                // A value of "0" always gets the fixed label "mins left" instead of
                // TimeLeftUtil.unitLabel. The number text is the same in both branches.
                if (remainingTime.value == "0") {
                    holder.minsLeftText.text = remainingTime.value
                    holder.minsLeftTextView.text = "mins left"
                } else {
                    holder.minsLeftText.text = remainingTime.value
                    holder.minsLeftTextView.text = TimeLeftUtil.unitLabel(remainingTime)
                }

                holder.arrowImageView.visibility = View.VISIBLE
            }

            IntimationRequestState.ProcessedState -> {
                holder.tickImageView.visibility = View.VISIBLE
                holder.minsLeftText.visibility = View.GONE
                holder.minsLeftTextView.visibility = View.GONE
                holder.progressBar.visibility = View.GONE

                // These cases are checked in order. An upcoming reimbursement appointment shows
                // Success even when the booking is also confirmed. A confirmed booking shows
                // Appointment Booked, and anything else shows Ongoing in orange.
                if (claim.mode == "reimbursement" && isAppointmentUpcoming(claim.appointment_date_time_epoch)) {
                    holder.titleTextView.text = "Success"
                    holder.descriptionTextView.text = claim.cardDescription
                    holder.tickImageView.setImageResource(R.drawable.tick_with_square)
                    holder.greenView.setBackgroundResource(R.drawable.green_round_bg)
                    holder.parentLayout.setBackgroundResource(R.drawable.green_round_hollow_12_7ace0d)
                } else if (claim.is_booking_confirmed == 1) {
                    holder.titleTextView.text = "Appointment Booked"
                    holder.descriptionTextView.text = claim.cardDescription
                    holder.tickImageView.setImageResource(R.drawable.tick_with_square)
                    holder.greenView.setBackgroundResource(R.drawable.green_round_bg)
                    holder.parentLayout.setBackgroundResource(R.drawable.green_round_hollow_12_7ace0d)
                } else {
                    holder.titleTextView.text = "Ongoing"
                    holder.descriptionTextView.text = claim.cardDescription
                    holder.tickImageView.setImageResource(R.drawable.ic_progress_orange)
                    holder.greenView.setBackgroundResource(R.drawable.orange_round_bg_fff4e3)
                    holder.parentLayout.setBackgroundResource(R.drawable.orange_round_hollow_12_f09d1f)
                }

                holder.arrowImageView.visibility = View.VISIBLE
            }

            // Cancelled and Denied differ only in title. Both hide the arrow, matching the click
            // listener below, which ignores these statuses.
            IntimationRequestState.CancelledState -> {
                holder.tickImageView.visibility = View.VISIBLE
                holder.minsLeftText.visibility = View.GONE
                holder.minsLeftTextView.visibility = View.GONE
                holder.progressBar.visibility = View.GONE

                holder.titleTextView.text = "Cancelled"
                holder.descriptionTextView.text = claim.cardDescription
                holder.tickImageView.setImageResource(R.drawable.ic_cancel_intimation)
                holder.greenView.setBackgroundResource(R.drawable.red_round_bg_ffece8)
                holder.parentLayout.setBackgroundResource(R.drawable.orange_round_hollow_12_f09d1f)

                holder.arrowImageView.visibility = View.GONE
            }

            IntimationRequestState.DeclinedState -> {
                holder.tickImageView.visibility = View.VISIBLE
                holder.minsLeftText.visibility = View.GONE
                holder.minsLeftTextView.visibility = View.GONE
                holder.progressBar.visibility = View.GONE

                holder.titleTextView.text = "Denied"
                holder.descriptionTextView.text = claim.cardDescription
                holder.tickImageView.setImageResource(R.drawable.ic_cancel_intimation)
                holder.greenView.setBackgroundResource(R.drawable.red_round_bg_ffece8)
                holder.parentLayout.setBackgroundResource(R.drawable.orange_round_hollow_12_f09d1f)

                holder.arrowImageView.visibility = View.GONE
            }
        }

        holder.patientNameTextView.text = claim.patient_name
        holder.dateTimeTextView.text = "${claim.display_time}, ${claim.appointment_date}"
        holder.treatmentNameTextview.text = claim.category_name
        Glide.with(holder.treatmentTypeImageView).load(claim.category_image_url)
            .into(holder.treatmentTypeImageView)

        // This check reads claim.status, not intimationRequestState. A card drawn from a
        // caller-supplied state with an unrecognised status therefore never opens.
        holder.parentLayout.setOnClickListener {
            if (claim.status == "request-received" || claim.status == "request-processed") {
                listener.onIntimationSelected(claim)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.intimation_request_layout
    }

    /**
     * Treats epochTime as seconds and reads it in the device's default time zone. It returns true
     * only when that time is strictly later than now, so an equal time or 0 gives false.
     */
    fun isAppointmentUpcoming(epochTime: Long): Boolean {
        // Get the current date and time
        val currentDateTime = LocalDateTime.now()

        // Convert the epoch time to LocalDateTime
        val epochDateTime = Instant.ofEpochMilli(epochTime * 1000L)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()

        // Check if the current date and time is before the epoch time
        return currentDateTime.isBefore(epochDateTime)
    }

    /**
     * Every field is looked up by an id of the same name, so each id must exist in
     * intimation_request_layout.
     */
    class IntimationRequestHolder : EpoxyHolder() {
        lateinit var patientNameTextView: TextView
        lateinit var treatmentTypeImageView: ImageView
        lateinit var treatmentNameTextview: TextView
        lateinit var dateTimeTextView: TextView
        lateinit var parentLayout: ConstraintLayout
        lateinit var minsLeftText: TextView
        lateinit var minsLeftTextView: TextView
        lateinit var tickImageView: ImageView
        lateinit var progressBar: CircularProgressBar
        lateinit var uploadDocumentsLayout: LinearLayout
        lateinit var greenView: View
        lateinit var arrowImageView: ImageView
        lateinit var intimationStatusTextView: TextView
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView

        override fun bindView(itemView: View) {

            intimationStatusTextView = itemView.findViewById(R.id.intimationStatusTextView)
            titleTextView = itemView.findViewById(R.id.titleTextView)
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView)

            patientNameTextView = itemView.findViewById(R.id.patientNameTextView)
            treatmentTypeImageView = itemView.findViewById(R.id.treatmentTypeImageView)
            treatmentNameTextview = itemView.findViewById(R.id.treatmentNameTextview)
            dateTimeTextView = itemView.findViewById(R.id.dateTimeTextView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            minsLeftText = itemView.findViewById(R.id.minsLeftText)
            minsLeftTextView = itemView.findViewById(R.id.minsLeftTextView)
            tickImageView = itemView.findViewById(R.id.tickImageView)
            progressBar = itemView.findViewById(R.id.progressBar)
            uploadDocumentsLayout = itemView.findViewById(R.id.uploadDocumentsLayout)
            greenView = itemView.findViewById(R.id.greenView)
            arrowImageView = itemView.findViewById(R.id.arrowImageView)
        }
    }

    /**
     * The when in bind matches these four objects. A new state needs its own branch there to get a
     * title, icon and colours.
     */
    sealed class IntimationRequestState {
        object ProcessedState : IntimationRequestState()
        object ReceivedState : IntimationRequestState()
        object CancelledState : IntimationRequestState()
        object DeclinedState : IntimationRequestState()
    }
}
