package com.ixbelio.android.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Result

@EpoxyModelClass
abstract class BookingConsultationFeeEpoxyModel : EpoxyModelWithHolder<BookingConsultationFeeEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var result: Result

    @EpoxyAttribute
    var totalFee: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Hidden first because only a "negative" line shows it. A recycled holder may still show
        // the previous sponsor.
        holder.sponsorGroup.visibility = View.GONE

        // Lines are matched by exact type. Unknown types are ignored, and a repeated type
        // overwrites the earlier text.
        for (it in result.paymentLine) {

            if (it.type.equals("base")) {
                holder.doctor_fee.text = "₹ ${it.value}"
                continue
            }

            if (it.type.equals("negative")) {
                holder.sponsorGroup.visibility = View.VISIBLE
                holder.paid_by_sponsor.text = "-₹ ${it.value}"
                Glide.with(holder.sponsor_logo).load(it.logo).into(holder.sponsor_logo)

                // Without a logo the label names the sponsor. With a logo, the text is shown
                // beside the image instead.
                if (it.logo == null) {
                    holder.paid_by.text = it.label
                } else {
                    holder.paid_by.text = it.text
                }
                continue
            }

            if (it.type.equals("total")) {
                // The total comes from the totalFee attribute, not from this line's value, and
                // shows only when a "total" line exists.
                holder.total_paid.text = "₹ $totalFee"
            }
        }

    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.doctor_fee)
        lateinit var doctor_fee: TextView

        @BindView(R.id.paid_by_sponsor)
        lateinit var paid_by_sponsor: TextView

        @BindView(R.id.sponsor_logo)
        lateinit var sponsor_logo: ImageView

        @BindView(R.id.total_paid)
        lateinit var total_paid: TextView

        @BindView(R.id.sponsorGroup)
        lateinit var sponsorGroup: Group

        @BindView(R.id.paid_by)
        lateinit var paid_by: TextView


        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }
}
