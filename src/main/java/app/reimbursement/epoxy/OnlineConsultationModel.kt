package app.reimbursement.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import claims.epoxy.ClaimStatusFormModel
import claims.epoxy.RecentConsultationAdapter
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.RecentOnlineConsultation
import com.ixbelio.akzo_reimbursement.pojo.SelectedLocationModel
import com.skydoves.balloon.Balloon
import app.resource2.DrawableIds
import app.resource2.LayoutIds
import resources.BalloonColors
import app.resource2.ViewIds
import common.FontIds
import com.skydoves.balloon.ArrowOrientation

/*
clicking on the arrow or the online toggle opens the tooltip with the available online consultations.
 */
abstract class OnlineConsultationModel : EpoxyModelWithHolder<OnlineConsultationModel.OnlineConsultationHolder>(),
    RecentConsultationAdapter.Listener {

    /**
     * Both typefaces are loaded in bind before resetHolder and updateToggle read them. Calling
     * either earlier throws on the uninitialized lateinit. The !! in bind throws if a font cannot
     * be loaded.
     */
    lateinit var mediumTypeFace: Typeface
    lateinit var boldTypeFace: Typeface

    lateinit var tooltip: Balloon
    /**
     * Kept so onConsultationSelected, which gets no holder argument, can update the bound views. It
     * stays null until the first bind.
     */
    private var holder: OnlineConsultationHolder? = null

    lateinit var selectLocationHeading: SelectedLocationModel
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener
    @set:JvmSynthetic lateinit var pastOnlineConsultations: List<RecentOnlineConsultation>
    var selectedConsultation: RecentOnlineConsultation? = null
    /**
     * true hides the optional label and false shows it.
     */
    @get:JvmName("isOptionalHidden") var optionalHidden: Boolean = true

    override fun getDefaultLayout(): Int {
        return LayoutIds.itemOnlineConsultation
    }

    class OnlineConsultationHolder : EpoxyHolder() {
        lateinit var clinicAppointmentTextView: TextView
        lateinit var onlineConsultationTextView: TextView

        lateinit var clinicAppointmentLayout: LinearLayout
        lateinit var onlineConsultationLayout: LinearLayout

        lateinit var clinicToggleButtonLayout: LinearLayout
        lateinit var onlineToggleButtonLayout: LinearLayout

        lateinit var clinicRadioButton: ImageView
        lateinit var onlineRadioButton: ImageView

        lateinit var appointmentVerticalAndDateTextview: TextView
        lateinit var doctorNameTextview: TextView

        lateinit var arrowDownImageView: ImageView
        lateinit var selectClinicTitleTextView: TextView
        lateinit var clinicAddressTextview: TextView
        lateinit var patientIcon: ImageView
        lateinit var clinicAddressLayout: ConstraintLayout

        lateinit var optional_textview: TextView


        override fun bindView(itemView: View) {
            clinicAppointmentTextView = itemView.findViewById(ViewIds.clinicAppointmentText)
            onlineConsultationTextView = itemView.findViewById(ViewIds.onlineConsultationText)

            clinicAppointmentLayout = itemView.findViewById(ViewIds.clinicAppointmentLayout)
            onlineConsultationLayout = itemView.findViewById(ViewIds.onlineConsultationLayout)

            clinicToggleButtonLayout = itemView.findViewById(ViewIds.clinicToggleButtonLayout)
            onlineToggleButtonLayout = itemView.findViewById(ViewIds.onlineToggleButtonLayout)

            clinicRadioButton = itemView.findViewById(ViewIds.clinicRadioButton)
            onlineRadioButton = itemView.findViewById(ViewIds.onlineRadioButton)

            appointmentVerticalAndDateTextview = itemView.findViewById(ViewIds.appointmentVerticalAndDate)
            doctorNameTextview = itemView.findViewById(ViewIds.doctorName)

            arrowDownImageView = itemView.findViewById(ViewIds.arrowDown)
            selectClinicTitleTextView = itemView.findViewById(ViewIds.selectClinicTitle)
            clinicAddressTextview = itemView.findViewById(ViewIds.clinicAddressText)

            clinicAddressLayout = itemView.findViewById(ViewIds.clinicAddressLayout)

            patientIcon = itemView.findViewById(ViewIds.patientIcon)
            optional_textview = itemView.findViewById(ViewIds.optionalText)
        }
    }

    /**
     * Order matters. The holder is stored and the fonts are loaded before resetHolder runs. Then
     * the address is applied, then selectedConsultation, so a selected consultation wins and
     * leaves the online side shown.
     */
    override fun bind(holder: OnlineConsultationHolder) {
        super.bind(holder)

        this.holder = holder

        this.mediumTypeFace =
            ResourcesCompat.getFont(holder.clinicRadioButton.context, FontIds.medium)!!

        this.boldTypeFace =
            ResourcesCompat.getFont(holder.clinicRadioButton.context, FontIds.bold)!!

        resetHolder(holder)

        // Tooltip creation
        tooltip = createTooltip(holder.onlineConsultationLayout.context)

        val adapter = RecentConsultationAdapter(this, pastOnlineConsultations)
        tooltip.getContentView().findViewById<RecyclerView>(ViewIds.recentConsultationsList).adapter = adapter

        // Resetting first clears the address and doctor name, so switching sides never shows stale
        // text.
        holder.clinicToggleButtonLayout.setOnClickListener {
            resetHolder(holder)

            updateToggle(false, holder)

            listener.onConsultationCleared()
        }

        holder.onlineToggleButtonLayout.setOnClickListener {
            resetHolder(holder)

            updateToggle(true, holder)
            showTooltip(holder)

            listener.onCenterAddressCleared()
        }

        // Unlike the online toggle, the arrow neither resets the views nor notifies the listener,
        // so the current doctor name stays while the list is open.
        holder.arrowDownImageView.setOnClickListener {
            updateToggle(true, holder)
            showTooltip(holder)
        }

        holder.selectClinicTitleTextView.text = selectLocationHeading.locationHeading

        // Only a non-blank address selects the clinic side. With a null or blank address both
        // sides stay unselected after the reset.
        if (selectLocationHeading.address.isNullOrBlank().not()) {
            holder.clinicAddressTextview.text = selectLocationHeading.address
            updateToggle(false, holder)
        }

        // Re-applying the selection reports it to the listener again on every bind.
        if (this@OnlineConsultationModel.selectedConsultation != null) {
            updateToggle(true, holder)
            onConsultationSelected(
                this@OnlineConsultationModel.selectedConsultation!!
            )
        }


        holder.clinicAddressLayout.setOnClickListener {
            listener.onLocationPickRequested(selectLocationHeading.locationHeading)
        }

        if(optionalHidden) {
            holder.optional_textview.visibility = View.GONE
        } else {
            holder.optional_textview.visibility = View.VISIBLE
        }

    }

    /**
     * Called by the adapter when a row is picked, and by bind. A consultationId of 0 shows only
     * the doctor name. Otherwise a null vertical or date becomes empty, so vertical "A" with a
     * null date reads "A | ".
     */
    override fun onConsultationSelected(recentOnlineConsultation: RecentOnlineConsultation) {

        tooltip.dismiss()
        holder?.let {
            it.doctorNameTextview.text = recentOnlineConsultation.doctorName
            if (recentOnlineConsultation.consultationId != 0) {
                it.appointmentVerticalAndDateTextview.visibility = View.VISIBLE
                it.patientIcon.visibility = View.VISIBLE
                it.appointmentVerticalAndDateTextview.text =
                    (recentOnlineConsultation.vertical ?: "") + " | " + (recentOnlineConsultation.consultDate
                        ?: "")
            } else {
                it.appointmentVerticalAndDateTextview.visibility = View.GONE
                it.patientIcon.visibility = View.GONE
            }
        }

        // Runs even when holder is null, so the listener hears the selection before any bind.
        listener.onRecentConsultationSelected(recentOnlineConsultation)
        Log.d("mytag", "recentOnlineConsultation: $recentOnlineConsultation")
    }

    /**
     * Returns a fresh instance on each call. Its layout holds the RecyclerView that bind fills.
     */
    fun createTooltip(context: Context): Balloon {
        return Balloon.Builder(context)
            .setLayout(LayoutIds.tooltipRecentConsultations)
            .setTextSize(12f)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.5f)
            .setCornerRadius(6f)
            .setElevation(0)
            .setWidthRatio(1f)
            .setHeight(Int.MIN_VALUE)
            .setArrowSize(0)
            .setIsVisibleArrow(false)
            .setBackgroundColorResource(BalloonColors.tooltip_background)
            .setDismissWhenClicked(true)
            .setDismissWhenTouchOutside(true)
            .build()
    }

    /**
     * Anchored to doctorNameTextview with zero offsets.
     */
    fun showTooltip(holder: OnlineConsultationHolder) {
        tooltip.dismiss()
        tooltip.showAlignBottom(
            holder.doctorNameTextview,
            0,
            0
        )

    }

    /**
     * Sets both sides explicitly, so the result does not depend on earlier state. The chosen side
     * gets the dark colour, the bold face and the selected radio image, and the other side's
     * layout is hidden.
     */
    fun updateToggle(isOnlineConsultation: Boolean, holder: OnlineConsultationHolder) {
        if (isOnlineConsultation) {
            holder.onlineConsultationTextView.setTextColor(Color.parseColor("#0F0B28"))
            holder.clinicAppointmentTextView.setTextColor(Color.parseColor("#767787"))

            holder.onlineConsultationLayout.visibility = View.VISIBLE
            holder.clinicAppointmentLayout.visibility = View.GONE

            holder.onlineRadioButton.setImageResource(DrawableIds.radioSelected)
            holder.clinicRadioButton.setImageResource(DrawableIds.radioUnselected)

            holder.clinicAppointmentTextView.typeface = mediumTypeFace
            holder.onlineConsultationTextView.typeface = boldTypeFace

        } else {
            holder.onlineConsultationTextView.setTextColor(Color.parseColor("#767787"))
            holder.clinicAppointmentTextView.setTextColor(Color.parseColor("#0F0B28"))

            holder.onlineConsultationLayout.visibility = View.GONE
            holder.clinicAppointmentLayout.visibility = View.VISIBLE

            holder.onlineRadioButton.setImageResource(DrawableIds.radioUnselected)
            holder.clinicRadioButton.setImageResource(DrawableIds.radioSelected)

            holder.clinicAppointmentTextView.typeface = boldTypeFace
            holder.onlineConsultationTextView.typeface = mediumTypeFace
        }
    }

    /**
     * Leaves neither side selected and clears the address and doctor text. Callers must apply any
     * selection after this call.
     */
    fun resetHolder(holder: OnlineConsultationHolder) {
        holder.clinicAppointmentLayout.visibility = View.GONE
        holder.onlineConsultationLayout.visibility = View.GONE

        holder.clinicAppointmentTextView.typeface = mediumTypeFace
        holder.onlineConsultationTextView.typeface = mediumTypeFace

        holder.onlineConsultationTextView.setTextColor(Color.parseColor("#767787"))
        holder.clinicAppointmentTextView.setTextColor(Color.parseColor("#767787"))

        holder.onlineRadioButton.setImageResource(DrawableIds.radioUnselected)
        holder.clinicRadioButton.setImageResource(DrawableIds.radioUnselected)

        holder.clinicAddressTextview.text = null

        holder.doctorNameTextview.text = "Select online consultation"
        holder.appointmentVerticalAndDateTextview.visibility = View.GONE
        holder.patientIcon.visibility = View.GONE
    }

}
