package app.models

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.nex3z.flowlayout.FlowLayout
import com.melsania.pharmacy.pojo.DeliveryDetails
import com.melsania.pharmacy.pojo.ExtraCharges
import com.melsania.pharmacy.pojo.Order
import pharmacy.R

/**
 * Binds one order card: delivery type, partner details, item rows, positive extra charges, the
 * amount to pay, any discount, a status badge and the delivery date.
 */
@EpoxyModelClass
abstract class OrderCardModel : EpoxyModelWithHolder<OrderCardModel.OrderCardHolder>() {

    @set:JvmName("assignOrder")
    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var order: Order

    @EpoxyAttribute
    var deliveryDetails: DeliveryDetails? = null

    @EpoxyAttribute
    var extraCharges: List<ExtraCharges>? = null

    override fun getDefaultLayout(): Int = R.layout.card_order

    class OrderCardHolder : EpoxyHolder() {
        lateinit var flowLayout: FlowLayout
        lateinit var partnerImageView: ImageView
        lateinit var deliveryStatusTextView: TextView
        lateinit var deliveryStatusIconImageView: ImageView
        lateinit var youPayTextView: TextView
        lateinit var statusParentLayout: LinearLayout
        lateinit var coverageTextView: TextView
        lateinit var coverageGroup: Group
        lateinit var delivery_type: TextView
        lateinit var pharma_name: TextView
        lateinit var pharma_address: TextView
        lateinit var you_pay_textview: TextView
        lateinit var coverage_textView: TextView
        lateinit var expectedDeliveryTV: TextView
        lateinit var delivery_date_layout: LinearLayout
        lateinit var partner_detail_layout: View
        lateinit var contentLayout: ConstraintLayout
        lateinit var titleTextView: TextView
        lateinit var extra_charges_flow_layout: FlowLayout
        lateinit var extra_charges_group: Group

        override fun bindView(itemView: View) {
            with(itemView) {
                flowLayout = findViewById(R.id.flow_layout)
                partnerImageView = findViewById(R.id.partner_image_view)
                deliveryStatusTextView = findViewById(R.id.delivery_status_text_view)
                deliveryStatusIconImageView = findViewById(R.id.delivery_status_icon_image_view)
                youPayTextView = findViewById(R.id.you_pay_text_view)
                statusParentLayout = findViewById(R.id.status_parent_layout)
                coverageTextView = findViewById(R.id.coverage_text_view)
                coverageGroup = findViewById(R.id.coverage_group)
                delivery_type = findViewById(R.id.delivery_type)
                pharma_name = findViewById(R.id.pharma_name)
                pharma_address = findViewById(R.id.pharma_address)
                you_pay_textview = findViewById(R.id.you_pay_label)
                coverage_textView = findViewById(R.id.coverage_amount_text_view)
                expectedDeliveryTV = findViewById(R.id.expected_delivery_text_view)
                delivery_date_layout = findViewById(R.id.delivery_date_layout)
                partner_detail_layout = findViewById(R.id.partner_detail_layout)
                contentLayout = findViewById(R.id.content_parent_layout)
                titleTextView = findViewById(R.id.order_title_text_view)
                extra_charges_flow_layout = findViewById(R.id.extra_charges_flow_layout)
                extra_charges_group = findViewById(R.id.extra_charges_group)
            }
        }

    }

