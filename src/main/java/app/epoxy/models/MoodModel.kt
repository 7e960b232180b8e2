package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R

@EpoxyModelClass(layout = R.layout.current_mood_layout)
abstract class MoodModel : EpoxyModelWithHolder<MoodModel.MoodHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var imageUrl: String? = null

    override fun bind(holder: MoodHolder) {
        super.bind(holder)
        // A null title or description shows as empty text, which clears any value left from a
        // previous row.
        holder.title.text = title
        holder.description.text = description

        // The shimmer is only the Glide placeholder shown until imageUrl loads, and a new drawable
        // is built on every bind.
        val shimmer: Shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#FFCE73"))
            .setHighlightColor(Color.parseColor("#FFCE73"))
            .setBaseAlpha(0.6f)
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()
        val drawable = ShimmerDrawable()

        drawable.setShimmer(shimmer)

        Glide.with(holder.imageView).load(imageUrl).placeholder(drawable).into(holder.imageView)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.current_mood_layout
    }

    class MoodHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var description: TextView
        lateinit var imageView: ImageView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.titleTextView)
            description = itemView.findViewById(R.id.descriptionTextView)
            imageView = itemView.findViewById(R.id.mood_imageview)

        }

    }
}
