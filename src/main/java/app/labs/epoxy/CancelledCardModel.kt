package app.labs.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import listeners.CardListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Card

/**
 * Row for a cancelled card; card and listener must both be set before bind, or reading them
 * throws.
 */
abstract class CancelledCardModel : EpoxyModelWithHolder<CancelledCardModel.CancelledCardHolder>() {

    class CancelledCardHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // Bind views to ViewHolder fields
            titleTextView = itemView.findViewById(ViewIds.titleTextView)
            descriptionText = itemView.findViewById(ViewIds.descriptionText)
            patientNameTextView = itemView.findViewById(ViewIds.patientNameTextView)
            dateTextView = itemView.findViewById(ViewIds.dateTextView)
            testTypeTextView = itemView.findViewById(ViewIds.testTypeTextView)
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
        }

        lateinit var titleTextView: TextView
        lateinit var descriptionText: TextView
        lateinit var patientNameTextView: TextView
        lateinit var dateTextView: TextView
        lateinit var testTypeTextView: TextView
        lateinit var parentLayout: ConstraintLayout
    }

    @set:JvmSynthetic lateinit var card: Card

    @set:JvmSynthetic lateinit var listener: CardListener

    override fun getDefaultLayout(): Int {
        // Return the layout resource ID for the CancelledCards item
        return AppResourceIds.resCancelledCard
    }

    /**
     * Every field is rewritten on each bind because Epoxy reuses holders across cards.
     */
    override fun bind(holder: CancelledCardHolder) {
        super.bind(holder)
        // Bind data to views in the ViewHolder
        holder.titleTextView.text = card.title
        holder.descriptionText.text = card.reason
        holder.patientNameTextView.text = card.patientName
        holder.dateTextView.text = card.cancelledOn
        holder.testTypeTextView.text = card.testsType
        // The click listener is replaced on every bind, so a reused row reports its current card.
        holder.parentLayout.setOnClickListener {
            handleClick(it)
        }
    }

    /**
     * The card is forwarded only when orderId is non-null; cards without one ignore clicks.
     */
    private fun handleClick(view: View) {
        val orderId = card.orderId
        if (orderId != null) {
            orderId.toInt()
            listener.onCardClicked(card)
        }
    }
}
