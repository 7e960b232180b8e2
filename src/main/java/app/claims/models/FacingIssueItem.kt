package app.claims.models

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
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
 * policy and listener are lateinit and read in bind, so both must be set before binding.
 */
abstract class FacingIssueItem: EpoxyModelWithHolder<FacingIssueItem.FacingIssueHolder>() {
    @set:JvmSynthetic lateinit var policy: Card

    @set:JvmSynthetic lateinit var listener: PolicyActionListener

    override fun bind(holder: FacingIssueHolder) {
        super.bind(holder)

        holder.title.text = policy.title
        holder.subTitle.text = policy.subTitle

        // Matches "my-claims" exactly. Every other themeKey, including unknown ones, falls to the
        // facing-issue style and click. Both branches set the same views, so a recycled holder is
        // fully restyled.
        if(policy.themeKey == "my-claims") {
            holder.title.setTextColor(Color.parseColor("#004FE8"))
            holder.cardIcon.setImageResource(R.drawable.ic_claim_icon_new_insure_tab)
            holder.backgroundLayout.setBackgroundResource(R.drawable.insure_bg_claim_background)
            ImageViewCompat.setImageTintList(holder.arrowIcon, ColorStateList.valueOf(Color.parseColor("#1F65EC")))

            holder.parentLayout.setOnClickListener(this::onClaimsClick)
        } else {
            holder.title.setTextColor(Color.parseColor("#C27D20"))
            holder.cardIcon.setImageResource(R.drawable.ic_facing_issue_icon)
            holder.backgroundLayout.setBackgroundResource(R.drawable.facing_issue_bg)
            ImageViewCompat.setImageTintList(holder.arrowIcon, ColorStateList.valueOf(Color.parseColor("#C7922F")))

            holder.parentLayout.setOnClickListener(this::onFacingIssueClick)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_facing_issue
    }

    /**
     * Facing-issue taps are delivered as listener.onRefresh, and my-claims taps as onRetry below.
     * Swapping these swaps what each card does.
     */
    private fun onFacingIssueClick(view: View) {
        listener.onRefresh()
    }

    private fun onClaimsClick(view: View) {
        listener.onRetry()
    }

    class FacingIssueHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var subTitle: TextView
        lateinit var backgroundLayout: ConstraintLayout
        lateinit var parentLayout: CardView
        lateinit var cardIcon: ImageView
        lateinit var arrowIcon: ImageView


        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title_help)
            subTitle = itemView.findViewById(R.id.subtitle_help)
            arrowIcon = itemView.findViewById(R.id.arrow_icon)
            backgroundLayout = itemView.findViewById(R.id.backgroundLayout)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            cardIcon = itemView.findViewById(R.id.imageView162)
        }

    }
}
