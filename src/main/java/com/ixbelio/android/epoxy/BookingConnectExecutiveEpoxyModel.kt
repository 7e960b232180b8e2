package com.ixbelio.android.epoxy

import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import app.dashboard.ScreenCallbacks
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Result

/**
 * A single row whose whole area forwards the executive's phone number to the screen callbacks.
 */
@EpoxyModelClass
abstract class BookingConnectExecutiveEpoxyModel : EpoxyModelWithHolder<BookingConnectExecutiveEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var result: Result

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: ScreenCallbacks

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.parent.setOnClickListener {
            // The number is read from result at tap time, not at bind time.
            listener.onCodeEntered(result.executivePhoneNumber)
        }

    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.parent)
        lateinit var parent: LinearLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }
}
