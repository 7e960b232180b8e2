package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.ui.listeners.HospitalSelectListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.model.OfflineConsultationHospital

/**
 * Hospital row that highlights itself when its id matches selectedHospital. A null
 * selectedHospital means no row is highlighted.
 */
@EpoxyModelClass
abstract class HospitalNearYouModel2 :
    EpoxyModelWithHolder<HospitalNearYouModel2.HospitalNearYouHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignHospital")

    lateinit var hospital: OfflineConsultationHospital

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: HospitalSelectListener


    @EpoxyAttribute
    var selectedHospital: OfflineConsultationHospital? = null

    override fun bind(holder: HospitalNearYouHolder) {
        super.bind(holder)

        // Every branch sets both background and tick, because holders are recycled and must not
        // keep a previous row's highlight. Matching is by id, not by object identity.
        if (selectedHospital != null) {
            if (selectedHospital?.id == hospital.id) {
                holder.parentLayout.setBackgroundResource(R.drawable.purple_round_bg_hollow_12)
                holder.selectedTickImageView.visibility = View.VISIBLE
            } else {
                holder.parentLayout.setBackgroundResource(0)
                holder.selectedTickImageView.visibility = View.GONE
            }
        } else {
            holder.parentLayout.setBackgroundResource(0)
            holder.selectedTickImageView.visibility = View.GONE
        }

        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000)
            .setDropoff(0.9f)
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()

        // Shimmer drawable passed to the image request
        val shimmerDrawable = ShimmerDrawable().apply {
            setShimmer(shimmer)
        }

        Glide.with(holder.hospitalImageView)
            .load(hospital.profileImg)
            .placeholder(shimmerDrawable)
            .error(R.drawable.hospital_placeholder_image)
            .into(holder.hospitalImageView)

        // Builds "locality ~ distance km", so "Central" and 2.5 give "Central ~ 2.5 km". A null or
        // empty locality leaves " ~ 2.5 km" with a leading space. A distance of exactly 0.0 is
        // dropped, and when both are missing the text is empty.
        val locationBuilder = StringBuilder()
        if (hospital.locality.isNullOrEmpty().not()) {
            locationBuilder.append(hospital.locality)
        }

        if (hospital.distance != 0.0) {
            locationBuilder.append(" ~ " + "${hospital.distance}" + " km")
        }

        holder.hospitalNameTextView.text = hospital.name
        holder.hospitalLocationTextView.text = locationBuilder.toString()
        // The click always reports this row's hospital, whether or not it is the selected one.
        holder.parentLayout.setOnClickListener {
            listener.onHospitalSelected(hospital)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.hospital_near_you_epoxy_model
    }

    class HospitalNearYouHolder : EpoxyHolder() {

        lateinit var hospitalImageView: ImageFilterView
        lateinit var hospitalNameTextView: TextView
        lateinit var hospitalLocationTextView: TextView
        lateinit var parentLayout: LinearLayout
        lateinit var selectedTickImageView: ImageView

        override fun bindView(itemView: View) {
            with(itemView) {
                hospitalImageView = findViewById(R.id.hospitalImageView)
                hospitalNameTextView = findViewById(R.id.hospitalNameTextView)
                hospitalLocationTextView = findViewById(R.id.hospitalLocationTextView)
                parentLayout = findViewById(R.id.parentLayout)
                selectedTickImageView = findViewById(R.id.selectedTickImageView)
            }
        }
    }
}
