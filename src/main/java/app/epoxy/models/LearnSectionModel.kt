package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.pojo.LearnSectionCard

@EpoxyModelClass(layout = R.layout.eap_learn_recyclerview_item_small_120)
abstract class LearnSectionModel : EpoxyModelWithHolder<LearnSectionModel.LearnSectionHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignLearnSectionCards")

    lateinit var learnSectionCards: LearnSectionCard

    class LearnSectionHolder : EpoxyHolder() {
        lateinit var imageView: ImageView

        override fun bindView(itemView: View) {
            imageView = itemView.findViewById<ImageView>(R.id.image)
        }
    }

    override fun bind(holder: LearnSectionHolder) {
        super.bind(holder)

        // A new shimmer and ShimmerDrawable are built on every bind and handed to the Glide
        // request below.
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000)
            .setDropoff(0.90f)
            .setRepeatCount(0)
            .setAutoStart(true).build()

        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer);

        // Glide's into(view) replaces any earlier request on this ImageView, so a recycled holder
        // will not end up showing another card's image.
        Glide.with(holder.imageView)
            .load(learnSectionCards.imageUrl)
            .placeholder(shimmerDrawable)
            .into(holder.imageView)
    }

    override fun getDefaultLayout(): Int = R.layout.eap_learn_recyclerview_item_small_120
}
