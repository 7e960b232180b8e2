package app.epoxy.models

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.dashboard.AppointmentSelectionController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.tataaia.Appointment
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity

/**
 * Epoxy row for a past appointment. It shows detail rows in a flow layout, a prescription status
 * tag and a preview of the first uploaded file.
 */
@EpoxyModelClass
abstract class PreviousAppointmentModel2 : EpoxyModelWithHolder<PreviousAppointmentModel2.PreviousAppointmentHolder>() {

    /**
     * Derived in bind from the preview URLs, rxRejected and digitisationStatus. NONE hides the tag
     * but keeps its space.
     */
    enum class PrescriptionUploadState {
        PRESCRIPTION_MISSING,
        PRESCRIPTION_VERIFIED,
        PRESCRIPTION_REJECTED,
        DIGITISATION_IN_PROGRESS,
        NONE,
    }

    @EpoxyAttribute
    @set:JvmName("assignAppointment")
    lateinit var appointment: Appointment

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: AppointmentSelectionController.AppointmentSelectionListener

    @EpoxyAttribute
    var highlighted: Boolean = false

    /**
     * Passed back unchanged to onAppointmentActionClicked, and stays -1 unless it is set on the
     * model.
     */
    @EpoxyAttribute
    var position: Int = -1

    override fun getDefaultLayout(): Int {
        return R.layout.previous_offline_appointment_layout
    }

