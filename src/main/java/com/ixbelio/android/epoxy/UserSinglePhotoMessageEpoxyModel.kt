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
 * Shows one user-sent photo from the first entry of message.alreadyUploadedImages. Bind expects
 * that list to be non-empty, because index 0 throws on an empty list.
 */
@EpoxyModelClass(layout = R.layout.user_single_photo_layout)
abstract class UserSinglePhotoMessageEpoxyModel :
    EpoxyModelWithHolder<UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder>() {

    @EpoxyAttribute

    @set:JvmName("assignMessage")
    lateinit var message: PubnubMessage

    @EpoxyAttribute

    @set:JvmName("assignListener")
    lateinit var listener: SignupCallback

    override fun bind(holder: UserPhotoMessageHolder) {
        Log.d("mytag","${message.alreadyUploadedImages.size} inside epoxy model")
        val crossFade = DrawableTransitionOptions.withCrossFade()

        // The holder's views are nullable only because unbind clears them. Bind relies on them
        // being set again before it runs.
        holder.time_textview!!.text=message.alreadyUploadedImages[0].value

        // The ImageReadyListener asks for a relayout once the drawable arrives, so the view
        // measures again for the loaded image.
        Glide.with(holder.imageview11!!)
            .load(message.alreadyUploadedImages[0].label)
            .listener(ImageReadyListener(holder))
            .transition(crossFade)
            .into(holder.imageview11!!)

        holder.imageview11!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
               // message is read when the view is tapped, so the URL passed comes from the message
               // this model holds at that moment.
               listener.onSignupFailed(message.alreadyUploadedImages[0].label)
            }
        })
    }

    class UserPhotoMessageHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

        @BindView(R.id.imageview11)
        @JvmField
        var imageview11: ImageFilterView? = null

        @BindView(R.id.parent)
        @JvmField
        var parent: ConstraintLayout? = null

        @BindView(R.id.time_textview)
        @JvmField
        var time_textview: TextView? = null

    }
}
