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
import com.ixbelio.android.pojo.LearnSectionCard
import com.ixbelio.android.dorlevik.activity.FitnessActivity
import analytics.CleverTapTracker
import org.json.JSONObject

@EpoxyModelClass
abstract class LearnSectionCardModel : EpoxyModelWithHolder<LearnSectionCardModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignLearnSectionCards")
    lateinit var learnSectionCards: LearnSectionCard

    override fun getDefaultLayout(): Int = R.layout.eap_learn_recyclerview_item_small

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The shimmer is built again on every bind, with the same settings as in NbfcCardModel3.
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1 * 1000L)
            .setDropoff(0.9f)
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()

        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer);

        // The shimmer drawable goes to the request before into(), so it is in place while imageUrl
        // loads.
        Glide.with(holder.imageView)
            .load(learnSectionCards.imageUrl)
            .placeholder(shimmerDrawable)
            .into(holder.imageView)

        // The event data is built on each click from the card this model holds.
        holder.parentLayout.setOnClickListener {
            val eventData = JSONObject()
            eventData.put("categoryName", learnSectionCards.cardKey)
            eventData.put("categoryTitle", learnSectionCards.title)

            val context = holder.parentLayout.context

            // Only "podcast-program" does anything on click. The faq, blog and workshop types, and
            // any other cardType, fall through with no screen and no event.
            when (learnSectionCards.cardType) {
                "podcast-program" -> {
                    val intent = Intent(context, FitnessActivity::class.java)
                    intent.putExtra("podcast", true)
                    context.startActivity(intent)

                    // The event is pushed after startActivity, so it is sent only if starting the
                    // activity does not throw.
                    CleverTapTracker.pushEventWithData(
                        "EAP Learn Option Clicked",
                        eventData
                    )
                }

                "faq-program" -> {

                }

                "blog-program" -> {

                }

                "workshop-program" -> {

                }
            }
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var imageView: ImageView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            imageView = itemView.findViewById(R.id.image)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
