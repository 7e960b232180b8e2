package app.labs.epoxy

import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.labs.adapters.OrderActions.OrderActionListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ColorIds
import app.resources.ids.CommonDrawableIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Order

/**
 * Order card with a type badge, a status line and icon, a title built from the test list, the
 * booking time, doctor and patient, and one action label. Tapping the card goes to payment or to
 * details, depending on the status.
 */
@EpoxyModelClass
abstract class OrderCardModel : EpoxyModelWithHolder<OrderCardModel.OrderCardHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignOrder")
    lateinit var order: Order

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: OrderActionListener

    /**
     * The status is compared exactly. Only payment-pending leads to payment; every other value,
     * including unlisted ones, leads to details. This matches the action label chosen in bind.
     */
    private fun handleCardClick(model: OrderCardModel, v: View) {
        val orderID = model.order.orderId
        if(model.order.status == "payment-pending"){
            model.listener.openOrderReview(orderID)
        }else{
            model.listener.openOrderStatus(orderID)
        }
    }

    public override fun bind(holder: OrderCardHolder) {
        super.bind(holder)

        val context = holder.parentLayout.context
        val resources = context.resources

        holder.type.text = order.testsType
        // The match ignores case, so "pathology" and "PATHOLOGY" both get the pathology badge.
        // Every other type shares the default badge.
        if(order.testsType.equals("Pathology", true)){
            holder.type.setTextColor(Color.parseColor("#002685"))
            holder.type.setBackgroundResource(CommonDrawableIds.pathology_type_background)
        }else{
            holder.type.setTextColor(Color.parseColor("#244CB2"))
            holder.type.setBackgroundResource(CommonDrawableIds.default_type_background)
        }
        // Status strings are matched case-sensitively. payment-pending and cancelled use the
        // warning colour and icon, while placed, completed and pending use the tick. Only
        // payment-pending labels the action "Pay & Confirm".
        when (order.status) {
            "payment-pending" -> {
                holder.orderStatusTextView.text = "Partner has been changed payment required"
                holder.orderStatusTextView.setTextColor(Color.parseColor("#FF754C"))
                holder.orderStatusImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, CommonDrawableIds.warning_circle, context.theme)
                )
                holder.view_and_confirm_tv.text = "Pay & Confirm"
            }

            "placed" -> {
                holder.orderStatusTextView.text = "Order Placed"
                holder.orderStatusTextView.setTextColor(Color.parseColor("#714FFF"))
                holder.orderStatusImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, CommonDrawableIds.tick_circle, context.theme)
                )
                holder.view_and_confirm_tv.text = "View Details"
            }

            "completed" -> {
                holder.orderStatusTextView.text = "Order Completed"
                holder.orderStatusTextView.setTextColor(Color.parseColor("#714FFF"))
                holder.orderStatusImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, CommonDrawableIds.tick_circle, context.theme)
                )
                holder.view_and_confirm_tv.text = "View Details"
            }

            "pending" -> {
                holder.orderStatusTextView.text = "Pending"
                holder.orderStatusTextView.setTextColor(Color.parseColor("#714FFF"))
                holder.orderStatusImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, CommonDrawableIds.tick_circle, context.theme)
                )
                holder.view_and_confirm_tv.text = "View Details"
            }

            "cancelled" -> {
                holder.orderStatusTextView.text = "Order Cancelled"
                holder.orderStatusTextView.setTextColor(Color.parseColor("#FF754C"))
                holder.orderStatusImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, CommonDrawableIds.warning_circle, context.theme)
                )
                holder.view_and_confirm_tv.text = "View Details"
            }
        }

        // A null or empty test list clears the title. With one test, the title is just that test's
        // name.
        if (order.allTests != null && order.allTests!!.isNotEmpty()) {
            order.allTests?.let {
                if (!it.isEmpty()) {
                    holder.orderTitleTextView.setText(order.allTests?.get(0), TextView.BufferType.SPANNABLE)
                }

                if (!it.isEmpty()) {
                    var count = 0
                    // count ends up as size - 1, the number of tests after the first.
                    for (i in it.indices) {
                        if (i > 0) {
                            count++
                        }
                    }
                    if (count > 0) {
                        // The SPANNABLE buffer type is what allows the Spannable cast below. For
                        // [CBC, Lipid, TSH] the title is "CBC and +2more", and the span runs from
                        // the '+' at index 8 to the end at 14.
                        holder.orderTitleTextView.setText(it[0] + " and +" + count + "more", TextView.BufferType.SPANNABLE)
                        // Colour the "+N more" suffix, starting at the '+'
                        val elevenMinutesIndex = holder.orderTitleTextView.text.toString().indexOf('+')
                        (holder.orderTitleTextView.text as Spannable).setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.orderTitleTextView.context, ColorIds.more_tests_color)), elevenMinutesIndex, holder.orderTitleTextView.text.length, 33)
                    }
                }

            }


        } else {
            holder.orderTitleTextView.text = null
        }

        holder.time_textview.text = order.bookedOn
        holder.doctor_name_tv.text = order.doctorName
        holder.patient_name_tv.text = order.patientName


        // A group hides its label together with the value, so a null name leaves no empty row.
        if (order.doctorName == null) {
            holder.doctor_group.visibility = View.GONE
        }
        if (order.patientName == null) {
            holder.patient_group.visibility = View.GONE
        }

        // This is set on every bind so that a recycled card opens the order it now shows.
        holder.parentLayout.setOnClickListener {
            handleCardClick(this, it)
        }

    }


    override fun getDefaultLayout(): Int {
        return AppResourceIds.order_card_item
    }

    class OrderCardHolder : EpoxyHolder() {
        lateinit var orderTitleTextView: TextView
        lateinit var doctor_name_tv: TextView
        lateinit var patient_name_tv: TextView
        lateinit var time_textview: TextView
        lateinit var view_and_confirm_tv: TextView
        lateinit var parentLayout: ConstraintLayout
        lateinit var doctor_group: Group
        lateinit var patient_group: Group

        lateinit var type: TextView
        lateinit var orderStatusTextView: TextView
        lateinit var orderStatusImageView: ImageView
        override fun bindView(itemView: View) {
            type = itemView.findViewById<TextView>(ViewIds.type_textview)
            orderStatusTextView = itemView.findViewById<TextView>(ViewIds.order_status_textview)
            orderStatusImageView = itemView.findViewById<ImageView>(ViewIds.order_status_imageview)
            orderTitleTextView = itemView.findViewById<TextView>(ViewIds.order_title_textview)
            doctor_name_tv = itemView.findViewById<TextView>(ViewIds.doctor_name_textview)
            patient_name_tv = itemView.findViewById<TextView>(ViewIds.patient_name_textview)
            time_textview = itemView.findViewById<TextView>(ViewIds.order_time_textview)
            view_and_confirm_tv = itemView.findViewById<TextView>(ViewIds.view_and_confirm_textview)
            parentLayout = itemView.findViewById<ConstraintLayout>(ViewIds.oder_card_item_parent_layout)
            doctor_group = itemView.findViewById<Group>(ViewIds.doctor_name_group)
            patient_group = itemView.findViewById<Group>(ViewIds.patient_name_group)
        }
    }
}
