package app.labs.epoxy

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Card
import com.nex3z.flowlayout.FlowLayout
import drawables.DrawableIds
import listeners.CardListener

/**
 * Epoxy model for rendering digitisation status cards (Transcribing, Delayed, Rejected).
 */
abstract class DigitisationCardModel : EpoxyModelWithHolder<DigitisationCardModel.Holder>() {

    /**
     * Only DELAYED and REJECTED get an action chip. Any other card type is shown as TRANSCRIBING.
     */
    enum class DigitisationStatus {
        TRANSCRIBING,
        DELAYED,
        REJECTED
    }

    override fun getDefaultLayout(): Int = AppResourceIds.digitisationCard

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var card: Card

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: CardListener

    /**
     * Returns early when the card has no digitisation ID, so such a click never reaches the
     * listener.
     */
    private fun onRequestIdClick(view: View) {
        val requestId = card.digitisationId ?: return
        listener.onDigitisationClick(card)
    }

    private fun onCallbackClick(view: View) {
        listener.onRequestCallback(card)
    }

    private fun onReuploadClick(view: View) {
        listener.onReuploadPrescription()
    }

    /**
     * Looks up the views once per item view, so bind only sets values and listeners.
     */
    class Holder : EpoxyHolder() {
        lateinit var prescriptionImageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var iconImageView: ImageView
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

    /**
     * Epoxy reuses holders across cards of different status, so every holder view is set again on
     * each bind.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.titleTextView.text = card.title
        holder.descriptionTextView.text = card.infoText

        holder.parentLayout.setOnClickListener { onRequestIdClick(it) }

        // Clear the chips of a previous bind
        holder.flowLayout.removeAllViews()

        // Chips are inflated with the flow layout as parent for layout params but not attached
        // (false). Their order is fixed: base, then request ID, then for delayed or rejected a
        // second base and the action chip.
        val inflater = LayoutInflater.from(holder.flowLayout.context)

        val chipBase = inflater.inflate(
            AppResourceIds.chipBase,
            holder.flowLayout, false
        )

        // Request ID chip
        val requestIdChip = inflater.inflate(AppResourceIds.requestIdChip, holder.flowLayout, false)
        requestIdChip.findViewById<TextView>(ViewIds.requestIdText).text =
            "Request ID:${card.digitisationId}"
        holder.flowLayout.addView(chipBase)
        holder.flowLayout.addView(requestIdChip)

        // Hide all status indicators initially
        val dotStatus = requestIdChip.findViewById<LinearLayout>(ViewIds.statusDotLayout)
        val iconStatus = requestIdChip.findViewById<LinearLayout>(ViewIds.statusIconLayout)
        // Both indicators start hidden, and each status branch then shows exactly one of them.
        // Chips are freshly inflated on every bind, so no chip state carries over from another
        // card.
        dotStatus.visibility = View.GONE
        iconStatus.visibility = View.GONE

        // Color helpers
        val statusTextView = requestIdChip.findViewById<TextView>(ViewIds.statusText)
        val progressBar = requestIdChip.findViewById<ProgressBar>(ViewIds.statusProgress)

        val redColor = Color.parseColor("#FF754C")
        val greenColor = Color.parseColor("#3F8CFF")

        // Matches exact strings. An unknown or null cardType falls back to TRANSCRIBING.
        val status = when (card.cardType) {
            "digitisationDelayed" -> DigitisationStatus.DELAYED
            "digitisationRejected" -> DigitisationStatus.REJECTED
            else -> DigitisationStatus.TRANSCRIBING
        }

        when (status) {
            DigitisationStatus.TRANSCRIBING -> {
                dotStatus.visibility = View.VISIBLE
                iconStatus.visibility = View.GONE
                statusTextView.setTextColor(greenColor)
                progressBar.indeterminateTintList = ColorStateList.valueOf(greenColor)

                // The holder's backgrounds are set in every branch because the holder may last
                // have shown a different status.
                holder.parentLayout.setBackgroundResource(DrawableIds.transcribingBackground)
                holder.prescriptionImageView.setBackgroundResource(DrawableIds.transcribingBackground)
            }
            DigitisationStatus.DELAYED -> {
                dotStatus.visibility = View.VISIBLE
                iconStatus.visibility = View.GONE
                statusTextView.text = "Delayed"
                statusTextView.setTextColor(redColor)
                progressBar.indeterminateTintList = ColorStateList.valueOf(redColor)

                holder.parentLayout.setBackgroundResource(DrawableIds.alertBackground)
                holder.prescriptionImageView.setBackgroundResource(DrawableIds.alertBackground)
            }
            // Uses the icon indicator and its own text view. statusText and the progress tint keep
            // the chip layout's defaults.
            DigitisationStatus.REJECTED -> {
                dotStatus.visibility = View.GONE
                iconStatus.visibility = View.VISIBLE
                val statusTextRejected = requestIdChip.findViewById<TextView>(ViewIds.rejectedText)
                statusTextRejected.text = "Rejected"

                holder.parentLayout.setBackgroundResource(DrawableIds.alertBackground)
                holder.prescriptionImageView.setBackgroundResource(DrawableIds.alertBackground)
            }
        }

        // Add callback / re-upload chip for delayed or rejected
        if (status == DigitisationStatus.REJECTED || status == DigitisationStatus.DELAYED) {
            val chipBase2 = inflater.inflate(AppResourceIds.chipBase, holder.flowLayout, false)
            val actionChip = inflater.inflate(AppResourceIds.actionChip, holder.flowLayout, false)
            val actionTitle = actionChip.findViewById<TextView>(ViewIds.actionText)

            when (status) {
                DigitisationStatus.DELAYED -> {
                    actionTitle.text = "Request Callback"
                    actionChip.setOnClickListener { onCallbackClick(it) }
                }
                DigitisationStatus.REJECTED -> {
                    actionTitle.text = "Re-upload Prescription"
                    actionChip.setOnClickListener { onReuploadClick(it) }
                }
                else -> { /* no-op */ }
            }

            // Added after the request ID chip, so the action chip is always last in the flow.
            holder.flowLayout.addView(chipBase2)
            holder.flowLayout.addView(actionChip)
        }
    }
}