    override fun bind(holder: OrderCardHolder) {
        super.bind(holder)
        // Any delivery type other than "home-delivery", including null, is labelled as store
        // pickup.
        if (order.orderDeliveryType == "home-delivery") {
            holder.delivery_type.text = "Home Delivery"
        } else {
            holder.delivery_type.text = "Store Pickup"
        }

        // The "at delivery" wording needs both a cod order and home delivery; a cod store pickup
        // still reads "You pay".
        if (order.orderType == "cod" && order.orderDeliveryType == "home-delivery") {
            holder.you_pay_textview.text = "You pay at delivery"
        } else {
            holder.you_pay_textview.text = "You pay"
        }
        holder.pharma_name.text = order.partnerName
        holder.pharma_address.text = order.address
        // The partner block is hidden when there is no address, even if a partner name was set
        // above.
        if (order.address.isNullOrEmpty()) {
            holder.partner_detail_layout.visibility = View.GONE
        }
        // Holders are recycled, so rows from a previously bound order must be cleared before this
        // order's items are added.
        holder.flowLayout.removeAllViews()
        order.items.forEachIndexed { index, item ->
            val childView = LayoutInflater.from(holder.flowLayout.context)
                .inflate(R.layout.item_order_products, holder.flowLayout, false)
            val nameTextView = childView.findViewById<TextView>(R.id.product_name_text_view)
            nameTextView.text = item.drugName
            val quantityTextView = childView.findViewById<TextView>(R.id.product_quantity_text_view)
            quantityTextView.text = "${item.quantity} packet"
            val amountTextView = childView.findViewById<TextView>(R.id.product_amount_text_view)
            amountTextView.text = "₹ ${item.value}"

            // Inserting at the loop index keeps the rows in the same order as order.items.
            holder.flowLayout.addView(childView, index)
        }
        // The group is shown only if at least one charge is above zero. Zero or negative charges
        // get no row, so a list of only zero charges hides the whole group.
        var isShowExtraCharges = false
        extraCharges?.forEach {
            if (it.value.toFloat() > 0f) {
                isShowExtraCharges = true
            }
        }
        extraCharges?.forEach { charges ->
            if (charges.value.toFloat() > 0f) {
                val extraChargesChildView = LayoutInflater.from(holder.extra_charges_flow_layout.context)
                    .inflate(R.layout.item_extra_charges, holder.extra_charges_flow_layout, false)
                val itemNameTextView = extraChargesChildView.findViewById<TextView>(R.id.extra_charge_label_text_view)
                itemNameTextView.text = charges.label
                val itemAmountTextView = extraChargesChildView.findViewById<TextView>(R.id.extra_charge_amount_text_view)
                itemAmountTextView.text = "₹ ${charges.value}"
                holder.extra_charges_flow_layout.addView(extraChargesChildView)
            }
        }
        if (!isShowExtraCharges) {
            holder.extra_charges_group.visibility = View.GONE
        }
        // Glide.with(view) ties the image request to that view, so the load is dropped if the view
        // goes away.
        Glide.with(holder.partnerImageView)
            .load(order.partnerLogo)
            .into(holder.partnerImageView)
        holder.youPayTextView.text = "₹ ${order.userPayable}"
        // The discount block is shown only for a positive discount amount, with the amount
        // prefixed by a minus sign.
        if (order.discountAmount <= 0f) {
            holder.coverageGroup.visibility = View.GONE
        } else {
            holder.coverage_textView.text = order.discountLabel
            holder.coverageTextView.text = "-₹ ${order.discountAmount}"
        }
        // Status matching ignores case. "ON HOLD NOT AT HOME" gets the same cancelled badge as
        // "cancelled".
        if (order.orderStatus.equals("delivered", true)) {
            holder.deliveryStatusTextView.text = "Delivered"
            holder.deliveryStatusTextView.setTextColor(Color.parseColor("#3F8CFF"))
            holder.statusParentLayout.setBackgroundResource(R.drawable.bg_card_order_delivered)
            holder.deliveryStatusIconImageView.setImageResource(R.drawable.ic_delivered)
        } else if (order.orderStatus.equals("cancelled", true) || order.orderStatus.equals("ON HOLD NOT AT HOME", true)) {
            holder.deliveryStatusTextView.text = "Cancelled"
            holder.deliveryStatusTextView.setTextColor(Color.parseColor("#FF754C"))
            holder.statusParentLayout.setBackgroundResource(R.drawable.bg_card_order_cancelled)
            holder.deliveryStatusIconImageView.setImageResource(R.drawable.ic_cancelled)
        } else {
            // Any other status is shown with its first letter capitalized, for example "confirmed"
            // becomes "Confirmed". A null status also lands here and shows no text.
            holder.deliveryStatusTextView.text = order.orderStatus?.capitalize()
            holder.deliveryStatusTextView.setTextColor(Color.parseColor("#27AE60"))
            holder.statusParentLayout.setBackgroundResource(R.drawable.bg_card_order_confirmed)
            holder.deliveryStatusIconImageView.setImageResource(R.drawable.ic_confirmed)
        }

        // The same date field is labelled as expected or actual delivery, depending on whether the
        // status is delivered.
        if (deliveryDetails?.expectedDeliveryDate == null) {
            holder.delivery_date_layout.visibility = View.GONE
        } else {
            if (!order.orderStatus.equals("delivered", true)) {
                holder.expectedDeliveryTV.text = "Expected Delivery on ${deliveryDetails!!.expectedDeliveryDate}"
            } else {
                holder.expectedDeliveryTV.text = "Delivered on ${deliveryDetails!!.expectedDeliveryDate}"
            }
        }

    }
}
