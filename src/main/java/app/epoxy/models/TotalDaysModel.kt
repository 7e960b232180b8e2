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
 * The annotation names no layout, so getDefaultLayout supplies total_days.
 */
@EpoxyModelClass
abstract class TotalDaysModel : EpoxyModelWithHolder<TotalDaysModel.TotalDaysHolder>() {

    @EpoxyAttribute
    var totalDays: Int = 0

    @EpoxyAttribute
    var imageRes: Int = 0

    override fun bind(holder: TotalDaysHolder) {
        super.bind(holder)
        // toString is needed because passing an Int to setText would be read as a string resource
        // id.
        holder.numberTextview.text = totalDays.toString()
        // Glide is given imageRes as a drawable resource id and loads it into the same view it is
        // scoped to.
        Glide.with(holder.imageView).load(imageRes).into(holder.imageView)
    }

    override fun getDefaultLayout(): Int = R.layout.total_days

    class TotalDaysHolder : EpoxyHolder() {
        lateinit var numberTextview: TextView
        lateinit var descriptionTextview: TextView
        lateinit var imageView: ImageView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            numberTextview = itemView.findViewById(R.id.numberTextview)
            descriptionTextview = itemView.findViewById(R.id.descriptionTextview)
            imageView = itemView.findViewById(R.id.hero_imageview)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
