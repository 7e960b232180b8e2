package app.challenge.cards

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.activity.getFitnessWatch.ChallengesFitnessDeviceProgramActivity
import com.ixbelio.android.model.ConsultTabCard
import kotlin.math.roundToInt
import app.ui3.RupeeFormatter

/**
 * Dashboard card for one challenge: banner image, reward progress, ongoing task count and player
 * count, themed by reward type.
 */
@EpoxyModelClass(layout = R.layout.item_smartwatch_card_home)
abstract class ChallengeCardModel : EpoxyModelWithHolder<ChallengeCardModel.CardHolder>() {
    @EpoxyAttribute
    @set:JvmName("assignCard")
    lateinit var card: ConsultTabCard

    /**
     * Reads the challenge id from the current card attribute at tap time. It starts the program
     * screen from the image view's context and passes the id under "challengeId".
     */
    private fun onCardClick(holder: CardHolder, view: View) {
        val intent = Intent(holder.card.context, ChallengesFitnessDeviceProgramActivity::class.java).apply {
            putExtra("challengeId", card.cardDirective.data.challengeId)
        }
        holder.card.context.startActivity(intent)
    }

    override fun bind(holder: CardHolder) {
        super.bind(holder)
        // A new shimmer and drawable are built on every bind and handed to the Glide request
        // below.
        val shimmer: Shimmer = Shimmer.ColorHighlightBuilder().setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000)
            .setDropoff(0.9f)
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)

        Glide.with(holder.card.context)
            .load(card.cardDirective.data.cardUrl)
            .placeholder(shimmerDrawable)
            .into(holder.card)

        holder.card.setOnClickListener { onCardClick(holder, it) }

        // Rewards are rounded to whole numbers before the percentage is taken; roundToInt throws
        // if either value is NaN.
        holder.progressBar.progress = computeProgressPercent(
            card.cardDirective.data.earnedRewards.roundToInt(),
            card.cardDirective.data.totalRewards.roundToInt()
        )

        holder.title.text = card.cardDirective.data.challengeText
        holder.ongoingTaskTitle.text = "${card.cardDirective.data.ongoingTasks} Ongoing Tasks"

        // Only the exact string "fitcoin" selects this theme; any other value, including null,
        // gets the money theme. Both branches set the same label, icon, text, colors and
        // background, so a recycled holder never keeps the other theme.
        if (card.cardDirective.data.rewardType == "fitcoin") {
            // fitcoin theme
            holder.cashbackLabel.text = "Secured Cashback of"
            holder.fitcoinIcon.visibility = View.VISIBLE
            holder.cashbackFitcoin.text =
                "${card.cardDirective.data.earnedRewards.roundToInt()} Fitcoins"
            holder.playingBtnTitle.setTextColor(Color.parseColor("#A52C08"))
            holder.ongoingTaskTitle.setTextColor(Color.parseColor("#A52C08"))
            holder.ongoingTaskIcon.setColorFilter(Color.parseColor("#A52C08"))
            holder.playingBtnIcon.setColorFilter(Color.parseColor("#A52C08"))
            holder.playingBtn.setBackgroundResource(R.drawable.bg_dashbaord_challenge_playing_card_maroon)
        } else {
            // money theme
            holder.cashbackLabel.text =
                "Secured Cashback of ${RupeeFormatter.formatRupees(
                    card.cardDirective.data.earnedRewards.roundToInt()
                )} / ${RupeeFormatter.formatRupees(card.cardDirective.data.totalRewards.roundToInt())}"
            holder.fitcoinIcon.visibility = View.GONE
            holder.cashbackFitcoin.text = ""
            holder.playingBtnTitle.setTextColor(Color.parseColor("#4A21F3"))
            holder.ongoingTaskTitle.setTextColor(Color.parseColor("#4A21F3"))
            holder.ongoingTaskIcon.setColorFilter(Color.parseColor("#4A21F3"))
            holder.playingBtnIcon.setColorFilter(Color.parseColor("#4A21F3"))
            holder.playingBtn.setBackgroundResource(R.drawable.bg_dashbaord_challenge_playing_card)
        }

        holder.playingBtnTitle.text = " ${card.cardDirective.data.playersCount} playing"
    }

    /**
     * Rounds to the nearest percent and clamps to 0..100: 150 of 1000 gives 15, and 2 of 3 gives
     * 67. A nonzero amount over a zero goal rounds infinity to Int.MAX_VALUE, which clamps to 100.
     */
    fun computeProgressPercent(totalEarnedCashback: Int, goalCashback: Int): Int {

        // nothing earned yet: fixed 2% progress
        if(totalEarnedCashback == 0) return 2

        return (totalEarnedCashback
            .toDouble() / goalCashback.toDouble() * 100)
            .roundToInt()
            .coerceIn(0, 100)
    }

    override fun getDefaultLayout(): Int = R.layout.item_smartwatch_card_home

    class CardHolder : EpoxyHolder() {
        lateinit var card: ImageView
        lateinit var title: TextView
        lateinit var fitcoinIcon: ImageView
        lateinit var cashbackLabel: TextView
        lateinit var cashbackFitcoin: TextView
        lateinit var ongoingTaskTitle: TextView
        lateinit var ongoingTaskIcon: ImageView
        lateinit var playingBtnTitle: TextView
        lateinit var playingBtnIcon: ImageView
        lateinit var playingBtn: LinearLayout
        lateinit var progressBar: ProgressBar

        override fun bindView(itemView: View) {
            card = itemView.findViewById(R.id.card)
            fitcoinIcon = itemView.findViewById(R.id.fitcoin_icon)
            title = itemView.findViewById(R.id.title)
            cashbackLabel = itemView.findViewById(R.id.cashback_label)
            cashbackFitcoin = itemView.findViewById(R.id.cashback_fitcoin)
            ongoingTaskTitle = itemView.findViewById(R.id.ongoing_task_title)
            ongoingTaskIcon = itemView.findViewById(R.id.ongoing_task_icon)
            playingBtnIcon = itemView.findViewById(R.id.playing_btn_icon)
            playingBtnTitle = itemView.findViewById(R.id.playing_btn_title)
            playingBtn = itemView.findViewById(R.id.playing_btn)
            progressBar = itemView.findViewById(R.id.progress_bar)
        }
    }
}
