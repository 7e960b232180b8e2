package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.VaccinationOrderStatus
import app.dashboard.VaccinationStatusController

/**
 * Epoxy model representing a cancelled vaccination order.
 */
@EpoxyModelClass
abstract class CancelledVaccinationModel :
    EpoxyModelWithHolder<CancelledVaccinationModel.CancelledVaccinationHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignCard")
    lateinit var card: VaccinationOrderStatus

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: VaccinationStatusController.VaccinationOrderListener

    class CancelledVaccinationHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var descriptionText: TextView
        lateinit var patientNameTextView: TextView
        lateinit var dateTextView: TextView
        lateinit var testTypeTextView: TextView
        lateinit var parentLayout: ConstraintLayout
        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            descriptionText = itemView.findViewById(R.id.descriptionTextView)
            patientNameTextView = itemView.findViewById(R.id.patientNameTextView)
            dateTextView = itemView.findViewById(R.id.dateTextView)
            testTypeTextView = itemView.findViewById(R.id.testTypeTextView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.order_cancelled_vaccination_epoxy_model
    }

    override fun bind(holder: CancelledVaccinationHolder) {
        super.bind(holder)

        holder.titleTextView.text = card.cardTitle
        // The description view shows the cancellation reason.
        holder.descriptionText.text = card.cancelledReason
        holder.patientNameTextView.text = card.patientName
        // requestTime is shown exactly as received, with no date formatting here.
        holder.dateTextView.text = card.requestTime
        holder.testTypeTextView.text = card.vaccineType

        // The whole card is tappable. The listener receives only the order's request id, not the
        // full order.
        holder.parentLayout.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(it: View?) {
        listener.onOrderPositionClicked(card.requestId)
    }
}
