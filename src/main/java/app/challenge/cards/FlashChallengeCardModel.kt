package app.challenge.cards

import app.upload.retry.setGradientBackgroundWithBorder
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.allChallenges.ActiveChallenge
import fitness.ChallengeListener

/**
 * Epoxy card for an active challenge. Most colors come from cardDetails as strings passed straight
 * to Color.parseColor, which throws IllegalArgumentException on a string it cannot parse.
 */
@EpoxyModelClass
abstract class FlashChallengeCardModel : EpoxyModelWithHolder<FlashChallengeCardModel.FlashChallengeHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignCard")

    lateinit var card: ActiveChallenge

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ChallengeListener

    // Rounded background with a colored border
    fun applyCardBorder(
        strokeWidth: Int,
        borderColor: String,
        cornerRadius: Float,
        backgroundColor: String,
        parentLayout: LinearLayout
    ) {
        // strokeWidth and cornerRadius are in pixels, as GradientDrawable takes them. Both color
        // strings go through parseColor and throw if malformed.
        val drawable = GradientDrawable()
        val strokeColor = Color.parseColor(borderColor)
        drawable.setColor(Color.parseColor(backgroundColor))
        drawable.setStroke(strokeWidth, strokeColor)
        drawable.cornerRadius = cornerRadius
        parentLayout.background = drawable
    }

    override fun bind(holder: FlashChallengeHolder) {
        super.bind(holder)

        // TITLE
        holder.title.setText(card.taskName)

        // Only the exact type flash gets the flash mask; every other type uses the generic one.
        if (card.taskType == "flash") {
            holder.maskBg.setImageResource(R.drawable.flash_card_mask_bg)
        } else {
            holder.maskBg.setImageResource(R.drawable.challenge_mask)
        }



        if (card.leaderBoardData?.userRanking != null) {
            holder.rankSection.visibility = View.VISIBLE
            // Reads as "Your Rank: 3 / ", and totalMembers completes it with the challenger count.
            holder.yourRank.setText("Your Rank: ${card.leaderBoardData?.userRanking?.rank} / ")
            holder.totalMembers.setText("${card.leaderBoardData?.noOfChallengers} ")
        } else {
            holder.rankSection.visibility = View.GONE
        }

        // DESC
        if (!card.taskDescription.isNullOrEmpty() && !card.cardDetails.cardDescriptionColor.isNullOrEmpty()) {
            // Shown only when both the description and its color are non-empty, because the color
            // is parsed right away.
            holder.desc.visibility = View.VISIBLE
            holder.desc.setText(card.taskDescription)
            holder.desc.setTextColor(Color.parseColor(card.cardDetails.cardDescriptionColor))
        } else {
            holder.desc.visibility = View.GONE
        }

        // This is the default color. It is replaced by buttonTitleColor below when a button title
        // is set.
        holder.buttonTitle.setTextColor(Color.parseColor(card.cardDetails.cardTitleTextColor))

        // CHALLENGE EXPIRING LINE
        if (!card.challengeTime.isNullOrEmpty()) {
            holder.challengeExpiring.visibility = View.VISIBLE
            holder.challengeExpiringTitle.text = card.challengeTime
            holder.challengeExpiringTitle.setTextColor(Color.parseColor(card.cardDetails.challengeExpiringTitleColor))
        } else {
            holder.challengeExpiring.visibility = View.GONE
        }

        // Applied whatever challengeTime holds, so challengeExpiringTitleColor must parse even
        // when the line is hidden. This gives a 2 px stroke, 40 px corners and a white fill.
        applyCardBorder(
            2,
            card.cardDetails.challengeExpiringTitleColor,
            40f,
            "#FFFFFF",
            holder.challengeExpiring
        )

        // BUTTON
        if (!card.cardDetails.buttonTitle.isNullOrEmpty()) {
            holder.nextBtn.visibility = View.VISIBLE
            holder.buttonTitle.setText(card.cardDetails.buttonTitle)
            holder.buttonTitle.setTextColor(Color.parseColor(card.cardDetails.buttonTitleColor))
            // The arrow icon is tinted to match the button text.
            holder.buttonImage.setColorFilter(Color.parseColor(card.cardDetails.buttonTitleColor))
        } else {
            holder.nextBtn.visibility = View.GONE
        }

        // LOGO
        Glide.with(holder.logo.context)
            .load(card.cardDetails.taskLogo)
            .into(holder.logo)

        // CHALLENGE EXPIRED
        if (card.challengeExpired) {
            // EXPIRED STATE
            holder.title.setTextColor(Color.parseColor("#585969"))
            // Overrides the description color set above.
            holder.desc.setTextColor(Color.parseColor("#585969"))

            // A fixed grey gradient replaces the card's own colors.
            setGradientBackgroundWithBorder(holder.parentLayout, Color.parseColor("#E2E2E2"),
                Color.parseColor("#AFAFAF"),
                45,
                24,
                "#FFFFFF",
                2
            )

            // Make logo grey using ColorMatrixColorFilter
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)  // 0 = grayscale
            val filter = ColorMatrixColorFilter(matrix)
            holder.logo.setColorFilter(filter)

            // These overrides must stay after the earlier sections, or the expiring line and
            // button would show again on expired cards.
            holder.challengeExpiring.visibility = View.GONE
            holder.nextBtn.visibility = View.GONE
        } else {
            // NOT EXPIRED STATE
            holder.title.setTextColor(Color.parseColor(card.cardDetails.cardTitleTextColor))

            // Reset logo to full color
            val matrix = ColorMatrix()
            // Reset on purpose: Epoxy reuses holders, so a view last bound to an expired card
            // would otherwise keep the grey filter.
            matrix.setSaturation(1f)  // 1 = full color
            val filter = ColorMatrixColorFilter(matrix)
            holder.logo.setColorFilter(filter)

            setGradientBackgroundWithBorder(holder.parentLayout, Color.parseColor(card.cardDetails.color1),
                Color.parseColor(card.cardDetails.color2),
                45,
                24,
                "#FFFFFF",
                2
            )

            // A completed card hides the expiring line and button that were set earlier.
            if (card.isCompleted) {
                holder.challengeCompletedIcon.visibility = View.VISIBLE
                holder.challengeExpiring.visibility = View.GONE
                holder.nextBtn.visibility = View.GONE
            } else {
                holder.challengeCompletedIcon.visibility = View.GONE
                // Repeats the earlier challengeTime rule, because this branch decides the final
                // visibility.
                if (!card.challengeTime.isNullOrEmpty()) {
                    holder.challengeExpiring.visibility = View.VISIBLE
                } else {
                    holder.challengeExpiring.visibility = View.GONE
                }
                holder.nextBtn.visibility = if (!card.cardDetails.buttonTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }

        // Tapping anywhere on the card calls onChallengeJoined, including on expired and completed
        // cards.
        holder.parentLayout.setOnClickListener {
            listener.onChallengeJoined(card)
        }
    }

    override fun getDefaultLayout() = R.layout.item_flash_challenge_card

    /**
     * Views are looked up once per inflated item_flash_challenge_card layout.
     */
    class FlashChallengeHolder : EpoxyHolder() {

        lateinit var logo: ImageView
        lateinit var parentLayout: ConstraintLayout
        lateinit var title: TextView
        lateinit var desc: TextView
        lateinit var challengeExpiringTitle: TextView
        lateinit var challengeExpiring: LinearLayout
        lateinit var rankSection: LinearLayout
        lateinit var challengeCompletedIcon: ImageView
        lateinit var buttonTitle: TextView
        lateinit var buttonImage: ImageView
        lateinit var nextBtn: LinearLayout
        lateinit var maskBg: ImageView
        lateinit var yourRank: TextView
        lateinit var totalMembers: TextView

        override fun bindView(itemView: View) {
            logo = itemView.findViewById(R.id.taskLogo)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            title = itemView.findViewById(R.id.title)
            desc = itemView.findViewById(R.id.desc)
            challengeExpiringTitle =
                itemView.findViewById(R.id.challengeExpiringTitle)
            challengeExpiring =
                itemView.findViewById(R.id.challenge_expiring)
            rankSection =
                itemView.findViewById(R.id.rank_section)
            challengeCompletedIcon =
                itemView.findViewById(R.id.challenge_completed_icon)
            buttonTitle = itemView.findViewById(R.id.buttonTitle)
            buttonImage = itemView.findViewById(R.id.buttonImage)
            nextBtn = itemView.findViewById(R.id.next_btn)
            maskBg = itemView.findViewById(R.id.mask_bg)
            yourRank = itemView.findViewById(R.id.your_rank)
            totalMembers = itemView.findViewById(R.id.total_members)
        }
    }
}
