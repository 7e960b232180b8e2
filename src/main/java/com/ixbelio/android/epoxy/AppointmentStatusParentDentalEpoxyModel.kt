package com.ixbelio.android.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.AppointmentDetailController2
import app.dashboard.IntimationActionListener
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.AppointmentStatusData

/**
 * Hosts a nested list of dental status cards inside one row.
 */
@EpoxyModelClass
abstract class AppointmentStatusParentDentalEpoxyModel : EpoxyModelWithHolder<AppointmentStatusParentDentalEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var data: AppointmentStatusData

    @EpoxyAttribute
    lateinit var listener: IntimationActionListener

    @EpoxyAttribute
    var fileDetails: FileDetailsHolder? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A fresh controller is made on every bind, so a recycled holder never shows cards from
        // its previous item. fileDetails may be null and is passed on unchanged.
        val controller2 = AppointmentDetailController2(listener, data.formatStatusCards, fileDetails)
        holder.reyclerView!!.adapter = controller2
        controller2.buildCardModels()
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
