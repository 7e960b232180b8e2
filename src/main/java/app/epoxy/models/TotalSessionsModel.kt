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
 * Card showing a session count next to a drawable image.
 */
@EpoxyModelClass
abstract class TotalSessionsModel : EpoxyModelWithHolder<TotalSessionsModel.TotalSessionsHolder>() {

    @EpoxyAttribute
    var imageResId: Int = 0

    @EpoxyAttribute
    var count: Int = 0

    override fun bind(holder: TotalSessionsHolder) {
        super.bind(holder)
        // The template turns count into text. Passing the Int straight to setText would treat it
        // as a string resource id.
        holder.numberTextView.text = "$count"
        // Glide gets a drawable resource id here, so imageResId must name a real drawable.
        Glide.with(holder.heroImageView).load(imageResId)
                .into(holder.heroImageView)
    }

    override fun getDefaultLayout(): Int = R.layout.total_sessions

    class TotalSessionsHolder : EpoxyHolder() {

        lateinit var numberTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var heroImageView: ImageView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            numberTextView = itemView.findViewById(R.id.numberTextview)
            descriptionTextView = itemView.findViewById(R.id.descriptionTextview)
            heroImageView = itemView.findViewById(R.id.hero_imageview)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
