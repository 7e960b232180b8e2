package app.claims.models

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.myPolicy.Card
import app.policies.PolicySectionsController.PolicyActionListener

/**
 * policy and listener are lateinit and read in bind, so both must be set before binding.
 */
abstract class PolicyCardItem: EpoxyModelWithHolder<PolicyCardItem.PolicyCardHolder>() {
    @set:JvmName("assignPolicy")
    lateinit var policy: Card

    @set:JvmName("assignListener")
    lateinit var listener: PolicyActionListener

    override fun bind(holder: PolicyCardHolder) {
        super.bind(holder)

        Log.i("checking","cin policy")
        holder.policyTitle.text = policy.title
        holder.policySubtitle.text = policy.subtitle
        holder.expiryDate.text = "Exp Date:"+ policy.terminatedAt

        // The sum-insured row is hidden when the value is null or the literal "NA". The text below
        // is still assigned, so a hidden row may hold "NA".
        if(policy.sumInsured != null && policy.sumInsured != "NA") {
            holder.sumInsuredLayout.visibility = View.VISIBLE
        } else {
            holder.sumInsuredLayout.visibility = View.GONE
        }

        holder.sumInsured.text = policy.sumInsured
        // Glide.with(context) ties the logo request to that context's lifecycle.
        Glide.with(holder.policyIcon.context).load(policy.insurerLogo).into(holder.policyIcon)

        // The whole background area is the tap target, and it hands the full Card to onCardShared.
        holder.backgroundLayout.setOnClickListener(this::onCardClick)

        // This is a substring check, so any themeKey containing "opd-policy" gets the OPD style
        // and everything else gets the default. Both branches set the background, text colours and
        // arrow tint, so a recycled holder keeps no earlier style.
        if(policy.themeKey.contains("opd-policy")) {
            holder.backgroundLayout.setBackgroundResource(R.drawable.opd_benefits_bg)
            holder.policySubtitle.setTextColor(Color.parseColor("#714FFF"))
            holder.sumInsured.setTextColor(Color.parseColor("#714FFF"))
            ImageViewCompat.setImageTintList(holder.arrowIcon, ColorStateList.valueOf(Color.parseColor("#714FFF")))
        } else {
            holder.backgroundLayout.setBackgroundResource(R.drawable.gmc_benifits_bg)
            holder.policySubtitle.setTextColor(Color.parseColor("#3880B4"))
            holder.sumInsured.setTextColor(Color.parseColor("#3880B4"))
            ImageViewCompat.setImageTintList(holder.arrowIcon, ColorStateList.valueOf(Color.parseColor("#3880B4")))
        }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.op_policy_card
    }

    private fun onCardClick(view: View) {
        Log.d("mytag","cardView Clicked")
       listener.onCardShared(policy)
    }

    class PolicyCardHolder : EpoxyHolder() {
        lateinit var cardLayout: CardView
        lateinit var policyTitle: TextView
        lateinit var policySubtitle: TextView
        lateinit var sumInsured: TextView
        lateinit var expiryDate: TextView
        lateinit var policyIcon: ImageView
        lateinit var arrowIcon: ImageView
        lateinit var backgroundLayout: ConstraintLayout
        lateinit var sumInsuredLayout: LinearLayout


        override fun bindView(itemView: View) {
            cardLayout = itemView.findViewById(R.id.cardLayout)
            policyTitle = itemView.findViewById(R.id.policyTitle)
            policySubtitle = itemView.findViewById(R.id.policy_subtitle)
            sumInsured = itemView.findViewById(R.id.sum_insured)
            expiryDate = itemView.findViewById(R.id.expiry_date)
            policyIcon = itemView.findViewById(R.id.policy_icon)
            arrowIcon = itemView.findViewById(R.id.arrow_icon)
            backgroundLayout = itemView.findViewById(R.id.backgroundLayout)
            sumInsuredLayout = itemView.findViewById(R.id.sumInsuredLayout)
        }
    }

}
