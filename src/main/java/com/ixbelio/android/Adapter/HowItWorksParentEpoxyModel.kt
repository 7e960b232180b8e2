package com.ixbelio.android.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.Step
import com.ixbelio.android.R
import app.dashboard.StepsController

@EpoxyModelClass
abstract class HowItWorksParentEpoxyModel : EpoxyModelWithHolder<HowItWorksParentEpoxyModel.Holder>() {
        /**
         * Must be set before bind; reading it unset throws UninitializedPropertyAccessException.
         */
        @EpoxyAttribute
    @set:JvmName("assignSteps")
    lateinit var steps: List<Step>

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Each bind builds a fresh StepsController and attaches it, so a recycled holder never
        // shows the previous model's steps.
        val controller = StepsController()
        holder.reyclerView!!.adapter= controller
        controller.addSteps(steps!!)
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
