package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.PaymentDetails
import app.dashboard.ScreenCallbacks

/**
 * Set paymentDetail and listener before bind.
 */
abstract class BookingPaymentDetailsEpoxyModel :
    EpoxyModelWithHolder<BookingPaymentDetailsEpoxyModel.Holder>() {

    @set:JvmSynthetic
    lateinit var paymentDetail: PaymentDetails
    @set:JvmSynthetic
    lateinit var listener: ScreenCallbacks

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.utr_no.text = paymentDetail.utrNumber
        holder.payment_method.text = paymentDetail.paymentMethod
        holder.account_number.text = paymentDetail.accountNumber

        // Each row group is hidden when its field is null, so no empty label-value pair shows.
        // These checks run after the text is set, and a null just leaves that TextView empty.
        if (paymentDetail.utrNumber == null) holder.utr_group.visibility = View.GONE
        if (paymentDetail.paymentMethod == null) holder.payment_method_group.visibility = View.GONE
        if (paymentDetail.accountNumber == null) holder.account_no_group.visibility = View.GONE
        // The cashless letter group follows the same null rule as the other rows.
        if (paymentDetail.cashlessLetter == null) holder.cashless_letter_group.visibility = View.GONE

        holder.download_btn.setOnClickListener {
            // Hands the cashlessLetter value to the listener, which decides how to download it.
            listener.onMessageSent(paymentDetail.cashlessLetter)
        }
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.utr_no)
        lateinit var utr_no: TextView

        @BindView(R.id.payment_method)
        lateinit var payment_method: TextView

        @BindView(R.id.account_number)
        lateinit var account_number: TextView

        @BindView(R.id.download_btn)
        lateinit var download_btn: TextView

        @BindView(R.id.utr_group)
        lateinit var utr_group: Group

        @BindView(R.id.payment_method_group)
        lateinit var payment_method_group: Group

        @BindView(R.id.account_no_group)
        lateinit var account_no_group: Group

        @BindView(R.id.cashless_letter_group)
        lateinit var cashless_letter_group: Group

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }

}
