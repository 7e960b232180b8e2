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
import com.ixbelio.android.pojo.FitternityUserInfo

@EpoxyModelClass(layout = R.layout.layout_user_details)
abstract class UserDetailEpoxyModel : EpoxyModelWithHolder<UserDetailEpoxyModel.Holder>() {

    @EpoxyAttribute
    var userInfo: FitternityUserInfo? = null

    /**
     * When userInfo is null all three fields are skipped, so a recycled holder keeps the previous
     * item's text.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        if (userInfo != null) {
            holder.name.text = userInfo!!.userName
            holder.email.text = userInfo!!.userEmail
            holder.phone.text = userInfo!!.userPhone.toString()
        }

    }

    /**
     * ButterKnife fills these views from the ids below when bindView runs.
     */
    class Holder : EpoxyHolder() {
        @BindView(R.id.name)
        lateinit var name: TextView

        @BindView(R.id.email)
        lateinit var email: TextView

        @BindView(R.id.phone)
        lateinit var phone: TextView


        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
