package app.pharmacy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlowLayoutBinding
import app.ui.res.IconDrawables
import app.ui.res.LayoutIds
import app.ui.res.ViewIds
import com.nex3z.flowlayout.FlowLayout
import com.melsania.pharmacy.activity.PharmacyOrderStatusActivity
import com.melsania.pharmacy.pojo.Order

/**
 * Shows paged orders. Every bound row is labelled "Order Cancelled".
 */
class OrderHistoryAdapter :
    PagingDataAdapter<Order, OrderHistoryAdapter.OrderViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by transactionId. Contents are compared with Order.equals, so any field
         * change rebinds the row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Order>() {
            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem.transactionId == newItem.transactionId
            }
        }
    }

    class OrderViewHolder(val binding: FlowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The row is inflated with attachToRoot = false, so the caller must addView it. A null value1
     * shows as empty text.
     */
    fun createInfoRow(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        value1: String?,
    ): View {
        val infoRow = layoutInflater.inflate(LayoutIds.infoRow, flowLayout, false)
        val typeText = infoRow.findViewById<TextView>(ViewIds.title)
        val serviceText = infoRow.findViewById<TextView>(ViewIds.value)
        typeText.setText(title)
        serviceText.setText(value1)
        return infoRow
    }

    fun createIconRow(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        value1: String?,
        iconType: IconType
    ): View {
        val infoRow = layoutInflater.inflate(LayoutIds.iconInfoRow, flowLayout, false)
        val typeText = infoRow.findViewById<TextView>(ViewIds.title)
        val serviceText = infoRow.findViewById<TextView>(ViewIds.value)
        val icon = infoRow.findViewById<ImageView>(ViewIds.icon)
        typeText.setText(title)
        serviceText.setText(value1)
        // Each IconType maps to exactly one drawable.
        when (iconType) {
            IconType.PATIENT -> icon.setImageResource(IconDrawables.patientIcon)
            IconType.ORDER -> icon.setImageResource(IconDrawables.orderIcon)
            IconType.MEDICINE -> icon.setImageResource(IconDrawables.medicineIcon)
            IconType.PARTNER -> icon.setImageResource(IconDrawables.partnerIcon)
            IconType.DELIVERED_ON -> icon.setImageResource(IconDrawables.deliveredOnIcon)
        }
        return infoRow
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet. Such rows are not bound.
        if (item != null) {
            holder.binding.subtitleText.setText("Order Cancelled")
            if (item.cancelReason != null) {
                holder.binding.titleText.visibility = View.VISIBLE
                holder.binding.titleText.setText("Reason: ${item.cancelReason}")
            } else {
                holder.binding.titleText.visibility = View.GONE
            }
            val inflater = LayoutInflater.from(holder.binding.tagFlow.context)
            // Holders are recycled, so old rows must be removed first. Otherwise rows from the
            // previous order would pile up.
            holder.binding.tagFlow.removeAllViews()

            holder.binding.tagFlow.addView(
                createIconRow(
                    holder.binding.tagFlow,
                    inflater,
                    "Patient",
                    item.patientName,
                    IconType.PATIENT,
            )
            )
            holder.binding.tagFlow.addView(
                createIconRow(
                    holder.binding.tagFlow,
                    inflater,
                    "Order ID - ${item.orderId}",
                    "Booked on ${item.createdAt}",
                    IconType.ORDER,
                )
            )
            holder.binding.tagFlow.addView(
                createInfoRow(
                    holder.binding.tagFlow,
                    inflater,
                    "Cancelled on",
                    item.dateTime.toString()
                )
            )
            holder.binding.headerLayout.setOnClickListener {
                onOrderClick (holder, item, it)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = FlowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    /**
     * cartId must be non-null, otherwise !! throws when the header is tapped.
     */
    private fun onOrderClick(holder: OrderViewHolder, item: Order, view: View) {
        holder.binding.headerLayout.context.startActivity(
            PharmacyOrderStatusActivity.createIntent(
                holder.binding.headerLayout.context,
                item.digitisationId,
                item.cartId!!
            )
        )
    }
    enum class IconType {
        PATIENT, ORDER, MEDICINE, PARTNER, DELIVERED_ON
    }
}
