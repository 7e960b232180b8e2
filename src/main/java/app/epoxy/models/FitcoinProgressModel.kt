package app.epoxy.models

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.FullWebviewActivity
import com.ixbelio.android.model.CardDirective
import com.ixbelio.android.model.CardInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * Card showing progress toward a FIT Coin total from the first directive element, or a plain
 * percentage from cardInfo when no coin data is available.
 */
@EpoxyModelClass(layout = R.layout.hra_started_but_not_completed_layout_new)
abstract class FitcoinProgressModel : EpoxyModelWithHolder<FitcoinProgressModel.FitcoinProgressHolder>() {
    @EpoxyAttribute
    var resumeText: String? = null

    @EpoxyAttribute
    var label: String? = null

    @EpoxyAttribute
    @set:JvmName("assignCardInfo")
    lateinit var cardInfo: CardInfo

    @EpoxyAttribute
    @set:JvmName("assignCardDirective")
    lateinit var cardDirective: CardDirective

    override fun bind(holder: FitcoinProgressHolder) {
        super.bind(holder)

        // True only when elements is non-empty and its first entry has isFitcoinAvailable set;
        // every later read of elements[0] in bind relies on this check.
        val isFitcoinAccurate = cardDirective?.elements?.isNullOrEmpty() == false &&
                cardDirective.elements[0].isFitcoinAvailable

        // check for null/ 0 values
        val progress = if (isFitcoinAccurate && cardDirective?.elements?.get(0)?.earnedFitcoin != 0 &&
            cardDirective?.elements?.get(0)?.totalFitcoins != 0) {
            ((cardDirective?.elements?.get(0)?.earnedFitcoin?.div(cardDirective?.elements?.get(0)?.totalFitcoins!!.toFloat()))!!*100).toInt()
        } else {
            // Used when coin data is unavailable or either count is zero, so earned/total is never
            // computed with a zero total; for example, 30 earned of 120 gives 25, but 0 earned
            // falls back here.
            cardInfo.progress
        }

        // Uses the same condition as progress, so the max label shows the coin total only when
        // progress is a coin percentage, and 100 otherwise.
        val seekBarMax = if (isFitcoinAccurate && cardDirective?.elements?.get(0)?.earnedFitcoin != 0 &&
            cardDirective?.elements?.get(0)?.totalFitcoins != 0) {
            cardDirective!!.elements?.get(0)!!.totalFitcoins
        } else {
            100
        }

        if (isFitcoinAccurate) {
            val element = cardDirective.elements[0]
            val earned = element.earnedFitcoin
            val totalCoins = element.totalFitcoins

            // At or past the total, the completed section replaces the remaining-coins section;
            // exactly one of the two is visible.
            if (earned >= totalCoins) {
                holder.fitCoinLayout.visibility = View.GONE
                holder.earnedFitCoinsSection.visibility = View.VISIBLE

                holder.fitcoin_earned_textView_after_completion.text = "${element.earnedFitcoin} FIT Coins"

                // Measured after the text is set because the gradient must span the rendered width
                // of this exact string.
                val text = holder.fitcoin_earned_textView_after_completion.text.toString()
                val textWidth =
                    holder.fitcoin_earned_textView_after_completion.paint.measureText(text)
                val textHeight: Float =
                    holder.fitcoin_earned_textView_after_completion.getTextSize()
                // Runs diagonally from the origin to (text width, text size); CLAMP repeats the
                // end colours beyond that box.
                val textShader: Shader = LinearGradient(
                    0f, 0f, textWidth, textHeight, Color.parseColor("#DFD27B"),
                    Color.parseColor("#C4AE5D"), Shader.TileMode.CLAMP
                )

                holder.fitcoin_earned_textView_after_completion.paint.shader = textShader
            } else {
                holder.fitCoinLayout.visibility = View.VISIBLE
                holder.earnedFitCoinsSection.visibility = View.GONE
                // Shows coins still to earn, for example 500 total and 200 earned gives "300 FIT
                // Coins ".
                holder.fitcoin_earned_textView.text = "${(element.totalFitcoins - element.earnedFitcoin)} FIT Coins "

                val text = holder.fitcoin_earned_textView.text.toString()
                val textWidth =
                    holder.fitcoin_earned_textView.paint.measureText(text)
                val textHeight: Float =
                    holder.fitcoin_earned_textView.textSize
                val textShader: Shader = LinearGradient(
                    0f, 0f, textWidth, textHeight,
                    Color.parseColor("#DFD27B"),
                    Color.parseColor("#C4AE5D"), Shader.TileMode.CLAMP
                )

                holder.fitcoin_earned_textView.paint.shader = textShader
            }
        } else {
            // Without coin data neither coin section is shown.
            holder.fitCoinLayout.visibility = View.GONE
            holder.earnedFitCoinsSection.visibility = View.GONE
        }
        holder.progressPercentInitial.text = 0.toString()
        // With coin data this label shows raw earned coins, while the bar and its position below
        // still use the percentage.
        holder.progressPercent.text = if (isFitcoinAccurate) cardDirective?.elements?.get(0)?.earnedFitcoin.toString() else progress.toString()
        holder.progressBar.progress = progress
        holder.progressPercentFinal.text = seekBarMax.toString()

        val params =
            holder.progressPercent.layoutParams as ConstraintLayout.LayoutParams
        // Set to progress as a fraction, for example 25 becomes 0.25; reassigning layoutParams
        // makes the view lay out again.
        params.horizontalBias = progress.toFloat() / 100
        holder.progressPercent.layoutParams = params

        // if % is 100 then hide progress bar
        if (progress >= 100) {
            // Also reached when earned coins exceed the total, since progress then goes past 100.
            holder.progressBarLayout.visibility = View.GONE
        } else {
            holder.progressBarLayout.visibility = View.VISIBLE
        }

        // When null, the view keeps its existing text, which on a recycled holder may come from an
        // earlier bind.
        resumeText?.let {
            holder.resumeText.text = it
        }
        // Set on every bind so the click uses this model's directive rather than one from a
        // previous bind.
        holder.resumeBtn.setOnClickListener {
            openWebview(holder, this@FitcoinProgressModel, it)
        }
    }

