package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.VaccinationDashboardModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.VaccinationCard

/**
 * This model shows one vaccination card. A tap hands the bound VaccinationCard to the dashboard
 * listener.
 */
@EpoxyModelClass
abstract class VaccinationCardModel :
    EpoxyModelWithHolder<VaccinationCardModel.VaccinationCardHolder>() {
    @EpoxyAttribute
    lateinit var listener : VaccinationDashboardModel.VaccinationDashboardListener

    @EpoxyAttribute
    lateinit var card : VaccinationCard

    override fun bind(holder: VaccinationCardHolder) {
        super.bind(holder)
        holder.titleTextView.text = card.label
        holder.descriptionTextView.text = card.description
        // The lambda reads this model's card, and each bind sets a new listener, so a recycled row
        // reports the card it currently shows.
        holder.parentLayout.setOnClickListener {
            listener.onCardSelected(card)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.book_vaccination_request_epoxy_layout

    class VaccinationCardHolder : EpoxyHolder() {
        lateinit var parentLayout : ConstraintLayout
        lateinit var titleTextView : TextView
        lateinit var descriptionTextView : TextView
        /**
         * Views are looked up once per holder and reused across binds.
         */
        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(R.id.parentLayout)
            titleTextView = itemView.findViewById(R.id.titleTextView)
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView)
        }

    }
}
