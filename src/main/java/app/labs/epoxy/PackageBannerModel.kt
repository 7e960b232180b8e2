package app.labs.epoxy

import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.labs.ui.ItemActionListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.labs_packages.model.PackageBanner

/**
 * Shows two banner images. The first is always loaded; the second only when selectedBanner is set.
 */
@EpoxyModelClass
abstract class PackageBannerModel : EpoxyModelWithHolder<PackageBannerModel.PackageBannerHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var firstBanner: PackageBanner

    @EpoxyAttribute
    var selectedBanner: PackageBanner? = null

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ItemActionListener

    override fun bind(holder: PackageBannerHolder) {
        super.bind(holder)
        // Glide.with(view) ties the request to that view's lifecycle.
        Glide.with(holder.firstImage).load(firstBanner.banner_image_url).into(holder.firstImage)
        selectedBanner?.apply {
            Glide.with(holder.secondImage).load(this.banner_image_url).into(holder.secondImage)
        }
        holder.firstImage.setOnClickListener(::onFirstBannerClicked)
        holder.secondImage.setOnClickListener(::onSecondBannerClicked)
    }

    /**
     * Does nothing when selectedBanner is null.
     */
    private fun onSecondBannerClicked(view: View) {
        selectedBanner?.apply {
            // The type match ignores case, so "Package-Banner" also opens the package. Any other
            // type reports the banner id to onItemDeleted.
            when (this.type.equals("package-banner", true)) {
                true -> {
                    listener.onItemSelected(this.packageId, this.name)
                }
                false -> {
                    listener.onItemDeleted(this.id)
                }
            }
        }
    }

    /**
     * Same routing as the second banner, but firstBanner is always set, so a click always reaches
     * the listener.
     */
    private fun onFirstBannerClicked(view: View) {
        when (firstBanner.type.equals("package-banner", true)) {
            true -> {
                listener.onItemSelected(firstBanner.packageId, firstBanner.name)
            }
            false -> {
                listener.onItemDeleted(firstBanner.id)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.packageBannerLayout
    }

    class PackageBannerHolder : EpoxyHolder() {
        lateinit var firstImage: ImageFilterView
        lateinit var secondImage: ImageFilterView
        override fun bindView(itemView: View) {
            firstImage = itemView.findViewById(ViewIds.firstImage)
            secondImage = itemView.findViewById(ViewIds.secondImage)
        }
    }
}
