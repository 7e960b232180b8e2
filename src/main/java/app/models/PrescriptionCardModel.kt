package app.models

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.pharmacy.pojo.Card
import app.listeners.OrderActionView
import pharmacy.R
import common.R as CommonR

@EpoxyModelClass
abstract class PrescriptionCardModel :
    EpoxyModelWithHolder<PrescriptionCardModel.PrescriptionCardViewHolder>() {
    @set:JvmName("assignCard")
    @EpoxyAttribute
    lateinit var card: Card

    @set:JvmName("assignListener")
    @EpoxyAttribute
    lateinit var listener: OrderActionView

    @EpoxyAttribute
    lateinit var titleTypeface: Typeface

    @EpoxyAttribute
    lateinit var bodyTypeface: Typeface

    /**
     * Fills one prescription card. Both status branches set the same views, so a recycled holder
     * carries over no state from the last card.
     */
    override fun bind(holder: PrescriptionCardViewHolder) {
        super.bind(holder)

        // The !! throws if the font resource cannot be loaded, so a missing font crashes the bind
        // instead of falling back.
        titleTypeface =
            ResourcesCompat.getFont(holder.parentLayout.context, CommonR.font.title_font)!!
        bodyTypeface =
            ResourcesCompat.getFont(holder.parentLayout.context, CommonR.font.body_font)!!

        holder.titleTextView.text = card.title
        holder.infoTextView.text = card.text
        holder.digitisationIdTextView.text = "Request Id: ${card.digitisationId}"
        // The reason line shows only for a non-empty invalid_reason; null and "" both hide it.
        if (card.invalid_reason.isNullOrEmpty()) {
            holder.reasonTextView.visibility = View.GONE
        } else {
            holder.reasonTextView.visibility = View.VISIBLE
            holder.reasonTextView.text = "Reason: ${card.invalid_reason}"
        }

        // The match ignores case. Only "rejected" offers a re-upload; every other status, unknown
        // ones included, gets the delayed look and a support button.
        when (card.status.lowercase()) {
            "rejected" -> {
                holder.prescriptionImageView.setBackgroundResource(CommonR.drawable.prescription_rejected)
                holder.rejectedLayout.visibility = View.VISIBLE
                holder.delayedLayout.visibility = View.GONE
                holder.contactSupportButton.text = "Re-upload Prescription"
                holder.infoTextView.visibility = View.VISIBLE
                // The one button is reused across statuses, so its text and click target are
                // replaced on every bind.
                holder.contactSupportButton.setOnClickListener { onReuploadClick() }
            }

            else -> {
                holder.prescriptionImageView.setBackgroundResource(CommonR.drawable.prescription_delayed)
                holder.delayedLayout.visibility = View.VISIBLE
                holder.rejectedLayout.visibility = View.GONE
                holder.infoTextView.visibility = View.VISIBLE
                holder.contactSupportButton.text = "Contact Support"
                holder.contactSupportButton.setOnClickListener { onContactSupportClick() }
            }
        }

        holder.arrowImageView.visibility = View.VISIBLE
        // A tap on the card and a tap on the arrow both open the order details through
        // submitDigitisationRequest.
        holder.parentLayout.setOnClickListener { onDetailsClick() }
        holder.arrowImageView.setOnClickListener { onRetryClick() }
    }

    private fun onReuploadClick() {
        listener.reuploadPrescription()
    }

    private fun onContactSupportClick() {
        listener.contactSupport()
    }

    private fun onRetryClick() = submitDigitisationRequest()

    private fun onDetailsClick() = submitDigitisationRequest()

    /**
     * Passes the card's order, transaction, mail-order flag, digitisation and cart ids, in that
     * order, to the listener.
     */
    fun submitDigitisationRequest() {
        listener.onOrderStatusClick(
            card.orderId,
            card.transactionId,
            card.isMailOrder,
            card.digitisationId,
            card.cartId
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.card
    }

    class PrescriptionCardViewHolder : EpoxyHolder() {
        lateinit var parentLayout: ConstraintLayout
        lateinit var arrowImageView: ImageView
        lateinit var reasonTextView: TextView
        lateinit var prescriptionImageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var infoTextView: TextView
        lateinit var contactSupportButton: TextView
        lateinit var rejectedLayout: LinearLayout
        lateinit var delayedLayout: LinearLayout
        lateinit var digitisationIdTextView: TextView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            infoTextView = itemView.findViewById(R.id.infoTextView)
            reasonTextView = itemView.findViewById(R.id.reasonTextView)
            arrowImageView = itemView.findViewById(R.id.arrowImageView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            prescriptionImageView = itemView.findViewById(R.id.prescriptionImageView)
            contactSupportButton = itemView.findViewById(R.id.contactSupportButton)
            rejectedLayout = itemView.findViewById(R.id.rejectedLayout)
            delayedLayout = itemView.findViewById(R.id.delayedLayout)
            digitisationIdTextView = itemView.findViewById(R.id.digitisationIdTextView)
        }
    }
}
