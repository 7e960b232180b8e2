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
 * No layout is given in the annotation; getDefaultLayout supplies it.
 */
@EpoxyModelClass
abstract class InviteStatsEpoxyModel : EpoxyModelWithHolder<InviteStatsEpoxyModel.Holder>() {


    /**
     * Both counts default to 0, so an attribute that is never set shows "0".
     */
    @EpoxyAttribute
    var successCount: Int = 0

    @EpoxyAttribute
    var inviteCount: Int = 0


    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.invite_textview.text = inviteCount.toString()
        holder.successful_textview.text = successCount.toString()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.invite_sucessful_layout
    }


    class Holder : EpoxyHolder() {
        @BindView(R.id.invite_textview)
        lateinit var invite_textview: TextView

        @BindView(R.id.successful_textview)
        lateinit var successful_textview: TextView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
