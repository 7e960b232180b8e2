package com.ixbelio.android.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.DoctorAppointmentStatus
import com.github.vipulasri.timelineview.TimelineView

/**
 * This is a fixed in-progress step. The colours passed to g and f, the title and the processing
 * marker never depend on the data; only description and dateTime come from appointmentStatus.
 */
@EpoxyModelClass
abstract class AppoinmentStatusReconfimrationEpoxyModel :
    EpoxyModelWithHolder<AppoinmentStatusReconfimrationEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: DoctorAppointmentStatus

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.timeline.context
        holder.timeline.initLine(0)
        holder.timeline.setStartLineColor(Color.parseColor("#714FFF"), 0)
        holder.timeline.setEndLineColor(Color.parseColor("#EBEAF5"), 0)
        holder.status_textView.text = "Reconfirmation from patient"
        holder.status_tv_desc.text = appointmentStatus.description
        holder.last_updated_textview.text = appointmentStatus.dateTime
        holder.timeline.setMarker(
            ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_processing_24,
                holder.timeline.context.theme
            )
        )
    }


    /**
     * This holder also binds status_tv_desc, which the plain status item does not, so this layout
     * must contain that ID as well.
     */
    class Holder : EpoxyHolder() {

        @BindView(R.id.status_tv)
        lateinit var status_textView: TextView

        @BindView(R.id.status_tv_desc)
        lateinit var status_tv_desc: TextView

        @BindView(R.id.last_updated_Tv)
        lateinit var last_updated_textview: TextView

        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }


}
