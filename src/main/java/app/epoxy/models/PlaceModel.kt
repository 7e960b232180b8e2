package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.PredictionListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.melsania.helper.model.Prediction

@EpoxyModelClass
abstract class PlaceModel:EpoxyModelWithHolder<PlaceModel.PlaceHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignLocation")

    lateinit var location:Prediction

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener : PredictionListener


    override fun bind(holder: PlaceHolder) {
        super.bind(holder)

        // placeName and placeAddress go straight into the views with no fallback, so empty values
        // show as blank lines.
        holder.title.text = location.placeName
        holder.subtitle.text = location.placeAddress
        // The whole row is tappable, and the tap hands back the same Prediction that filled the
        // title and subtitle.
        holder.parentLayout.setOnClickListener {
            listener.onPredictionSelected(location)
        }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_choose_location
    }

    class PlaceHolder :EpoxyHolder() {

        lateinit var title :TextView
        lateinit var subtitle :TextView
        lateinit var parentLayout : ConstraintLayout

        override fun bindView(itemView: View) {
            title=itemView.findViewById(R.id.title)
            subtitle=itemView.findViewById(R.id.subtitle)
            parentLayout=itemView.findViewById(R.id.parent_layout)
        }
    }

}
