package com.ixbelio.android.epoxy

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import com.ixbelio.android.R
import com.ixbelio.android.activity.VaccinationClinicCallback

@EpoxyModelClass(layout = R.layout.contact_number_layout)
abstract class ContactNumberEpoxyModel : EpoxyModelWithHolder<ContactNumberEpoxyModel.Holder>() {

    @EpoxyAttribute
    var number: String? = null

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: VaccinationClinicCallback

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.contact_number.text = number

        // Null, blank or "0" counts as having no number. In that case the placeholder overwrites
        // the text set above.
        if (number.isNullOrBlank() || number == "0") {
            holder.contact_number.text = "Click on edit to enter number"
            holder.contact_number.setTextColor(Color.parseColor("#585969"))
        } else {
            // Both branches set the colour, so a recycled view never keeps the placeholder grey.
            holder.contact_number.setTextColor(Color.parseColor("#0F0B28"))
        }

        // Tapping edit reports back through onRetry. This model never edits the number itself.
        holder.edit_layout.setOnClickListener {
            listener.onRetry()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.contact_number_layout

    class Holder : EpoxyHolder() {

        @BindView(R.id.contact_number)
        lateinit var contact_number: TextView

        @BindView(R.id.edit_layout)
        lateinit var edit_layout: LinearLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
