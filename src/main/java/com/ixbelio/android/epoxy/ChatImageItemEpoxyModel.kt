package com.ixbelio.android.epoxy

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixbelio.android.R
import com.ixbelio.android.activity.ImagePopupActivity

abstract class ChatImageItemEpoxyModel : EpoxyModelWithHolder<ChatImageItemEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    var date: String? = null

    /**
     * The image URL is sent under the key "url", which ImagePopupActivity has to read.
     */
    private fun openImagePopup(holder: Holder, model: ChatImageItemEpoxyModel, view: View) {
        val intent = Intent(holder.imageView.context, ImagePopupActivity::class.java)
        intent.putExtra("url", model.imageUrl)
        holder.imageView.context.startActivity(intent)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Loading is shown again on each bind, since a recycled holder may still have it hidden
        // from an earlier image.
        holder.loadingUI.visibility = View.VISIBLE
        Glide.with(holder.imageView)
            .load(imageUrl)
            .listener(ImageLoadListener(holder))
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
            .into(
                holder.imageView
            )

        holder.imageView.setOnClickListener { view: View ->
            openImagePopup(
                holder,
                this,
                view
            )
        }
        holder.date_textview.text = date
    }

    // Hides the loading indicator once the image is ready
    private class ImageLoadListener(val holder: Holder) : RequestListener<Drawable> {

        /**
         * Returning false keeps Glide's default failure handling. loadingUI stays visible after a
         * failed load.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide set the drawable on the target itself. The listener only
            // hides loadingUI.
            holder.loadingUI.visibility = View.GONE
            return false
        }
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.imageView)
        lateinit var imageView: ImageView

        @BindView(R.id.date_textview)
        lateinit var date_textview: TextView

        @BindView(R.id.loadingUI)
        lateinit var loadingUI: LinearLayout

        protected override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