    class FitcoinProgressHolder : EpoxyHolder() {
        lateinit var parentLayout: ConstraintLayout
        lateinit var titleTextView: TextView
        lateinit var progressPercent: TextView
        lateinit var progressBar: ProgressBar
        lateinit var progressPercentInitial: TextView
        lateinit var progressPercentFinal: TextView
        lateinit var resumeBtn: LinearLayout
        lateinit var constraintLayoutParent: ConstraintLayout
        lateinit var resumeText: TextView
        lateinit var fitCoinLayout: LinearLayout
        lateinit var fitcoin_earned_textView: TextView
        lateinit var earnedFitCoinsSection: LinearLayout
        lateinit var progressBarLayout: LinearLayout
        lateinit var fitcoin_earned_textView_after_completion: TextView
        override fun bindView(itemView: View) {
            fitcoin_earned_textView = itemView.findViewById(R.id.fitcoin_earned_textView)
            progressBar = itemView.findViewById(R.id.step_progress)
            progressPercentInitial = itemView.findViewById(R.id.progress_percent_initial)
            progressPercentFinal = itemView.findViewById(R.id.progress_percent_final)
            titleTextView = itemView.findViewById(R.id.title_text_view)
            progressPercent = itemView.findViewById(R.id.progress_percent)
            resumeBtn = itemView.findViewById(R.id.linearLayout31)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            constraintLayoutParent = itemView.findViewById(R.id.constraintLayoutParent)
            resumeText = itemView.findViewById(R.id.textView166)
            fitCoinLayout = itemView.findViewById(R.id.fitCoinLayout)
            earnedFitCoinsSection = itemView.findViewById(R.id.earnedFitCoinsSection)
            progressBarLayout = itemView.findViewById(R.id.progress_bar)
            fitcoin_earned_textView_after_completion = itemView.findViewById(R.id.fitcoin_earned_textView_after_completion)
        }
    }

    /**
     * Must stay the same as the layout in the annotation.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.hra_started_but_not_completed_layout_new
    }

    companion object {
        /**
         * Tracks the card tap, then opens the first element's redirect target in a full web view;
         * expects elements to hold at least one entry.
         */
        private fun openWebview(
            holder: FitcoinProgressHolder,
            fitcoinProgressModel: FitcoinProgressModel,
            view: View
        ) {
            val data = JSONObject()
            // A JSONException is only logged, and the event is still sent with whatever fields
            // were added.
            try {
                data.put(
                    "screenName",
                    holder?.progressPercentFinal?.context?.getString(R.string.dashboardScreen)
                )
                data.put(
                    "category",
                    holder?.progressPercentFinal?.context?.getString(R.string.gaCategoryHealthData)
                )

            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
            Visit.getInstance().trackEvent("HRA Home Tab Card", data)
            val intent = Intent(
                holder?.progressPercentFinal?.context,
                FullWebviewActivity::class.java
            )
            intent.putExtra(
                "WEB_VIEW",
                fitcoinProgressModel.cardDirective.elements[0].action.redirectTo
            )
            intent.putExtra("HIDE_SHARE", "true")
            // Passes the colour resource id, not a resolved colour value.
            intent.putExtra("NAV_COLOR", R.color.primary)
            holder.progressBar.context.startActivity(intent)
        }
    }
}
