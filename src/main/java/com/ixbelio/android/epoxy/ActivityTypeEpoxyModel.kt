package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import com.ixbelio.android.R

/**
 * Row model showing one activity type label; Epoxy supplies the concrete subclass from the
 * annotated attribute.
 */
@EpoxyModelClass()
abstract class ActivityTypeEpoxyModel : EpoxyModelWithHolder<ActivityTypeEpoxyModel.Holder>() {

    @EpoxyAttribute
    var activityType: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null activityType clears the label; the `!!` throws if bindView has not filled the
        // holder yet.
        holder.activityTypeTextView!!.text = activityType
    }


    class Holder : EpoxyHolder() {

        @BindView(R.id.activityTypeTextView)
        var activityTypeTextView: TextView? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }


    }
}
