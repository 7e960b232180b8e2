package com.ixbelio.android.epoxy

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.PubnubMessage
import com.mikhaellopez.circularprogressbar.CircularProgressBar

/**
 * Bubble for photos that are still uploading. It shows the entries of imageList and a progress
 * ring driven by message.progress.
 */
@EpoxyModelClass(layout = R.layout.user_photo_message_placeholder_layout)
abstract class UserPhotoMessagePlaceholderEpoxyModel :
    EpoxyModelWithHolder<UserPhotoMessagePlaceholderEpoxyModel.UserPhotoMessageHolder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var message: PubnubMessage

    /**
     * Recycled holders may still show a previous message's images, so all tiles are cleared.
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

        Log.d("mytag", message.imageList.size.toString() + " inside epoxy model")

        // Same tile groups as the uploaded bubble (11, 21–22, 31–34), picked by list size.
        if (message.imageList.size == 1) {
            Glide.with(holder.imageview11).load(message.imageList.get(0)).into(holder.imageview11)
        } else if (message.imageList.size == 2) {
            Glide.with(holder.imageview21).load(message.imageList.get(0)).into(holder.imageview21)
            Glide.with(holder.imageview22).load(message.imageList.get(1)).into(holder.imageview22)
        } else if (message.imageList.size == 3) {
            Glide.with(holder.imageview31).load(message.imageList.get(0)).into(holder.imageview31)
            Glide.with(holder.imageview32).load(message.imageList.get(1)).into(holder.imageview32)
            Glide.with(holder.imageview33).load(message.imageList.get(2)).into(holder.imageview33)
        } else if (message.imageList.size == 4) {
            Glide.with(holder.imageview31).load(message.imageList.get(0)).into(holder.imageview31)
            Glide.with(holder.imageview32).load(message.imageList.get(1)).into(holder.imageview32)
            Glide.with(holder.imageview33).load(message.imageList.get(2)).into(holder.imageview33)
            Glide.with(holder.imageview34).load(message.imageList.get(3)).into(holder.imageview34)
        }


        // The holder is the lifecycle owner, so progress updates follow the item's state
        message.progress.observe(holder, PlaceholderProgressObserver(holder))
        // This is set after observing. At CREATED the LiveData holds updates back until the view
        // is attached and the state moves on to STARTED.
        holder.markCreated()
    }

    override fun onViewAttachedToWindow(holder: UserPhotoMessageHolder) {
        super.onViewAttachedToWindow(holder)
        // Attaching makes the holder's lifecycle active, so the latest progress value is
        // delivered.
        holder.updateLifecycleState()
    }

    class UserPhotoMessageHolder : EpoxyHolder(), LifecycleOwner {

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

        @BindView(R.id.progressBar)
        lateinit var progressBar: CircularProgressBar


        /**
         * Each holder has its own lifecycle, separate from the screen's, so observation follows
         * this one item.
         */
        private val lifecycleRegistry = LifecycleRegistry(this)

        private var resumePending = false

        init {
            // Starts before CREATED; bind and attach move it forward.
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

        /**
         * LiveData treats both STARTED and RESUMED as active. RESUMED is used only when
         * resumePending is set, and the flag is cleared after one use.
         */
        fun updateLifecycleState() {
            if (resumePending) {
                lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                resumePending = false
            } else {
                lifecycleRegistry.currentState = Lifecycle.State.STARTED
            }
        }

        /**
         * LiveData reads this registry's state to decide whether to deliver values.
         */
        override val lifecycle: Lifecycle get() {
            return lifecycleRegistry
        }

        fun markCreated() {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }

}
