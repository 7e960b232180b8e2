package app.challenge.cards

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.allChallenges.GetAllChallengesResponse
import app.adapter.PastEarningsAdapter2
import app.ui3.RupeeFormatter
import fitness.ChallengeListener
import kotlin.math.roundToInt

/**
 * Epoxy card summarising past earnings. Binding requires pastEarnings to be non-null, because
 * every amount read uses !! and throws otherwise.
 */
@EpoxyModelClass
abstract class PastChallengesModel : EpoxyModelWithHolder<PastChallengesModel.PastChallengesHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignChallengesData")

    lateinit var challengesData: GetAllChallengesResponse

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ChallengeListener

    override fun getDefaultLayout(): Int = R.layout.layout_past_challenges

    override fun bind(holder: PastChallengesHolder) {
        super.bind(holder)
        // Both amounts are rounded to whole numbers before the share is taken. For example, 249.6
        // of 1000 becomes 250 of 1000, which gives 25.
        holder.progressBar.progress =
            calculatePercent(
                challengesData.pastEarnings!!.totalReimbursed.roundToInt(),
                challengesData.pastEarnings!!.totalReimbursementPossible.roundToInt()
            )
        Glide.with(holder.pastEarningsWatchIcon.context).load(challengesData.watchDetails.watchImageURL)
            .into(holder.pastEarningsWatchIcon)
        // A reward type of exactly "fitcoin" switches the label and both amounts to Fitcoin
        // counts. Any other type shows the watch name and rupee amounts.
        holder.pastEarningsWatchName.text = if (challengesData.pastEarnings!!.rewardType ==
                "fitcoin"
        ) {
            "Total Fitcoins Earned"
        } else {
            challengesData.watchDetails.watchName
        }
        // The trailing " / " makes this text read as the first half of "earned / possible" next to
        // the amount view.
        holder.totalReimbursementEarned.text = (if (challengesData.pastEarnings!!.rewardType == "fitcoin") {
            "${challengesData.pastEarnings!!.totalReimbursed.roundToInt()}"
        } else {
            "${RupeeFormatter.formatRupees(challengesData.pastEarnings!!.totalReimbursed.roundToInt())}"
        }) + " / "
        holder.totalReimbursementAmount.text = (if (challengesData.pastEarnings!!.rewardType == "fitcoin") {
            "${challengesData.pastEarnings!!.totalReimbursementPossible.roundToInt()} Fitcoins"
        } else {
            " ${RupeeFormatter.formatRupees(challengesData.pastEarnings!!.totalReimbursementPossible.roundToInt())}"
        })
        // A missing month list binds as an empty list.
        val pastMonths = challengesData?.pastEarnings?.pastMonths ?: emptyList()
        val adapter = PastEarningsAdapter2(pastMonths, challengesData.pastEarnings!!.rewardType)
        holder.earningsRecyclerView.adapter = adapter

        // Tapping the card only calls the listener's onDismiss. The clicked view is not used.
        holder.pastLayout.setOnClickListener {
            onDetailsClicked( this, it)
        }
    }

    // Share of value in total as a percentage clamped to 0..100; 0 when both are 0.
    fun calculatePercent(value: Int, total: Int): Int {
        // Without this guard, 0/0 gives NaN, and roundToInt throws on NaN. A positive value over a
        // zero total gives infinity, which rounds to Int.MAX_VALUE and is clamped to 100.
        if (value == 0 && total == 0) {
            return 0
        }
        // Rounds to the nearest whole percent. For example, 250 of 1000 gives 25 and 2 of 3 gives
        // 67.
        return ((value.toDouble() / total) * 100).roundToInt().coerceIn(0, 100)
    }

    class PastChallengesHolder : EpoxyHolder() {
        lateinit var progressBar: ProgressBar
        lateinit var totalReimbursementAmount: TextView
        lateinit var totalReimbursementEarned: TextView
        lateinit var pastEarningsWatchName: TextView
        lateinit var earningsRecyclerView: RecyclerView
        lateinit var pastEarningsWatchIcon: ImageView
        lateinit var pastLayout: ConstraintLayout
        override fun bindView(itemView: View) {
            pastEarningsWatchIcon = itemView.findViewById(R.id.past_earnings_watch_icon)
            pastEarningsWatchName = itemView.findViewById(R.id.past_earnings_watch_name)
            totalReimbursementEarned = itemView.findViewById(R.id.total_reimbursement_earned)
            totalReimbursementAmount = itemView.findViewById(R.id.total_reimbursement_amount)
            progressBar = itemView.findViewById(R.id.progress_bar_past)
            earningsRecyclerView = itemView.findViewById(R.id.earnings_recycler_view)
            pastLayout = itemView.findViewById(R.id.past_layout)
        }
    }

    companion object {
        private fun onDetailsClicked(model: PastChallengesModel, view: View) {
            model.listener.onDismiss()
        }
    }
}
