package app.epoxy.models3

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.ui.listeners.ECardDownloadListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.myPolicy.ECard

@EpoxyModelClass
abstract class HealthCardModel : EpoxyModelWithHolder<HealthCardModel.HealthCardHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignHealthCard")

    lateinit var healthCard: ECard

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ECardDownloadListener


    override fun getDefaultLayout(): Int {
        return R.layout.item_health_card
    }

    override fun bind(holder: HealthCardHolder) {
        super.bind(holder)
        Log.i("healthCard", healthCard.toString())
        Glide.with(holder.insurerLogoView.context).load(healthCard.insurerLogo).into(holder.insurerLogoView)
        holder.memberNameView.text = healthCard.memberName
        // Converted explicitly, because passing an Int to setText would treat it as a string
        // resource id.
        holder.ageView.text = healthCard.age.toString()
        holder.benefitsNumberView.text = healthCard.policyNumber
        holder.validTillView.text = healthCard.validTill
        holder.benefitsNumberTitleView.text = healthCard.policyNumberTitle

        // Only a null sponsorLogo hides the sponsor block; an empty string still shows it.
        if (healthCard.sponsorLogo != null) {
            holder.corporateNameInfoLayout.visibility = View.VISIBLE
            Glide.with(holder.sponsorLogoView.context).load(healthCard.sponsorLogo).into(holder.sponsorLogoView)
        } else {
            holder.corporateNameInfoLayout.visibility = View.GONE
        }

        // The button is visible only when coiUrl is present. The click listener below is set
        // either way, but a GONE view gets no clicks.
        if (healthCard.coiUrl != null) {
            holder.downloadButton.visibility = View.VISIBLE
        } else {
            holder.downloadButton.visibility = View.GONE
        }

        // Set again on every bind because holders are recycled, so a click always acts on the
        // model currently bound.
        holder.downloadButton.setOnClickListener {
            onCoiDownloadClick(holder, this, it)
        }

        // Only the value 1 shows the policy number; every other value hides it.
        if (healthCard.showPolicyNumber == 1){
            holder.policyNumberLayout.visibility = View.VISIBLE
        } else {
            holder.policyNumberLayout.visibility = View.GONE
        }
    }

    /**
     * Opens chat before notifying the listener. The item must be inflated with an Activity
     * context, or the cast throws ClassCastException.
     */
    private fun onCoiDownloadClick(holder: HealthCardHolder, model: HealthCardModel, view: View) {
        val visit = Visit.getInstance()
        visit.openChat("OPD Download COI", holder.ageView.context as Activity)

        model.listener.openPdfUrl(model.healthCard.coiUrl)
    }

    class HealthCardHolder : EpoxyHolder() {
        lateinit var memberNameView: TextView
        lateinit var ageView: TextView
        lateinit var benefitsNumberView: TextView
        lateinit var validTillView: TextView
        lateinit var downloadContainer: LinearLayout
        lateinit var corporateNameInfoLayout: LinearLayout
        lateinit var insurerLogoView: ImageView
        lateinit var sponsorLogoView: ImageView
        lateinit var downloadButton: LinearLayout
        lateinit var benefitsNumberTitleView: TextView
        lateinit var policyNumberLayout: LinearLayout
        override fun bindView(itemView: View) {
            memberNameView = itemView.findViewById(R.id.member_name)
            ageView = itemView.findViewById(R.id.age)
            benefitsNumberView = itemView.findViewById(R.id.benefits_number)
            validTillView = itemView.findViewById(R.id.valid_till)
            downloadContainer = itemView.findViewById(R.id.downloadBtn)
            insurerLogoView = itemView.findViewById(R.id.insurerLogoImageView)
            sponsorLogoView = itemView.findViewById(R.id.sponsorLogoImageView)
            downloadButton = itemView.findViewById(R.id.downloadBtn)
            benefitsNumberTitleView = itemView.findViewById(R.id.benefitsNumberTitleTextView)
            policyNumberLayout = itemView.findViewById(R.id.policyNumberLayout)
            corporateNameInfoLayout = itemView.findViewById(R.id.corporate_name_info)
        }
    }
}
