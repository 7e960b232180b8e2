package app.enrollment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.activity.getFitnessWatch.ChallengesFitnessDeviceProgramActivity
import com.ixbelio.android.model.ConsultTabCard
import kotlin.math.roundToInt

/**
 * Epoxy card for a challenge enrollment. card must be set before bind, or the lateinit read
 * throws.
 */
abstract class EnrollmentCardModel : EpoxyModelWithHolder<EnrollmentCardModel.Holder>() {
    @EpoxyAttribute
    lateinit var card: ConsultTabCard


    override fun bind(holder: Holder) {
        super.bind(holder)


        //Populating card
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000).setDropoff(0.9f).setRepeatCount(0)
            .setAutoStart(true).build()
        // The shimmer drawable is handed to Glide for display while the image loads.
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        Glide.with(holder.cardImage.context)
            .load(card.cardDirective.data.cardUrl)
            .placeholder(shimmerDrawable)
            .into(holder.cardImage)

        // Opens the program screen for this challenge, passing its id as the "challengeId" extra.
        holder.cardImage.setOnClickListener {
            //Open ChallengesFitnessDeviceProgramActivity
            val intent = Intent(holder.cardImage.context, ChallengesFitnessDeviceProgramActivity::class.java)
            intent.putExtra("challengeId", card.cardDirective.data.challengeId)
            holder.cardImage.context.startActivity(intent)
        }


        // The progress bar shows earned rewards as a share of total rewards.
        holder.progressBar.progress = calculateProgress(
            card.cardDirective.data.earnedRewards.roundToInt(),
            card.cardDirective.data.totalRewards.roundToInt()
        )

        //Text part
        holder.title.text = card.cardDirective.data.challengeText
        holder.ongoingTaskTitle.text = "${card.cardDirective.data.ongoingTasks} Ongoing Tasks"
        holder.cashbackLabel.text = "Secured "
        holder.cashbackFitcoin.text = "${card.cardDirective.data.earnedRewards.roundToInt()} Fitcoins"
        holder.playingBtnTitle.text = " ${card.cardDirective.data.playersCount} playing"
    }

    fun calculateProgress(earned: Int, total: Int): Int {

        // Nothing earned yet still shows a small part of the bar
        if (earned == 0) {
            return 2
        }
        // The ratio is scaled to percent before the call. For example, earned 30 and total 120
        // give 25.0. A total of 0 with earned above 0 gives Infinity from the double division, not
        // an exception.
        return ((earned.toDouble() / total) * 100).roundToInt().coerceIn(0, 100)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_enrollment_card_home
    }

    class Holder : EpoxyHolder() {
        lateinit var cardImage: ImageView
        lateinit var fitcoinIcon: ImageView
        lateinit var title: TextView
        lateinit var cashbackLabel: TextView
        lateinit var cashbackFitcoin: TextView
        lateinit var ongoingTaskTitle: TextView
        lateinit var playingBtnTitle: TextView
        lateinit var progressBar: ProgressBar

        /**
         * Views are looked up once per holder. Every id must exist in item_enrollment_card_home.
         */
        override fun bindView(itemView: View) {
            cardImage = itemView.findViewById(R.id.card)
            fitcoinIcon = itemView.findViewById(R.id.fitcoin_icon)
            title = itemView.findViewById(R.id.title)
            cashbackLabel = itemView.findViewById(R.id.cashback_label)
            cashbackFitcoin = itemView.findViewById(R.id.cashback_fitcoin)
            ongoingTaskTitle = itemView.findViewById(R.id.ongoing_task_title)
            playingBtnTitle = itemView.findViewById(R.id.playing_btn_title)
            progressBar = itemView.findViewById(R.id.progress_bar)
        }
    }
}
