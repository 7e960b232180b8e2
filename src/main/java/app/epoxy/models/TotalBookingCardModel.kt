package app.epoxy.models

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.labs_packages.activity.OrderStatusActivityNew
import com.ixbelio.android.R
import com.ixbelio.android.activity.AppointmentStatusActivityNew
import com.ixbelio.android.activity.FitternityBookingSummaryActivity
import com.ixbelio.android.activity.NewChatActivity
import com.ixbelio.android.activity.ScheduledAppointmentActivity
import com.ixbelio.android.activity.VaccinationOrderStatusActivity
import com.ixbelio.android.model.ConsultTabCard
import com.melsania.pharmacy.activity.PharmacyOrderStatusActivity

/**
 * Epoxy model for one booking card. The six category strings must match exactly here and in
 * bindCardStyle, because both switch on them independently.
 */
abstract class TotalBookingCardModel : EpoxyModelWithHolder<TotalBookingCardModel.TotalBookingHolder>() {

    @EpoxyAttribute
    lateinit var card: ConsultTabCard


    /** bind function **/
    override fun bind(holder: TotalBookingHolder) {
        super.bind(holder)

        // Nothing is bound when category is null, so the holder keeps the text, images and click
        // listener from whatever it last showed.
        if (card.category != null) {
            // Styling runs before the text and image binding. The two steps touch different views,
            // so their order does not change the result.
            card.category?.let { bindCardStyle(it, holder) }
            card.category?.let { category ->

                when (category) {

                    "Online Consultation" -> {
                        // The slot label comes from a different field in each category:
                        // consultTime, slotsLabel, slot or scheduleSlot.
                        holder.typeTitleTextView.text =
                            "Online Consultation | ${card.consultTime}"

                        // Calling toString() on a null field shows the literal text "null" instead
                        // of an empty view.
                        holder.headingTextView.text = card.doctorName.toString()
                        holder.titleOneTextView.text = card.patientName.toString()
                        holder.titleTwoTextView.text = card.vertical.toString()

                        holder.titleThreeTextView.text =
                            "Consultation ID: ${card.consultationId}"
                        // The fourth line is fixed text in this category rather than an address.
                        holder.titleFourTextView.text = "Acme Care"


                        // Glide.with(view) ties the request to that view's lifecycle. into()
                        // cancels any earlier request on the same recycled ImageView, so a late
                        // image from a previous card does not land here.
                        Glide.with(holder.heroImageView)
                            .load(card.profileImg)
                            .placeholder(R.drawable.doctor_profile_placeholder)
                            .error(R.drawable.doctor_profile_placeholder)
                            .into(holder.heroImageView)

                        // The lambda reads card when it is clicked, not when it is bound, so it
                        // always uses this model's data.
                        holder.parentCardView.setOnClickListener {
                            // Only the value 1 opens the scheduled screen. Every other value, null
                            // included, goes to the chat screen.
                            if (card.isScheduled == 1) {
                                val intent =
                                    ScheduledAppointmentActivity.createIntent(
                                        holder.parentCardView.context,
                                        card.scheduledConsultationId
                                    )
                                holder.parentCardView.context.startActivity(intent)
                            } else {
                                val intent = Intent(
                                    holder.parentCardView.context,
                                    NewChatActivity::class.java
                                )
                                // "consultationId" is the extra key the chat screen reads.
                                // Renaming it on one side breaks the link.
                                intent.putExtra("consultationId", card.consultationId)
                                holder.parentCardView.context.startActivity(intent)
                            }
                        }
                    }
                    "Lab Test" -> {
                        holder.typeTitleTextView.text =
                            "Lab Test | ${card.slotsLabel}"

                        holder.headingTextView.text = card.partnerName.toString()
                        holder.titleOneTextView.text = card.patientName.toString()
                        holder.titleTwoTextView.text = card.tests.toString()
                        holder.titleThreeTextView.text = "Order ID: ${card.orderId}"
                        holder.titleFourTextView.text = card.address.toString()

                        Glide.with(holder.heroImageView)
                            .load(card.partnerImage)
                            .placeholder(R.drawable.ic_vaccination_hospital_place_holder)
                            .error(R.drawable.ic_vaccination_hospital_place_holder)
                            .into(holder.heroImageView)

                        holder.parentCardView.setOnClickListener {
                            // The two 0 arguments are passed as they stand. Only orderId comes
                            // from the card.
                            val intent = OrderStatusActivityNew.createIntent(
                                holder.parentCardView.context,
                                0,
                                card.orderId,
                                0
                            )
                            holder.parentCardView.context.startActivity(intent)
                        }
                    }
                    "Clinic Appointment" -> {
                        holder.typeTitleTextView.text =
                            "Clinic Appointment | ${card.slot}"

                        holder.headingTextView.text = card.centerName.toString()
                        holder.titleOneTextView.text = card.userName.toString()
                        holder.titleTwoTextView.text = card.doctorName.toString()
                        // Clinic cards label requestId as "Order ID" and pass the same requestId
                        // to the status screen.
                        holder.titleThreeTextView.text = "Order ID: ${card.requestId}"
                        holder.titleFourTextView.text = card.centerAddress.toString()

                        Glide.with(holder.heroImageView)
                            .load(card.doctorProfileImage)
                            .placeholder(R.drawable.doctor_profile_placeholder)
                            .error(R.drawable.doctor_profile_placeholder)
                            .into(holder.heroImageView)

                        holder.parentCardView.setOnClickListener { view ->
                            val intent = AppointmentStatusActivityNew.createIntent(
                                holder.parentCardView.context,
                                card.requestId
                            )
                            holder.parentCardView.context.startActivity(intent)
                        }
                    }
                    "Pharmacy" -> {
                        holder.typeTitleTextView.text =
                            "Pharmacy | ${card.slot}"

                        holder.headingTextView.text = card.pharmacyPartnerName.toString()
                        holder.titleOneTextView.text = card.patientName.toString()
                        holder.titleTwoTextView.text = card.drugName.toString()
                        holder.titleThreeTextView.text = "Order ID: ${card.orderId}"
                        holder.titleFourTextView.text = card.address.toString()

                        Glide.with(holder.heroImageView)
                            .load(card.pharmacyLogo)
                            .placeholder(R.drawable.ic_vaccination_hospital_place_holder)
                            .error(R.drawable.ic_vaccination_hospital_place_holder)
                            .into(holder.heroImageView)

                        holder.parentCardView.setOnClickListener { view ->
                            val intent =
                                PharmacyOrderStatusActivity.createIntent(
                                    holder.parentCardView.context,
                                    card.digitisationId, card.cartId
                                )
                            holder.parentCardView.context.startActivity(intent)
                        }
                    }
                    "Vaccination Appointment" -> {
                        holder.typeTitleTextView.text =
                            "Vaccination Appointment | ${card.scheduleSlot}"
                        holder.headingTextView.text = card.centerName.toString()
                        holder.titleOneTextView.text = card.patientName.toString()
                        holder.titleTwoTextView.text = card.vaccineName.toString()
                        holder.titleThreeTextView.text = "Order ID: ${card.orderId}"
                        // This category reads centeraddress, a separate field from the
                        // centerAddress used by the clinic and fitness cards.
                        holder.titleFourTextView.text = card.centeraddress.toString()

                        Glide.with(holder.heroImageView)
                            .load(card.centerLogo)
                            .placeholder(R.drawable.ic_vaccination_hospital_place_holder)
                            .error(R.drawable.ic_vaccination_hospital_place_holder)
                            .into(holder.heroImageView)

                        holder.parentCardView.setOnClickListener { view ->
                            val intent = VaccinationOrderStatusActivity.createIntent(
                                holder.parentCardView.context,
                                card.orderId
                            )
                            holder.parentCardView.context.startActivity(intent)
                        }

                    }

                    "Fitness Session" -> {
                        holder.typeTitleTextView.text =
                            "Fitness Session | ${card.scheduleSlot}"

                        holder.headingTextView.text = card.centerName.toString()
                        holder.titleOneTextView.text = card.userName.toString()
                        holder.titleTwoTextView.text = card.serviceName.toString()
                        holder.titleThreeTextView.text = "Order ID: ${card.orderId}"
                        holder.titleFourTextView.text = card.centerAddress.toString()

                        // This is the only category with no placeholder or error drawable, so a
                        // missing or failed centerImage shows no fallback image.
                        Glide.with(holder.heroImageView)
                            .load(card.centerImage)
                            .into(holder.heroImageView)

                        holder.parentCardView.setOnClickListener { view ->
                            val intent = FitternityBookingSummaryActivity.createIntent(
                                holder.parentCardView.context,
                                card.bookTrailId,
                                false
                            )
                            holder.parentCardView.context.startActivity(intent)
                        }
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * Every branch sets the same group of views: card background and foreground, header, explore
     * icon, outer background, hero scale type, both icons and hero foreground. Keeping that group
     * complete fully restyles a recycled holder. A type not listed leaves the previous style in
     * place.
     */
    fun bindCardStyle(type: String, holder: TotalBookingCardModel.TotalBookingHolder) {
        when (type) {

            "Online Consultation" -> {

                holder.cardBg.setBackgroundResource(R.drawable.bg_online_consultation_green)
                // View.setForeground exists only from API 23 (M). Below that, the gradient overlay
                // is skipped and only the background shows.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.cardBg.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.bg_back_total_booking_online_card_gradient
                    )
                }

                holder.cardTitleSection.setBackgroundResource(R.drawable.bg_header_online_consult)
                holder.exploreBtnImageView.setImageResource(R.drawable.ic_med_del_explore_dark_green)

                holder.parentLayout.setBackgroundResource(R.drawable.bg_back_total_booking_online_card)
                // Online consultation images are fit inside the view. Clinic and fitness images
                // use CENTER_CROP to fill it.
                holder.heroImageView.scaleType = ImageView.ScaleType.FIT_CENTER

                holder.stethoscope_icon.setImageResource(R.drawable.ic_stethoscope_icon_blue)
                holder.addressIcon.setImageResource(R.drawable.ic_visit_phone)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // The other categories put a grey rounded border on the hero image. Clearing
                    // it here keeps a recycled holder from carrying that border onto an online
                    // consultation card.
                    holder.heroImageView.foreground = null
                }
            }
            "Lab Test" -> {

                holder.cardBg.setBackgroundResource(R.drawable.bg_lab_test_yellow)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.cardBg.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.bg_back_total_booking_lab_card_gradient
                    )
                }

                holder.cardTitleSection.setBackgroundResource(R.drawable.bg_header_lab_test)
                holder.exploreBtnImageView.setImageResource(R.drawable.ic_lab_test_explore_yellow)
                holder.parentLayout.setBackgroundResource(R.drawable.bg_back_total_booking_labs_card)
                holder.heroImageView.scaleType = ImageView.ScaleType.FIT_CENTER

                holder.stethoscope_icon.setImageResource(R.drawable.ic_icon_microscope)
                holder.addressIcon.setImageResource(R.drawable.ic_choose_location_icon)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The border is drawn as a foreground over the loaded image, so Glide's image
                    // does not replace it.
                    holder.heroImageView.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.grey_round_bg_hollow_12_e3e3e3
                    )
                }
            }
            "Clinic Appointment" -> {

                holder.cardBg.setBackgroundResource(R.drawable.bg_clinic_appointment_red)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.cardBg.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.bg_back_total_booking_clinic_card_gradient
                    )
                }

                holder.cardTitleSection.setBackgroundResource(R.drawable.bg_header_total_booking_cards)
                holder.exploreBtnImageView.setImageResource(R.drawable.ic_more_clinic_appt)

                holder.parentLayout.setBackgroundResource(R.drawable.bg_back_total_booking_clinic_card)
                holder.heroImageView.scaleType = ImageView.ScaleType.CENTER_CROP

                holder.stethoscope_icon.setImageResource(R.drawable.ic_stethoscope_icon_blue)
                holder.addressIcon.setImageResource(R.drawable.ic_choose_location_icon)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.heroImageView.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.grey_round_bg_hollow_12_e3e3e3
                    )
                }
            }
            "Pharmacy" -> {

                holder.cardBg.setBackgroundResource(R.drawable.bg_medicine_delivery_dark_green)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.cardBg.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.bg_back_total_booking_medicine_card_gradient
                    )
                }

                holder.cardTitleSection.setBackgroundResource(R.drawable.bg_header_med_del)
                holder.exploreBtnImageView.setImageResource(R.drawable.ic_med_delivery_dark_green)

                holder.parentLayout.setBackgroundResource(R.drawable.bg_back_total_booking_medicine_card)
                holder.heroImageView.scaleType = ImageView.ScaleType.FIT_CENTER

                holder.stethoscope_icon.setImageResource(R.drawable.ic_medicine_dashboard_card_icon)
                holder.addressIcon.setImageResource(R.drawable.ic_choose_location_icon)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.heroImageView.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.grey_round_bg_hollow_12_e3e3e3
                    )
                }
            }
            "Vaccination Appointment" -> {

                holder.cardBg.setBackgroundResource(R.drawable.bg_vaccination_appointment_blue)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.cardBg.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.bg_back_total_booking_vaccination_card_gradient
                    )
                }

                holder.cardTitleSection.setBackgroundResource(R.drawable.bg_header_vacc_appointment)
                holder.exploreBtnImageView.setImageResource(R.drawable.ic_vacc_appt_blue)

                holder.parentLayout.setBackgroundResource(R.drawable.bg_back_total_booking_vaccination_card)
                holder.heroImageView.scaleType = ImageView.ScaleType.FIT_CENTER

                holder.stethoscope_icon.setImageResource(R.drawable.ic_icon_syringe_dashboard)
                holder.addressIcon.setImageResource(R.drawable.ic_choose_location_icon)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.heroImageView.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.grey_round_bg_hollow_12_e3e3e3
                    )
                }
            }
            "Fitness Session" -> {

                holder.cardBg.setBackgroundResource(R.drawable.bg_fitness_session_purple)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.cardBg.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.bg_back_total_booking_fitness_card_gradient
                    )
                }

                holder.cardTitleSection.setBackgroundResource(R.drawable.bg_header_fitness_session)
                holder.exploreBtnImageView.setImageResource(R.drawable.ic_fitness_session_explore)

                holder.parentLayout.setBackgroundResource(R.drawable.bg_back_total_booking_fitness_card)
                holder.heroImageView.scaleType = ImageView.ScaleType.CENTER_CROP

                holder.stethoscope_icon.setImageResource(R.drawable.ic_gym_weight_dashboard)
                holder.addressIcon.setImageResource(R.drawable.ic_choose_location_icon)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.heroImageView.foreground = ContextCompat.getDrawable(
                        holder.cardBg.context,
                        R.drawable.grey_round_bg_hollow_12_e3e3e3
                    )
                }
            }
        }
    }

    /**
     * The layout must contain every id looked up in TotalBookingHolder.bindView.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.item_total_bokking
    }

    /**
     * Epoxy calls bindView once for each inflated view. After that, bind reuses these references
     * for every model shown in the view.
     */
    class TotalBookingHolder : EpoxyHolder() {
        lateinit var typeTitleTextView: TextView
        lateinit var headingTextView: TextView
        lateinit var titleOneTextView: TextView
        lateinit var titleTwoTextView: TextView
        lateinit var titleThreeTextView: TextView
        lateinit var titleFourTextView: TextView
        lateinit var heroImageView: ImageView
        lateinit var parentCardView: CardView
        lateinit var addressIcon: ImageView
        lateinit var stethoscope_icon: ImageView

        lateinit var cardTitleSection: LinearLayout
        lateinit var cardBg: ConstraintLayout
        lateinit var exploreBtnImageView: ImageView
        lateinit var parentLayout: ConstraintLayout


        /**
         * All fields are lateinit and assigned only here. Reading any of them before bindView runs
         * throws.
         */
        override fun bindView(itemView: View) {
            typeTitleTextView = itemView.findViewById(R.id.typeTitleTextView)
            headingTextView = itemView.findViewById(R.id.headingTextView)
            titleOneTextView = itemView.findViewById(R.id.titleOneTextView)
            titleTwoTextView = itemView.findViewById(R.id.titleTwoTextView)
            titleThreeTextView = itemView.findViewById(R.id.titleThreeTextView)
            titleFourTextView = itemView.findViewById(R.id.titleFourTextView)
            heroImageView = itemView.findViewById(R.id.heroImageView)
            addressIcon = itemView.findViewById(R.id.address_icon)
            stethoscope_icon = itemView.findViewById(R.id.stethoscope_icon)

            cardTitleSection = itemView.findViewById(R.id.card_title_section)
            cardBg = itemView.findViewById(R.id.card_bg)
            // imageView161 is the explore button image that bindCardStyle swaps for each category.
            exploreBtnImageView = itemView.findViewById(R.id.imageView161)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            parentCardView = itemView.findViewById(R.id.parentCardView)

        }

    }


}
