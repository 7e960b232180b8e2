package app.epoxy.models

import android.content.Intent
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
import com.ixbelio.android.activity.OnlineDoctorListActivity
import com.ixbelio.android.pojo.ProfessionalSectionCard
import analytics.CleverTapTracker
import org.json.JSONObject

/**
 * Epoxy model for the EAP "get professional help" card.
 */
@EpoxyModelClass
abstract class ProfessionalHelpModel2 : EpoxyModelWithHolder<ProfessionalHelpModel2.ProfessionalHelpHolder>() {

    /**
     * The header text comes from this attribute. The card's own title is used only as verticalName
     * in the click analytics.
     */
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var professionalSectionCard: ProfessionalSectionCard


    override fun getDefaultLayout(): Int {
        return R.layout.eap_get_professional_help_layout
    }

    class ProfessionalHelpHolder : EpoxyHolder() {
        lateinit var imageView: ImageView
        lateinit var titleTextView: TextView
        override fun bindView(itemView: View) {
            imageView = itemView.findViewById(R.id.imageView)
            titleTextView = itemView.findViewById(R.id.titleTextView)
        }

    }

    override fun bind(holder: ProfessionalHelpHolder) {
        super.bind(holder)

        holder.titleTextView.text = title

        // A new shimmer drawable is built on every bind, so each holder gets its own instance.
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

        Glide.with(holder.imageView).load(professionalSectionCard.horizontalImageUrl)
            .placeholder(shimmerDrawable)
            .into(holder.imageView)

        // Passes this model, so the click reads the card bound at the time of binding.
        holder.imageView.setOnClickListener { openProfessionalHelp(holder, this, it) }
    }

    private fun openProfessionalHelp(
        holder: ProfessionalHelpHolder,
        professionalHelpModel2: ProfessionalHelpModel2,
        it: View?
    ) {
        val context = holder.imageView.context

        // Only cards of type "professional-program" respond to taps. Any other card type does
        // nothing when tapped.
        if (professionalHelpModel2.professionalSectionCard.cardType == "professional-program") {
            val intent = Intent(context, OnlineDoctorListActivity::class.java)
            intent.putExtra("ignoreVertical", true)
            // The vertical id is sent as a string extra under "hv". A null id becomes the text
            // "null".
            intent.putExtra("hv", "${professionalHelpModel2.professionalSectionCard.verticalId}")
            context.startActivity(intent)
            // The analytics event is sent after the activity starts and carries the vertical id
            // and the card title.
            val jsonObject = JSONObject()
            jsonObject.put("verticalId", professionalHelpModel2.professionalSectionCard.verticalId)
            jsonObject.put("verticalName", professionalHelpModel2.professionalSectionCard.title)
            CleverTapTracker.pushEventWithData("EAP Professional Help Card Clicked", jsonObject)
        }
    }
}
