package app.models

import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import pharmacy.R

@EpoxyModelClass
abstract class ImageFilterModel : EpoxyModelWithHolder<ImageFilterModel.ImageFilterViewHolder>() {
    @EpoxyAttribute
    var imageUrl: String? = null

    override fun bind(holder: ImageFilterViewHolder) {
        super.bind(holder)
        // Tying the load to the view means Glide cancels it when the view is detached or reused. A
        // null URL starts no fetch, and the view's previous image is cleared.
        Glide.with(holder.imageFilterView)
            .load(imageUrl)
            .into(holder.imageFilterView)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_image_filter
    }

    class ImageFilterViewHolder : EpoxyHolder() {
        lateinit var imageFilterView: ImageFilterView

        override fun bindView(itemView: View) {
            imageFilterView = itemView.findViewById(R.id.imageFilterView)
        }
    }
}
