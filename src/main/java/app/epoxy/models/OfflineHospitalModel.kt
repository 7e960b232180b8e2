package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.listeners.HospitalActions
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.model.OfflineConsultationHospital

@EpoxyModelClass(layout = R.layout.offline_hospital_list_item_view)
abstract class OfflineHospitalModel : EpoxyModelWithHolder<OfflineHospitalModel.HospitalHolder>() {

    @EpoxyAttribute
    lateinit var hospital: OfflineConsultationHospital

    @EpoxyAttribute
    lateinit var listener: HospitalActions

    override fun bind(holder: HospitalHolder) {
        super.bind(holder)

        // The shimmer is shown as the placeholder while profileImg loads, and a new one is built
        // for each bind.
        val shimmer: Shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000)
            .setDropoff(0.9f)
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()
        val drawable = ShimmerDrawable()

        drawable.setShimmer(shimmer)


        Glide.with(holder.hospitalImageView).load(hospital.profileImg).placeholder(drawable)
            .error(R.drawable.hospital_placeholder_square).into(holder.hospitalImageView)

        holder.hospitalNameTextview.text = hospital.name
        var distanceWithCity = hospital.locality.toString()
        // A distance of exactly 0.0 is left out of the text. A distance of 2.5 gives "<locality> ~
        // 2.5 km", and a whole value such as 2.0 shows as "2.0 km" because the Double is printed
        // as is.
        if (hospital.distance != 0.0) {
            distanceWithCity += " ~ ${hospital.distance} km"
        }
        holder.hospitalLocationTextView.text = distanceWithCity

        holder.parentLayout.setOnClickListener {
            // A tap on a list row sends no second argument, so this call always passes null.
            listener.onFeaturedCenterClick(hospital, null)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.offline_hospital_list_item_view
    }

    class HospitalHolder : EpoxyHolder() {
        lateinit var hospitalImageView: ImageFilterView
        lateinit var hospitalNameTextview: TextView
        lateinit var hospitalLocationTextView: TextView
        lateinit var parentLayout: ConstraintLayout
        override fun bindView(itemView: View) {
            hospitalImageView = itemView.findViewById(R.id.hospitalImageView)
            hospitalNameTextview = itemView.findViewById(R.id.hospitalNameTextview)
            hospitalLocationTextView = itemView.findViewById(R.id.hospitalLocationTextView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }

    }
}
