package app.epoxy.models

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.dashboard.ClinicListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.ClinicData

/**
 * Epoxy generates the concrete subclass; both attributes below must be set before bind, or reading
 * the lateinit property throws.
 */
@EpoxyModelClass
abstract class ClinicRoutineModel : EpoxyModelWithHolder<ClinicRoutineModel.ClinicRoutineHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignClinicData")

    lateinit var clinicData: ClinicData

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ClinicListener

    override fun getDefaultLayout(): Int = R.layout.item_detail_routine

    override fun bind(holder: ClinicRoutineHolder) {
        super.bind(holder)

        holder.hospitalName.text = clinicData.hospitalName
        holder.hospitalAddress.text = clinicData.hospitalAddress
        // The distance is shown with a " km" suffix, so 3.2 is shown as "3.2 km".
        holder.hospitalDist.text = "${clinicData.distance} km"
        holder.hospitalNameDist.text = clinicData.hospitalName

        holder.vaccineName.text = clinicData.vaccineDetails.category_name

        // Listeners are set again on every bind, so a reused holder's views call back with this
        // model's clinicData.
        holder.parentLayout.setOnClickListener { this.onHospitalClicked(it) }
        // Both disclaimer icons send the same priceDisclaimer to onClinicSearch. Only the icon
        // inside the visible layout can be tapped.
        holder.nonSponsoredDisclaimerImageView.setOnClickListener { this.onPriceDisclaimerClicked(it) }
        holder.sponsoredDisclaimerImageview.setOnClickListener { this.onDisclaimerIconClicked(it) }
        holder.bookButton.setOnClickListener { this.onBookClicked(it) }

        // The same drawable is shown while the image loads and when it fails.
        Glide.with(holder.hospitalIcon)
            .load(clinicData.networkImage)
            .placeholder(R.drawable.ic_vaccination_hospital_place_holder)
            .error(R.drawable.ic_vaccination_hospital_place_holder)
            .into(holder.hospitalIcon)

        // More than two payment entries: show the sponsored layout with the struck-through original fee
        if (clinicData.paymentInfo.size > 2) {
            // Here the list has at least three entries. For example, with [original, sponsor,
            // current], the first value is struck through, entry 1 supplies the sponsor text and
            // logo, and the last value is the fee shown.
            holder.sponsoredLayout.visibility = View.VISIBLE
            holder.nonSponsoredLayout.visibility = View.GONE
            holder.previousFees.text = "₹ " + clinicData.paymentInfo.first().value
            // The strike-through flag is OR-ed in so the other paint flags are kept.
            holder.previousFees.paintFlags = holder.previousFees.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.currentFees.text = "₹ " + clinicData.paymentInfo.last().value
            holder.paid_by_textView.text = clinicData.paymentInfo[1].text

            Glide.with(holder.sponsorImageView)
                .load(clinicData.paymentInfo[1].logo)
                .into(holder.sponsorImageView)
        } else {
            // Here the list has one or two entries. It must not be empty, or [0] and last() throw.
            // With one entry, that single entry supplies both the label and the fee.
            holder.vaccination_fee_textView.text = clinicData.paymentInfo[0].text
            holder.sponsoredLayout.visibility = View.GONE
            holder.nonSponsoredLayout.visibility = View.VISIBLE
            holder.nonSponsoredFeeTextView.text = "₹ " + clinicData.paymentInfo.last().value
        }
    }

    private fun onHospitalClicked(view: View) {
        listener.onClinicSelected(clinicData)
    }

    private fun onPriceDisclaimerClicked(view: View) {
        listener.onClinicSearch(clinicData.priceDisclaimer)
    }

    private fun onDisclaimerIconClicked(view: View) {
        listener.onClinicSearch(clinicData.priceDisclaimer)
    }

    private fun onBookClicked(view: View) {
        listener.onClinicBooked(clinicData)
    }


    /**
     * The views are looked up once in bindView and cached for every later bind.
     */
    class ClinicRoutineHolder : EpoxyHolder() {
        lateinit var hospitalIcon: ImageView
        lateinit var hospitalName: TextView
        lateinit var hospitalAddress: TextView
        lateinit var vaccineName: TextView
        lateinit var hospitalNameDist: TextView
        lateinit var hospitalDist: TextView
        lateinit var parentLayout: RelativeLayout
        lateinit var bookButton: Button

        lateinit var sponsoredLayout: RelativeLayout
        lateinit var sponsorImageView: ImageView
        lateinit var previousFees: TextView
        lateinit var currentFees: TextView
        lateinit var sponsoredDisclaimerImageview: ImageView
        lateinit var paid_by_textView: TextView

        lateinit var nonSponsoredLayout: RelativeLayout
        lateinit var nonSponsoredFeeTextView: TextView
        lateinit var nonSponsoredDisclaimerImageView: ImageView
        lateinit var vaccination_fee_textView: TextView

        override fun bindView(itemView: View) {
            hospitalName = itemView.findViewById(R.id.hospital_name)
            hospitalAddress = itemView.findViewById(R.id.address)
            vaccineName = itemView.findViewById(R.id.vaccine_name)
            hospitalNameDist = itemView.findViewById(R.id.hospital_name_dist)
            hospitalDist = itemView.findViewById(R.id.distance)
            parentLayout = itemView.findViewById(R.id.parent_layout)
            bookButton = itemView.findViewById(R.id.book_button)

            sponsoredLayout = itemView.findViewById(R.id.sponsored_layout)
            sponsorImageView = itemView.findViewById(R.id.sponsorImageView)
            previousFees = itemView.findViewById(R.id.previousFees)
            currentFees = itemView.findViewById(R.id.currentFees)
            sponsoredDisclaimerImageview = itemView.findViewById(R.id.sponsoredDisclaimerImageview)
            paid_by_textView = itemView.findViewById(R.id.paid_by_textView)

            nonSponsoredLayout = itemView.findViewById(R.id.non_sponsored_layout)
            nonSponsoredFeeTextView = itemView.findViewById(R.id.nonSponsoredFeeTextView)
            nonSponsoredDisclaimerImageView = itemView.findViewById(R.id.nonSponsoredDisclaimerImageView)
            vaccination_fee_textView = itemView.findViewById(R.id.vaccination_fee_textView)
            hospitalIcon = itemView.findViewById(R.id.hospital_icon)
        }
    }
}
