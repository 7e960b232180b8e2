package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R

@EpoxyModelClass
abstract class BookedAtEpoxyModel: EpoxyModelWithHolder<BookedAtEpoxyModel.Holder>() {

    @EpoxyAttribute
    var centerName : String? = null

    @EpoxyAttribute
    var centerAddress : String? = null

    @EpoxyAttribute
    var imageUrl : String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null name or address shows as empty text.
        holder.center_name_textView.text = centerName
        holder.center_Address_textview.text = centerAddress
        // Glide.with(view) ties the request to the view's lifecycle. into() replaces any earlier
        // request on this recycled view.
        Glide.with(holder.imageView).load(imageUrl).into(holder.imageView)

    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.image_view)
        lateinit var imageView: ImageFilterView

        @BindView(R.id.center_name_textView)
        lateinit var center_name_textView : TextView

        @BindView(R.id.center_Address_textview)
        lateinit var center_Address_textview: TextView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
