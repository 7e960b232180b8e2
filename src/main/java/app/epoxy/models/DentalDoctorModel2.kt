package app.epoxy.models

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import app.dashboard.DentalDoctorListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.DentalDoctor

/**
 * Epoxy row for one dental doctor. Both doctor and listener are lateinit and read in bind, so they
 * must be set before it runs.
 */
@EpoxyModelClass
abstract class DentalDoctorModel2 : EpoxyModelWithHolder<DentalDoctorModel2.DentalDoctorHolder>() {
    @EpoxyAttribute
    lateinit var doctor: DentalDoctor

    @EpoxyAttribute
    lateinit var listener: DentalDoctorListener

    override fun bind(holder: DentalDoctorHolder) {
        super.bind(holder)

        holder.doctorNameTextview.text = doctor.practicename
        holder.hospitalNameTextView.text = doctor.name
        holder.hospitalAddress.text = doctor.practiceaddress
        // The method references capture this model, so a tap reports the doctor bound now.
        // Rebinding a recycled view replaces both listeners.
        holder.parentLayout.setOnClickListener(this::onCardClicked)

        holder.bookButton.setOnClickListener(this::onBookClicked)

        // Every row loads the same bundled drawable, so this icon never depends on the doctor.
        Glide.with(holder.hospitalIcon)
            .load(R.drawable.dental_doctor_image)
            .error(R.drawable.dental_doctor_image)
            .placeholder(R.drawable.dental_doctor_image)
            .into(holder.hospitalIcon)

        // Glide ties each load to its view, so a recycled row drops the previous doctor's logo
        // request.
        Glide.with(holder.dentalPlanImageView).load(doctor.myDentalLogo)
            .into(holder.dentalPlanImageView)

        holder.dentalPlanTextView.text = doctor.text

        // This is reset on every bind. The Flow places the plan layout before the hospital name
        // layout.
        holder.flow.referencedIds =
            intArrayOf(R.id.dentalPlanLayout,R.id.hospital_name_layout)

        // paymentLine needs at least one entry, since first(), last() and get(0) throw on an empty
        // list. With three entries whose values are 500, sponsor and 0, index 0 shows as a
        // struck-through "₹ 500", index 1 supplies the sponsor text and logo, and the last shows
        // "₹ 0".
        if (doctor.paymentLine.size > 2) {
            // Sponsored: the original fee is struck through and the sponsor is shown
            holder.sponsoredLayout.visibility = View.VISIBLE
            holder.nonSponsoredLayout.visibility = View.GONE

            holder.previousFees.text = "₹ ${doctor.paymentLine.first().value}"
            // ORing keeps the other paint flags already set on the view.
            holder.previousFees.paintFlags = holder.previousFees.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            holder.currentFees.text = "₹ ${doctor.paymentLine.last().value}"

            holder.paid_by_textView.text = doctor.paymentLine[1].text
            Glide.with(holder.sponsorImageView).load(doctor.paymentLine[1].logo)
                .into(holder.sponsorImageView)
        } else {
            // With one or two entries, the label comes from the first entry and the fee from the
            // last. With a single entry, both come from the same line.
            holder.vaccination_fee_textView.text = doctor.paymentLine.get(0).text
            holder.sponsoredLayout.visibility = View.GONE
            holder.nonSponsoredLayout.visibility = View.VISIBLE
            holder.nonSponsoredFeeTextView.text = "₹ ${doctor.paymentLine.last().value}"
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_dental_doctor

    private fun onCardClicked(view: View) {
        listener.onDoctorSelected(doctor)
    }

    private fun onBookClicked(view: View) {
        listener.onDoctorBooked(doctor)
    }

    class DentalDoctorHolder : EpoxyHolder() {
        lateinit var doctorNameTextview: TextView
        lateinit var hospitalNameTextView: TextView
        lateinit var hospitalAddress: TextView
        lateinit var parentLayout: RelativeLayout
        lateinit var bookButton: Button

        lateinit var sponsoredLayout: RelativeLayout
        lateinit var sponsorImageView: ImageView
        lateinit var previousFees: TextView
        lateinit var currentFees: TextView
        lateinit var paid_by_textView: TextView

        lateinit var nonSponsoredLayout: RelativeLayout
        lateinit var nonSponsoredFeeTextView: TextView
        lateinit var vaccination_fee_textView: TextView

        lateinit var hospitalIcon: ImageView
        lateinit var dentalPlanImageView: ImageView
        lateinit var dentalPlanTextView: TextView

        lateinit var flow: Flow

        /**
         * This runs once per created view, and bind only reuses these references.
         */
        override fun bindView(itemView: View) {
            doctorNameTextview = itemView.findViewById(R.id.doctorNameTextview)
            hospitalNameTextView = itemView.findViewById(R.id.hospitalNameTextView)
            hospitalAddress = itemView.findViewById(R.id.address)
            parentLayout = itemView.findViewById(R.id.parent_layout)
            bookButton = itemView.findViewById(R.id.book_button)

            sponsoredLayout = itemView.findViewById(R.id.sponsored_layout)
            sponsorImageView = itemView.findViewById(R.id.sponsorImageView)
            previousFees = itemView.findViewById(R.id.previousFees)
            currentFees = itemView.findViewById(R.id.currentFees)
            paid_by_textView = itemView.findViewById(R.id.paid_by_textView)

            nonSponsoredLayout = itemView.findViewById(R.id.non_sponsored_layout)
            nonSponsoredFeeTextView = itemView.findViewById(R.id.nonSponsoredFeeTextView)
            vaccination_fee_textView = itemView.findViewById(R.id.vaccination_fee_textView)

            hospitalIcon = itemView.findViewById(R.id.hospital_icon)
            dentalPlanImageView = itemView.findViewById(R.id.dentalPlanImageView)
            dentalPlanTextView = itemView.findViewById(R.id.dentalPlanTextView)

            flow = itemView.findViewById(R.id.flow)
        }
    }
}
