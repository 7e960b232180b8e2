package app.labs.epoxy

import android.view.View
import android.widget.TextView
import app.labs.adapters.OrderActions.OrderActionListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Order

/**
 * A lab order whose report has come in (the base of the generated LabReportReceivedModel): shows
 * the order's tests and the status date; tapping the row opens the order's status, where the
 * report is.
 */
abstract class LabReportReceivedBaseModel : EpoxyModelWithHolder<LabReportReceivedBaseModel.LabReportReceivedHolder>() {

    @EpoxyAttribute
    lateinit var order: Order

    @EpoxyAttribute
    lateinit var listener: OrderActionListener

    override fun bind(holder: LabReportReceivedHolder) {
        super.bind(holder)
        holder.titleTextView.text = order.allTests?.joinToString(", ")
        holder.dateTextView.text = order.statusDate
        holder.itemView.setOnClickListener { listener.openOrderStatus(order.orderId) }
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.labReportReceivedItem
    }

    class LabReportReceivedHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var titleTextView: TextView
        lateinit var dateTextView: TextView
        override fun bindView(itemView: View) {
            this.itemView = itemView
            titleTextView = itemView.findViewById(ViewIds.order_title_textview)
            dateTextView = itemView.findViewById(ViewIds.order_time_textview)
        }
    }
}
