package app.search.adapters

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.helper.R
import com.melsania.helper.model.Prediction

import app.dashboard.PredictionListener

/**
 * Epoxy row for one place prediction; the whole row layout is the tap target.
 */
@EpoxyModelClass
abstract class PredictionModel2 : EpoxyModelWithHolder<PredictionModel2.PredictionHolder>() {
    @set:JvmName("assignPrediction")
    @EpoxyAttribute
    lateinit var prediction: Prediction

    @set:JvmName("assignListener")
    @EpoxyAttribute
    lateinit var listener: PredictionListener

    override fun bind(holder: PredictionHolder) {
        super.bind(holder)
        with(holder) {
            title.text = prediction.placeName
            subTitle.text = prediction.placeAddress
            // The listener is set again on each bind, so a recycled row sends its own prediction.
            parentLayout.setOnClickListener {
                listener.onPredictionSelected(prediction)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.row_prediction_item
    }

    class PredictionHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var subTitle: TextView
        lateinit var parentLayout: ConstraintLayout
        /**
         * Lookups run once per holder; bind only reads these fields.
         */
        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title)
            subTitle = itemView.findViewById(R.id.sub_title)
            parentLayout = (itemView.findViewById(R.id.prediction_layout))
        }

    }
}
