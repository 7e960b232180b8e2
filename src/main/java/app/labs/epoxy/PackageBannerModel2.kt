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
 * Banner row whose click action depends on the banner type.
 */
@EpoxyModelClass
abstract class PackageBannerModel2 : EpoxyModelWithHolder<PackageBannerModel2.PackageBannerHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var banner: PackageBanner

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ItemActionListener

    override fun getDefaultLayout(): Int = AppResourceIds.packageBannerItem

    override fun bind(holder: PackageBannerHolder) {
        super.bind(holder)

        Glide
            .with(holder.imageView)
            .load(banner.banner_image_url)
            .into(holder.imageView)

        holder.imageView.setOnClickListener {
            // The comparison ignores case. A "package-banner" opens the package by packageId and
            // name. Every other type reports onItemDeleted with the banner id.
            if (banner.type.equals("package-banner", ignoreCase = true)) {
                listener.onItemSelected(banner.packageId, banner.name)
            } else {
                listener.onItemDeleted(banner.id)
            }
        }
    }

    class PackageBannerHolder : EpoxyHolder() {
        lateinit var imageView: ImageFilterView

        override fun bindView(itemView: View) {
            imageView = itemView.findViewById(ViewIds.imageView)
        }
    }
}
