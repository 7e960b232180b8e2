package com.ixbelio.android.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.ixbelio.android.epoxy.DentalBookingStatusHeaderEpoxyModel.Holder
import com.ixbelio.android.R

/**
 * The backticked name equals the Holder's binary name plus "_ViewBinding", which is how
 * ButterKnife finds this class by reflection. Renaming either class breaks the lookup.
 */
class `DentalBookingStatusHeaderEpoxyModel$Holder_ViewBinding`(
    target: DentalBookingStatusHeaderEpoxyModel.Holder,
    view: View
) : Unbinder {
    /**
     * Nullable so that unbind can mark the bindings as cleared.
     */
    private var target: DentalBookingStatusHeaderEpoxyModel.Holder? = target

    init {
        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class. The quoted field name goes into that error message.
        target.profilePic = Utils.findRequiredViewAsType(
            view, R.id.profile_pic, "field 'profilePic'",
            ImageFilterView::class.java
        )
        target.doctor_name = Utils.findRequiredViewAsType(
            view, R.id.doctor_name, "field 'doctor_name'",
            TextView::class.java
        )
        target.patient_name = Utils.findRequiredViewAsType(
            view, R.id.patient_name, "field 'patient_name'",
            TextView::class.java
        )

        target.consultationIdTextView = Utils.findRequiredViewAsType(
            view,
            R.id.consultationIdTextView,
            "field 'consultationIdTextView'",
            TextView::class.java
        )

        target.bookedOnDateTextView = Utils.findRequiredViewAsType(
            view,
            R.id.bookedOnDateTextView,
            "field 'bookedOnDateTextView'",
            TextView::class.java
        )

        target.centerNameTextView = Utils.findRequiredViewAsType(
            view, R.id.centerNameTextView,
            "field 'centerNameTextView'",
            TextView::class.java
        )

        target.consultationDateTimeTextView = Utils.findRequiredViewAsType(
            view,
            R.id.consultationDateTimeTextView,
            "field 'consultationDateTimeTextView'",
            TextView::class.java
        )

        target.distanceTextView = Utils.findRequiredViewAsType(
            view,
            R.id.distanceTextView,
            "field 'distanceTextView'",
            TextView::class.java
        )

        target.fee_textview = Utils.findRequiredViewAsType(
            view,
            R.id.fee_textview,
            "field 'fee_textview'",
            TextView::class.java
        )

        target.paid_by_sponsored_tv = Utils.findRequiredViewAsType(
            view,
            R.id.paid_by_sponsored_tv,
            "field 'paid_by_sponsored_tv'",
            TextView::class.java
        )

        target.total_paid_tv = Utils.findRequiredViewAsType(
            view,
            R.id.total_paid_tv,
            "field 'total_paid_tv'",
            TextView::class.java
        )

        target.sponsored_logo = Utils.findRequiredViewAsType(
            view,
            R.id.sponsored_logo,
            "field 'sponsored_logo'",
            ImageView::class.java
        )

        target.sponsored_layout = Utils.findRequiredViewAsType(
            view,
            R.id.sponsored_layout,
            "field 'sponsored_layout'",
            android.widget.LinearLayout::class.java
        )

        target.paid_by = Utils.findRequiredViewAsType(
            view, R.id.paid_by,
            "field 'paid_by'",
            TextView::class.java
        )

        target.mapLayout = Utils.findRequiredViewAsType(
            view, R.id.mapLayout,
            "field 'mapLayout'",
            LinearLayout::class.java
        )

        target.consulatationDateTimeLayout = Utils.findRequiredViewAsType(
            view,
            R.id.consulatationDateTimeLayout,
            "field 'consulatationDateTimeLayout'",
            LinearLayout::class.java
        )
    }

    override fun unbind() {
        // A second unbind throws. The target is detached before its fields are cleared.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // Each string must equal a public Holder property name; getField throws
        // NoSuchFieldException at runtime if a property is renamed without updating it here.
        clearField(target, "profilePic")
        clearField(target, "doctor_name")
        clearField(target, "patient_name")
        clearField(target, "consultationIdTextView")
        clearField(target, "bookedOnDateTextView")
        clearField(target, "centerNameTextView")
        clearField(target, "consultationDateTimeTextView")
        clearField(target, "distanceTextView")
        clearField(target, "fee_textview")
        clearField(target, "paid_by_sponsored_tv")
        clearField(target, "total_paid_tv")
        clearField(target, "sponsored_logo")
        clearField(target, "sponsored_layout")
        clearField(target, "paid_by")
        clearField(target, "mapLayout")
        clearField(target, "consulatationDateTimeLayout")
    }

    // lateinit properties reject null through their setters, so the public backing field is cleared directly
    private fun clearField(target: Holder, name: String) {
        Holder::class.java.getField(name).set(target, null)
    }
}