    override fun bind(holder: PreviousAppointmentHolder) {
        super.bind(holder)
        // Holders are recycled, so rows from a previously bound appointment must be cleared before
        // new ones are added, or they pile up.
        holder.flowLayout.removeAllViews()

        val context = holder.parentLayout.context

        val layoutInflater = LayoutInflater.from(holder.flowLayout.context)

        // Both branches set a background so a recycled row never keeps another appointment's
        // highlight.
        if (highlighted) {
            // Set the highlight on the appointment
            holder.parentLayout.setBackgroundResource(R.drawable.purple_round_bg_white_12_714fff_2_dp)
        } else {
            holder.parentLayout.setBackgroundResource(R.drawable.grey_round_bg_white_12_e3e3e3)
        }

        // Set in every state, though the button is visible only in PRESCRIPTION_MISSING.
        holder.uploadPrescriptionButton.setOnClickListener {
            listener.onAppointmentClicked(appointment)
        }

        // Rows appear in this fixed order, and a null field drops its row instead of showing an
        // empty one.
        if (appointment.patientName != null) {
            holder.flowLayout.addView(
                inflatePatientName(
                    holder.flowLayout,
                    layoutInflater,
                    title = "Patient",
                    appointment.patientName,
                )
            )
        }

        if (appointment.doctorName != null) {
            holder.flowLayout.addView(
                inflateDoctorName(
                    layout = holder.flowLayout,
                    layoutInflater = layoutInflater,
                    title = "Doctor Name",
                    description = appointment.doctorName
                )
            )
        }

        if (appointment.centerName != null) {
            holder.flowLayout.addView(
                inflateCenterDetails(
                    holder.flowLayout,
                    layoutInflater,
                    "Centre Details",
                    appointment.centerName
                )
            )
        }

        if (appointment.appDate != null) {
            holder.flowLayout.addView(
                inflateAppointmentTime(
                    holder.flowLayout,
                    layoutInflater,
                    "Date & Time",
                    appointment.appDate
                )
            )
        }


        // && binds tighter than ||, so a null digitisationStatus always gives
        // PRESCRIPTION_MISSING, even with previews. A "complete" status with rxRejected 1 gives
        // PRESCRIPTION_REJECTED. A "pending" status with rxRejected 1, or any rxRejected of 2,
        // falls to NONE. A "complete" status with no previews and rxRejected 0 gives
        // PRESCRIPTION_MISSING.
        val prescriptionUploadState: PrescriptionUploadState =
            if (appointment.prescriptionPreviewUrls.isEmpty() && appointment.rxRejected == 0 || appointment.digitisationStatus == null) {
                PrescriptionUploadState.PRESCRIPTION_MISSING
            } else if (appointment.digitisationStatus == "complete" && appointment.rxRejected == 0) {
                PrescriptionUploadState.PRESCRIPTION_VERIFIED
            } else if (appointment.digitisationStatus == "complete" && appointment.rxRejected == 1) {
                PrescriptionUploadState.PRESCRIPTION_REJECTED
            } else if (appointment.digitisationStatus == "pending" && appointment.rxRejected == 0) {
                PrescriptionUploadState.DIGITISATION_IN_PROGRESS
            } else {
                PrescriptionUploadState.NONE
            }

        // Each branch sets every view it touches, because the holder still carries whatever the
        // previous binding left.
        when (prescriptionUploadState) {
            PrescriptionUploadState.PRESCRIPTION_MISSING -> {
                holder.uploadPrescriptionButton.isVisible = true
                holder.prescriptionTagBackground.isVisible = true
                holder.prescriptionTagTextView.isVisible = true

                holder.prescriptionTagBackground.setBackgroundResource(R.drawable.dark_orange_bg_bottom_8)
                holder.prescriptionTagTextView.text = "Prescription Missing"
                holder.detailsLayout.foreground = null
                bindPreviewImages(
                    previewImages = null,
                    holder = holder,
                    callback = null,
                )
            }

            PrescriptionUploadState.PRESCRIPTION_VERIFIED -> {
                holder.uploadPrescriptionButton.isVisible = false
                holder.prescriptionTagBackground.isVisible = true
                holder.prescriptionTagTextView.isVisible = true
                holder.prescriptionTagBackground.setBackgroundResource(R.drawable.dark_green_bg_bottom_8)
                holder.prescriptionTagTextView.text = "Prescription Verified"
                holder.detailsLayout.foreground = null
                bindPreviewImages(
                    previewImages = appointment.prescriptionPreviewUrls,
                    holder = holder,
                ) {
                    openPrescriptionUrls(context, it)
                }
            }

            PrescriptionUploadState.PRESCRIPTION_REJECTED -> {
                holder.uploadPrescriptionButton.isVisible = false
                holder.prescriptionTagBackground.isVisible = true
                holder.prescriptionTagTextView.isVisible = true
                holder.prescriptionTagBackground.setBackgroundResource(R.drawable.dark_orange_bg_bottom_8)
                holder.prescriptionTagTextView.text = "Prescription Rejected"
                holder.detailsLayout.foreground = null
                bindPreviewImages(
                    previewImages = appointment.prescriptionPreviewUrls,
                    holder = holder,
                ) {
                    openPrescriptionUrls(context, it)
                }
            }

            PrescriptionUploadState.DIGITISATION_IN_PROGRESS -> {
                holder.uploadPrescriptionButton.isVisible = false
                holder.prescriptionTagBackground.isVisible = true
                holder.prescriptionTagTextView.isVisible = true
                holder.prescriptionTagBackground.setBackgroundResource(R.drawable.dark_blue_bg_bottom_8)
                holder.prescriptionTagTextView.text = "Verification Pending"
                // Only the pending state washes out the details. Every other state resets the
                // foreground to null.
                holder.detailsLayout.foreground = ColorDrawable(Color.parseColor("#92FFFFFF"))
                bindPreviewImages(
                    previewImages = appointment.prescriptionPreviewUrls,
                    holder = holder
                ) {
                    openPrescriptionUrls(context, it)
                }
            }

            PrescriptionUploadState.NONE -> {
                holder.uploadPrescriptionButton.isVisible = false
                // Invisible rather than gone, so the row keeps the height it has in states that
                // show the tag.
                holder.prescriptionTagBackground.isInvisible = true
                holder.prescriptionTagTextView.isInvisible = true
                holder.detailsLayout.foreground = null
                bindPreviewImages(
                    previewImages = null,
                    holder = holder,
                )
            }
        }

        // The whole row is clickable, but only a verified prescription triggers the action.
        holder.parentLayout.setOnClickListener {
            if (prescriptionUploadState == PrescriptionUploadState.PRESCRIPTION_VERIFIED) {
                listener.onAppointmentActionClicked(appointment, position)
            }
        }
    }

    /**
     * Shows only the first URL. A null list, an empty list or a blank first entry hides the
     * preview. A null callback makes a tap on the preview do nothing.
     */
    fun bindPreviewImages(
        previewImages: List<String>?,
        holder: PreviousAppointmentHolder,
        callback: ((List<String>) -> Unit)? = null,
    ) {
        if (previewImages.isNullOrEmpty()) {
            holder.uploadedPrescriptionLayout.isInvisible = true
        } else if (previewImages[0].isNotBlank()) {

            val previewImageUrl = previewImages[0]
            holder.uploadedPrescriptionLayout.isVisible = true

            // A PDF can't be loaded as a thumbnail, so a static icon is shown without the eye icon
            // or the overlay.
            if (previewImageUrl.endsWith(".pdf")) {
                Glide
                    .with(holder.imageFilterView)
                    .load(R.drawable.ic_pdf_medicine)
                    .into(holder.imageFilterView)

                holder.eyeImageView.isVisible = false

                holder.imageFilterView.foreground = null
            } else {
                Glide
                    .with(holder.imageFilterView)
                    .load(previewImageUrl)
                    .into(holder.imageFilterView)

                holder.eyeImageView.isVisible = true

                holder.imageFilterView.foreground =
                    ColorDrawable(Color.parseColor("#70000000"))
            }

            // The whole list is handed on, not just the first URL, so the viewer receives every
            // image.
            holder.uploadedPrescriptionLayout.setOnClickListener { callback?.invoke(previewImages) }
        } else {
            holder.uploadedPrescriptionLayout.isInvisible = true
        }
    }

