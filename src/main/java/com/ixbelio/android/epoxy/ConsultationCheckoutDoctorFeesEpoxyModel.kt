package com.ixbelio.android.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide

import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.PaymentLine

import kotlin.math.abs

/**
 * Renders the payment lines as rows in the parent LinearLayout. Each line gets a row layout chosen
 * by its type.
 */
@EpoxyModelClass(layout = R.layout.consultation_checkout_doctor_fees)
abstract class ConsultationCheckoutDoctorFeesEpoxyModel :
    EpoxyModelWithHolder<ConsultationCheckoutDoctorFeesEpoxyModel.ConsultationCheckoutDoctorFeesHolder>(){

    @EpoxyAttribute

    @set:JvmName("assignPaymentLineList")
    lateinit var paymentLineList : List<PaymentLine>

    override fun bind(holder : ConsultationCheckoutDoctorFeesHolder){
        // Epoxy reuses holders. Without clearing, rows from an earlier bind would pile up under
        // the new ones.
        holder.parent!!.removeAllViews()
        // Any value above zero switches to the full breakdown. Zero and negative values keep this
        // true. An empty list adds no rows.
        var checkZeroApplied = true
        for(idx in paymentLineList){
            if(idx.value>0)
                checkZeroApplied = false
        }
        // With no positive line, only the total row is shown
        if(checkZeroApplied){
            // Walking backwards and inserting at index 0 keeps list order. For [fee, discount,
            // total], total goes in first, then discount and fee are put ahead of it.
            for(idx in paymentLineList.indices.reversed()){
                // The type match ignores case, so "Total" also matches. If there are several total
                // lines, each one gets a row.
                if(paymentLineList[idx].type.equals("total",true)) {
                    val view = (holder.parent!!.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.checkout_doctor_fees4, null)
                    val heading = view.findViewById<TextView>(R.id.text3)
                    val fees = view.findViewById<TextView>(R.id.totalAmount)
                    heading.text = paymentLineList[idx].label
                    fees.text = "₹ "+ paymentLineList[idx].value
                    holder.parent!!.addView(view, 0, LinearLayout.LayoutParams(-1, -1))
                }
            }
        }else{
            for(idx in paymentLineList.indices.reversed()){
                if(paymentLineList[idx].type.equals("negative",true)) {
                    val view = (holder.parent!!.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.checkout_doctor_fees2, null)
                    val heading = view.findViewById<TextView>(R.id.text2)
                    val fees = view.findViewById<TextView>(R.id.sponsoredFees)
                    val image = view.findViewById<ImageView>(R.id.sponsorImageView)

                    // A non-empty logo shows the sponsor text with the image. A null or empty logo
                    // falls back to the plain label.
                    paymentLineList[idx].logo?.let {
                        if (it.isNotEmpty()) {
                            heading.text = paymentLineList[idx].text
                            Glide.with(image).load(paymentLineList[idx].logo).into(image)
                            heading.contentDescription =
                                paymentLineList[idx].text + Visit.getInstance().userPrefs.language
                        } else{
                            heading.text = paymentLineList[idx].label
                        }
                    } ?: kotlin.run {
                        heading.text = paymentLineList[idx].label
                    }
                    // The sign is dropped so the prefix alone marks the deduction. Both -50 and 50
                    // show as "-₹ 50".
                    fees.text = "-₹ "+ abs(paymentLineList[idx].value)
                    holder.parent!!.addView(view, 0, LinearLayout.LayoutParams(-1, -1))
                }else if(paymentLineList[idx].type.equals("total",true)) {
                    val view = (holder.parent!!.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.checkout_doctor_fees3, null)
                    val heading = view.findViewById<TextView>(R.id.text3)
                    val fees = view.findViewById<TextView>(R.id.totalAmount)
                    heading.text = paymentLineList[idx].label
                    fees.text = "₹ "+ paymentLineList[idx].value
                    holder.parent!!.addView(view, 0, LinearLayout.LayoutParams(-1, -1))
                } else{
                    // Any type other than negative or total, including unknown ones, uses the
                    // plain fee row.
                    val view = (holder.parent!!.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.checkout_doctor_fees1, null)
                    val heading = view.findViewById<TextView>(R.id.text1)
                    val fees = view.findViewById<TextView>(R.id.fees)
                    heading.text = paymentLineList[idx].label
                    fees.text = "₹ "+ paymentLineList[idx].value
                    holder.parent!!.addView(view, 0, LinearLayout.LayoutParams(-1, -1))
                }
            }
        }


    }


    class ConsultationCheckoutDoctorFeesHolder : EpoxyHolder() {

        @BindView(R.id.parent)
        @JvmField
        var parent : LinearLayout? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
