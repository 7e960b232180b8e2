package com.ixbelio.android.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class DisclaimerBlueEpoxyModel : EpoxyModelWithHolder<DisclaimerBlueEpoxyModel.ViewHolder>() {

    /**
     * Must be set before binding; reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    override fun getDefaultLayout(): Int = R.layout.item_disclaimer_blue

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleTextview.text = title
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var titleTextview: TextView
        override fun bindView(itemView: View) {
            // item_disclaimer_blue must contain R.id.title, because bind writes to this view.
            titleTextview = itemView.findViewById(R.id.title)
        }
    }
}
