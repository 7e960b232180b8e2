package com.example.labs_packages.epoxy

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import coreresources.DrawableIds
import coreresources.FontIds
import app.resources.ids.AppResourceIds
import app.resources.ids.CommonDrawableIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Card
import com.nex3z.flowlayout.FlowLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import listeners.CardListener

/**
 * Epoxy model for one order or request card. The card's fixed views are bound from Card, and a
 * FlowLayout below them is rebuilt on every bind from whichever optional sections the card
 * carries.
 */
abstract class OrderRequestLabsEpoxyModel: EpoxyModelWithHolder<OrderRequestLabsEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var card: Card

    @EpoxyAttribute
    lateinit var listener: CardListener

    /**
     * Caches the card's fixed child views once per inflated layout so bind does not look them up
     * again.
     */
    class ViewHolder : EpoxyHolder() {
        lateinit var iconImageView: ImageView
        lateinit var prescriptionImageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var flowLayout: FlowLayout
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            prescriptionImageView = itemView.findViewById(ViewIds.prescriptionImage)
            titleTextView = itemView.findViewById(ViewIds.titleText)
            descriptionTextView = itemView.findViewById(ViewIds.descriptionText)
            iconImageView = itemView.findViewById(ViewIds.iconImage)
            flowLayout = itemView.findViewById(ViewIds.flowLayout)
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
        }
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.itemOrderRequestCard
    }

    /**
     * Sections are added to the FlowLayout in a fixed order: order ID or consultation, tests,
     * patient, slot, partner, report, question, action button. A section whose source field is
     * null is left out.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleTextView.text = card.title
        holder.descriptionTextView.text = card.infoText

        // Picks the icon from cardType by exact, case-sensitive match. Any other cardType sets no
        // image here.
        if(card.cardType == "availableCart"){
            holder.prescriptionImageView.setImageResource(CommonDrawableIds.icCart)
        } else if(card.cardType == "copay"){
            holder.prescriptionImageView.setImageResource(CommonDrawableIds.icCopay)
        } else if(card.cardType == "orderPlaced"){
            holder.prescriptionImageView.setImageResource(CommonDrawableIds.icOrderPlaced)
        } else if(card.cardType == "samplePickUp"){
            holder.prescriptionImageView.setImageResource(CommonDrawableIds.icSamplePickup)
        } else if(card.cardType == "partnerConfirmation"
            || card.cardType == "partnerConfirmed"
            || card.cardType == "orderUpdateReschedule"
            || card.cardType == "orderUpdatePartner"
            || card.cardType == "orderUpdate"){
            holder.prescriptionImageView.setImageResource(CommonDrawableIds.icPartner)
        } else if(card.cardType == "sampleProcessing"
            || card.cardType == "partialReportGenerated"
            || card.cardType == "reportGenerated"
            || card.cardType == "delivery"){
            holder.prescriptionImageView.setImageResource(CommonDrawableIds.icReport)
        }

        // isDelayed takes priority over cardType, so a delayed reportGenerated card gets the
        // delayed background.
        if(card.isDelayed){
            holder.parentLayout.setBackgroundResource(DrawableIds.bgDelayed)
        } else if(card.cardType == "reportGenerated"){
            holder.parentLayout.setBackgroundResource(DrawableIds.bgReportGenerated)
        } else {
            holder.parentLayout.setBackgroundResource(DrawableIds.bgDefault)
        }

        holder.parentLayout.setOnClickListener { onCardClick(this@OrderRequestLabsEpoxyModel) }

        // The holder may be reused for another card, so sections from the previous bind are
        // cleared before new ones are added.
        holder.flowLayout.removeAllViews()

        val layoutInflater = LayoutInflater.from(holder.flowLayout.context)

        val rootView = layoutInflater.inflate(AppResourceIds.itemOrderInfo, holder.flowLayout, false)
        var orderIdRootView: View? = null
        // The order ID view is used when a digitisation ID exists or there is no consultation
        // text. The header prefers orderId, so "Order ID - 123" beats "Request ID - ...". The
        // subtitle reads "Booked On:" followed directly by the date.
        if(card.digitisationId!=null || card.consultationStr==null) {
            orderIdRootView = createOrderIdView(holder.flowLayout, layoutInflater, "${if(card.orderId!=null) "Order ID - "+ card.orderId else "Request ID - "+card.digitisationId}", if(card.bookedOnDate!=null) "Booked On:${card.bookedOnDate}" else null)
        } else {
            // This branch is only reached when consultationStr was non-null at the check above.
            orderIdRootView = createConsultationView(holder.flowLayout, layoutInflater, card.consultationStr!!)
        }
        holder.flowLayout.addView(orderIdRootView)

        // Add "Tests Booked" section if testsType is available
        if (card.testsType != null) {
            val testsView = createTestsView(holder.flowLayout, layoutInflater, "Tests Booked - ${card.testsType}", card.testNames, card.testsType)
            holder.flowLayout.addView(testsView)
        }

        if(card.patientName!=null) {
            val patientView = createPatientView(holder.flowLayout, layoutInflater, "Patient", card.patientName!!)
            holder.flowLayout.addView(patientView)
        }

        // Add "Date & Time Slot" section if slotDateTime is available
        if (card.slotDateTime != null) {
            val slotView = createSlotView(holder.flowLayout, layoutInflater, "Date & Time Slot", card.slotDateTime!!, card.oldTime, card.newTime)
            holder.flowLayout.addView(slotView)
        }

        if(card.partnerName!=null){
            // The status is chosen in this order, and the first match wins. isDelayed beats
            // cardType. copay shows the pending amount. orderUpdatePartner and orderUpdate show
            // the old partner, or an empty name if it is null. Processing, awaiting and confirming
            // states show fixed text. Any other type gets HiddenStatus, so only the partner name
            // appears.
            var partnerView = createPartnerView(holder.flowLayout, layoutInflater, card.partnerName!!, if(card.isDelayed) PartnerStatus.DelayedStatus
            else if(card.cardType=="copay") PartnerStatus.CopayStatus(card.pendingCopayAmount,card.pendingCopayText)
            else if(card.cardType=="orderUpdatePartner") PartnerStatus.OldPartnerStatus(card.oldPartnerName?:"")
            else if(card.cardType=="orderUpdate") PartnerStatus.OldPartnerStatus(card.oldPartnerName?:"")
            else if(card.cardType=="sampleProcessing") PartnerStatus.TextStatus("Processing")
            else if(card.cardType=="partialReportGenerated") PartnerStatus.TextStatus("Reports Awaited")
            else if(card.cardType=="partnerConfirmation" ||
                card.cardType=="orderPlaced") PartnerStatus.TextStatus("Confirming")
            else if(card.cardType=="reportGenerated")
                PartnerStatus.CompletedStatus(card.completedRemarks)
            else PartnerStatus.HiddenStatus)

            holder.flowLayout.addView(partnerView)
        }

        if(card.reportUrl!=null){
            var reportUrl = card.reportUrl!!
            var reportView = createReportView(holder.flowLayout, layoutInflater, reportUrl,card.description, card.showReportButton)

            holder.flowLayout.addView(reportView)
        }

        // The pickup question is only asked on samplePickUp cards that are not delayed.
        if(card.cardType == "samplePickUp" && !card.isDelayed && card.questionToAsk != null){
            var questionView = createQuestionView(holder.flowLayout, layoutInflater, card.questionToAsk?:" ", listener, card.showNotYet)
            holder.flowLayout.addView(questionView)
        }

        // showEmergencyButtonCall only adds a button for card types not listed here, and that
        // button reads "Request Callback".
        if(card.cardType=="availableCart"
            || (card.cardType=="copay")
            || (card.cardType=="delivery")
            || (card.cardType=="reportGenerated")
            || (card.showEmergencyButtonCall)){
            var button = createButtonView(holder.flowLayout, layoutInflater, when(card.cardType){
                "availableCart" -> "Place Order"
                "copay" -> "Make Payment"
                "delivery" -> "Consult Doctor"
                "reportGenerated" -> "Consult Doctor"
                else -> "Request Callback"
            }
            ){
                // This mapping must match the label mapping above. For example, delivery shows
                // "Consult Doctor" and also calls onConsultDoctorClicked.
                when(card.cardType){
                    "availableCart" -> {
                        listener.onPlaceOrderClicked(card)
                    }
                    "copay" -> {
                        listener.onMakePaymentClicked(card)
                    }
                    "delivery" -> {
                        listener.onConsultDoctorClicked(card)
                    }
                    "reportGenerated" -> {
                        listener.onConsultDoctorClicked(card)
                    }
                    else -> {
                        listener.onRequestCallbackClicked(card)
                    }
                }
            }
            holder.flowLayout.addView(button)
        }
    }

    private fun onCardClick(model: OrderRequestLabsEpoxyModel) {
        model.listener.onCardClicked(model.card)
    }

    /**
     * Builds the report section. A null description hides its text. When showReportButton is false
     * the button stays visible with a different label and background, but it has no click
     * listener.
     */
    fun createReportView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, reportUrl: String, description: String?, showReportButton: Boolean): View{
        val view = layoutInflater.inflate(AppResourceIds.itemReport, flowLayout, false)
        val tv = view.findViewById<TextView>(ViewIds.descriptionText)
        if(description==null){
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            tv.text = description
        }
        val reportButtonView = view.findViewById<LinearLayout>(ViewIds.reportButton)
        val reportButtonText: TextView = reportButtonView.findViewById(ViewIds.reportButtonText)
        reportButtonText.text = if(showReportButton) "Download Report" else "Consult Doctor to Download"
        if(showReportButton){
            reportButtonView.setBackgroundResource(DrawableIds.bgButtonEnabled)
            reportButtonView.setOnClickListener { openReportUrl(reportUrl, flowLayout, it) }
        } else {
            reportButtonView.setBackgroundResource(DrawableIds.bgButtonDisabled)
            reportButtonView.setOnClickListener(null)
        }
        return view
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. If starting the activity throws, for example
     * because no app handles the URI, the exception is caught and only its stack trace is printed.
     */
    private fun openReportUrl(reportUrl: String, flowLayout: FlowLayout, v: View) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(reportUrl) // Open the report URL
            flowLayout.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates a single action button with the given label. The whole inflated view runs
     * onButtonClick when tapped.
     */
    fun createButtonView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, text: String, onButtonClick: () -> Unit): View{
        val view = layoutInflater.inflate(AppResourceIds.itemButton, flowLayout, false)
        val tv = view.findViewById<TextView>(ViewIds.messageText)
        tv.text = text
        view.setOnClickListener { onButtonClick.invoke() }
        return view
    }

    fun createConsultationView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, consultationStr: String): View{
        val orderIdView = layoutInflater.inflate(AppResourceIds.itemConsultation, flowLayout, false)
        val titleTextView = orderIdView.findViewById<TextView>(ViewIds.headerText)
        titleTextView.text = consultationStr
        return orderIdView
    }

    /**
     * The subtitle is hidden when descriptionStr is null or blank, so the header sits alone.
     */
    fun createOrderIdView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, orderIdText: String, descriptionStr: String?): View {
        val orderIdView = layoutInflater.inflate(AppResourceIds.itemOrderId, flowLayout, false)
        val titleTextView = orderIdView.findViewById<TextView>(ViewIds.headerText)
        val descriptionTextView = orderIdView.findViewById<TextView>(ViewIds.subtitleText)

        titleTextView.text = orderIdText
        descriptionTextView.text = descriptionStr

        if(descriptionStr==null || descriptionStr.isBlank()) {
            descriptionTextView.visibility = View.GONE
        } else {
            descriptionTextView.visibility = View.VISIBLE
        }
        return orderIdView
    }

    /**
     * Matches "pathology" case-insensitively, so "Pathology" gets the same icon. A null testsType
     * leaves the layout's default image. A null testNames hides the description line.
     */
    fun createTestsView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, title: String, testNames: String?, testsType: String?): View {
        val testsView = layoutInflater.inflate(AppResourceIds.itemTests, flowLayout, false)
        val titleTextView = testsView.findViewById<TextView>(ViewIds.titleText)
        val descriptionTextView = testsView.findViewById<TextView>(ViewIds.descriptionText)
        val imageView = testsView.findViewById<ImageView>(ViewIds.testTypeImage)
        if(testsType!=null) {
            if(testsType.equals("pathology", true)){
                imageView.setImageResource(CommonDrawableIds.icPathology)
            } else {
                imageView.setImageResource(CommonDrawableIds.icTest)
            }
        }
        titleTextView.text = title
        descriptionTextView.text = testNames
        if(testNames==null) {
            descriptionTextView.visibility = View.GONE
        } else {
            descriptionTextView.visibility = View.VISIBLE
        }
        return testsView
    }

    /**
     * Every status row is hidden first, then at most one is shown for the given status.
     * HiddenStatus shows none of them.
     */
    fun createPartnerView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, partnerName: String, partnerStatus: PartnerStatus): View {
        val partnerView = layoutInflater.inflate(AppResourceIds.itemPartner, flowLayout, false)
        val titleTextView = partnerView.findViewById<TextView>(ViewIds.titleText)
        val descriptionTextView = partnerView.findViewById<TextView>(ViewIds.partnerNameText)

        titleTextView.text = "Partner"
        descriptionTextView.text = partnerName

        val delayedPartnerRow = partnerView.findViewById<LinearLayout>(ViewIds.delayedRow)
        val copayPartnerRow = partnerView.findViewById<LinearLayout>(ViewIds.copayRow)
        val normalPartnerRow = partnerView.findViewById<LinearLayout>(ViewIds.statusRow)
        val completedPartnerRow = partnerView.findViewById<LinearLayout>(ViewIds.completedRow)
        val oldPartnerRow = partnerView.findViewById<LinearLayout>(ViewIds.oldPartnerRow)

        delayedPartnerRow.visibility = View.GONE
        copayPartnerRow.visibility = View.GONE
        normalPartnerRow.visibility = View.GONE
        completedPartnerRow.visibility = View.GONE
        oldPartnerRow.visibility = View.GONE

        // DelayedStatus is a singleton object, so equality works the same as an is check here.
        if(partnerStatus==PartnerStatus.DelayedStatus){
            delayedPartnerRow.visibility = View.VISIBLE
        } else if(partnerStatus is PartnerStatus.TextStatus){
            normalPartnerRow.visibility = View.VISIBLE
            partnerView.findViewById<TextView>(ViewIds.statusText).text = partnerStatus.text
        } else if(partnerStatus is PartnerStatus.OldPartnerStatus) {
            val oldNameTv = partnerView.findViewById<TextView>(ViewIds.oldPartnerNameText)
            oldPartnerRow.visibility = View.VISIBLE
            // The text must be set with a SPANNABLE buffer for the cast to Spannable below to
            // succeed. The strikethrough spans the whole old partner name.
            oldNameTv.setText(partnerStatus.oldPartnerName, TextView.BufferType.SPANNABLE)
            val spannable = oldNameTv.text as Spannable
            spannable.setSpan(
                StrikethroughSpan(),
                0,
                oldNameTv.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (partnerStatus is PartnerStatus.CompletedStatus) {
            val completedPartnerTv = completedPartnerRow.findViewById<TextView>(ViewIds.completedText)
            // A null remarks value falls back to "Completed".
            completedPartnerTv.text = partnerStatus.remarks?.let {
                partnerStatus.remarks
            } ?: "Completed"
            completedPartnerRow.visibility = View.VISIBLE
        } else if(partnerStatus is PartnerStatus.CopayStatus){
            copayPartnerRow.visibility = View.VISIBLE
            val infoIcon = partnerView.findViewById<ImageView>(ViewIds.infoImage)
            val amountTv = partnerView.findViewById<TextView>(ViewIds.amountText)
            // The info icon, and its balloon, only appear when copayText is non-null. This is what
            // makes the !! in onPartnerInfoClick hold.
            if(partnerStatus.copayText==null){
                infoIcon.visibility = View.GONE
            } else {
                infoIcon.visibility = View.VISIBLE
                infoIcon.setOnClickListener {
                    onPartnerInfoClick(this@OrderRequestLabsEpoxyModel, infoIcon, partnerStatus, it)
                }
            }
            // The amount string is shown as given after the rupee sign, for example "₹ 250".
            amountTv.text = "\u20B9 ${partnerStatus.pendingCopayAmount}"
        } else if(partnerStatus is PartnerStatus.HiddenStatus){
            normalPartnerRow.visibility = View.GONE
        }
        return partnerView
    }

    /**
     * This is only wired from the CopayStatus branch, so the cast and !! rely on that caller.
     */
    private fun onPartnerInfoClick(model: OrderRequestLabsEpoxyModel, v: ImageView, partnerStatus: PartnerStatus, it: View) {
        val context = v.getContext()
        val text = (partnerStatus as PartnerStatus.CopayStatus).copayText!!
        model.showBalloon(context, v, text)
    }

    /**
     * Builds a tooltip with the given text and shows it anchored to view. getFont(...)!! throws if
     * FontIds.tooltipFont cannot be loaded.
     */
    fun showBalloon(
        context: Context,
        view: View,
        description: String
    ) {
        val balloon = Balloon.Builder(context)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setIsVisibleArrow(true)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setWidthRatio(0.7f)
            .setPadding(20)
            .setWidthRatio(0.7f)
            .setMarginHorizontal(12)
            .setTextSize(10f)
            .setTextTypeface(Typeface.MONOSPACE)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setCornerRadius(8f)
            .setAutoDismissDuration(3000L)
            .setText(description)
            .setTextColor(Color.parseColor("#4E4E4E"))
            .setBackgroundColor(Color.parseColor("#F4F0FF"))
            .setTextTypeface(ResourcesCompat.getFont(context, FontIds.tooltipFont)!!)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
        balloon.showAlignBottom(view)
    }

    fun createPatientView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, title: String, description: String): View {
        val orderIdView = layoutInflater.inflate(AppResourceIds.itemPatient, flowLayout, false)
        val titleTextView = orderIdView.findViewById<TextView>(ViewIds.titleText)
        val descriptionTextView = orderIdView.findViewById<TextView>(ViewIds.descriptionText)

        titleTextView.text = title
        descriptionTextView.text = description
        return orderIdView
    }


    /**
     * Builds the yes / not-yet question. Both handlers read card.orderId with !!, so a tap throws
     * if orderId is null.
     */
    fun createQuestionView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, text: String, listener: CardListener, showNotReady: Boolean): View {
        val view = layoutInflater.inflate(AppResourceIds.itemQuestion, flowLayout, false)
        view.findViewById<TextView>(ViewIds.messageText).text = text
        val orderIdTv = view.findViewById<TextView>(ViewIds.confirmText)
        val clickTv = view.findViewById<TextView>(ViewIds.notYetText)
        // The "not yet" text is shown in a different colour depending on showNotReady, so the user
        // can tell whether it is enabled.
        if(showNotReady) {
            clickTv.setTextColor(Color.parseColor("#F25540"))
        } else {
            clickTv.setTextColor(Color.parseColor("#767787"))
        }

        orderIdTv.setOnClickListener {
            onOrderIdClick(listener, this@OrderRequestLabsEpoxyModel, it)
        }

        // The "not yet" option only reacts while it is enabled
        clickTv.setOnClickListener {
            onConditionalOrderIdClick(showNotReady, listener, this@OrderRequestLabsEpoxyModel, it)
        }
        return view
    }

    private fun onOrderIdClick(listener: CardListener, model: OrderRequestLabsEpoxyModel, v: View) {
        listener.onQuestionConfirmed(model.card.orderId!!)
    }

    /**
     * Taps on "not yet" are ignored unless showNotReady was true when the view was built.
     */
    private fun onConditionalOrderIdClick(showNotReady: Boolean, listener: CardListener, model: OrderRequestLabsEpoxyModel, v: View) {
        if(showNotReady) {
            listener.onQuestionNotYet(model.card.orderId!!)
        }
    }

    /**
     * The struck-through old time row appears only when both oldTime and newTime are present.
     * newTime is only checked for presence and is never displayed here.
     */
    fun createSlotView(flowLayout: FlowLayout, layoutInflater: LayoutInflater, title: String, description: String, oldTime: String?, newTime: String?): View {
        val slotView = layoutInflater.inflate(AppResourceIds.itemSlot, flowLayout, false)
        val titleTextView = slotView.findViewById<TextView>(ViewIds.titleText)
        val descriptionTextView = slotView.findViewById<TextView>(ViewIds.descriptionText)

        titleTextView.text = title
        descriptionTextView.text = description
        val lllOldTime = slotView.findViewById<LinearLayout>(ViewIds.oldTimeLayout)
        if(oldTime==null || newTime==null) {
            lllOldTime.visibility = View.GONE
        } else {
            lllOldTime.visibility = View.VISIBLE
            val oldTimeTv = slotView.findViewById<TextView>(ViewIds.oldTimeText)
            oldTimeTv.setText(oldTime, TextView.BufferType.SPANNABLE)
            val spannable = oldTimeTv.text as Spannable
            spannable.setSpan(
                StrikethroughSpan(),
                0,
                oldTimeTv.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return slotView
    }


    /**
     * Status passed to createPartnerView. Each subtype selects exactly one partner row, except
     * HiddenStatus, which selects none.
     */
    @Keep
    sealed class PartnerStatus {
        object DelayedStatus: PartnerStatus()
        class TextStatus(val text: String): PartnerStatus()
        class CopayStatus(val pendingCopayAmount: String, val copayText: String?): PartnerStatus()
        object HiddenStatus: PartnerStatus()
        class CompletedStatus(val remarks: String?): PartnerStatus()
        class OldPartnerStatus(val oldPartnerName: String): PartnerStatus()
    }

}
