package app.claims.models

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.myPolicy.Card
import app.policies.PolicySectionsController.PolicyActionListener

/**
 * Epoxy card for the support entries. policy and listener are lateinit and read in bind, so both
 * must be set before the model is bound.
 */
abstract class ClaimSupportItem: EpoxyModelWithHolder<ClaimSupportItem.ClaimSupportHolder>() {
    @set:JvmSynthetic lateinit var policy: Card

    @set:JvmSynthetic lateinit var listener: PolicyActionListener

    override fun bind(holder: ClaimSupportHolder) {
        super.bind(holder)

        holder.title.text = policy.title
        holder.subTitle.text = policy.subTitle

        // Only the exact keys "claimSupport" and "generalQueries" get colours, icons and click
        // listeners. Any other themeKey sets just the title and subtitle.
        if(policy.themeKey == "claimSupport") {
            val orange = Color.parseColor("#297166")
            holder.title.setTextColor(orange)
            ImageViewCompat.setImageTintList(holder.email_icon, ColorStateList.valueOf(orange))
            holder.email_textView.setTextColor(orange)
            holder.cardIcon.setImageResource(R.drawable.ic_claim_support_icon)
            holder.backgroundLayout.setBackgroundResource(R.drawable.claim_support_background)
            // In this branch the email row reports two addresses through onLinkClicked. In the
            // generalQueries branch it reports one through onKeySelected.
            holder.emailLayout.setOnClickListener(this::onEmailClick)
            holder.callLayout.setBackgroundResource(R.drawable.green_bg_65bfb1)
            holder.callLayout.setOnClickListener(this::onCallClick)
        } else if (policy.themeKey == "generalQueries"){
            val blue = Color.parseColor("#156F9F")
            holder.title.setTextColor(blue)
            ImageViewCompat.setImageTintList(holder.email_icon, ColorStateList.valueOf(blue))
            holder.email_textView.setTextColor(blue)
            holder.cardIcon.setImageResource(R.drawable.ic_general_queries_icon)
            holder.backgroundLayout.setBackgroundResource(R.drawable.general_queries_background)
            holder.emailLayout.setOnClickListener(this::onGeneralEmailClick)
            holder.callLayout.setBackgroundResource(R.drawable.blue_bg_60aed9)
            holder.callLayout.setOnClickListener(this::onGeneralCallClick)
        }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_claim_support
    }

    /**
     * Reads emails[0] and emails[1], so a claimSupport card needs at least two emails or the click
     * throws IndexOutOfBoundsException.
     */
    private fun onEmailClick(view: View) {
        listener.onLinkClicked(policy.emails[0], policy.emails[1])
    }

    private fun onCallClick(view: View) {
        listener.onPhoneCall(policy.mobile)
    }

    /**
     * Needs at least one entry in emails, or the click throws IndexOutOfBoundsException.
     */
    private fun onGeneralEmailClick(view: View) {
        listener.onKeySelected(policy.emails[0])
    }

    private fun onGeneralCallClick(view: View) {
        listener.onPhoneCall(policy.mobile)
    }

    class ClaimSupportHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var subTitle: TextView
        lateinit var backgroundLayout: ConstraintLayout
        lateinit var parentLayout: CardView
        lateinit var cardIcon: ImageView
        lateinit var email_icon: ImageView
        lateinit var email_textView: TextView
        lateinit var emailLayout: LinearLayout
        lateinit var callLayout: LinearLayout


        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title_help)
            subTitle = itemView.findViewById(R.id.subtitle_help)
            backgroundLayout = itemView.findViewById(R.id.backgroundLayout)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            cardIcon = itemView.findViewById(R.id.imageView162)
            email_icon = itemView.findViewById(R.id.email_icon)
            email_textView = itemView.findViewById(R.id.email_textView)
            emailLayout = itemView.findViewById(R.id.emailLayout)
            callLayout = itemView.findViewById(R.id.callLayout)
        }

    }
}
