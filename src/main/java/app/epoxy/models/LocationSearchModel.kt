package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.PredictionController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.melsania.helper.model.PredictionModel

/**
 * One row of location predictions. A tap returns the bound prediction to the listener.
 */
@EpoxyModelClass()
abstract class LocationSearchModel : EpoxyModelWithHolder<LocationSearchModel.LocationSearchHolder>() {

    @EpoxyAttribute()
    lateinit var prediction: PredictionModel

    @EpoxyAttribute()
    lateinit var listener: PredictionController.PredictionListener

    override fun getDefaultLayout(): Int {
        return R.layout.location_search_epoxy_model
    }

    override fun bind(holder: LocationSearchHolder) {
        super.bind(holder)
        // The title and subtitle both come from structured_formatting, so prediction must carry it
        // before bind.
        holder.titleTextView.text = prediction.structured_formatting.main_text
        holder.subTitle.text = prediction.structured_formatting.secondary_text

        // Reassigned on each bind, so a recycled row always reports the prediction it currently
        // shows.
        holder.parentLayout.setOnClickListener {
            listener.onPredictionSelected(prediction)
        }

    }

    class LocationSearchHolder : EpoxyHolder() {

        lateinit var titleTextView: TextView
        lateinit var subTitle: TextView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.textView191)
            subTitle = itemView.findViewById(R.id.subTitle)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
