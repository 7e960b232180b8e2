package app.challenge.cards

import app.upload.retry.setGradientBackgroundWithBorder
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import kotlin.math.roundToInt

/**
 * Epoxy generates the concrete subclass. Holders are recycled between cards, so bind must reset
 * every view it changes for any state.
 */
@EpoxyModelClass(layout = R.layout.item_challenge_card_simple)
abstract class ChallengeCardModel2 : EpoxyModelWithHolder<ChallengeCardModel2.ChallengeCardHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignCard")
    lateinit var card: ActiveChallenge

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ChallengeListener

    class ChallengeCardHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var desc: TextView
        lateinit var buttonTitle: TextView
        lateinit var parentLayout: ConstraintLayout
        lateinit var logo: ImageView
        lateinit var challengeExpiringTitle: TextView
        lateinit var cashbackTitle: TextView
        lateinit var cashbackBtn: LinearLayout
        lateinit var challengeCompletedIcon: ImageView
        lateinit var challengeCompletedTick: ImageView
        lateinit var challengeExpiring: LinearLayout
        lateinit var nextBtn: LinearLayout
        lateinit var buttonImage: ImageView
        lateinit var maskBg:ImageView
        lateinit var fitcoinIcon:ImageView


        override fun bindView(itemView: View) {
            logo = itemView.findViewById(R.id.taskLogo)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            title = itemView.findViewById(R.id.title)
            desc = itemView.findViewById(R.id.desc)
            cashbackBtn = itemView.findViewById(R.id.cashback_section)
            cashbackTitle = itemView.findViewById(R.id.cashbackTitle)
            challengeExpiringTitle = itemView.findViewById(R.id.challengeExpiringTitle)
            challengeExpiring = itemView.findViewById(R.id.challenge_expiring)
            challengeCompletedIcon = itemView.findViewById(R.id.challenge_completed_icon)
            challengeCompletedTick = itemView.findViewById(R.id.challenge_completed_tick)
            buttonTitle = itemView.findViewById(R.id.buttonTitle)
            buttonImage = itemView.findViewById(R.id.buttonImage)
            nextBtn = itemView.findViewById(R.id.next_btn)
            maskBg = itemView.findViewById(R.id.mask_bg)
            fitcoinIcon = itemView.findViewById(R.id.fitcoin_icon)
        }

    }

    private fun onCardClick(view: View) {
        listener.onChallengeJoined(card)
    }

    override fun bind(holder: ChallengeCardHolder) {
        super.bind(holder)
        holder.title.setText(card.taskName)
        if(card.taskType=="flash"){
            holder.maskBg.setImageResource(R.drawable.flash_card_mask_bg)
        } else{
            holder.maskBg.setImageResource(R.drawable.challenge_mask)
        }

        // The description shows only when both its text and its color string are non-empty.
        if( card.taskDescription?.isNotEmpty()==true && card.cardDetails.cardDescriptionColor?.isNotEmpty()==true) {
            holder.desc.visibility=View.VISIBLE
            holder.desc.setText(card.taskDescription)
            holder.desc.setTextColor(Color.parseColor(card.cardDetails.cardDescriptionColor))
        } else{
            holder.desc.visibility=View.GONE
        }

        holder.buttonTitle.setTextColor(Color.parseColor(card.cardDetails.cardTitleTextColor))

        // The expiring pill is visible only with a non-empty challengeTime. The expired and
        // completed branches below may hide it again.
        if(card.challengeTime.isNullOrEmpty()){
            holder.challengeExpiring.visibility=View.GONE
        } else{
            holder.challengeExpiring.visibility=View.VISIBLE
            holder.challengeExpiringTitle.setText(card.challengeTime)
            holder.challengeExpiringTitle.setTextColor(Color.parseColor(card.cardDetails.challengeExpiringTitleColor))

        }

        // The border is applied whether or not the pill is visible. Stroke width and corner radius
        // are raw pixels, not dp.
        applyCardBorder(strokeWidth=2, borderColor =card.cardDetails.challengeExpiringTitleColor, cornerRadius=40f, backgroundColor ="#FFFFFF",holder.challengeExpiring)

        if(card.cardDetails.buttonTitle?.isNotEmpty()==true){
            holder.nextBtn.visibility=View.VISIBLE
            holder.buttonTitle.setText(card.cardDetails.buttonTitle)
            holder.buttonTitle.setTextColor(Color.parseColor(card.cardDetails.buttonTitleColor))
            holder.buttonImage.setColorFilter(Color.parseColor(card.cardDetails.buttonTitleColor))
        } else{
            holder.nextBtn.visibility=View.GONE
        }

        Glide.with(holder.logo.context).load(card.cardDetails.taskLogo).into(holder.logo)
        // An expired card overrides the card's own colors with grey text, a grey gradient and a
        // greyscale logo. Its cashback pill shows challengeTime instead of a reward.
        if(card.challengeExpired){
            holder.title.setTextColor(Color.parseColor("#585969"))
            holder.cashbackTitle.setTextColor(Color.parseColor("#585969"))
            holder.desc.setTextColor(Color.parseColor("#585969"))
            holder.cashbackBtn.visibility=View.VISIBLE
            holder.cashbackTitle.setText(card.challengeTime)

            holder.cashbackBtn.backgroundTintList=ColorStateList.valueOf(Color.parseColor("#FFFFFF"))

            setGradientBackgroundWithBorder(holder.parentLayout, Color.parseColor("#E2E2E2"), Color.parseColor("#AFAFAF"), 45 , 24, "#FFFFFF", 2)
            val matrix = android.graphics.ColorMatrix()
            matrix.setSaturation(0f)
            holder.logo.setColorFilter(ColorMatrixColorFilter(matrix))

            holder.challengeExpiring.visibility=View.GONE
            holder.nextBtn.visibility=View.GONE
            holder.challengeCompletedTick.visibility=View.GONE
            holder.challengeCompletedIcon.visibility=View.GONE
            holder.fitcoinIcon.visibility=View.GONE

        } else{
            holder.title.setTextColor(Color.parseColor(card.cardDetails.cardTitleTextColor))

            // Saturation 1 leaves colors unchanged. It is set explicitly so a recycled holder
            // doesn't keep the greyscale filter from an expired card.
            val matrix = android.graphics.ColorMatrix()
            matrix.setSaturation(1f)
            holder.logo.setColorFilter(ColorMatrixColorFilter(matrix))

            setGradientBackgroundWithBorder(holder.parentLayout, Color.parseColor(card.cardDetails.color1), Color.parseColor(card.cardDetails.color2), 45 , 24, "#FFFFFF", 2)


            // A completed card shows the tick and icon and drops the next button. Its reward reads
            // as already earned.
            if(card.isCompleted){
                holder.challengeCompletedIcon.visibility=View.VISIBLE
                holder.challengeExpiring.visibility=View.GONE
                holder.challengeCompletedTick.visibility=View.VISIBLE
                holder.nextBtn.visibility=View.GONE

                // Flash challenges never show a reward, and a null reward hides the pill.
                if(card.cashBackReward!=null && card.taskType!="flash"){
                    holder.cashbackBtn.visibility=View.VISIBLE
                    if(card.rewardType=="fitcoin"){
                        // The reward is rounded to a whole number; roundToInt rounds halves up, so
                        // 49.5 shows as "Earned 50".
                        holder.cashbackTitle.setText("Earned ${card.cashBackReward!!.roundToInt()}")
                        holder.fitcoinIcon.visibility=View.VISIBLE
                        holder.fitcoinIcon.setColorFilter(Color.parseColor("#7ABC30"))
                    } else{
                        holder.cashbackTitle.setText("Earned " + RupeeFormatter.formatRupees(card.cashBackReward!!.roundToInt())+ " Cashback")
                        holder.fitcoinIcon.visibility=View.GONE
                    }
                    holder.cashbackBtn.backgroundTintList= ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                    holder.cashbackTitle.setTextColor(Color.parseColor("#7ABC30"))
                } else{
                    holder.cashbackBtn.visibility=View.GONE
                }
            } else{
                holder.challengeCompletedIcon.visibility=View.GONE
                if(card.challengeTime.isNullOrEmpty()){
                    holder.challengeExpiring.visibility=View.GONE
                } else{
                    holder.challengeExpiring.visibility=View.VISIBLE
                }
                holder.challengeCompletedTick.visibility=View.GONE
                holder.nextBtn.visibility=if(card.cardDetails.buttonTitle?.isNotEmpty()==true) View.VISIBLE else View.GONE


                // Same reward rule as the completed case, but worded as a prize still to win and
                // colored from cardDetails.
                if(card.cashBackReward!=null && card.taskType!="flash"){
                    holder.cashbackBtn.visibility=View.VISIBLE

                    if(card.rewardType=="fitcoin"){
                        holder.cashbackTitle.setText("Win ${card.cashBackReward!!.roundToInt()}")
                        holder.fitcoinIcon.visibility=View.VISIBLE
                        holder.fitcoinIcon.setColorFilter(Color.parseColor(card.cardDetails.cashbackTitleColor))
                    } else{
                        holder.cashbackTitle.setText("Win " + RupeeFormatter.formatRupees(card.cashBackReward!!.roundToInt())+ " Cashback")
                        holder.fitcoinIcon.visibility=View.GONE

                    }
                    holder.cashbackBtn.backgroundTintList= ColorStateList.valueOf(Color.parseColor(card.cardDetails.cashBackBackgroundColor))

                    holder.cashbackTitle.setTextColor(Color.parseColor(card.cardDetails.cashbackTitleColor))
                } else{
                    holder.cashbackBtn.visibility=View.GONE
                }

            }
        }

        // The whole card reports onChallengeJoined in every state, including expired and
        // completed.
        holder.parentLayout.setOnClickListener { onCardClick(it) }
    }

    /**
     * Builds a new GradientDrawable on each call and replaces the view's background.
     * Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
     */
    fun applyCardBorder(
        strokeWidth: Int,
        borderColor: String,
        cornerRadius: Float,
        backgroundColor: String,
        parentLayout: LinearLayout
    ) {
        val drawable = GradientDrawable()

        // Parse <color> string → int color

        val strokeColor = Color.parseColor(borderColor)

        // Apply background
        drawable.setColor(Color.parseColor(backgroundColor))

        // Apply border
        drawable.setStroke(strokeWidth, strokeColor)

        // Apply corner radius
        drawable.cornerRadius = cornerRadius

        // Set as background
        parentLayout.background = drawable

    }

    override fun getDefaultLayout(): Int = R.layout.item_challenge_card_simple


}
