package app.location.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource2.LayoutIds
import app.resource2.ViewIds
import claims.epoxy.ClaimStatusFormModel
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.SelectedLocationModel

/**
 * Epoxy row for a selectable location. Set location and listener before bind, since both are
 * lateinit.
 */
abstract class LocationItemModel : EpoxyModelWithHolder<LocationItemModel.LocationHolder>() {
    lateinit var location: SelectedLocationModel

    lateinit var listener: ClaimStatusFormModel.Listener

    var optional: Boolean = true

    private fun onItemClicked(view: View) {
        // The listener opens the location chooser for this row's heading.
        listener.onLocationPickRequested(location.locationHeading)
    }

    override fun bind(holder: LocationHolder) {
        super.bind(holder)
        // When this check fails, the address view is not written and keeps its previous text.
        if (location.address != null && !location.address!!.isBlank()) {
            holder.addressText.text = location.address
        }
        holder.headingText.text = location.locationHeading

        holder.parentLayout.setOnClickListener {
            this.onItemClicked(it)
        }

        // optional defaults to true, which hides optionalTextView. Set it to false to show that
        // view.
        if (optional) {
            holder.optionalTextView.visibility = View.GONE

        } else {
            holder.optionalTextView.visibility = View.VISIBLE
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.itemSelectLocation
    }

    class LocationHolder : EpoxyHolder() {
        lateinit var headingText: TextView
        lateinit var addressText: TextView
        lateinit var parentLayout: ConstraintLayout
        lateinit var optionalTextView: TextView

        /**
         * Each id must exist in the itemSelectLocation layout, or assigning a missing view to
         * these non-null fields throws.
         */
        override fun bindView(itemView: View) {
            headingText = itemView.findViewById(ViewIds.selectLocationHeading)
            addressText = itemView.findViewById(ViewIds.address)
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
            optionalTextView = itemView.findViewById(ViewIds.optionalTextview)
        }

    }
}
