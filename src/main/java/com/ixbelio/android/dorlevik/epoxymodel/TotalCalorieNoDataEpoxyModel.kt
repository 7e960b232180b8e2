package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import app.timeline.ProgramActionListener

abstract class TotalCalorieNoDataEpoxyModel : EpoxyModelWithHolder<TotalCalorieNoDataEpoxyModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ProgramActionListener

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.enableButton.setOnClickListener {
            listener.onStartProgram()
        }
    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.enable_button)
        lateinit var enableButton: View

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
