package app.models

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.listeners.OrderActionView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.pharmacy.pojo.Card
import pharmacy.R

@EpoxyModelClass
abstract class DigitalCardModel : EpoxyModelWithHolder<DigitalCardModel.DigitalCardHolder>() {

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

    override fun bind(holder: DigitalCardHolder) {
        super.bind(holder)

        // Both fonts are reloaded from the holder's context on every bind, so typefaces passed in
        // as attributes are replaced. A null result from getFont fails here at bind.
        titleTypeface = ResourcesCompat.getFont(holder.parentLayout.context, common.R.font.title_font)!!
        bodyTypeface = ResourcesCompat.getFont(holder.parentLayout.context, common.R.font.body_font)!!

        holder.titleTextView.text = card.title
        holder.statusMessageTextView.text = card.statusMessage
        holder.infoTextView.text = card.text
        holder.prescriptionTimeTextView.text = card.prescribedTime
        holder.digitisationIdTextView.text = "Digitization ID: ${card.digitisationId}"
        // prescriptionTimeTextView and prescribedTimeTextView both resolve to
        // textView_prescriptionTime. This later assignment therefore replaces the bare time set
        // just above.
        holder.prescribedTimeTextView.text = "Requested On: ${card.prescribedTime}"
        // Set on every bind, so the arrow is visible after any bind, whatever state a recycled
        // view had.
        holder.arrowImageview.visibility = View.VISIBLE
        // The row and the arrow route to the same callback, so either tap opens the same order.
        holder.parentLayout.setOnClickListener {
            openDigitalCard()
        }
        holder.arrowImageview.setOnClickListener {
            openDigitalCard()
        }
    }

    fun openDigitalCard(){
        // Passes the card's order fields through unchanged, with -1 as the last argument.
        listener.onOrderStatusClick(card.orderId, card.transactionId, card.isMailOrder, card.digitisationId, -1)
    }

    override fun getDefaultLayout() = R.layout.item_digital_card

    class DigitalCardHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var statusMessageTextView: TextView
        lateinit var infoTextView: TextView
        lateinit var prescriptionTimeTextView: TextView
        lateinit var arrowImageview : ImageView
        lateinit var parentLayout: ConstraintLayout
        lateinit var digitisationIdTextView: TextView
        lateinit var prescribedTimeTextView: TextView
        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.textView_title)
            statusMessageTextView = itemView.findViewById(R.id.textView_status_message)
            infoTextView = itemView.findViewById(R.id.textView_info)
            prescriptionTimeTextView = itemView.findViewById(R.id.textView_prescriptionTime)
            arrowImageview = itemView.findViewById(R.id.arrow)
            parentLayout = itemView.findViewById(R.id.parent_layout)
            digitisationIdTextView = itemView.findViewById(R.id.textView_digitisation_id)
            prescribedTimeTextView = itemView.findViewById(R.id.textView_prescriptionTime)
        }
    }
}
