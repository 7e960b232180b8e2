package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R

@EpoxyModelClass
abstract class OnlineSubissueHeaderModel: EpoxyModelWithHolder<OnlineSubissueHeaderModel.OnlineSubissueHeaderHolder>() {
    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute var imageUrl: String? = null

    override fun bind(holder: OnlineSubissueHeaderHolder) {
        holder.issueNameTextView.text = title
        // Glide ties the request to the image view, replacing any earlier load into the same
        // recycled view.
        Glide.with(holder.imageView)
            .load(imageUrl).into(holder.imageView)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.online_subissue_header_layout
    }

    class OnlineSubissueHeaderHolder(): EpoxyHolder() {
        lateinit var issueNameTextView: TextView
        lateinit var imageView: ImageView

        override fun bindView(itemView: View) {
            issueNameTextView = itemView.findViewById(R.id.issueNameTextView)
            imageView = itemView.findViewById(R.id.imageView)
        }
    }
}
