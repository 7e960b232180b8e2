package com.ixbelio.android.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * The layout comes from the annotation, so this model has no getDefaultLayout override.
 */
@EpoxyModelClass(layout = R.layout.disclaimer_cancel_epoxy_model)
abstract class DisclaimerCancelEpoxyModel : EpoxyModelWithHolder<DisclaimerCancelEpoxyModel.Holder>() {
    /**
     * Defaults to true, so a model built without setting this shows the cancellable disclaimer.
     */
    @EpoxyAttribute
    var cancellable = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Both branches set the text, background and icon, so a recycled holder never keeps the
        // look of the other state.
        if (cancellable) {
            holder.disclaimerTextView.text =
                "You can cancel a booked session minimum 30 mins prior to the session time."
            holder.parentLayout.setBackgroundResource(R.drawable.disclaimer_background)
            holder.info_icon.setImageResource(R.drawable.ic_info_filled)
        } else {
            holder.disclaimerTextView.text =
                "You cannot cancel your booking now. It can only be done minimum an hour prior to the session time"
            holder.parentLayout.setBackgroundResource(R.drawable.disclaimer_background_disabled_fitternity)
            holder.info_icon.setImageResource(R.drawable.ic_info_icons_disabled)
        }
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.disclaimerTextView)
        lateinit var disclaimerTextView: TextView

        @BindView(R.id.info_icon)
        lateinit var info_icon: ImageView

        @BindView(R.id.parentLayout)
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
