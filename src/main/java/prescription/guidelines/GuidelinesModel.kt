package prescription.guidelines

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.model.Guidelines

@EpoxyModelClass
abstract class GuidelinesModel : EpoxyModelWithHolder<GuidelinesModel.GuidelinesHolder>() {
    /**
     * Must be set before bind; an unset value throws when bind reads it.
     */
    @EpoxyAttribute
    lateinit var guidelines: Guidelines

    override fun bind(holder: GuidelinesHolder) {
        super.bind(holder)

        holder.title.text = guidelines.subtext

        // Shimmer and drawable are built afresh on every bind, so recycled rows never share one
        // drawable instance.
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000L)
            .setDropoff(0.9f)
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()
        val shimmerDrawable = ShimmerDrawable().apply {
            this.setShimmer(shimmer)
        }

        Glide.with(holder.guidelineIcon.context).load(guidelines.fileUrl)
            .placeholder(shimmerDrawable)
            .into(holder.guidelineIcon)
    }

    override fun getDefaultLayout(): Int = R.layout.layout_presc_guidelines

    /**
     * Views are looked up once per holder; the layout must contain both title and presc_image.
     */
    class GuidelinesHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var guidelineIcon: ImageFilterView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title)
            guidelineIcon = itemView.findViewById(R.id.presc_image)
        }

    }
}
