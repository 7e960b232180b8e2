package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.model.Card
import fitness.FitnessItemListener

@EpoxyModelClass
abstract class FitnessItemViewVideoEpoxyModel : EpoxyModelWithHolder<FitnessItemViewVideoEpoxyModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: FitnessItemListener


    @EpoxyAttribute
    @set:JvmName("assignCard")
    lateinit var card: Card


    override fun bind(holder: Holder) {
        super.bind(holder)

        // Shows the count followed by " Videos", so 12 sessions gives "12 Videos".
        holder.no_od_videos_tv!!.text = card.sessionCount.toString() + " Videos"
        // Glide.with(view) ties the load to that view, so loading into a recycled holder replaces
        // its earlier request.
        Glide.with(holder.hero_imageview!!)
            .load(card.imageUrl)
            .into(holder.hero_imageview!!)

        holder.title!!.text = card.albumTitle
        holder.author!!.text = card.coachName

        // The lambda reads card when clicked, so it reports the album this model holds at that
        // moment.
        holder.parentLayout!!.setOnClickListener {
            listener.onItemSelected(
                card.albumType, card.albumId
            )
        }


    }


    /**
     * The fields are nullable because ButterKnife fills them in bindView, and the generated
     * binding's unbind sets them back to null.
     */
    class Holder : EpoxyHolder() {
        @BindView(R.id.title_tv)
        @JvmField
        var title: TextView? = null

        @BindView(R.id.author_tv)
        @JvmField
        var author: TextView? = null

        @BindView(R.id.no_of_video_tv)
        @JvmField
        var no_od_videos_tv: TextView? = null

        @BindView(R.id.parentLayout)
        @JvmField
        var parentLayout: CardView? = null

        @JvmField
        @BindView(R.id.hero_imageview)
        var hero_imageview: ImageView? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
