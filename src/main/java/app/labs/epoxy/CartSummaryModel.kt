package app.labs.epoxy

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.labs_packages.model.ResponseCartSummary
import com.nex3z.flowlayout.FlowLayout

/**
 * Renders the cart summary: lab logo or name, one row per test, charge rows and the payable
 * amount.
 */
abstract class CartSummaryModel : EpoxyModelWithHolder<CartSummaryModel.CartSummaryHolder>() {
    override fun getDefaultLayout(): Int {
        return AppResourceIds.resCartSummary
    }

    class CartSummaryHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            brandImageIV = itemView.findViewById(ViewIds.brandImageIV)
            labTestFlowLayout = itemView.findViewById(ViewIds.labTestFlowLayout)
            chargesFlowLayout = itemView.findViewById(ViewIds.chargesFlowLayout)
            youPayTextView = itemView.findViewById(ViewIds.youPayTextView)
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
            partnerNameTV = itemView.findViewById(ViewIds.partnerNameTV)
        }

        lateinit var brandImageIV: ImageView
        lateinit var labTestFlowLayout: FlowLayout
        lateinit var chargesFlowLayout: FlowLayout
        lateinit var youPayTextView: TextView
        lateinit var parentLayout: ConstraintLayout
        lateinit var partnerNameTV: TextView
    }

    @set:JvmSynthetic lateinit var responseCartSummary: ResponseCartSummary

    override fun bind(holder: CartSummaryHolder) {
        super.bind(holder)
        val data = responseCartSummary.summary
        // One inflater, taken from the row's context, serves every dynamic row below.
        val inflater = LayoutInflater.from(holder.parentLayout.context)
        // Set LabImage
        if (data.labImage != null && data.labImage != "https://api.backend.example/apiv3/static-resources/labs-partners-placeholder.png") {
            // A logo equal to the shared placeholder counts as missing, so the placeholder is
            // loaded and the lab name is shown instead.
            Glide.with(holder.brandImageIV).load(data.labImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.brandImageIV)
            holder.partnerNameTV.visibility = View.GONE
        } else {
            Glide.with(holder.brandImageIV)
                .load("https://api.backend.example/apiv3/static-resources/labs-partners-placeholder.png")
                .into(holder.brandImageIV)
            holder.partnerNameTV.visibility = View.VISIBLE
            holder.partnerNameTV.text = data.labName
        }
        // Set Lab Net Amount
        holder.labTestFlowLayout.removeAllViews()
        // Test prices are cut to whole units with toInt; an mrp of 499.9 shows as "₹ 499".
        for (item in responseCartSummary.summary.items) {
            // Inflated without attaching, then added, so the FlowLayout's layout params apply to
            // each row.
            val view = inflater.inflate(
                AppResourceIds.resLabTestRow,
                holder.labTestFlowLayout,
                false
            )
            val labelTextView = view.findViewById<TextView>(ViewIds.labelTextView)
            val valueTextView = view.findViewById<TextView>(ViewIds.valueTextView)
            labelTextView.text = item.name.toString()
            valueTextView.text = "₹ " + item.mrp.toInt()
            holder.labTestFlowLayout.addView(view)
        }

        // Set Charges
        holder.chargesFlowLayout.removeAllViews()
        // TotalMrp
        if (data.totalMRP != 0f) {
            // Each charge row appears only when its amount is non-zero.
            val view = inflater.inflate(
                AppResourceIds.resChargeRow,
                holder.chargesFlowLayout,
                false
            )
            val labelTextView = view.findViewById<TextView>(ViewIds.labelTextView)
            val valueTextView = view.findViewById<TextView>(ViewIds.valueTextView)
            labelTextView.text = "Total MRP"
            valueTextView.text = "₹ " + data.totalMRP.toInt()
            holder.chargesFlowLayout.addView(view)
        }
        // Delivery Cost
        if (data.deliveryCost > 0) {
            // Delivery appears only for a positive cost; zero or negative adds no row.
            val view = inflater.inflate(
                AppResourceIds.resChargeRow,
                holder.chargesFlowLayout,
                false
            )
            val labelTextView = view.findViewById<TextView>(ViewIds.labelTextView)
            val valueTextView = view.findViewById<TextView>(ViewIds.valueTextView)
            labelTextView.text = "Delivery Charges"
            valueTextView.text = "₹ " + data.deliveryCost.toInt()
            holder.chargesFlowLayout.addView(view)
        }
        // Total Discount
        if (data.totalDiscount != 0f) {
            val view = inflater.inflate(
                AppResourceIds.resChargeRow,
                holder.chargesFlowLayout,
                false
            )
            val labelTextView = view.findViewById<TextView>(ViewIds.labelTextView)
            val valueTextView = view.findViewById<TextView>(ViewIds.valueTextView)
            // A null or empty discount label falls back to "Discount".
            if (data.discountLabel != null && data.discountLabel!!.isNotEmpty()) {
                labelTextView.text = data.discountLabel
            } else {
                labelTextView.text = "Discount"
            }
            // The discount is shown as a deduction: totalDiscount 150.0 reads "-₹ 150".
            valueTextView.text = "-₹ " + data.totalDiscount.toInt()
            labelTextView.setTextColor(Color.parseColor("#714FFF"))
            valueTextView.setTextColor(Color.parseColor("#714FFF"))
            holder.chargesFlowLayout.addView(view)
        }

        // Set You Pay
        holder.youPayTextView.text = "₹ " + data.payableByUser
    }
}
