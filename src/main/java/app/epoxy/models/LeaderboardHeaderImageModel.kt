package app.epoxy.models

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixbelio.android.R

/**
 * Shows two remote images. Both URLs are lateinit and must be set before bind.
 */
@EpoxyModelClass
abstract class LeaderboardHeaderImageModel : EpoxyModelWithHolder<LeaderboardHeaderImageModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignHeaderImage")

    lateinit var headerImage: String

    @EpoxyAttribute
    @set:JvmName("assignImageUrl")

    lateinit var imageUrl: String

    override fun bind(holder: Holder) {
        super.bind(holder)

        // One cross-fade transition object is reused for both image requests below.
        val requestOptions =
            DrawableTransitionOptions.withCrossFade()

        // Glide.with(view) ties the request to that view, and a new into() on a reused view
        // replaces its earlier load.
        Glide.with(holder.heroImageView).load(imageUrl).transition(requestOptions)
            .into(holder.heroImageView)

        Glide.with(holder.headerImageView).load(headerImage).transition(requestOptions)
            .into(holder.headerImageView)

    }

    override fun getDefaultLayout(): Int {
        return R.layout.leaderboard_header_image_layout
    }

    class Holder : EpoxyHolder() {

        lateinit var heroImageView: ImageView
        lateinit var headerImageView: ImageView

        override fun bindView(itemView: View) {
            heroImageView = itemView.findViewById(R.id.center_imageView)
            headerImageView = itemView.findViewById(R.id.headerImageView)
        }
    }
}
