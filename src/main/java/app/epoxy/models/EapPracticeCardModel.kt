package app.epoxy.models

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.CleverTapTracker
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.MoodJournalActivity
import com.ixbelio.android.activity.OnlineConsultIssueActivity
import com.ixbelio.android.activity.OnlineDoctorListActivity
import com.ixbelio.android.model.ConsultTabCard
import com.ixbelio.android.dorlevik.activity.FitnessActivity
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity
import org.json.JSONObject

/**
 * One practice card. Its cardType decides both the animation shown and which screen a tap opens.
 */
abstract class EapPracticeCardModel : EpoxyModelWithHolder<EapPracticeCardModel.EapPracticeCardHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignConsultTabCard")
    lateinit var consultTabCard: ConsultTabCard

    override fun getDefaultLayout() = R.layout.eap_practise_recyclerview_item_small

    override fun bind(holder: EapPracticeCardHolder) {
        super.bind(holder)

        // A new shimmer drawable is built on every bind and passed into this item's Glide request,
        // so recycled holders never share one.
        val shimmerBuilder = Shimmer.ColorHighlightBuilder().setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000).setDropoff(0.9f)
            .setRepeatCount(0)
            .setAutoStart(true)

        val shimmer = shimmerBuilder.build()
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)

        holder.titleTextView.text = consultTabCard.title
        Glide.with(holder.imageView)
            .load(consultTabCard.imageUrl)
            .placeholder(shimmerDrawable)
            .into(holder.imageView)

        // Every card type other than mood-program hides the animation view.
        when (consultTabCard.cardType) {
            "mood-program" -> {
                holder.lottieAnimationView.visibility = View.VISIBLE
                holder.lottieAnimationView.playAnimation()
            }
            else -> {
                holder.lottieAnimationView.visibility = View.GONE
            }
        }

        holder.parentLayout.setOnClickListener { onCardClicked(holder) }
    }

    /**
     * A null cardType, or one not listed below, makes the tap do nothing: no screen opens and no
     * event is sent.
     */
    private fun onCardClicked(holder: EapPracticeCardHolder) {
        val contextHolder = holder.parentLayout.context

        // Every branch sends the same event name with these two fields; only professional-program
        // adds vertical.
        val eventData = JSONObject()
        eventData.put("categoryName", consultTabCard.cardType)
        eventData.put("categoryTitle", consultTabCard.title)

        consultTabCard.cardType?.let {
            when (it) {
                "professional-program" -> {
                    // Only an explicit true opens the issue screen; null or false opens the doctor
                    // list.
                    if (consultTabCard.subCategorization == true) {
                        contextHolder.startActivity(
                            OnlineConsultIssueActivity.createIntent(
                                contextHolder,
                                consultTabCard.verticalId,
                                consultTabCard.verticalName, -1, null, false
                            )
                        )
                    } else {
                        val intent = Intent(contextHolder, OnlineDoctorListActivity::class.java)
                        intent.putExtra("ignoreVertical", true)
                        // The vertical id is passed as a String under "hv", together with
                        // ignoreVertical.
                        intent.putExtra("hv", consultTabCard.verticalId.toString())
                        contextHolder.startActivity(intent)
                    }

                    // Added only in this branch, so only professional-program events carry the
                    // vertical.
                    eventData.put("vertical", consultTabCard.verticalId)
                    CleverTapTracker.pushEventWithData("EAP Home Tab Option Clicked", eventData)
                }
                "meditation-program" -> {
                    val intent = Intent(contextHolder, FitnessActivity::class.java)
                    intent.putExtra("podcast", true)
                    contextHolder.startActivity(intent)
                    CleverTapTracker.pushEventWithData("EAP Home Tab Option Clicked", eventData)
                }
                "yoga-program" -> {
                    // A user preference picks which fitness screen opens; both paths send the same
                    // event.
                    if (Visit.getInstance().userPrefs.fitnessProgramFlag) {
                        contextHolder.startActivity(NewFitnessActivity.createIntent(contextHolder, false, null))
                    } else {
                        contextHolder.startActivity(Intent(contextHolder, FitnessActivity::class.java))
                    }
                    CleverTapTracker.pushEventWithData("EAP Home Tab Option Clicked", eventData)
                }
                "mood-program" -> {
                    contextHolder.startActivity(
                        MoodJournalActivity.createIntent(
                            holder.titleTextView.context,
                            false
                        )
                    )
                    CleverTapTracker.pushEventWithData("EAP Home Tab Option Clicked", eventData)
                }
                "finance-program" -> {
                    // Finance reuses the new fitness screen, with "financial" as the last
                    // argument.
                    contextHolder.startActivity(NewFitnessActivity.createIntent(contextHolder, false, "financial"))
                    CleverTapTracker.pushEventWithData("EAP Home Tab Option Clicked", eventData)
                }
            }
        }
    }

    class EapPracticeCardHolder : EpoxyHolder() {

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
