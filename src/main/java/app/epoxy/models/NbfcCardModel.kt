package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.policies.PolicySectionsController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.model.myPolicy.Card

/**
 * Shows one card image from Card.imageUrl. A tap passes the whole Card to the listener.
 */
@EpoxyModelClass
abstract class NbfcCardModel : EpoxyModelWithHolder<NbfcCardModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: PolicySectionsController.PolicyActionListener

    @EpoxyAttribute
    @set:JvmName("assignNbfcCards")
    lateinit var nbfcCards: Card

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A new shimmer is built on each bind. With auto-start set, it animates as soon as it is
        // drawn as the placeholder, with no start call.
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

        Glide.with(holder.nbfcCard.context)
            .load(nbfcCards.imageUrl)
            .placeholder(shimmerDrawable)
            .into(holder.nbfcCard)

        // The function reference reads nbfcCards when the card is tapped, not when it is bound.
        holder.nbfcCard.setOnClickListener(::onCardClick)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_gbfc_card
    }

    private fun onCardClick(view: View) {
        listener.onCardSelected(nbfcCards)
    }

    class Holder : EpoxyHolder() {

        lateinit var nbfcCard: ImageView

        override fun bindView(itemView: View) {
            nbfcCard = itemView.findViewById(R.id.card)
        }
    }
}
