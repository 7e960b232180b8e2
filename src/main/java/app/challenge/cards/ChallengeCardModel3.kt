package app.challenge.cards

import app.upload.retry.setGradientBackgroundWithBorder
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui3.RupeeFormatter
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.allChallenges.ActiveChallenge
import fitness.ChallengeListener
import fitness.CustomProgressBar
import kotlin.math.roundToInt

/**
 * Epoxy model for one ActiveChallenge card, shown in one of three states: expired, completed, or
 * in progress.
 */
@EpoxyModelClass
abstract class ChallengeCardModel3 : EpoxyModelWithHolder<ChallengeCardModel3.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignCard")
    lateinit var card: ActiveChallenge

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ChallengeListener

    /**
     * Passes the bound card to the listener.
     */
    private fun onCardClick(view: View) {
        listener.onChallengeClicked(card)
    }

    /**
     * Both colors go through Color.parseColor, which throws IllegalArgumentException for a string
     * it cannot parse. strokeWidth and radius are in pixels.
     */
    fun applyBorder(
        strokeWidth: Int,
        borderColor: String,
        radius: Float,
        backgroundColor: String,
        parentLayout: LinearLayout
    ) {

        val gradientDrawable = GradientDrawable().apply {
            val strokeColor = Color.parseColor(borderColor)
            setColor(Color.parseColor(backgroundColor))
            setStroke(strokeWidth, strokeColor)
            cornerRadius = radius
        }

        parentLayout.background = gradientDrawable
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = card.taskName
        holder.title.setTextColor(Color.parseColor(card.cardDetails.cardTitleTextColor))
        // The description shows only when both its text and its color are non-empty; otherwise it
        // is removed from layout.
        if (card.taskDescription != null && card.taskDescription!!.isNotEmpty() && card.cardDetails.cardDescriptionColor != null && card.cardDetails.cardDescriptionColor!!.isNotEmpty()) {
            holder.desc.visibility = View.VISIBLE
            holder.desc.text = card.taskDescription
            holder.desc.setTextColor(Color.parseColor(card.cardDetails.cardDescriptionColor))
        } else {
            holder.desc.visibility = View.GONE
        }

        holder.totalCount.text =
            "${card.taskData?.target} ${card.taskData?.remainingText} "
        holder.totalCount.setTextColor(Color.parseColor(card.cardDetails.targetTextColor))

        if (card.cashBackReward != null) {
            holder.cashbackBtn.visibility = View.VISIBLE
            holder.cashbackTitle.text =
                "Win ${RupeeFormatter.formatRupees(card.cashBackReward!!.roundToInt())} Cashback"
            holder.cashbackBtn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(card.cardDetails.cashBackBackgroundColor))
            holder.cashbackTitle.setTextColor(Color.parseColor(card.cardDetails.cardTitleTextColor))
        } else {
            holder.cashbackBtn.visibility = View.GONE
        }

        if (card.challengeTime.isNullOrEmpty()) {
            holder.challengeExpiring.visibility = View.GONE
        } else {
            holder.challengeExpiring.visibility = View.VISIBLE
            holder.challengeExpiringTitle.text = card.challengeTime
            holder.challengeExpiringTitle.setTextColor(
                Color.parseColor(
                    card.cardDetails.cardTitleTextColor
                )
            )
        }

        // Runs for every card, whether or not challengeExpiring is visible; the border takes the
        // title color.
        applyBorder(
            2,
            card.cardDetails.cardTitleTextColor,
            40f,
            "#FFFFFF",
            holder.challengeExpiring
        )

        Glide.with(holder.logo.context).load(card.cardDetails.taskLogo).into(holder.logo)

        // This branch overrides colors, text and visibility set above, so it must stay after them.
        // cashbackBtn keeps the visibility chosen at the reward check, so the expiry text shows
        // only when a reward exists.
        if (card.challengeExpired) {

            holder.title.setTextColor(Color.parseColor("#585969"))
            holder.cashbackTitle.setTextColor(Color.parseColor("#585969"))
            holder.desc.setTextColor(Color.parseColor("#585969"))

            // Set Expired Text
            holder.cashbackTitle.text = card.challengeTime

            // Remove Background Color
            holder.cashbackBtn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FFFFFF"))

            // Expired cards get a fixed grey gradient instead of the card's own colors.
            setGradientBackgroundWithBorder(holder.parentLayout, Color.parseColor("#E2E2E2"), // Gradient start color
                Color.parseColor("#AFAFAF"), // Gradient end color
                45, // Gradient angle
                24, // Corner radius
                "#FFFFFF", // Border color
                2 // Border width
            )

            // Zero saturation renders the logo in greyscale.
            holder.logo.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0f)
            })

            holder.challengeExpiring.visibility = View.GONE
            holder.totalCount.visibility = View.GONE
            holder.progressBar.visibility = View.GONE
            holder.currentProgress.visibility = View.GONE
            holder.fitcoinIcon.visibility = View.GONE
            holder.challengeCompletedIcon.visibility = View.GONE
            holder.challengeCompletedTick.visibility = View.GONE
        } else {

            // Set Title Color
            holder.title.setTextColor(Color.parseColor(card.cardDetails.cardTitleTextColor))

            // Holders are recycled, so full saturation is restored here; otherwise a logo greyed
            // by an expired card would stay grey.
            holder.logo.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(1f)
            })
            // Set Background Color
            setGradientBackgroundWithBorder(holder.parentLayout, Color.parseColor(card.cardDetails.color1), // Gradient start color
                Color.parseColor(card.cardDetails.color2), // Gradient end color
                45, // Gradient angle
                24, // Corner radius
                "#FFFFFF", // Border color
                2 // Border width
            )

            // Completed cards show the earned reward and hide the progress views.
            if (card.isCompleted) {
                holder.challengeCompletedIcon.visibility = View.VISIBLE
                holder.challengeExpiring.visibility = View.GONE
                holder.challengeCompletedTick.visibility = View.VISIBLE

                if (card.cashBackReward != null) {
                    holder.cashbackBtn.visibility = View.VISIBLE
                    // Fitcoin rewards show a bare number next to the fitcoin icon; any other
                    // rewardType is formatted as rupees.
                    if (card.rewardType == "fitcoin") {
                        holder.cashbackTitle.text =
                            "Earned ${card.cashBackReward!!.roundToInt()}"
                        holder.fitcoinIcon.visibility = View.VISIBLE
                        holder.fitcoinIcon.setColorFilter(Color.parseColor(card.cardDetails.cashbackTitleColor))
                    } else {
                        holder.cashbackTitle.text =
                            "Earned ${RupeeFormatter.formatRupees(card.cashBackReward!!.roundToInt())} Cashback"
                        holder.fitcoinIcon.visibility = View.GONE
                    }
                    holder.cashbackBtn.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(card.cardDetails.cashBackBackgroundColor))
                    holder.cashbackTitle.setTextColor(Color.parseColor(card.cardDetails.cardTitleTextColor))
                } else {
                    holder.cashbackBtn.visibility = View.GONE
                }
                holder.totalCount.visibility = View.GONE
                holder.progressBar.visibility = View.GONE
                holder.currentProgress.visibility = View.GONE
            } else {
                holder.challengeCompletedIcon.visibility = View.GONE
                // challengeExpiring visibility is set again because the completed branch of an
                // earlier bind may have hidden it.
                if (card.challengeTime.isNullOrEmpty()) {
                    holder.challengeExpiring.visibility = View.GONE
                } else {
                    holder.challengeExpiring.visibility = View.VISIBLE
                }
                holder.challengeCompletedTick.visibility = View.GONE
                if (card.cashBackReward != null) {
                    holder.cashbackBtn.visibility = View.VISIBLE
                    if (card.rewardType == "fitcoin") {
                        holder.cashbackTitle.text = "Win ${card.cashBackReward!!.roundToInt()}"
                        holder.fitcoinIcon.visibility = View.VISIBLE
                        holder.fitcoinIcon.setColorFilter(Color.parseColor(card.cardDetails.cashbackTitleColor))
                    } else {
                        holder.cashbackTitle.text =
                            "Win ${RupeeFormatter.formatRupees(card.cashBackReward!!.roundToInt())} Cashback"
                        holder.fitcoinIcon.visibility = View.GONE
                    }

                    holder.cashbackBtn.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(card.cardDetails.cashBackBackgroundColor))
                    // The in-progress state uses cashbackTitleColor for this text, while the
                    // completed state uses cardTitleTextColor.
                    holder.cashbackTitle.setTextColor(Color.parseColor(card.cardDetails.cashbackTitleColor))
                } else {
                    holder.cashbackBtn.visibility = View.GONE
                }
                holder.totalCount.visibility = View.VISIBLE
                holder.progressBar.visibility = View.VISIBLE
                holder.currentProgress.visibility = View.VISIBLE
            }
        }

        // Shadow values are in pixels and are applied on every bind, whatever the state.
        holder.currentProgress.setShadowLayer(
            1f, // blur radius
            0.5f, // offset x
            0.8f, // offset y
            Color.parseColor("#000000") // color
        )
        val context = holder.parentLayout.context
        // Setup the ComposeView
        val composeView = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached, so it survives item recycling until that owner is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The bar's target is progress plus remaining, each rounded first: progress 3.6
                // and remaining 6.4 give 4 out of 10. A null taskData gives 0 out of 0.
                CustomProgressBar(
                    currentProgress = card.taskData?.progress?.roundToInt() ?: 0,
                    totalProgress = (card.taskData?.progress?.roundToInt()
                        ?: 0) + (card.taskData?.remaining?.roundToInt() ?: 0),
                    currentProgressBorderColor = "#FFFFFF",
                    currentProgressTextColor = card.cardDetails.currentProgressTextColor,
                    progressBarColor1 = card.cardDetails.progressBarColor1,
                    progressBarColor2 = card.cardDetails.progressBarColor2
                )
            }
        }
        holder.mainBg.setOnClickListener(this::onCardClick)
        // Each bind adds another ComposeView to the progressBar frame.
        holder.progressBar.addView(composeView)
    }

    /**
     * Looks up each view once per item view so that bind does not search the tree again.
     */
    class Holder : EpoxyHolder() {

        lateinit var logo: ImageView
        lateinit var title: TextView
        lateinit var desc: TextView
        lateinit var totalCount: TextView
        lateinit var challengeExpiringTitle: TextView
        lateinit var cashbackTitle: TextView
        lateinit var currentProgress: TextView
        lateinit var parentLayout: ConstraintLayout
        lateinit var progressBar: FrameLayout
        lateinit var cashbackBtn: LinearLayout
        lateinit var challengeExpiring: LinearLayout
        lateinit var challengeCompletedIcon: ImageView
        lateinit var challengeCompletedTick: ImageView
        lateinit var fitcoinIcon: ImageView
        lateinit var mainBg: ConstraintLayout


        /**
         * Every id here must exist in the layout returned by getDefaultLayout.
         */
        override fun bindView(itemView: View) {
            logo = itemView.findViewById(R.id.taskLogo)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            title = itemView.findViewById(R.id.title)
            desc = itemView.findViewById(R.id.desc)
            cashbackBtn = itemView.findViewById(R.id.cashback_section)
            cashbackTitle = itemView.findViewById(R.id.cashbackTitle)
            progressBar = itemView.findViewById(R.id.progress_bar)
            currentProgress = itemView.findViewById(R.id.current_progress)
            totalCount = itemView.findViewById(R.id.target)
            challengeExpiringTitle = itemView.findViewById(R.id.challengeExpiringTitle)
            challengeExpiring = itemView.findViewById(R.id.challenge_expiring)
            challengeCompletedIcon = itemView.findViewById(R.id.challenge_completed_icon)
            challengeCompletedTick = itemView.findViewById(R.id.challenge_completed_tick)
            fitcoinIcon = itemView.findViewById(R.id.fitcoin_icon)
            mainBg = itemView.findViewById(R.id.bg_card)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_challenge_with_progress
    }
}
