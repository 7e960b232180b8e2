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
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.FullWebviewActivity
import com.ixbelio.android.model.CardDirective
import com.ixbelio.android.model.CardInfo
import org.json.JSONException
import org.json.JSONObject

@EpoxyModelClass
abstract class HraCompletedModel : EpoxyModelWithHolder<HraCompletedModel.HraCompletedHolder>() {


    @EpoxyAttribute
    @set:JvmName("assignCardInfo")
    lateinit var cardInfo: CardInfo

    @EpoxyAttribute
    @set:JvmName("assignCardDirective")
    lateinit var cardDirective: CardDirective

    override fun bind(holder: HraCompletedHolder) {
        super.bind(holder)

        // Only the first element is read; a null or empty list hides the earned-coins section.
        if (!cardDirective.elements.isNullOrEmpty() && cardDirective.elements[0].isFitcoinAvailable) {
            holder.earnedFitCoinsSection.visibility = View.VISIBLE
            holder.fitcoinEarnedTextView.text = "${cardDirective.elements[0].earnedFitcoin} FIT Coins"

            // Paint the text with gradient
            val pt = holder.fitcoinEarnedTextView.paint.measureText(holder.fitcoinEarnedTextView.text.toString())
            // The gradient runs diagonally from (0, 0) to (text width, textSize), e.g. (120, 40)
            // for 120px-wide, 40px text; CLAMP holds the end colours past that box.
            holder.fitcoinEarnedTextView.paint.shader =
                LinearGradient(0f, 0f, pt, holder.fitcoinEarnedTextView.textSize, Color.parseColor("#DFD27B"), Color.parseColor("#C4AE5D"), Shader.TileMode.CLAMP)

        } else {
            // GONE also frees the section's layout space, not just its pixels.
            holder.earnedFitCoinsSection.visibility = View.GONE
        }


        holder.downloadBtn.setOnClickListener {

            val jsonObject = JSONObject()

            // A JSONException is only printed; the event is still tracked with whatever keys were
            // already added.
            try {
                jsonObject.put(
                    "screenName",
                    holder.downloadBtnText.context.getString(R.string.dashboardScreen)
                )
                jsonObject.put(
                    "category",
                    holder.downloadBtnText.context.getString(R.string.gaCategoryHealthData)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Both click paths send the same event name and payload.
            Visit.getInstance().trackEvent("HRA Home Tab Card", jsonObject)

            // With no element there is no page to open.
            if (cardDirective.elements.isNullOrEmpty()) return@setOnClickListener
            val intent = Intent(holder.downloadBtnText.context, FullWebviewActivity::class.java)
            intent.putExtra("WEB_VIEW", cardDirective.elements[0].action.downloadUri)
            // HIDE_SHARE is sent as the string "true", not a boolean, so the receiver must read it
            // as a string.
            intent.putExtra("HIDE_SHARE", "true")
            // NAV_COLOR carries a colour resource id, not a resolved colour value.
            intent.putExtra("NAV_COLOR", R.color.primary)
            holder.downloadBtnText.context.startActivity(intent)
        }
        holder.takeAgainLayout.setOnClickListener {

            val jsonObject = JSONObject()

            try {
                jsonObject.put(
                    "screenName",
                    holder.takeAgainText.context.getString(R.string.dashboardScreen)
                )
                jsonObject.put(
                    "category",
                    holder.takeAgainText.context.getString(R.string.gaCategoryHealthData)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Visit.getInstance().trackEvent("HRA Home Tab Card", jsonObject)


            // With no element there is no page to open.
            if (cardDirective.elements.isNullOrEmpty()) return@setOnClickListener
            val intent = Intent(holder.takeAgainText.context, FullWebviewActivity::class.java)
            // The reset suffix is appended verbatim to redirectTo, while the download path passes
            // its URI unchanged.
            intent.putExtra("WEB_VIEW", cardDirective.elements[0].action.redirectTo + "%26reset=true")
            intent.putExtra("HIDE_SHARE", "true")
            intent.putExtra("NAV_COLOR", R.color.primary)
            holder.takeAgainText.context.startActivity(intent)
        }

    }

    override fun getDefaultLayout(): Int = R.layout.hra_completed_layout_new


    class HraCompletedHolder : EpoxyHolder() {

        lateinit var fitcoinEarnedTextView: TextView
        lateinit var downloadBtnText: TextView
        lateinit var takeAgainText: TextView
        lateinit var downloadBtn: LinearLayout
        lateinit var takeAgainLayout: LinearLayout
        lateinit var earnedFitCoinsSection: LinearLayout

        override fun bindView(itemView: View) {
            fitcoinEarnedTextView = itemView.findViewById(R.id.fitcoin_earned_textView)
            downloadBtnText = itemView.findViewById(R.id.textView166)
            takeAgainText = itemView.findViewById(R.id.textView166454)
            downloadBtn = itemView.findViewById(R.id.linearLayout31)
            takeAgainLayout = itemView.findViewById(R.id.linearLayout32)
            earnedFitCoinsSection = itemView.findViewById(R.id.earnedFitCoinsSection)
        }
    }
}
