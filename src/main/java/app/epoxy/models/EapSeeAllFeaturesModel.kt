package app.epoxy.models

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.activity.EAPDashboardActivity
import com.ixbelio.android.model.ConsultTabCard
import analytics.CleverTapTracker
import org.json.JSONObject

/**
 * Epoxy model for the "see all features" card in the EAP consult tab.
 */
@EpoxyModelClass
abstract class EapSeeAllFeaturesModel : EpoxyModelWithHolder<EapSeeAllFeaturesModel.EapSeeAllFeaturesHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignConsultTabCard")
    lateinit var consultTabCard: ConsultTabCard

    override fun getDefaultLayout(): Int {
        return R.layout.eap_see_all_features
    }

    class EapSeeAllFeaturesHolder : EpoxyHolder() {
        lateinit var imageView: ImageView
        lateinit var parentLayout: ConstraintLayout
        override fun bindView(itemView: View) {
            // The image view's id in this layout is R.id.image.
            imageView = itemView.findViewById(R.id.image)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }

    override fun bind(holder: EapSeeAllFeaturesHolder) {
        super.bind(holder)

        // A new shimmer drawable is built on every bind, so holders never share one instance.
        val shimmer =
            Shimmer.ColorHighlightBuilder()
                .setBaseColor(Color.parseColor("#DDD4FC"))
                .setHighlightColor(Color.parseColor("#f1edff"))
                .setDuration(1000)
                .setDropoff(0.9f)
                .setRepeatCount(0)
                .setAutoStart(true)
                .build();
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)

        Glide.with(holder.imageView).load(consultTabCard.imageUrl)
            .placeholder(shimmerDrawable)
            .into(holder.imageView)

        // The whole card is the tap target, not only the image.
        holder.parentLayout.setOnClickListener { openAllFeatures(holder, it) }
    }

    /**
     * Opens the EAP dashboard with no extras. The analytics event carries an empty JSON object
     * because no card data is attached.
     */
    private fun openAllFeatures(holder: EapSeeAllFeaturesHolder, it: View?) {
        val intent = Intent(holder.parentLayout.context, EAPDashboardActivity::class.java)
        holder.parentLayout.context.startActivity(intent)
        val jsonObject = JSONObject()
        CleverTapTracker.pushEventWithData("EAP All Features Button Clicked", jsonObject)
    }
}
