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
 * Epoxy generates the concrete subclass; card and listener must be set before bind.
 */
@EpoxyModelClass
abstract class VaccinationCompletedModel : EpoxyModelWithHolder<VaccinationCompletedModel.VaccinationCompletedHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignCard")
    lateinit var card: VaccinationOrderStatus

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: VaccinationStatusController.VaccinationOrderListener

    override fun getDefaultLayout(): Int = R.layout.vaccination_completed_epoxy_layout

    override fun bind(holder: VaccinationCompletedHolder) {
        super.bind(holder)

        holder.nameTextView.text = card.patientName
        // Age and gender are joined into one line, so userAge 42 and userGender "Female" are shown
        // as "42 Yrs, Female".
        holder.age_gender_textView.text = "${card.userAge} Yrs, ${card.userGender}"
        holder.vaccination_name_textView.text = card.vaccineType
        holder.vaccination_dateTextView.text = card.appointmentDate

        // The listener is set again on every bind, so a reused card reports this model's order.
        holder.parentLayout.setOnClickListener { this.onCardClicked(it) }

    }

    private fun onCardClicked(view: View) {
        // Only the requestId is passed on, not the whole card.
        listener.onOrderPositionClicked(card.requestId)
    }

    class VaccinationCompletedHolder : EpoxyHolder() {

        lateinit var nameTextView: TextView
        lateinit var age_gender_textView: TextView
        lateinit var vaccination_name_textView: TextView
        lateinit var vaccination_dateTextView: TextView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            nameTextView = itemView.findViewById(R.id.nameTextView)
            age_gender_textView = itemView.findViewById(R.id.age_gender_textView)
            vaccination_name_textView = itemView.findViewById(R.id.vaccination_name_textView)
            vaccination_dateTextView = itemView.findViewById(R.id.vaccination_dateTextView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
