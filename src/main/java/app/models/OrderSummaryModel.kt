package app.models

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.nex3z.flowlayout.FlowLayout
import com.melsania.pharmacy.pojo.Item
import com.melsania.pharmacy.pojo.Order
import app.listeners.StoreListListener
import pharmacy.R

@EpoxyModelClass
abstract class OrderSummaryModel : EpoxyModelWithHolder<OrderSummaryModel.OrderSummaryViewHolder>() {
    @set:JvmName("assignOrder")
    @EpoxyAttribute
    lateinit var order: Order

    @set:JvmName("assignAddressChooserListener")
    @EpoxyAttribute
    lateinit var addressChooserListener: StoreListListener

    /**
     * Fills one order summary row. Epoxy recycles holders, so every view changed here must be set
     * again on each bind.
     */
    override fun bind(holder: OrderSummaryViewHolder) {
        super.bind(holder)

        Glide.with(holder.partnerLogoImageView.context)
            .load(order.logo)
            .into(holder.partnerLogoImageView)

        // The match ignores case, so "Apollo" and "APOLLO" both count. Only that partner shows the
        // store pickup option; every other name hides it.
        when (order.partnerName.lowercase()) {
            "apollo" ->
                holder.storePickUpLayout.visibility = View.VISIBLE

            else ->
                holder.storePickUpLayout.visibility = View.GONE
        }

        // A recycled holder still has the drug rows from its last order. Without this clear, new
        // rows would pile up after the old ones.
        holder.flowLayout.removeAllViews()

        // Passing false here keeps the row detached so it still gets the FlowLayout's layout
        // params, and addView then attaches it once. The index keeps rows in drugList order.
        order.drugList.forEachIndexed { index: Int, item: Item ->
            val inflate = LayoutInflater.from(holder.flowLayout.context)
                .inflate(
                    R.layout.drug_item,
                    holder.flowLayout,
                    false
                )

            inflate.findViewById<TextView>(R.id.nameTextView).text = item.name
            // For example, a quantity of 2 shows as "2 packet" and a cost of 150.0 shows as "₹
            // 150.0".
            inflate.findViewById<TextView>(R.id.quantityTextView).text =
                "${item.quantity} packet"
            inflate.findViewById<TextView>(R.id.costTextView).text =
                "₹ ${item.cost}"

            holder.flowLayout.addView(inflate, index)
        }

        holder.youPayTextView.text = "₹ ${order.userPayable}"

        // A zero or negative discount hides the whole discount group, meaning its value, its label
        // and its icon.
        if (order.discountAmount <= 0f) {
            holder.coverageTextView.visibility = View.GONE
            holder.discountLabelTextView.visibility = View.GONE
            holder.discountIconImageView.visibility = View.GONE
        } else {
            holder.coverageTextView.text = "₹ ${order.discountAmount}"
            holder.discountLabelTextView.text = order.discountLabel
        }

        // The listener only reports the tap. The listener decides what to do with it.
        holder.storePickUpLayout.setOnClickListener {
            onAddressChooserClick()
        }
    }

    private fun onAddressChooserClick() {
        addressChooserListener.onStoreListUpdated()
    }

    override fun getDefaultLayout(): Int = R.layout.item_order_summary_2

    class OrderSummaryViewHolder : EpoxyHolder() {
        lateinit var partnerLogoImageView: ImageView
        lateinit var storePickUpLayout: LinearLayout
        lateinit var priceTextView: TextView
        lateinit var discountLabelTextView: TextView
        lateinit var coverageTextView: TextView
        lateinit var youPayTextView: TextView
        lateinit var flowLayout: FlowLayout
        lateinit var discountIconImageView: ImageView

        override fun bindView(itemView: View) {
            partnerLogoImageView = itemView.findViewById(R.id.partnerLogoImageView)
            storePickUpLayout = itemView.findViewById(R.id.storePickUpLayout)

            priceTextView = itemView.findViewById(R.id.priceTextView)
            discountLabelTextView = itemView.findViewById(R.id.discountLabelTextView)
            coverageTextView = itemView.findViewById(R.id.coverageTextView)
            youPayTextView = itemView.findViewById(R.id.youPayTextView)
            flowLayout = itemView.findViewById(R.id.flowLayout)
            discountIconImageView = itemView.findViewById(R.id.discountIconImageView)
        }
    }
}
