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
 * The layout is given here, so the class needs no getDefaultLayout override.
 */
@EpoxyModelClass(layout = R.layout.title_singleitem)
abstract class OnlineActiveInactiveTitleEpoxyModel : EpoxyModelWithHolder<OnlineActiveInactiveTitleEpoxyModel.Holder>(){

    @EpoxyAttribute
    var title: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text  = title
        // String templates print null as text, so a null title reads as "null Heading".
        holder.textView.contentDescription = "$title Heading"
    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.text)
        lateinit var textView: TextView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
