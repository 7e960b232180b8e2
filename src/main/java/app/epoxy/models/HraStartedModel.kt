package app.epoxy.models

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.FullWebviewActivity
import com.ixbelio.android.model.CardDirective
import com.ixbelio.android.model.CardInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * Card inviting the user to start the health assessment, showing a FIT Coins reward when the first
 * element offers one.
 */
abstract class HraStartedModel : EpoxyModelWithHolder<HraStartedModel.HraStartedHolder>() {

    @EpoxyAttribute
    lateinit var cardDirective: CardDirective

    @EpoxyAttribute
    lateinit var cardInfo: CardInfo

    override fun getDefaultLayout(): Int {
        return R.layout.hra_started_layout_new
    }

    override fun bind(holder: HraStartedHolder) {
        super.bind(holder)

        // Coins are shown only when elements is non-null and non-empty and its first entry has
        // coins available; otherwise the whole coin row is hidden.
        if (cardDirective.elements != null && cardDirective.elements.isNotEmpty() && cardDirective.elements[0].isFitcoinAvailable) {
            holder.fitcoin_earned_textView.text = cardDirective.elements[0].totalFitcoins.toString() + " FIT Coins"

            // Measured after the text is set so the gradient spans exactly this string. It runs
            // from (0,0) to (width, textSize), and CLAMP holds the end colour beyond that.
            val width = holder.fitcoin_earned_textView.paint.measureText(holder.fitcoin_earned_textView.text.toString())
            val textShader: Shader = LinearGradient(
                0f,
                0f,
                width,
                holder.fitcoin_earned_textView.textSize,
                Color.parseColor("#DFD27B"),
                Color.parseColor("#C4AE5D"),
                Shader.TileMode.CLAMP
            )
            // The shader is set on the TextView's own paint, so it stays for later draws of this
            // view.
            holder.fitcoin_earned_textView.paint.shader = textShader
        } else {
            holder.fitCoinLayout.visibility = View.GONE
        }

        holder.startAssessmentBtn.setOnClickListener { onHraCardClicked(holder) }
    }

    /**
     * Tracks the tap, then opens the assessment page in a full-screen web view.
     */
    private fun onHraCardClicked(holder: HraStartedHolder) {
        val eventData = JSONObject()
        // A JSONException only drops these fields; the event is still sent.
        try {
            eventData.put("screenName", holder.startAssessmentText.context.getString(R.string.dashboardScreen))
            eventData.put("category", holder.startAssessmentText.context.getString(R.string.gaCategoryHealthData))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Visit.getInstance().trackEvent("HRA Home Tab Card", eventData)

        // With no element there is no page to open.
        if (cardDirective.elements.isNullOrEmpty()) return
        val intent = Intent(holder.startAssessmentText.context, FullWebviewActivity::class.java)
        // The first element's action redirectTo is the page that loads.
        intent.putExtra("WEB_VIEW", cardDirective.elements[0].action.redirectTo)
        // HIDE_SHARE is sent as the String "true", and NAV_COLOR as a colour resource id rather
        // than a resolved colour.
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", R.color.primary)
        holder.startAssessmentText.context.startActivity(intent)
    }

    class HraStartedHolder : EpoxyHolder() {

        lateinit var fitcoin_earned_textView: TextView
        lateinit var fitCoinLayout: LinearLayout
        lateinit var startAssessmentText: TextView
        lateinit var startAssessmentBtn: LinearLayout

        override fun bindView(itemView: View) {
            fitcoin_earned_textView = itemView.findViewById(R.id.fitcoin_earned_textView)
            // The start text and button are looked up by their generated layout ids as they stand.
            startAssessmentText = itemView.findViewById(R.id.textView166)
            startAssessmentBtn = itemView.findViewById(R.id.linearLayout31)
            fitCoinLayout = itemView.findViewById(R.id.fitCoinLayout)
        }
    }
}
