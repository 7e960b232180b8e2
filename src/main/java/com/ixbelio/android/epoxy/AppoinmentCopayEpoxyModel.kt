package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import app.dashboard.ScreenCallbacks

import com.ixbelio.android.R
import com.ixbelio.android.pojo.DoctorAppointmentStatus
import com.github.vipulasri.timelineview.TimelineView

/**
 * Timeline row asking the user to pay a copay or cancel; unlike the confirmed rows it never sets
 * line colours or the marker.
 */
@EpoxyModelClass()
abstract class AppoinmentCopayEpoxyModel :
    EpoxyModelWithHolder<AppoinmentCopayEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var listener: ScreenCallbacks

    @EpoxyAttribute
    lateinit var appointmentStatus: DoctorAppointmentStatus

    override fun bind(holder: Holder) {
        super.bind(holder)


        holder.timeline!!.initLine(0)
        holder.title!!.text = appointmentStatus.statusTitle
        holder.main_title!!.text = appointmentStatus.description
        holder.description!!.text = appointmentStatus.subDescription
        holder.last_updated_time_tv!!.text = appointmentStatus.dateTime

        // The pay button is the view with id confirm; it hands appointmentStatus.toPay to
        // onLinkOpened.
        holder.pay_textview!!.setOnClickListener {
            listener.onLinkOpened(appointmentStatus.toPay)
        }

        // Cancel reuses onRatingSelected with the cancellation charge, matching the confirmed
        // doctor row.
        holder.cancelTextView!!.setOnClickListener {
            listener.onRatingSelected(appointmentStatus.cancelApoointmentCharge)
        }

    }


    class Holder : EpoxyHolder() {

        @BindView(R.id.title)
        var title: TextView? = null

        @BindView(R.id.last_updated_time_tv)
        var last_updated_time_tv: TextView? = null

        @BindView(R.id.main_title)
        var main_title: TextView? = null

        @BindView(R.id.description)
        var description: TextView? = null

        @BindView(R.id.timeline)
        var timeline: TimelineView? = null

        @BindView(R.id.confirm)
        var pay_textview: TextView? = null

        @BindView(R.id.cancel_button)
        var cancelTextView: TextView? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
