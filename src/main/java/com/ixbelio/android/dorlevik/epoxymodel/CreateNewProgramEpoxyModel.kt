package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import app.wellness.WorkoutPlanListener

/**
 * A single tap target that forwards to the listener.
 */
abstract class CreateNewProgramEpoxyModel : EpoxyModelWithHolder<CreateNewProgramEpoxyModel.NewProgramEpoxyHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignCreateNewProgramListener")
    lateinit var createNewProgramListener: WorkoutPlanListener

    class NewProgramEpoxyHolder : EpoxyHolder() {

        /**
         * ButterKnife casts this view to LinearLayout, so the layout must declare one.
         */
        @BindView(R.id.getStartedButton)
        lateinit var linearLayout: LinearLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }

    override fun bind(holder: NewProgramEpoxyHolder) {
        super.bind(holder)

        // Tapping calls onRetry2, and the listener must be set before then.
        holder.linearLayout.setOnClickListener {
            createNewProgramListener.onRetry2()
        }
    }
}
