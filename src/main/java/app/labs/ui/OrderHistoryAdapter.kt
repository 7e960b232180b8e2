package app.labs.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding3.FlowLayoutBinding
import app.resources.ids.AppResourceIds
import app.resources.ids.CommonDrawableIds
import app.resources.ids.ViewIds
import com.example.labs_packages.activity.OrderStatusActivityNew
import com.example.labs_packages.model.LabOrderHistoryCards
import com.nex3z.flowlayout.FlowLayout
import androidx.paging.PagingDataAdapter

/**
 * Lists cancelled lab orders. Every card gets the fixed "Order Cancelled" label, and its rows are
 * rebuilt from the item on each bind.
 */
class OrderHistoryAdapter :
    PagingDataAdapter<LabOrderHistoryCards, OrderHistoryAdapter.CardViewHolder>(DIFF_CALLBACK) {
    /**
     * Keeps the binding so each bind reaches its views without findViewById.
     */
    class CardViewHolder(val binding: FlowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = FlowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    enum class IconType {
        PATIENT,
        ORDER,
        TEST_BOOKED_NAME_RADIOLOGY,
        TEST_BOOKED_NAME_PATHOLOGY
    }
    /**
     * Builds a plain label/value row with no icon. A null value shows as empty text in the
     * TextView.
     */
    fun createRowView(
        flow: FlowLayout,
        inflater: LayoutInflater,
        label: String,
        value: String?
    ): View {
        val row = inflater.inflate(AppResourceIds.all_labs_list_text_layout, flow, false)
        val labelTextView = row.findViewById<TextView>(ViewIds.labelTextView)
        val valueTextView = row.findViewById<TextView>(ViewIds.valueTextView)
        labelTextView.text = label
        valueTextView.text = value
        return row
    }
    /**
     * Same as createRowView, but uses the layout that has an icon. Each IconType maps to one
     * drawable, so a new IconType needs its own branch here.
     */
    fun createIconRowView(
        flow: FlowLayout,
        inflater: LayoutInflater,
        label: String,
        value: String?,
        iconType: IconType
    ): View {
        val row = inflater.inflate(AppResourceIds.orders_layout_item_test, flow, false)
        val labelTextView = row.findViewById<TextView>(ViewIds.labelTextView)
        val valueTextView = row.findViewById<TextView>(ViewIds.valueTextView)
        val iconImageView = row.findViewById<ImageView>(ViewIds.iconImageView)
        labelTextView.text = label
        valueTextView.text = value
        when (iconType) {
            IconType.PATIENT -> iconImageView.setImageResource(CommonDrawableIds.ic_persona_2)
            IconType.ORDER -> iconImageView.setImageResource(CommonDrawableIds.orderlist)
            IconType.TEST_BOOKED_NAME_RADIOLOGY -> iconImageView.setImageResource(CommonDrawableIds.ic_radiology_booked)
            IconType.TEST_BOOKED_NAME_PATHOLOGY -> iconImageView.setImageResource(CommonDrawableIds.ic_new_testbooked)
        }
        return row
    }
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.secondaryLabel.text = "Order Cancelled"
        // Recycled holders keep the previous card's visibility, so both branches set it.
        item?.infoText?.let { infoText ->
            holder.binding.primaryLabel.visibility = View.VISIBLE
            holder.binding.primaryLabel.text = infoText
        } ?: run {
            holder.binding.primaryLabel.visibility = View.GONE
        }
        val inflater = LayoutInflater.from(holder.binding.flowLayout.context)
        // A recycled FlowLayout still holds the rows from its last bind. Clearing it first keeps
        // each card at exactly four rows.
        holder.binding.flowLayout.removeAllViews()
        holder.binding.flowLayout.apply {
            addView(createIconRowView(this, inflater, "Patient", item?.patientName.orEmpty(), IconType.PATIENT))
            addView(createIconRowView(this, inflater, "Order ID - ${item?.orderId}", "Booked on ${item?.bookedOnDate}", IconType.ORDER))

            // Choose icon type based on condition
            val iconType = if (item?.testsType.equals("radiology")) {
                IconType.TEST_BOOKED_NAME_RADIOLOGY
            } else {
                IconType.TEST_BOOKED_NAME_PATHOLOGY
            }
            // The testsType match against "radiology" is case-sensitive. Null or any other value
            // gets the pathology icon.
            addView(createIconRowView(this, inflater, "Tests Booked - ${item?.testsTypeName}", item?.testNames.orEmpty(), iconType))
            addView(createRowView(this, inflater, "Cancelled on", item?.cancelledOn.toString()))
        }

        // This listener replaces the previous one on every bind and opens the order status screen
        // for this card's orderId.
        holder.binding.headerRow.setOnClickListener {
            val intent =
                OrderStatusActivityNew.createIntent(holder.binding.headerRow.context, 0, item?.orderId, 0)
            holder.binding.headerRow.context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Rows are matched by orderId, so two cards that share an orderId count as the same item.
         * Contents are compared with equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LabOrderHistoryCards>() {
            override fun areItemsTheSame(
                oldItem: LabOrderHistoryCards,
                newItem: LabOrderHistoryCards
            ): Boolean {
                return oldItem.orderId == newItem.orderId
            }

            override fun areContentsTheSame(
                oldItem: LabOrderHistoryCards,
                newItem: LabOrderHistoryCards
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
