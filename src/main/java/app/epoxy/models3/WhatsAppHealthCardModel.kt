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
 * Same health card as GmcHealthCardModel plus a WhatsApp button, drawn from a separate layout that
 * contains it.
 */
@EpoxyModelClass
abstract class WhatsAppHealthCardModel : EpoxyModelWithHolder<WhatsAppHealthCardModel.WhatsAppViewHolder>() {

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
     * Holders are reused, so every view state is reset on each bind. Dropping either visibility
     * branch would leave the previous member's UHID row or download button showing.
     */
    override fun bind(holder: WhatsAppViewHolder) {
        super.bind(holder)
        Log.i("healthCard", healthCard.toString())
        holder.memberName.text = healthCard.name
        holder.age.text = healthCard.age.toString()
        holder.benefitsNumber.text = healthCard.policyNumber
        holder.validTill.text = healthCard.validTill

        // With no UHID the whole row is hidden instead of showing an empty value.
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

        // A GONE view takes no clicks, so the handler below runs only when an e-card URL exists.
        if (healthCard.ecardUrl != null) {
            holder.downloadButton.visibility = View.VISIBLE
        } else {
            holder.downloadButton.visibility = View.GONE
        }

        // The cast to Activity throws if this item is hosted outside an Activity. The chat opens
        // before the URL is handed to the listener.
        holder.downloadButton.setOnClickListener {
            val visit = Visit.getInstance()
            visit.openChat("GMC Download ECard", holder.age.context as Activity)
            listener.openPdfUrl(healthCard.ecardUrl)
        }

        // The WhatsApp button is always wired and passes no card data.
        holder.whatsAppBtn.setOnClickListener {
            listener.onWhatsAppRequested()
        }
    }


    override fun getDefaultLayout() = R.layout.item_health_card_gmc_with_wp_btn


    class WhatsAppViewHolder : EpoxyHolder() {

        lateinit var memberName: TextView
        lateinit var age: TextView
        lateinit var benefitsNumber: TextView
        lateinit var validTill: TextView
        lateinit var sponsorLogoImageView: ImageView
        lateinit var insurerLogoImageView: ImageView
        lateinit var downloadButton: LinearLayout
        lateinit var whatsAppBtn: LinearLayout
        lateinit var benefitsNumberTitleTextView: TextView
        lateinit var uhidLayout: LinearLayout
        lateinit var uhidTextView: TextView

        override fun bindView(itemView: View) {
            memberName = itemView.findViewById(R.id.member_name)
            age = itemView.findViewById(R.id.age)
            benefitsNumber = itemView.findViewById(R.id.benefits_number)
            validTill = itemView.findViewById(R.id.valid_till)
            sponsorLogoImageView = itemView.findViewById(R.id.sponsorLogoImageView)
            insurerLogoImageView = itemView.findViewById(R.id.insurerLogoImageView)
            downloadButton = itemView.findViewById(R.id.downloadBtn)
            whatsAppBtn = itemView.findViewById(R.id.wp_btn)
            benefitsNumberTitleTextView = itemView.findViewById(R.id.benefitsNumberTitleTextView)
            uhidLayout = itemView.findViewById(R.id.uhidLayout)
            uhidTextView = itemView.findViewById(R.id.uhidTextView)
        }
    }
}
