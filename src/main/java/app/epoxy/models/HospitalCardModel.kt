package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R
import com.ixbelio.android.model.CenterDetails

@EpoxyModelClass
abstract class HospitalCardModel : EpoxyModelWithHolder<HospitalCardModel.HospitalCardHolder>() {

    @EpoxyAttribute
    lateinit var centerDetails: CenterDetails

    override fun bind(holder: HospitalCardHolder) {
        super.bind(holder)


        // The shimmer and drawable are built fresh on every bind, so no drawable is shared between
        // image requests.
        val shimmer =
            Shimmer.ColorHighlightBuilder()
                .setBaseColor(Color.parseColor("#DDD4FC"))
                .setHighlightColor(Color.parseColor("#f1edff"))
                .setDuration(1000)
                .setDropoff(0.9f)
                .setRepeatCount(0)
                .setAutoStart(true)
                .build()

        val shimmerDrawable = ShimmerDrawable()

        shimmerDrawable.setShimmer(shimmer);

        Glide.with(holder.hospitalImageView)
            .load(centerDetails.image)
            .placeholder(shimmerDrawable)
            .error(R.drawable.hospital_placeholder_square)
            .into(holder.hospitalImageView)


        // The same title fills two views, hospitalNameTextView and hospitalName.
        holder.hospitalNameTextView.text = centerDetails.title
        holder.hospitalName.text = centerDetails.title
        holder.hospitalAddressTextView.text = centerDetails.address

        // A distance of exactly 0.0 is treated as no distance, and the label is hidden.
        if (centerDetails.distance != 0.0) {
            holder.distanceTextView.visibility = View.VISIBLE
            // The distance is shown with two decimals, so 3.456 gives "3.46 km". String.format
            // uses the default locale, so some locales show a comma instead of a point.
            holder.distanceTextView.text = (String.format("%.2f", centerDetails.distance) + " km")
        } else {
            holder.distanceTextView.visibility = View.GONE
        }

    }

    override fun getDefaultLayout(): Int = R.layout.hospital_request_card_epoxy_model

    class HospitalCardHolder : EpoxyHolder() {
        lateinit var hospitalImageView: ImageFilterView
        lateinit var hospitalNameTextView: TextView
        lateinit var hospitalAddressTextView: TextView
        lateinit var hospitalName: TextView
        lateinit var distanceTextView: TextView
        override fun bindView(itemView: View) {
            hospitalImageView = itemView.findViewById(R.id.hospitalImageView)
            hospitalNameTextView = itemView.findViewById(R.id.hospitalNameTextView)
            hospitalAddressTextView = itemView.findViewById(R.id.hospitalAddressTextView)
            hospitalName = itemView.findViewById(R.id.hospital_name)
            distanceTextView = itemView.findViewById(R.id.distanceTextView)
        }


    }
}
