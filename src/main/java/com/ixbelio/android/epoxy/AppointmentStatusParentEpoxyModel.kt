package com.ixbelio.android.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.AppointmentDetailController
import app.dashboard.ScreenCallbacks
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Result

/**
 * Hosts a nested list built from a Result's appointment statuses and center request.
 */
@EpoxyModelClass
abstract class AppointmentStatusParentEpoxyModel : EpoxyModelWithHolder<AppointmentStatusParentEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var result: Result

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: ScreenCallbacks

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Built anew on every bind, so a recycled holder's list always reflects the current
        // result. The adapter is attached before setStatuses runs.
        val controller = AppointmentDetailController(
            listener,
            result.appointmentStatus,
            result.centerRequest
        )
        holder.reyclerView!!.adapter = controller
        controller.setStatuses()
    }

    class Holder : EpoxyHolder() {

        @JvmField
        @BindView(R.id.reyclerView)
        var reyclerView: RecyclerView? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
