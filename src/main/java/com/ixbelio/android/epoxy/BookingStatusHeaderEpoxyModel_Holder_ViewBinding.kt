package com.ixbelio.android.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.internal.Utils
import butterknife.Unbinder
import com.ixbelio.android.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The backticked name is the nested Holder's binary name plus "_ViewBinding". Its constructor
 * takes the holder and the root view. Renaming this class or changing that signature separates it
 * from the Holder it binds.
 */
class `BookingStatusHeaderEpoxyModel$Holder_ViewBinding`(
    target: BookingStatusHeaderEpoxyModel.Holder,
    source: View
) : Unbinder {
    /**
     * Kept only so unbind can tell whether it has already run.
     */
    private var target: BookingStatusHeaderEpoxyModel.Holder? = null

    init {
        this.target = target
        // Each id has to refer to a view of the requested class in booking_status_header_view. The
        // quoted string names the field it fills.
        target.profilePic = Utils.findRequiredViewAsType(
            source,
            R.id.profile_pic,
            "field 'profilePic'",
            CircleImageView::class.java
        )
        target.doctor_name = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctor_name'", TextView::class.java)
        // The layout id degree_tv fills the field degree_textview; the two names differ on
        // purpose.
        target.degree_textview = Utils.findRequiredViewAsType(source, R.id.degree_tv, "field 'degree_textview'", TextView::class.java)
        target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView::class.java)
        target.consultationIdTextView = Utils.findRequiredViewAsType(source, R.id.consultationIdTextView, "field 'consultationIdTextView'", TextView::class.java)
        target.bookedOnDateTextView = Utils.findRequiredViewAsType(source, R.id.bookedOnDateTextView, "field 'bookedOnDateTextView'", TextView::class.java)
        target.centerNameTextView = Utils.findRequiredViewAsType(source, R.id.centerNameTextView, "field 'centerNameTextView'", TextView::class.java)
        target.consultationDateTextView = Utils.findRequiredViewAsType(source, R.id.consultationDateTextView, "field 'consultationDateTextView'", TextView::class.java)
        target.consultationDateLayout = Utils.findRequiredViewAsType(source, R.id.consultationDateLayout, "field 'consultationDateLayout'", LinearLayout::class.java)
        target.consultationTimeTextView = Utils.findRequiredViewAsType(source, R.id.consultationTimeTextView, "field 'consultationTimeTextView'", TextView::class.java)
        target.consultationTimeLayout = Utils.findRequiredViewAsType(source, R.id.consultationTimeLayout, "field 'consultationTimeLayout'", LinearLayout::class.java)
        target.info_icon = Utils.findRequiredViewAsType(source, R.id.info_icon, "field 'info_icon'", ImageView::class.java)
        target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextView::class.java)
        target.fee_textview = Utils.findRequiredViewAsType(source, R.id.fee_textview, "field 'fee_textview'", TextView::class.java)
        target.paid_by_sponsored_tv = Utils.findRequiredViewAsType(source, R.id.paid_by_sponsored_tv, "field 'paid_by_sponsored_tv'", TextView::class.java)
        target.total_paid_tv = Utils.findRequiredViewAsType(source, R.id.total_paid_tv, "field 'total_paid_tv'", TextView::class.java)
        target.sponsored_logo = Utils.findRequiredViewAsType(source, R.id.sponsored_logo, "field 'sponsored_logo'", ImageView::class.java)
        target.sponsored_layout = Utils.findRequiredViewAsType(source, R.id.sponsored_layout, "field 'sponsored_layout'", LinearLayout::class.java)
        target.doctor_profile_arrow = Utils.findRequiredViewAsType(source, R.id.doctor_profile_arrow, "field 'doctor_profile_arrow'", ImageView::class.java)
        target.paid_by = Utils.findRequiredViewAsType(source, R.id.paid_by, "field 'paid_by'", TextView::class.java)
        target.doctorExperienceTextView = Utils.findRequiredViewAsType(source, R.id.doctorExperienceTextView, "field 'doctorExperienceTextView'", TextView::class.java)
        target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", LinearLayout::class.java)
    }

    override fun unbind() {
        // A second unbind throws. The target is cleared first, so even that repeated call finds
        // nothing to clear.
        val viewHolder = target ?: throw IllegalStateException("Bindings already cleared.")
        target = null
        // Dropping every view reference lets the view tree be collected even if the holder
        // outlives it.
        viewHolder.profilePic = null
        viewHolder.doctor_name = null
        viewHolder.degree_textview = null
        viewHolder.patient_name = null
        viewHolder.consultationIdTextView = null
        viewHolder.bookedOnDateTextView = null
        viewHolder.centerNameTextView = null
        viewHolder.consultationDateTextView = null
        viewHolder.consultationDateLayout = null
        viewHolder.consultationTimeTextView = null
        viewHolder.consultationTimeLayout = null
        viewHolder.info_icon = null
        viewHolder.distanceTextView = null
        viewHolder.fee_textview = null
        viewHolder.paid_by_sponsored_tv = null
        viewHolder.total_paid_tv = null
        viewHolder.sponsored_logo = null
        viewHolder.sponsored_layout = null
        viewHolder.doctor_profile_arrow = null
        viewHolder.paid_by = null
        viewHolder.doctorExperienceTextView = null
        viewHolder.mapLayout = null
    }
}
