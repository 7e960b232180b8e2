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
import com.ixbelio.android.model.ConsultTabCard
import app.feedback2.ConsultTabCardListener
import app.ui.listeners.ScreenActionCallback

@EpoxyModelClass
abstract class NbfcCardModel3 : EpoxyModelWithHolder<NbfcCardModel3.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignNbfcCard")
    lateinit var nbfcCard: ConsultTabCard

    @EpoxyAttribute
    @set:JvmName("assignDashboardListener")
    lateinit var dashboardListener: ScreenActionCallback

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ConsultTabCardListener

    override fun getDefaultLayout(): Int = R.layout.layout_nbfc_card_care

    override fun bind(holder: Holder) {
        super.bind(holder)

        // These settings match LearnSectionCardModel and are rebuilt on each bind.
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

        // Glide is given the image view's context here, not the view itself.
        Glide.with(holder.nbfcCard.context)
            .load(nbfcCard.imageUrl)
            .placeholder(shimmerDrawable)
            .into(holder.nbfcCard)

        // The card listener is told about the selection first, and only then is the dashboard
        // asked to refresh.
        holder.nbfcCard.setOnClickListener {
            listener.onConsultTabCardSelected(nbfcCard)

            dashboardListener.onScreenRefresh()
        }

    }

    class Holder : EpoxyHolder() {
        /**
         * This shares its name with the model's nbfcCard attribute: in bind, holder.nbfcCard is
         * the view and nbfcCard is the data.
         */
        lateinit var nbfcCard: ImageView

        override fun bindView(itemView: View) {
            nbfcCard = itemView.findViewById(R.id.card)
        }
    }
}
