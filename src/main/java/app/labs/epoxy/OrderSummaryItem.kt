package app.labs.epoxy

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.labs_packages.model.ResponseCartSummary
import com.nex3z.flowlayout.FlowLayout
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds

/**
 * Cart summary card with the tests and their prices, the partner logo or name, and a charges list.
 * Each charge row appears only when its amount is non-zero.
 */
@EpoxyModelClass
abstract class OrderSummaryItem : EpoxyModelWithHolder<OrderSummaryItem.OrderSummaryHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var responseCartSummary: ResponseCartSummary

    override fun getDefaultLayout(): Int = AppResourceIds.item_order_summary

    override fun bind(holder: OrderSummaryHolder) {
        super.bind(holder)
        val orderItems = responseCartSummary.orderItems
        val layoutInflater: LayoutInflater =
            LayoutInflater.from(holder.parentLayout.context)
        // Holders are reused, so the flow layout is emptied before it is refilled. Without this,
        // each rebind would append duplicate rows.
        holder.labTestFlowLayout.removeAllViews()

        for(addOnsEntry in responseCartSummary.orderItems.items){
            // Inflated with attachToRoot false so layout params come from the flow layout. The
            // view is then added by hand below.
            val matrixItemView: View =
                layoutInflater.inflate(
                    AppResourceIds.item_lab_test_price,
                    holder.labTestFlowLayout,
                    false
                )

            val typeTV = matrixItemView.findViewById<TextView>(ViewIds.title_text)
            val matrixMetaTV =
                matrixItemView.findViewById<TextView>(ViewIds.value_text)

            typeTV.text = "${addOnsEntry.labName}"
            // toInt truncates, so an mrp of 499.9 shows as "₹ 499".
            matrixMetaTV.text = "\u20B9 ${addOnsEntry.mrp.toInt()}"

            holder.labTestFlowLayout.addView(matrixItemView)
        }


        // The placeholder URL counts as no image. In that case the partner name is shown instead
        // of a blank logo.
        if (responseCartSummary.lab.image != null && responseCartSummary.lab.image != "https://static.example/apiv3/static-resources/labs-partners-placeholder.png"){
            val brandImageIV = Glide.with(holder.brandImageIV)
                .load(responseCartSummary.lab.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            // Loading into the same ImageView replaces any earlier request made on this recycled
            // view.
            brandImageIV.into(holder.brandImageIV)

            holder.partnerNameTV.visibility = View.GONE
        }else{
            // no lab image: show the placeholder with the partner's name
            val brandImageIV = Glide.with(holder.brandImageIV)
                .load("https://static.example/apiv3/static-resources/labs-partners-placeholder.png")
            brandImageIV.into(holder.brandImageIV)

            holder.partnerNameTV.visibility = View.VISIBLE
            // Set only in this branch. The other branch hides the view, so a stale name is never
            // visible.
            holder.partnerNameTV.text = responseCartSummary.lab.name
        }



        // Cleared for the same reuse reason as the test list.
        holder.chargesFlowLayout.removeAllViews()
        // Printed as is, without the toInt truncation used for the other amounts.
        holder.youPayTextView.text ="\u20B9 ${orderItems.payableByUser}"



        // Rows keep a fixed order: total MRP, extra amount, already paid, delivery, then discount.
        // A value of exactly 0 hides its row.
        if(orderItems.totalMRP != 0.0f){
            val matrixItemView: View =
                layoutInflater.inflate(
                    AppResourceIds.item_charge_row,
                    holder.chargesFlowLayout,
                    false
                )

            val typeTV = matrixItemView.findViewById<TextView>(ViewIds.title_text)
            val matrixMetaTV =
                matrixItemView.findViewById<TextView>(ViewIds.value_text)

            typeTV.text = "Total MRP"
            matrixMetaTV.text = "\u20B9 ${orderItems.totalMRP.toInt()}"

            holder.chargesFlowLayout.addView(matrixItemView)
        }

        if(orderItems.extraCopay != 0.0f){
            val matrixItemView: View =
                layoutInflater.inflate(
                    AppResourceIds.item_charge_row,
                    holder.chargesFlowLayout,
                    false
                )

            val typeTV = matrixItemView.findViewById<TextView>(ViewIds.title_text)
            val matrixMetaTV =
                matrixItemView.findViewById<TextView>(ViewIds.value_text)

            typeTV.text = "Extra amount to be paid"
            matrixMetaTV.text = "\u20B9 ${orderItems.extraCopay.toInt()}"

            holder.chargesFlowLayout.addView(matrixItemView)
        }

        if(orderItems.paidCopay != 0.0f){
            val matrixItemView: View =
                layoutInflater.inflate(
                    AppResourceIds.item_charge_row,
                    holder.chargesFlowLayout,
                    false
                )

            val typeTV = matrixItemView.findViewById<TextView>(ViewIds.title_text)
            val matrixMetaTV =
                matrixItemView.findViewById<TextView>(ViewIds.value_text)

            typeTV.text = "Already paid"
            matrixMetaTV.text = "\u20B9 ${orderItems.paidCopay.toInt()}"

            holder.chargesFlowLayout.addView(matrixItemView)
        }

        if(orderItems.deliveryCost != 0.0f){
            val matrixItemView: View =
                layoutInflater.inflate(
                    AppResourceIds.item_charge_row,
                    holder.chargesFlowLayout,
                    false
                )

            val typeTV = matrixItemView.findViewById<TextView>(ViewIds.title_text)
            val matrixMetaTV =
                matrixItemView.findViewById<TextView>(ViewIds.value_text)

            typeTV.text = "Delivery Charges"
            matrixMetaTV.text = "\u20B9 ${orderItems.deliveryCost.toInt()}"

            holder.chargesFlowLayout.addView(matrixItemView)
        }

        if(orderItems.totalDiscount != 0f){
            val matrixItemView: View =
                layoutInflater.inflate(
                    AppResourceIds.item_charge_row,
                    holder.chargesFlowLayout,
                    false
                )

            val typeTV = matrixItemView.findViewById<TextView>(ViewIds.title_text)
            val matrixMetaTV =
                matrixItemView.findViewById<TextView>(ViewIds.value_text)

            // A null or empty discountLabel falls back to "Discount".
            typeTV.text = orderItems.discountLabel?.takeIf {
                it.isNotEmpty()
            } ?: "Discount"
            // Shown with a leading minus, so a totalDiscount of 150.0 gives "-₹ 150".
            matrixMetaTV.text = "-\u20B9 ${orderItems.totalDiscount.toInt()}"

            // Both texts get the same color, which sets the discount row apart from the other
            // charges.
            typeTV.setTextColor(Color.parseColor("#714FFF"))
            matrixMetaTV.setTextColor(Color.parseColor("#714FFF"))

            holder.chargesFlowLayout.addView(matrixItemView)
        }

    }

    class OrderSummaryHolder : EpoxyHolder() {
        lateinit var brandImageIV: ImageView
        lateinit var labTestFlowLayout: FlowLayout
        lateinit var chargesFlowLayout: FlowLayout
        lateinit var youPayTextView: TextView
        lateinit var parentLayout: ConstraintLayout
        lateinit var partnerNameTV: TextView

        override fun bindView(itemView: View) {
            brandImageIV = itemView.findViewById(ViewIds.brand_image)
            labTestFlowLayout = itemView.findViewById(ViewIds.lab_test_flow_layout)
            chargesFlowLayout = itemView.findViewById(ViewIds.charges_flow_layout)
            youPayTextView = itemView.findViewById(ViewIds.you_pay_text)
            parentLayout = itemView.findViewById(ViewIds.parent_layout)
            partnerNameTV = itemView.findViewById(ViewIds.partner_name)
        }
    }
}
