package com.ixbelio.android.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.pojo.Step
import com.ixbelio.android.R

/**
 * The layout comes from the annotation, so Epoxy generates it; there is no getDefaultLayout
 * override here.
 */
@EpoxyModelClass(layout = R.layout.step_item_layout)
abstract class HowItWorksStepsEpoxyModel : EpoxyModelWithHolder<HowItWorksStepsEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var step: Step

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.step_no.text = step.title
        holder.step_desc.text = step.description
        Glide.with(holder.step_image).load(step.iconImg).into(holder.step_image)

        // Holders are recycled, so both branches set visibility. Without the VISIBLE branch, a row
        // hidden for a step with no subDescription would stay hidden for a later step that has
        // one.
        if (step.subDescription == null) {
            holder.subDrecriptionTextview.visibility = View.GONE
        } else {
            holder.subDrecriptionTextview.text = step.subDescription
            holder.subDrecriptionTextview.visibility = View.VISIBLE
        }

    }


    class Holder : EpoxyHolder() {
        @BindView(R.id.step_no)
        lateinit var step_no: TextView

        @BindView(R.id.step_desc)
        lateinit var step_desc: TextView

        @BindView(R.id.step_image)
        lateinit var step_image: ImageView

        @BindView(R.id.subDrecriptionTextview)
        lateinit var subDrecriptionTextview: TextView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
