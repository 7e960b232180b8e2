package app.epoxy.models

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.CleverTapTracker
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.MoodJournalActivity
import com.ixbelio.android.pojo.PractiseSectionCards
import com.ixbelio.android.dorlevik.activity.FitnessActivity
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity
import org.json.JSONObject

@EpoxyModelClass
abstract class PractiseCardModel : EpoxyModelWithHolder<PractiseCardModel.PractiseCardHolder>() {

    @EpoxyAttribute
    lateinit var practiseSectionCard: PractiseSectionCards

    override fun bind(holder: PractiseCardHolder) {
        super.bind(holder)
        // A new Shimmer and drawable are built on every bind and handed to the image request
        // below.
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000)
            .setDropoff(0.9f)
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()
        val shimmerDrawable = ShimmerDrawable().apply { setShimmer(shimmer) }


        holder.titleTextView.text = practiseSectionCard.title
        Glide.with(holder.imageView).load(practiseSectionCard.imageUrl)
            .placeholder(shimmerDrawable).into(holder.imageView)
        // Only mood-journal-program cards act on the Lottie view. Other card types leave it
        // untouched.
        if (practiseSectionCard.cardType == "mood-journal-program") {
            holder.lottieAnimationView.playAnimation()
        }
        holder.parentLayout.setOnClickListener {
            onPractiseCardClicked(this, holder, it)
        }

    }

    override fun getDefaultLayout(): Int = R.layout.eap_practise_recyclerview_item_small

    private fun onPractiseCardClicked(
        model: PractiseCardModel,
        holder: PractiseCardHolder,
        view: View
    ) {

        // Every handled card type sends the same event name. Only cardKey and title distinguish
        // the cards in analytics.
        val jsonObject = JSONObject()
        jsonObject.put("categoryName", model.practiseSectionCard.cardKey)
        jsonObject.put("categoryTitle", model.practiseSectionCard.title)
        Log.i("checkCardType", model.practiseSectionCard.cardType)
        val context = holder.parentLayout.context
        // Any cardType not listed here does nothing: no screen opens and no analytics event is
        // sent.
        when (model.practiseSectionCard.cardType) {
            "meditation-program" -> {
                val intent = Intent(context, FitnessActivity::class.java)
                // This extra is what separates the meditation launch from the yoga fallback, which
                // opens the same activity without it.
                intent.putExtra("podcast", true)
                context.startActivity(intent)
                // The event is pushed after startActivity. If the launch throws, no event is
                // recorded.
                CleverTapTracker.pushEventWithData("EAP Practice Option Clicked", jsonObject)
            }
            "yoga-card" -> {
                // Routing depends on a stored user preference. When it is set, yoga opens
                // NewFitnessActivity with a null third argument, while finance passes "financial".
                if (Visit.getInstance().userPrefs.fitnessProgramFlag) {
                    context.startActivity(NewFitnessActivity.createIntent(context, false, null))
                } else {
                    val intent = Intent(context, FitnessActivity::class.java)
                    context.startActivity(intent)
                }
                CleverTapTracker.pushEventWithData("EAP Practice Option Clicked", jsonObject)
            }

            "gratitude-program" -> {
                // Gratitude and mood journal open the same screen with identical arguments. They
                // differ only in the analytics payload.
                context.startActivity(MoodJournalActivity.createIntent(context, false))
                CleverTapTracker.pushEventWithData("EAP Practice Option Clicked", jsonObject)
            }
            "mood-journal-program" -> {
                context.startActivity(MoodJournalActivity.createIntent(context, false))
                CleverTapTracker.pushEventWithData("EAP Practice Option Clicked", jsonObject)
            }
            "finance-program" -> {
                context.startActivity(NewFitnessActivity.createIntent(context, false, "financial"))
                CleverTapTracker.pushEventWithData("EAP Practice Option Clicked", jsonObject)
            }
        }
    }

    class PractiseCardHolder : EpoxyHolder() {
        lateinit var imageView: ImageView
        lateinit var titleTextView: TextView
        lateinit var parentLayout: ConstraintLayout
        lateinit var lottieAnimationView: LottieAnimationView

        override fun bindView(itemView: View) {
            imageView = itemView.findViewById(R.id.image)
            titleTextView = itemView.findViewById(R.id.title)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            lottieAnimationView = itemView.findViewById(R.id.lottieAnimationView)
        }
    }
}
