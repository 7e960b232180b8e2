package app.epoxy.models

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.OnlineAppointmentController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.tataaia.OnlineAppointment
import com.nex3z.flowlayout.FlowLayout

/**
 * Epoxy model for one past appointment card: a highlight background, an optional prescription link
 * and a flow of labelled detail chips.
 */
abstract class PreviousAppointmentModel : EpoxyModelWithHolder<PreviousAppointmentModel.PreviousAppointmentHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignAppointment")
    lateinit var appointment: OnlineAppointment

    @EpoxyAttribute
    lateinit var listener: OnlineAppointmentController.OnlineAppointmentListener

    @EpoxyAttribute
    var position: Int = -1


    @EpoxyAttribute
    @get:JvmName("isHighlighted")
    var highlighted: Boolean = false

    override fun getDefaultLayout() = R.layout.previous_online_appointment_layout

    /**
     * Holders are recycled, so every view state touched here is either set on both branches or
     * cleared first.
     */
    override fun bind(holder: PreviousAppointmentHolder) {
        super.bind(holder)

        // Cleared first because a recycled holder still holds chips from its last appointment;
        // without this each bind would append another set.
        holder.flowLayout.removeAllViews()

        val context = holder.parentLayout.context

        val inflater = LayoutInflater.from(holder.flowLayout.context)

        // Highlighting swaps the whole background drawable, so the plain one must be restored
        // explicitly when not highlighted.
        if (highlighted) {
            holder.parentLayout.setBackgroundResource(R.drawable.purple_round_bg_white_12_714fff_2_dp)
        } else {
            holder.parentLayout.setBackgroundResource(R.drawable.grey_round_bg_white_12_e3e3e3)

        }

        // Prescription
        if (!appointment.prescriptionUrl.isNullOrBlank()) {
            // Shown only for a non-blank URL; a null, empty or whitespace-only URL hides the link.
            holder.prescriptionLayout.visibility = View.VISIBLE
        } else {
            holder.prescriptionLayout.visibility = View.GONE
        }

        // The listener is attached even when the layout is gone; a gone view receives no taps.
        holder.prescriptionLayout.setOnClickListener { openPrescription(context) }

        // Patient Name
        if (appointment.patientName != null) {
            // Chips are added in this order: patient, doctor, then date. A null field skips its
            // chip without leaving a gap.
            val patientNameView = buildPatientNameView(holder.flowLayout, inflater, "Patient", appointment.patientName)
            holder.flowLayout.addView(patientNameView)
        }

        // Doctor Name
        if (appointment.doctorName != null) {
            val doctorNameView = buildDoctorNameView(holder.flowLayout, inflater, "Doctor Name", appointment.doctorName)
            holder.flowLayout.addView(doctorNameView)
        }

        // Date & Time
        if (appointment.appointmentDate != null) {
            val dateTimeView = buildDateTimeView(holder.flowLayout, inflater, "Date & Time", appointment.appointmentDate)
            holder.flowLayout.addView(dateTimeView)
        }

        holder.parentLayout.setOnClickListener { notifyAppointmentClicked() }
    }

    /**
     * Inflated with attachToRoot false so the flow layout's params apply while the caller decides
     * when to add the view.
     */
    fun buildDateTimeView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, title: String, description: String?): View {

        val rootView: View = layoutInflater.inflate(R.layout.appointment_time_itemview_previous_layout, flowLayout, false)

        val titleTextView = rootView.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = rootView.findViewById<TextView>(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = description

        return rootView
    }

    fun buildDoctorNameView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, title: String, description: String?): View {

        val rootView: View = layoutInflater.inflate(R.layout.doctor_name_itemview_previous_layout, flowLayout, false)

        val titleTextView = rootView.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = rootView.findViewById<TextView>(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = description

        return rootView
    }

    fun buildPatientNameView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, title: String, description: String?): View {

        val rootView: View = layoutInflater.inflate(R.layout.patient_name_itemview_previous_layout, flowLayout, false)

        val titleTextView = rootView.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = rootView.findViewById<TextView>(R.id.descriptionTextView)

        titleTextView.text = title
        descriptionTextView.text = description

        return rootView
    }

    /**
     * Any failure, such as no app able to handle the URL, is only logged, and the tap then does
     * nothing visible.
     */
    private fun openPrescription(context: Context) {

        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appointment.prescriptionUrl)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The position is forwarded as set and stays -1 if it was never assigned.
     */
    private fun notifyAppointmentClicked() {
        listener.onAppointmentClicked(appointment, position)
    }

    /**
     * View lookups happen once per holder in bindView, not on every bind.
     */
    class PreviousAppointmentHolder : EpoxyHolder() {

        lateinit var flowLayout: FlowLayout
        lateinit var parentLayout: ConstraintLayout
        lateinit var prescriptionLayout: LinearLayout

        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(R.id.flowLayout)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            prescriptionLayout = itemView.findViewById(R.id.prescriptionLayout)
        }
    }
}