    /**
     * attachToRoot is false so the caller adds the view itself. Passing the parent still lets the
     * XML layout params resolve.
     */
    fun inflateCenterDetails(
        layout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String?,
    ): View {
        return layoutInflater.inflate(
            R.layout.center_details_itemview_previous_layout, layout, false
        ).apply {
            val titleTextView: TextView = findViewById(R.id.titleTextView)
            val descriptionTextView: TextView = findViewById(R.id.descriptionTextView)
            titleTextView.text = title
            descriptionTextView.text = description
        }
    }

    fun inflateAppointmentTime(
        layout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String?,
    ): View {
        return layoutInflater.inflate(
            R.layout.appointment_time_itemview_previous_layout, layout, false
        ).apply {
            val titleTextView: TextView = findViewById(R.id.titleTextView)
            val descriptionTextView: TextView = findViewById(R.id.descriptionTextView)

            titleTextView.text = title
            descriptionTextView.text = description
        }
    }

    fun inflateDoctorName(
        layout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String?,
    ): View {
        return layoutInflater.inflate(
            R.layout.doctor_name_itemview_previous_layout, layout, false
        ).apply {
            val titleTextView: TextView = findViewById(R.id.titleTextView)
            val descriptionTextView: TextView = findViewById(R.id.descriptionTextView)

            titleTextView.text = title
            descriptionTextView.text = description
        }
    }

    fun inflatePatientName(
        layout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String?,
    ): View {
        return layoutInflater.inflate(
            R.layout.patient_name_itemview_previous_layout, layout, false
        ).apply {
            val titleTextView: TextView = findViewById(R.id.titleTextView)
            val descriptionTextView: TextView = findViewById(R.id.descriptionTextView)

            titleTextView.text = title
            descriptionTextView.text = description
        }
    }

    /**
     * The list must not be empty, because index 0 is read unchecked. The first entry decides the
     * path: a PDF opens alone in an external app. Otherwise PDFs are filtered out and the images
     * open starting at index 0.
     */
    fun openPrescriptionUrls(newContext: Context, imageUrlList: List<String>) {
        if (imageUrlList[0].endsWith(".pdf")) {
            try {
                newContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(imageUrlList[0])))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val imagesOnly = arrayListOf<String>()

            imageUrlList.forEach {
                if (!it.endsWith(".pdf", true)) {
                    imagesOnly.add(it)
                }
            }

            newContext.startActivity(
                PhotoViewerActivity.createIntent(
                    newContext, imagesOnly, 0
                )
            )
        }
    }

    /**
     * Views are looked up once per item view and reused across binds.
     */
    class PreviousAppointmentHolder : EpoxyHolder() {
        lateinit var flowLayout: FlowLayout

        lateinit var parentLayout: LinearLayout

        lateinit var prescriptionTagBackground: LinearLayout

        lateinit var prescriptionTagTextView: TextView

        lateinit var uploadPrescriptionButton: LinearLayout

        lateinit var detailsLayout: LinearLayout

        lateinit var imageFilterView: ImageFilterView

        lateinit var eyeImageView: ImageView

        lateinit var uploadedPrescriptionLayout: LinearLayout

        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(R.id.flowLayout)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            prescriptionTagBackground = itemView.findViewById(R.id.prescriptionTagBackground)
            prescriptionTagTextView = itemView.findViewById(R.id.prescriptionTagTextView)
            uploadPrescriptionButton = itemView.findViewById(R.id.uploadPrescriptionButton)
            detailsLayout = itemView.findViewById(R.id.detailsLayout)
            imageFilterView = itemView.findViewById(R.id.imageFilterView)
            eyeImageView = itemView.findViewById(R.id.eyeImageView)
            uploadedPrescriptionLayout =
                itemView.findViewById(R.id.uploadedPrescriptionLayout)
        }
    }
}
