package com.ixbelio.android.epoxy

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixbelio.android.HowItWork
import com.ixbelio.android.R
import com.github.vipulasri.timelineview.TimelineView

@EpoxyModelClass
abstract class HowItWorksSingleItemEpoxyModel :
    EpoxyModelWithHolder<HowItWorksSingleItemEpoxyModel.Holder>() {

    @EpoxyAttribute
    var position: Int = 0

    @EpoxyAttribute
    var itemCount: Int = 0

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var howItWorkItem: HowItWork

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = howItWorkItem.text
        holder.timeline.initLine(0)
        // The first item hides the line above its marker and the last hides the line below. With
        // itemCount 3, positions 0 and 2 each lose one end; a single item loses both.
        if (position == 0) {
            holder.timeline.setStartLineColor(Color.TRANSPARENT, 0)
        }
        if (position == itemCount - 1) {
            holder.timeline.setEndLineColor(Color.TRANSPARENT, 0)
        }
        // The marker is set only when the bitmap arrives, so until then the view shows whatever
        // marker it already had.
        Glide.with(holder.timeline).asBitmap().load(howItWorkItem.logo)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val bitmapDrawable =
                        BitmapDrawable(holder.timeline.context.resources, resource)
                    holder.timeline.setMarker(bitmapDrawable)
                }

                // Clearing the request leaves the current marker on the view.
                override fun onLoadCleared(placeholder: Drawable?) {}

            })
    }

    override fun getDefaultLayout(): Int {
        return R.layout.leader_board_how_it_works_itemview
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        @BindView(R.id.title)
        lateinit var title: TextView
        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
