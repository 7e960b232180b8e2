package app.epoxy.models

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.pojo.RecommendedContent
import com.ixbelio.android.dorlevik.activity.FitnessActivity
import analytics.CleverTapTracker
import org.json.JSONObject

@EpoxyModelClass
abstract class RecommendedContentModel : EpoxyModelWithHolder<RecommendedContentModel.RecommendedContentHolder>() {

    @EpoxyAttribute
    lateinit var recommendedContent: RecommendedContent

    override fun bind(holder: RecommendedContentHolder) {
        super.bind(holder)

        // A new shimmer and drawable are built on every bind, so each Glide request below gets its
        // own drawable instance.
        val shimmer =
            Shimmer.ColorHighlightBuilder()
                .setBaseColor(Color.parseColor("#DDD4FC"))
                .setHighlightColor(Color.parseColor("#f1edff"))
                .setDuration(1000)
                .setDropoff(0.9f)
                .setRepeatCount(0)
                .setAutoStart(true)
                .build()

        val shimmerDrawable = ShimmerDrawable()

        shimmerDrawable.setShimmer(shimmer);
        Glide.with(holder.imageView)
            .load(recommendedContent.imageUrl)
            .placeholder(shimmerDrawable)
            .into(holder.imageView)

        // Only "podcast-program" cards react to a tap. "workshop-program" and every other card
        // type do nothing.
        holder.parentLayout.setOnClickListener {
            // The context comes from the tapped view, which is attached to an activity, so
            // startActivity works without extra flags.
            val context = it.context
            when (recommendedContent.cardType) {
                "workshop-program" -> {
                }
                "podcast-program" -> {
                    val intent = Intent(context, FitnessActivity::class.java)
                    intent.putExtra("podcast", true)
                    context.startActivity(intent)
                    // The event is pushed after the activity starts and records the tapped card's
                    // type and title.
                    val statusData = JSONObject()
                    statusData.put("categoryName", recommendedContent.cardType)
                    statusData.put("categoryTitle", recommendedContent.title)
                    CleverTapTracker.pushEventWithData(
                        "EAP Mood Logging Completed Option Clicked",
                        statusData
                    )

                }
                else -> {
                }
            }

        }


    }

    override fun getDefaultLayout(): Int = R.layout.eap_learn_recyclerview_item_small

    class RecommendedContentHolder : EpoxyHolder() {
        lateinit var imageView: ImageFilterView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            imageView = itemView.findViewById(R.id.image)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
