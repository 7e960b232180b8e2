package app.pharmacy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlowBinding
import com.nex3z.flowlayout.FlowLayout
import com.melsania.pharmacy.activity.PharmacyOrderStatusActivity
import com.melsania.pharmacy.pojo.Order
import xq.IconDrawables
import xq.LayoutIds
import xq.ViewIds

class OrderAdapter : PagingDataAdapter<Order, OrderAdapter.OrderViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Order>() {
            // Rows are matched by transaction id, so a changed order with the same id updates its
            // row in place.
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem.transactionId == newItem.transactionId
            }

            // Uses Order.equals, so any difference it detects re-binds the row.
            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }
        }
    }

    class OrderViewHolder(val binding: FlowBinding) : RecyclerView.ViewHolder(binding.root)

    private fun openOrderStatus(holder: OrderViewHolder, order: Order, view: View) {
        /**
         * cartId must be non-null here; a null throws NullPointerException when the row is
         * tapped.
         */
        holder.binding.constraintLayout.context.startActivity(
            PharmacyOrderStatusActivity.createIntent(
                holder.binding.constraintLayout.context,
                order.digitisationId,
                order.cartId!!
            )
        )
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = getItem(position)
        // When getItem returns null the row is left as it was.
        if (item != null) {
            val inflater = LayoutInflater.from(holder.binding.flowLayout.context)

            // Holders are recycled, so rows from an earlier bind are cleared before new rows are
            // added.
            holder.binding.flowLayout.removeAllViews()

            // Rows always appear in this order: patient, order, medicines, partner, delivered on.
            holder.binding.flowLayout.addView(
                createInfoRow(
                    holder.binding.flowLayout,
                    inflater,
                    "Patient",
                    item.patientName,
                    OrderHistoryAdapter.IconType.PATIENT
                )
            )

            holder.binding.flowLayout.addView(
                createInfoRow(
                    holder.binding.flowLayout,
                    inflater,
                    "Order ID - ${item.orderId}",
                    "Booked on ${item.createdAt}",
                    OrderHistoryAdapter.IconType.ORDER
                )
            )

            holder.binding.flowLayout.addView(
                createInfoRow(
                    holder.binding.flowLayout,
                    inflater,
                    "Prescribed Medicines",
                    item.drugName,
                    OrderHistoryAdapter.IconType.MEDICINE
                )
            )

            holder.binding.flowLayout.addView(
                createInfoRow(
                    holder.binding.flowLayout,
                    inflater,
                    "Partner",
                    item.partnerName,
                    OrderHistoryAdapter.IconType.PARTNER
                )
            )

            holder.binding.flowLayout.addView(
                createInfoRow(
                    holder.binding.flowLayout,
                    inflater,
                    "Delivered on",
                    item.dateTime,
                    OrderHistoryAdapter.IconType.DELIVERED_ON
                )
            )

            // Set on every bind so the tap opens the order currently shown, not an earlier one.
            holder.binding.run {
                constraintLayout.setOnClickListener {
                    openOrderStatus(holder, item, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = FlowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    fun createInfoRow(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        value: String?,
        iconType: OrderHistoryAdapter.IconType
    ): View {
        // The parent supplies layout params but the row is not attached; the caller adds it.
        val rowView = layoutInflater.inflate(LayoutIds.orderInfoRow, flowLayout, false)

        val titleTextView = rowView.findViewById<TextView>(ViewIds.titleText)
        val valueTextView = rowView.findViewById<TextView>(ViewIds.valueText)
        val iconImageView = rowView.findViewById<ImageView>(ViewIds.iconImage)

        titleTextView.setText(title)
        // A null value shows empty text.
        valueTextView.setText(value)

        when (iconType) {
            OrderHistoryAdapter.IconType.PATIENT -> iconImageView.setImageResource(IconDrawables.patientIcon)
            OrderHistoryAdapter.IconType.ORDER -> iconImageView.setImageResource(IconDrawables.orderIcon)
            OrderHistoryAdapter.IconType.MEDICINE -> iconImageView.setImageResource(IconDrawables.medicineIcon)
            OrderHistoryAdapter.IconType.PARTNER -> iconImageView.setImageResource(IconDrawables.partnerIcon)
            OrderHistoryAdapter.IconType.DELIVERED_ON -> iconImageView.setImageResource(IconDrawables.deliveredOnIcon)
            else -> {}
        }

        return rowView
    }
}
