package com.ixbelio.android.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.HowItWorksController
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.HowItWork
import com.ixbelio.android.R

@EpoxyModelClass
abstract class LeaderboardHowItWorksEpoxyModel : EpoxyModelWithHolder<LeaderboardHowItWorksEpoxyModel.Holder>() {

    /**
     * This must be set before bind runs, or reading it throws.
     */
    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var howItWorksList: List<HowItWork>

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A new controller is made on every bind, replacing any adapter left on a recycled holder.
        val howItWorksController = HowItWorksController()
        holder.recyclerView.adapter = howItWorksController
        howItWorksController.setHowItWorks(howItWorksList)
    }

    override fun getDefaultLayout(): Int = R.layout.how_it_works_parent_layout

    class Holder : EpoxyHolder() {

        @BindView(R.id.recyclerView)
        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
