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

/**
 * Header with title, subtitle and main image, plus a sponsor image shown only when sponsorImageUrl
 * has a value.
 */
@EpoxyModelClass
abstract class EapHeaderModel : EpoxyModelWithHolder<EapHeaderModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignTitle")

    lateinit var title: String

    @EpoxyAttribute
    @set:JvmName("assignSubTitle")

    lateinit var subTitle: String

    @EpoxyAttribute
    @set:JvmName("assignImageUrl")

    lateinit var imageUrl: String

    @EpoxyAttribute
    var sponsorImageUrl: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Same shimmer settings as NbfcCardModel. The one drawable serves as placeholder for both
        // image loads in this bind.
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000) // Animation duration in milliseconds
            .setBaseAlpha(0.9f) // Visibility of the base color
            .setDirection(0) // Shimmer direction
            .setAutoStart(true) // Start shimmer animation automatically
            .build()

        val shimmerDrawable = ShimmerDrawable().apply {
            setShimmer(shimmer)
        }

        holder.titleTextview.text = title
        holder.subtitleTextView.text = subTitle

        Glide.with(holder.imageView)
            .load(imageUrl)
            .placeholder(shimmerDrawable) // use a placeholder until the image is loaded.
            .into(holder.imageView)

        // A null or empty URL hides the sponsor view with GONE, so it takes no space. Visibility
        // is set in both branches so a reused holder never keeps another item's state.
        if (sponsorImageUrl.isNullOrEmpty()) {
            holder.sponsorImg.visibility = View.GONE
        } else {
            holder.sponsorImg.visibility = View.VISIBLE
            Glide.with(holder.sponsorImg.context)
                .load(sponsorImageUrl)
                .placeholder(shimmerDrawable) // use a placeholder until the image is loaded.
                .into(holder.sponsorImg)
        }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.eap_header_layout
    }

    class Holder : EpoxyHolder() {

        lateinit var titleTextview: TextView
        lateinit var subtitleTextView: TextView
        lateinit var imageView: ImageView
        lateinit var sponsorImg: ImageView

        override fun bindView(itemView: View) {
            titleTextview = itemView.findViewById(R.id.titleTextview)
            subtitleTextView = itemView.findViewById(R.id.subtitleTextView)
            imageView = itemView.findViewById(R.id.imageView)
            sponsorImg=itemView.findViewById(R.id.sponsor_img)
        }
    }

}
