package app.labs.ui

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TagsLayoutBinding
import app.resources.ids.AppResourceIds
import app.resources.ids.CommonDrawableIds
import app.resources.ids.ViewIds
import com.example.labs_packages.activity.OrderStatusActivityNew
import com.example.labs_packages.model.LabOrderHistoryCards
import com.nex3z.flowlayout.FlowLayout
import androidx.paging.PagingDataAdapter

/**
 * Lists lab orders with five icon rows each. A report button appears only when the order allows
 * it, and tapping the card opens order status.
 */
class OrderDetailsAdapter :
    PagingDataAdapter<LabOrderHistoryCards, OrderDetailsAdapter.OrderViewHolder>(DIFF_CALLBACK) {
    class OrderViewHolder(val binding: TagsLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = TagsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    enum class IconType {
        PATIENT,
        ORDER,
        TEST_BOOKED_NAME_RADIOLOGY,
        TEST_BOOKED_NAME_PATHOLOGY,
        PARTNER,
        DATE_AND_TIME
    }
    /**
     * Each IconType maps to one drawable. A new IconType needs its own branch here so its row gets
     * an icon.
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
            IconType.PARTNER -> iconImageView.setImageResource(CommonDrawableIds.ic_ramily_filates)
            IconType.DATE_AND_TIME -> iconImageView.setImageResource(CommonDrawableIds.ic_schedule)
        }
        return row
    }
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = getItem(position)
        val inflater = LayoutInflater.from(holder.binding.tagsFlow.context)
        // A recycled FlowLayout keeps its earlier rows, so it is cleared first. The rows are then
        // added in a fixed order: order, tests, patient, slot, partner.
        holder.binding.tagsFlow.removeAllViews()
        holder.binding.tagsFlow.apply {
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

            // patientName, dateAndTimeSlot and partnerName are passed through as they are. A null
            // value shows as empty text.
            addView(createIconRowView(this, inflater, "Patient", item?.patientName, IconType.PATIENT))
            addView(createIconRowView(this, inflater, "Date & Time Slot", item?.dateAndTimeSlot, IconType.DATE_AND_TIME))
            addView(createIconRowView(this, inflater, "Partner", item?.partnerName, IconType.PARTNER))
        }
        // showReportButton is compared with true, so null hides the button just as false does.
        // Both branches set visibility because holders are recycled.
        if (item?.showReportButton == true) {
            holder.binding.tagsLayout.visibility = View.VISIBLE
        } else {
            holder.binding.tagsLayout.visibility = View.GONE
        }

        // Opens reportUrl with whatever app handles ACTION_VIEW. A null URL, or no app able to
        // open it, throws inside the try. The stack trace is printed and the tap does nothing.
        holder.binding.tagsLayout.setOnClickListener {
            try {
                val reportUrl = item?.reportUrl
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(reportUrl)
                holder.binding.tagsFlow.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Navigate to order status screen on container click
        holder.binding.container.setOnClickListener {
            // Uses the same createIntent arguments as the order history card, keyed on this item's
            // orderId.
            val intent = OrderStatusActivityNew.createIntent(holder.binding.container.context, 0, item?.orderId, 0)
            holder.binding.container.context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Rows are matched by orderId, and contents are compared with equals.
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
