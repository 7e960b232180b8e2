package com.ixbelio.android.epoxy

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixbelio.android.R
import com.ixbelio.android.model.PubnubMessage
import app.ui.listeners.SignupCallback

/**
 * Chat bubble for a message whose photos are already uploaded. The layout has three tile groups:
 * 11 for one image, 21–22 for two, and 31–34 for three or more. Only the group that matches the
 * image count is loaded.
 */
@EpoxyModelClass(layout = R.layout.user_multiple_photo_message_layout)
abstract class UserMultiplePhotoMessageEpoxyModel :
    EpoxyModelWithHolder<UserMultiplePhotoMessageEpoxyModel.UserPhotoMessageHolder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var message: PubnubMessage

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: SignupCallback

    /**
     * Holders are recycled, so every tile is cleared first. Otherwise a tile outside the current
     * group would keep the previous message's image.
     */
    private fun resetImages(holder: UserPhotoMessageHolder) {
        holder.imageview11.setImageResource(android.R.color.transparent)
        holder.imageview21.setImageResource(android.R.color.transparent)
        holder.imageview22.setImageResource(android.R.color.transparent)
        holder.imageview31.setImageResource(android.R.color.transparent)
        holder.imageview32.setImageResource(android.R.color.transparent)
        holder.imageview33.setImageResource(android.R.color.transparent)
        holder.imageview34.setImageResource(android.R.color.transparent)
    }


    override fun bind(holder: UserPhotoMessageHolder) {


        resetImages(holder)

        Log.d("mytag", message.alreadyUploadedImages.size.toString()+" inside epoxy model")
        // One transition instance is shared by every load in this bind.
        val crossFade = DrawableTransitionOptions.withCrossFade()

        // The branch is picked by list size. An empty list loads no tile.
        if (message.alreadyUploadedImages.size == 1) {
            Glide.with(holder.imageview11).load(message.alreadyUploadedImages.get(0).label)
                .transition(
                    crossFade
                ).into(holder.imageview11)
        } else if (message.alreadyUploadedImages.size == 2) {
            Glide.with(holder.imageview21).load(message.alreadyUploadedImages.get(0).label)
                .transition(
                    crossFade
                ).into(holder.imageview21)
            Glide.with(holder.imageview22).load(message.alreadyUploadedImages.get(1).label)
                .transition(
                    crossFade
                ).into(holder.imageview22)
        } else if (message.alreadyUploadedImages.size == 3) {
            Glide.with(holder.imageview31).load(message.alreadyUploadedImages.get(0).label)
                .transition(
                    crossFade
                ).into(holder.imageview31)
            Glide.with(holder.imageview32).load(message.alreadyUploadedImages.get(1).label)
                .transition(
                    crossFade
                ).into(holder.imageview32)
            Glide.with(holder.imageview33).load(message.alreadyUploadedImages.get(2).label)
                .transition(
                    crossFade
                ).into(holder.imageview33)
        } else if (message.alreadyUploadedImages.size > 3) {
            // With more than three images, only the first four go into tiles 31–34. The rest are
            // counted on the overlay below.
            Glide.with(holder.imageview31).load(message.alreadyUploadedImages.get(0).label)
                .transition(
                    crossFade
                ).into(holder.imageview31)
            Glide.with(holder.imageview32).load(message.alreadyUploadedImages.get(1).label)
                .transition(
                    crossFade
                ).into(holder.imageview32)
            Glide.with(holder.imageview33).load(message.alreadyUploadedImages.get(2).label)
                .transition(
                    crossFade
                ).into(holder.imageview33)
            Glide.with(holder.imageview34).load(message.alreadyUploadedImages.get(3).label)
                .transition(
                    crossFade
                ).into(holder.imageview34)
        }


        // This needs at least one image. The time shown comes from the last entry in the list.
        holder.time_textview.setText(message.alreadyUploadedImages.get(message.alreadyUploadedImages.size - 1).value)
        // More than four images: dim the last tile and show how many are hidden
        if (message.alreadyUploadedImages.size > 4) {
            // Example: six images dim the fourth tile to half brightness and show "+2".
            holder.imageview34.setBrightness(0.5f)
            holder.more_photos_textview.visibility = View.VISIBLE
            holder.more_photos_textview.text = "+" + (message.alreadyUploadedImages.size - 4)
        } else {
            // Brightness and overlay are restored here because a recycled holder may still be
            // dimmed from an earlier message.
            holder.imageview34.setBrightness(1f)
            holder.more_photos_textview.visibility = View.GONE
        }


        // Listeners go on all seven tiles on every bind. Each handler reads a fixed index, which
        // matches that tile's position within its group.
        holder.imageview11.setOnClickListener { openPhoto11(it) }
        holder.imageview21.setOnClickListener { openPhoto21(it) }
        holder.imageview22.setOnClickListener { openPhoto22(it) }
        holder.imageview31.setOnClickListener { openPhoto31(it) }
        holder.imageview32.setOnClickListener { openPhoto32(it) }
        holder.imageview33.setOnClickListener { openPhoto33(it) }
        holder.imageview34.setOnClickListener { openPhoto34(it) }
        holder.more_photos_textview.setOnClickListener { openMorePhotos(it) }

    }



    /**
     * A tap passes the tapped image's URL to listener.onSignupFailed.
     */
    private fun openPhoto11(it: View?) {
        listener.onSignupFailed(message.alreadyUploadedImages.get(0).label)
    }

    private fun openPhoto21(it: View?) {
        listener.onSignupFailed(message.alreadyUploadedImages.get(0).label)
    }

    private fun openPhoto22(it: View?) {
        listener.onSignupFailed(message.alreadyUploadedImages.get(1).label)

    }

    private fun openPhoto31(it: View?) {
        listener.onSignupFailed(message.alreadyUploadedImages.get(0).label)
    }

    private fun openPhoto32(it: View?) {
        listener.onSignupFailed(message.alreadyUploadedImages.get(1).label)
    }

    private fun openPhoto33(it: View?) {
        listener.onSignupFailed(message.alreadyUploadedImages.get(2).label)
    }

    private fun openPhoto34(it: View?) {
        listener.onSignupFailed(message.alreadyUploadedImages.get(3).label)
    }

    /**
     * The "+N" overlay opens the same image as the fourth tile, index 3.
     */
    private fun openMorePhotos(it: View?) {
        listener.onSignupFailed(message.alreadyUploadedImages.get(3).label)
    }


    class UserPhotoMessageHolder : EpoxyHolder() {

        @BindView(R.id.imageview11)
        lateinit var imageview11: ImageFilterView

        @BindView(R.id.imageview21)
        lateinit var imageview21: ImageFilterView

        @BindView(R.id.imageview22)
        lateinit var imageview22: ImageFilterView

        @BindView(R.id.imageview31)
        lateinit var imageview31: ImageFilterView

        @BindView(R.id.imageview32)
        lateinit var imageview32: ImageFilterView

        @BindView(R.id.imageview33)
        lateinit var imageview33: ImageFilterView

        @BindView(R.id.imageview34)
        lateinit var imageview34: ImageFilterView


        @BindView(R.id.parent)
        lateinit var parent: ConstraintLayout

        @BindView(R.id.time_textview)
        lateinit var time_textview: TextView

        @BindView(R.id.more_photos_textview)
        lateinit var more_photos_textview: TextView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
