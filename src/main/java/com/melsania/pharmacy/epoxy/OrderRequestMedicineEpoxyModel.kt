package com.melsania.pharmacy.epoxy

import app.pharmacy.ui.PartnerNamesController
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.nex3z.flowlayout.FlowLayout
import com.skydoves.balloon.Balloon
import com.melsania.helper.utils.ScreenUtils
import com.melsania.pharmacy.pojo.Card
import common.DrawableIds
import common.FontIds
import decorations.PartnerLogoItemDecoration
import app.listeners.OrderActionView
import pharmacy.IconDrawables
import pharmacy.LayoutIds
import pharmacy.ViewIds

/**
 * Epoxy model for one medicine order card. `card` and `listener` must be set before bind, or the
 * lateinit access throws.
 */
abstract class OrderRequestMedicineEpoxyModel : EpoxyModelWithHolder<OrderRequestMedicineEpoxyModel.Holder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var card: Card

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener : OrderActionView

    override fun getDefaultLayout(): Int {
        return LayoutIds.orderRequestMedicineItem
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.titleTextView.text = if (card.headingText != null) card.headingText else card.title
        holder.descriptionTextView.text = card.text

        // The delivery tag appears only for confirmed or delivered orders that have a delivery
        // type. Any type other than "pick-up" shows as home delivery.
        if ((card.orderStatus == "confirmed" || card.orderStatus == "delivered") && card.orderDeliveryType != null) {
            holder.deliveryTypeTagLayout.visibility = View.VISIBLE

            if (card.orderDeliveryType == "pick-up") {
                holder.deliveryTypeTextView.text = "Store Pickup"
                holder.deliveryTypeImageView.setImageResource(IconDrawables.storePickup)
            } else {
                holder.deliveryTypeTextView.text = "Home Delivery"
                holder.deliveryTypeImageView.setImageResource(IconDrawables.homeDelivery)
            }

            // Both branches rewrite this constraint because a recycled layout keeps the margin
            // from its last bind. With the tag GONE, the 20dp margin replaces the tag's space;
            // with it VISIBLE, the gap is 12dp.
            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.parentLayout)
            constraintSet.connect(ViewIds.prescriptionImageView, ConstraintSet.TOP, ViewIds.deliveryTypeTagLayout, ConstraintSet.BOTTOM, ScreenUtils.dpToPx(12f,holder.parentLayout.context))
            constraintSet.applyTo(holder.parentLayout)
        } else {
            holder.deliveryTypeTagLayout.visibility = View.GONE

            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.parentLayout)
            constraintSet.connect(ViewIds.prescriptionImageView, ConstraintSet.TOP, ViewIds.deliveryTypeTagLayout, ConstraintSet.BOTTOM, ScreenUtils.dpToPx(20f,holder.parentLayout.context))
            constraintSet.applyTo(holder.parentLayout)
        }

        // Order matters. The "confirmed" with a positive amount check must come before the plain
        // "confirmed" check, or the copay icon is never shown. Unknown statuses fall back to the
        // pending icon.
        if (card.orderStatus == "placed") {
            holder.prescriptionImageView.setImageResource(IconDrawables.prescriptionPending)
        } else if (card.orderStatus == "confirmed" && card.amount > 0){
            holder.prescriptionImageView.setImageResource(IconDrawables.prescriptionCopay)
        } else if (card.orderStatus == "confirmed" || card.orderStatus == "partner-confirmation-delayed" || card.orderStatus == "cart-created") {
            holder.prescriptionImageView.setImageResource(IconDrawables.prescriptionConfirmed)
        } else if (card.orderStatus == "cancelled") {
            holder.prescriptionImageView.setImageResource(IconDrawables.prescriptionCancelled)
        } else if (card.orderStatus == "delivered") {
            holder.prescriptionImageView.setImageResource(IconDrawables.prescriptionDelivered)
        } else {
            holder.prescriptionImageView.setImageResource(IconDrawables.prescriptionPending)
        }

        // Both branches set the background so a recycled card does not keep the highlight.
        if (card.orderStatus == "request-cancelled" || card.orderStatus == "partner-confirmation-delayed") {
            holder.parentLayout.setBackgroundResource(DrawableIds.cardBackgroundHighlighted)
        } else {
            holder.parentLayout.setBackgroundResource(DrawableIds.cardBackground)
        }

        // The card body and the arrow use the same rule: "select-partner" opens partner selection,
        // and every other status reports an order action.
        holder.parentLayout.setOnClickListener {
            if (card.orderStatus == "select-partner") {
                listener.onDeliveryPartnerClick(
                    card.cartId,
                    card.digitisationId
                )
            } else {
                notifyOrderAction()
            }
        }

        holder.arrowImageview.setOnClickListener {
            if (card.orderStatus == "select-partner") {
                listener.onDeliveryPartnerClick(
                    card.cartId,
                    card.digitisationId
                )
            } else {
                notifyOrderAction()
            }
        }

        // Epoxy reuses holders, so rows from the previously bound card are cleared before the rows
        // for this card are added.
        holder.flowLayout.removeAllViews()
        val inflater = LayoutInflater.from(holder.flowLayout.context)

        if (card.orderId > 0) {
            holder.flowLayout.addView(createOrderIdView(holder.flowLayout, inflater, if (card.orderId > 0) "Order ID - ${card.orderId}" else "", if (card.createdAt != null) "Booked on: ${card.createdAt}" else null))
        }

        if (card.drugName != null) {
            holder.flowLayout.addView(
                createDrugView(
                    holder.flowLayout, inflater, "Prescribed Medicines", card.drugName, card.criticalOrder
                )
            )
        }

        if (card.patientName != null) {
            holder.flowLayout.addView(createPatientView(holder.flowLayout, inflater, "Patient", card.patientName))
        }

        if (card.dateTime != null) {
            holder.flowLayout.addView(
                createDateTimeView(
                    holder.flowLayout, inflater, "Date & Time", card.dateTime, card.partnersLogo, card.orderStatus == "select-partner"
                )
            )
        }

        // The address row needs both an address and a delivery type, since the type picks its
        // title.
        if (card.address != null && card.orderDeliveryType != null) {
            holder.flowLayout.addView(
                createAddressView(holder.flowLayout, inflater, card.address, card.orderDeliveryType!!, card.storeLat, card.storeLong)
            )
        }

        // No partner row is shown while a partner is still being selected.
        if (card.partnerName != null && card.orderStatus != "select-partner") {
            // isDelayed is tested before orderStatus, so a delayed flag wins over any status.
            val partnerStatus = if (card.isDelayed) {
                PartnerStatus.DelayedStatus
            } else if (card.orderStatus == "placed") {
                PartnerStatus.ConfirmingStatus("Confirming")
            } else if (card.orderStatus == "confirmed" && card.amount > 0) {
                // The amount is truncated toward zero, not rounded. For example, 149.75 is shown
                // as "149".
                PartnerStatus.CopayStatus(card.amount.toInt().toString(), card.toolTip)
            } else if (card.orderStatus == "partner-confirmation-delayed") {
                PartnerStatus.DelayedTextStatus("Delayed")
            } else if (card.orderStatus == "delivered") {
                PartnerStatus.DeliveredStatus
            } else {
                PartnerStatus.NotAvailableStatus
            }

            holder.flowLayout.addView(createPartnerView(holder.flowLayout, inflater, card.partnerName, partnerStatus))
        }

        // "cart-created" shows "Place Order" and "select-partner" shows "View Partners". Both lead
        // to selectPartner.
        if (card.orderStatus == "cart-created" || card.orderStatus == "select-partner") {
            holder.flowLayout.addView(
                createButton(
                    holder.flowLayout,
                    inflater,
                    if (card.orderStatus == "cart-created") "Place Order" else "View Partners",
                    {
                        listener.onDeliveryPartnerClick(
                            card.cartId,
                            card.digitisationId
                        )
                    }
                )
            )
        }

        if (card.orderStatus == "partner-confirmation-delayed") {
            holder.flowLayout.addView(
                createButton(
                    holder.flowLayout,
                    inflater,
                    "Contact Support",
                    { listener.contactSupport() })
            )
        }
    }

    /**
     * Forwards the card's identifiers to the listener for any status other than "select-partner".
     */
    fun notifyOrderAction() {
        listener.onOrderStatusClick(
            card.orderId,
            card.transactionId,
            card.isMailOrder,
            card.digitisationId,
            card.cartId
        )
    }

    /**
     * Looks up the card's views once per item view, so bind can reuse them.
     */
    class Holder : EpoxyHolder() {
        lateinit var prescriptionImageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var arrowImageview: ImageView
        lateinit var flowLayout: FlowLayout
        lateinit var parentLayout: ConstraintLayout
        lateinit var deliveryTypeTagLayout : LinearLayout
        lateinit var deliveryTypeTextView : TextView
        lateinit var deliveryTypeImageView : ImageView

        override fun bindView(itemView: View) {
            prescriptionImageView = itemView.findViewById(ViewIds.prescriptionImageView)
            titleTextView = itemView.findViewById(ViewIds.titleTextView)
            descriptionTextView = itemView.findViewById(ViewIds.descriptionTextView)
            arrowImageview = itemView.findViewById(ViewIds.arrowImageView)
            flowLayout = itemView.findViewById(ViewIds.flowLayout)
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
            deliveryTypeTagLayout = itemView.findViewById(ViewIds.deliveryTypeTagLayout)
            deliveryTypeTextView = itemView.findViewById(ViewIds.deliveryTypeTextView)
            deliveryTypeImageView= itemView.findViewById(ViewIds.deliveryTypeImageView)
        }

    }

    // State of the partner shown in the partner row of the card
    @Keep
    sealed class PartnerStatus {
        /**
         * The object cases are matched with == and the class cases with "is" in createPartnerView.
         */
        object NotAvailableStatus : PartnerStatus()
        class ConfirmingStatus(val text : String) : PartnerStatus()
        class DelayedTextStatus(val text : String) : PartnerStatus()
        object DelayedStatus : PartnerStatus()
        object DeliveredStatus : PartnerStatus()
        /**
         * pendingCopayAmount is already formatted text. A null tooltip hides the info icon.
         */
        class CopayStatus(val pendingCopayAmount : String, val tooltip : String?) : PartnerStatus()
    }

    fun createOrderIdView(flowLayout : FlowLayout, layoutInflater : LayoutInflater, orderIdText : String, bookedOn : String?): View {
        val view = layoutInflater.inflate(LayoutIds.orderIdItem,flowLayout, false)

        val orderIdTextView = view.findViewById<TextView>(ViewIds.orderIdTextView)
        val bookedOnTextView = view.findViewById<TextView>(ViewIds.bookedOnTextView)

        orderIdTextView.setText(orderIdText)
        bookedOnTextView.setText(bookedOn)

        // A blank string hides the line just as null does.
        if (bookedOn == null || bookedOn.isBlank())  {
            bookedOnTextView.visibility = View.GONE
        } else {
            bookedOnTextView.visibility = View.VISIBLE
        }

        return view
    }

    fun createDrugView(flowLayout : FlowLayout, layoutInflater: LayoutInflater, title : String, drugName : String?, criticalOrder: String?) : View {
        val view = layoutInflater.inflate(LayoutIds.drugItem, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(ViewIds.titleTextView)
        val textTextview = view.findViewById<TextView>(ViewIds.descriptionTextView)
        val criticalOrderLayout = view.findViewById<LinearLayout>(ViewIds.criticalOrderLayout)

        // The critical-order badge shows only for non-empty text. Tapping it shows that text in a
        // balloon.
        if (criticalOrder != null && criticalOrder.isNotEmpty()) {
            criticalOrderLayout.visibility = View.VISIBLE
            criticalOrderLayout.setOnClickListener {
                showBalloon(criticalOrderLayout.context, criticalOrderLayout, criticalOrder)
            }
        } else {
            criticalOrderLayout.visibility = View.GONE
        }

        titleTextView.text = title
        textTextview.text = drugName

        if (drugName == null) {
            textTextview.visibility = View.GONE
        } else {
            textTextview.visibility = View.VISIBLE
        }

        return view
    }

    fun createPatientView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, title: String, patientName : String?) : View {
        val view = layoutInflater.inflate(LayoutIds.patientItem, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(ViewIds.titleTextView)
        val textTextview = view.findViewById<TextView>(ViewIds.descriptionTextView)

        titleTextView.text = title
        textTextview.text = patientName

        return view
    }

    fun createDateTimeView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, title: String, dateTime: String?, partnersLogo : List<String>?, isSelectPartner : Boolean): View {

        val view = layoutInflater.inflate(LayoutIds.dateTimeItem, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(ViewIds.titleTextView)
        val textTextview = view.findViewById<TextView>(ViewIds.descriptionTextView)
        val partnerNamesRecyclerView = view.findViewById<RecyclerView>(ViewIds.partnerNamesRecyclerView)

        // A new adapter is created for every inflated row, because rows are rebuilt on each bind.
        val adapter = PartnerNamesController()
        partnerNamesRecyclerView.setAdapter(adapter)

        // Partner logos are shown only while selecting a partner and only when the list is
        // non-empty. Otherwise the list is emptied as well as hidden.
        if (partnersLogo != null && partnersLogo.isNotEmpty() && isSelectPartner) {
            partnerNamesRecyclerView.visibility = View.VISIBLE

            partnerNamesRecyclerView.addItemDecoration(PartnerLogoItemDecoration())

            adapter.setPartnerNames(partnersLogo)
        } else {
            partnerNamesRecyclerView.visibility = View.GONE
            adapter.setPartnerNames(emptyList())
        }

        titleTextView.text = title
        textTextview.text = dateTime

        return view
    }

    fun createPartnerView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, partnerName: String?,partnerStatus : PartnerStatus): View {
        val view = layoutInflater.inflate(LayoutIds.partnerItem, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(ViewIds.titleTextView)
        val partnerNameTextview = view.findViewById<TextView>(ViewIds.partnerNameTextView)

        titleTextView.setText("Partner")
        partnerNameTextview.setText(partnerName)

        val delayedLayout = view.findViewById<LinearLayout>(ViewIds.delayedLayout)
        val confirmingLayout = view.findViewById<LinearLayout>(ViewIds.confirmingLayout)
        val deliveredLayout = view.findViewById<LinearLayout>(ViewIds.deliveredLayout)
        val copayLayout = view.findViewById<LinearLayout>(ViewIds.copayLayout)

        // Every status layout is hidden first, so at most one is made visible below.
        // NotAvailableStatus leaves all of them hidden.
        delayedLayout.visibility = View.GONE
        confirmingLayout.visibility = View.GONE
        deliveredLayout.visibility = View.GONE
        copayLayout.visibility = View.GONE

        if (partnerStatus == PartnerStatus.DelayedStatus) {
            delayedLayout.visibility = View.VISIBLE
        } else if (partnerStatus is PartnerStatus.ConfirmingStatus) {
            confirmingLayout.visibility = View.VISIBLE
            val confirmingTextView = view.findViewById<TextView>(ViewIds.statusTextView);
            confirmingTextView.setText(partnerStatus.text)
        } else if (partnerStatus is PartnerStatus.DelayedTextStatus) {
            delayedLayout.visibility = View.VISIBLE
            confirmingLayout.visibility = View.GONE
            val delayedTextView = view.findViewById<TextView>(ViewIds.statusTextView)
            delayedTextView.setText(partnerStatus.text)
        } else if (partnerStatus is PartnerStatus.CopayStatus) {
            copayLayout.visibility = View.VISIBLE

            val informationSymbolImageView = view.findViewById<ImageView>(ViewIds.informationSymbolImageView)
            val pendingCopayAmountTextView = view.findViewById<TextView>(ViewIds.pendingCopayAmountTextView)

            if (partnerStatus.tooltip == null) {
                informationSymbolImageView.visibility = View.GONE
            } else {
                informationSymbolImageView.visibility = View.VISIBLE

                informationSymbolImageView.setOnClickListener {
                    val context = informationSymbolImageView.context
                    showBalloon(context, informationSymbolImageView, partnerStatus.tooltip!!)
                }
            }

            // The amount is prefixed with the rupee sign and a space. For example, "149" becomes
            // "₹ 149".
            pendingCopayAmountTextView.text = "\u20B9 ${partnerStatus.pendingCopayAmount}"
        } else if (partnerStatus == PartnerStatus.NotAvailableStatus) {
            confirmingLayout.visibility = View.GONE
        } else if (partnerStatus == PartnerStatus.DeliveredStatus) {
            deliveredLayout.visibility = View.VISIBLE
        }

        return view
    }

    fun createAddressView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, deliveryAddresss: String, deliveryTitle: String, latitude : Double, longitude : Double): View {
        val view = layoutInflater.inflate(LayoutIds.addressItem, flowLayout, false)

        val titleTextView = view.findViewById<TextView>(ViewIds.titleTextView)
        val addressTextView = view.findViewById<TextView>(ViewIds.addressTextView)
        val mapImageView = view.findViewById<ImageView>(ViewIds.mapImageView)

        // A coordinate of exactly 0.0 counts as missing, and either one being 0.0 hides the map
        // icon.
        if (latitude != 0.0 && longitude != 0.0) {
            mapImageView.visibility = View.VISIBLE

            mapImageView.setOnClickListener { ScreenUtils.openMap(mapImageView.context, latitude, longitude) }
        } else {
            mapImageView.visibility = View.GONE
        }

        // Only "pick-up" gives "Pickup Address". Every other delivery type is shown as a delivery
        // address.
        titleTextView.text = if (deliveryTitle == "pick-up") "Pickup Address" else "Delivery Address"
        addressTextView.text = deliveryAddresss

        return view
    }

    fun createButton(flowLayout: FlowLayout, layoutInflater: LayoutInflater, title: String, onButtonClick: () -> Unit) : View {
        val view = layoutInflater.inflate(LayoutIds.flowButtonItem, flowLayout, false)

        // The clickable area is the root layout found by ViewIds.parentLayout, not the text view
        // alone.
        val buttonLayout = view.findViewById<LinearLayout>(ViewIds.parentLayout)
        val buttonTextView = view.findViewById<TextView>(ViewIds.buttonTextView)
        buttonTextView.setText(title)

        buttonLayout.setOnClickListener { onButtonClick.invoke() }

        return view
    }

    /**
     * Builds a new balloon on each call and shows it anchored to `view`.
     */
    fun showBalloon(context : Context, view : View, description : String) {
        run {
            val balloon = context.let {
                Balloon.Builder(it)
                        .setArrowSize(10)
                        .setArrowOrientation(ArrowOrientation.TOP)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setWidthRatio(0.7F)
                        .setMarginRight(20)
                        .setDismissWhenTouchOutside(true)
                        .setPadding(12)
                        .setTextSize(10f)
                        .setTextTypeface(Typeface.MONOSPACE)
                        .setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setCornerRadius(8f)
                        .setAutoDismissDuration(3000L)
                        .setText(description)
                        .setTextColor(Color.parseColor("#4E4E4E"))
                        .setBackgroundColor(Color.parseColor("#F4F0FF"))
                        .setTextTypeface(ResourcesCompat.getFont(it, FontIds.tooltipFont)!!)
                        .setBalloonAnimation(BalloonAnimation.FADE)
                        .build()
            }

            balloon.showAlignTop(view)
        }
    }

}
