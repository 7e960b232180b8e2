package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.DentalDashboardModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.DentalDashboardTopCard

@EpoxyModelClass
abstract class DentalTopCardModel : EpoxyModelWithHolder<DentalTopCardModel.DentalTopCardHolder>() {

    @EpoxyAttribute
    lateinit var listener: DentalDashboardModel.DentalDashboardListener

    @EpoxyAttribute
    lateinit var card: DentalDashboardTopCard

    /**
     * The default of -1 routes a tap to onBookClicked, the same as position 0.
     */
    @EpoxyAttribute
    var position: Int = -1

    override fun getDefaultLayout(): Int {
        return R.layout.book_vaccination_request_epoxy_layout
    }

    /**
     * card and listener are lateinit and must be set before bind. Only label and description are
     * shown.
     */
    override fun bind(holder: DentalTopCardHolder) {
        super.bind(holder)

        holder.titleTextView.text = card.label
        holder.descriptionTextView.text = card.description

        holder.parentLayout.setOnClickListener {
            // Only positions above zero call onCardClicked(position, true). Zero and any negative
            // value, including the unset -1, fall through to onBookClicked.
            if (position > 0) {
                listener.onCardClicked(position, true)
            } else {
                listener.onBookClicked()
            }
        }
    }

    class DentalTopCardHolder : EpoxyHolder() {

        lateinit var parentLayout: ConstraintLayout
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(R.id.parentLayout)
            titleTextView = itemView.findViewById(R.id.titleTextView)
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView)

        }
    }
}
