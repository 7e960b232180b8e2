package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R

/**
 * Shows a minute count beside an image. totalMinutes is printed as a plain integer, so 45 becomes
 * "45".
 */
@EpoxyModelClass
abstract class TotalMinutesModel: EpoxyModelWithHolder<TotalMinutesModel.TotalMinutesHolder>() {

    @EpoxyAttribute
    var totalMinutes = 0

    @EpoxyAttribute
    var image = 0

    override fun bind(holder: TotalMinutesHolder) {
        super.bind(holder)

        holder.numberTextview.text = totalMinutes.toString()

        // image is an Int, which Glide loads as a drawable resource id. Glide.with(view) scopes
        // the request to that view's host lifecycle.
        Glide.with(holder.imageView)
            .load(image)
            .into(holder.imageView)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.total_minutes
    }

    class TotalMinutesHolder: EpoxyHolder() {

        lateinit var parentLayout: ConstraintLayout
        lateinit var numberTextview: TextView
        lateinit var descriptionTextView: TextView
        lateinit var imageView: ImageView

        override fun bindView(itemView: View) {
            with(itemView) {
                numberTextview = findViewById(R.id.numberTextview)
                imageView = findViewById(R.id.hero_imageview)
                descriptionTextView = findViewById(R.id.descriptionTextview)

                parentLayout = findViewById(R.id.parentLayout)
            }

        }
    }

}
