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
import com.ixbelio.android.model.InsurerX
import com.ixbelio.android.model.PolicyUser

/**
 * Epoxy card for one policy member. The download button appears only when the member has an e-card
 * URL.
 */
@EpoxyModelClass
abstract class GmcHealthCardModel : EpoxyModelWithHolder<GmcHealthCardModel.GmcViewHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignHealthCard")
    lateinit var healthCard: PolicyUser

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ECardDownloadListener

    @EpoxyAttribute
    @set:JvmName("assignInsurer")
    lateinit var insurer: InsurerX

    /**
     * Epoxy reuses holders, so every view state is set on each bind. Both visibility branches must
     * stay, or a recycled card keeps the previous member's UHID row or download button.
     */
    override fun bind(holder: GmcViewHolder) {
        super.bind(holder)
        Log.i("healthCard", healthCard.toString())
        holder.memberName.text = healthCard.name
        holder.age.text = healthCard.age.toString()
        holder.benefitsNumber.text = healthCard.policyNumber
        holder.validTill.text = healthCard.validTill

        // With no UHID the whole row is hidden, rather than showing an empty value.
        if (healthCard.UHID != null) {
            holder.uhidLayout.visibility = View.VISIBLE
            holder.uhidTextView.text = healthCard.UHID
        } else {
            holder.uhidLayout.visibility = View.GONE
        }

        holder.benefitsNumberTitleTextView.text = healthCard.policyNumberTitle

        Glide.with(holder.insurerLogoImageView.context)
            .load(insurer.logo)
            .into(holder.insurerLogoImageView)

        Glide.with(holder.sponsorLogoImageView.context)
            .load(healthCard.sponsorLogo)
            .into(holder.sponsorLogoImageView)

        // A GONE view takes no clicks, so the listener below fires only when a URL exists.
        if (healthCard.ecardUrl != null) {
            holder.downloadButton.visibility = View.VISIBLE
        } else {
            holder.downloadButton.visibility = View.GONE
        }

        // The view's context is cast to Activity for the chat call. The cast throws if the item is
        // hosted outside an Activity.
        holder.downloadButton.setOnClickListener {
            val visit = Visit.getInstance()
            visit.openChat("GMC Download ECard", holder.age.context as Activity)
            listener.openPdfUrl(healthCard.ecardUrl)
        }

    }


    override fun getDefaultLayout() = R.layout.item_health_card_gmc


    /**
     * downloadContainer and downloadButton bind the same view id, so both refer to one layout.
     */
    class GmcViewHolder : EpoxyHolder() {

        lateinit var memberName: TextView
        lateinit var age: TextView
        lateinit var benefitsNumber: TextView
        lateinit var validTill: TextView
        lateinit var downloadContainer: LinearLayout
        lateinit var sponsorLogoImageView: ImageView
        lateinit var insurerLogoImageView: ImageView
        lateinit var downloadButton: LinearLayout
        lateinit var benefitsNumberTitleTextView: TextView
        lateinit var uhidLayout: LinearLayout
        lateinit var uhidTextView: TextView

        override fun bindView(itemView: View) {
            memberName = itemView.findViewById(R.id.member_name)
            age = itemView.findViewById(R.id.age)
            benefitsNumber = itemView.findViewById(R.id.benefits_number)
            validTill = itemView.findViewById(R.id.valid_till)
            downloadContainer = itemView.findViewById(R.id.downloadBtn)
            sponsorLogoImageView = itemView.findViewById(R.id.sponsorLogoImageView)
            insurerLogoImageView = itemView.findViewById(R.id.insurerLogoImageView)
            downloadButton = itemView.findViewById(R.id.downloadBtn)
            benefitsNumberTitleTextView = itemView.findViewById(R.id.benefitsNumberTitleTextView)
            uhidLayout = itemView.findViewById(R.id.uhidLayout)
            uhidTextView = itemView.findViewById(R.id.uhidTextView)
        }
    }
}
