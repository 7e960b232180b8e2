package app.epoxy.models

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.activity.OnlineConsultIssueActivity
import com.ixbelio.android.activity.OnlineDoctorListActivity
import com.ixbelio.android.pojo.ProfessionalSectionCard
import analytics.CleverTapTracker
import org.json.JSONObject

/**
 * Image card that reacts to taps only when its cardType is "professional-program".
 */
@EpoxyModelClass
abstract class ProfessionalHelpModel3 : EpoxyModelWithHolder<ProfessionalHelpModel3.ProfessionalHelpHolder>() {
    @EpoxyAttribute
    lateinit var professionalSectionCard: ProfessionalSectionCard

    override fun bind(holder: ProfessionalHelpHolder) {
        super.bind(holder)

        // This is built again on every bind, so each image gets its own ShimmerDrawable instead of
        // a shared one.
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000)
            .setDropoff(0.9f)
            .setRepeatCount(0)
            .setAutoStart(true).build()

        val shimmerDrawable = ShimmerDrawable().also {
            it.setShimmer(shimmer)
        }

        // The shimmer drawable goes into the request before the image arrives. Glide cancels this
        // view's earlier request when the row is rebound.
        Glide.with(holder.imageView).load(professionalSectionCard.verticalImageUrl)
            .placeholder(shimmerDrawable)
            .into(holder.imageView)

        holder.imageView.setOnClickListener {
            val context = holder.imageView.context
            // Any other cardType leaves the tap with no navigation and no analytics event.
            if (professionalSectionCard.cardType == "professional-program") {
                if (professionalSectionCard.subCategorization) {
                    context.startActivity(
                        OnlineConsultIssueActivity.createIntent(
                            context,
                            professionalSectionCard.verticalId,
                            professionalSectionCard.verticalName,
                            -1,
                            null,
                            false
                        )
                    )
                } else {
                    val intent = Intent(context, OnlineDoctorListActivity::class.java)
                    intent.putExtra("ignoreVertical", true)
                    // verticalId is sent as a String under "hv", so the receiving screen must read
                    // a String extra.
                    intent.putExtra("hv", professionalSectionCard.verticalId.toString())
                    context.startActivity(intent)
                }

                // This runs after either navigation. The verticalName key carries the card title,
                // not verticalName.
                val obj = JSONObject()
                obj.put("verticalId", professionalSectionCard.verticalId.toString())
                obj.put("verticalName", professionalSectionCard.title)

                CleverTapTracker.pushEventWithData("EAP Professional Help Card Clicked", obj)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.get_professional_help_item

    class ProfessionalHelpHolder : EpoxyHolder() {
        lateinit var imageView: ImageFilterView
        override fun bindView(itemView: View) {
            imageView = itemView.findViewById(R.id.imageView100)
        }
    }
}
