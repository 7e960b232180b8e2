package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.labs_packages.activity.PackageDetailsActivity
import com.example.labs_packages.model.LabPackages
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.ixbelio.android.R

@EpoxyModelClass
abstract class LabPackageModel : EpoxyModelWithHolder<LabPackageModel.LabPackageHolder>() {

    @EpoxyAttribute
    lateinit var labPackage: LabPackages

    override fun getDefaultLayout(): Int = R.layout.home_page_ahc_itemview_horizontal

    override fun bind(holder: LabPackageHolder) {
        super.bind(holder)

        // Each bind builds a new Shimmer from the colours #DDD4FC and #f1edff, wrapped in a new
        // ShimmerDrawable for the Glide request.
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000L)
            .setDropoff(0.9F)
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()

        val drawable = ShimmerDrawable()

        drawable.setShimmer(shimmer)


        Glide.with(holder.imageView).load(labPackage.packageImage).placeholder(drawable)
            .into(holder.imageView)

        // A tap opens PackageDetailsActivity with the view's own context. It passes packageId and
        // createLead from the package bound to this model.
        holder.imageView.setOnClickListener {
            val intent =
                PackageDetailsActivity.createIntent(
                    holder.imageView.context,
                    labPackage.packageId,
                    labPackage.createLead
                )
            holder.imageView.context.startActivity(intent)
        }
    }

    class LabPackageHolder : EpoxyHolder() {
        lateinit var imageView: ImageView
        override fun bindView(itemView: View) {
            imageView = itemView.findViewById(R.id.heroImageView)
        }
    }
}
