package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.ButterKnife
import fitness.FitnessItemListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.model.Card

abstract class FitnessItemViewAudioEpoxyModel :
    EpoxyModelWithHolder<FitnessItemViewAudioEpoxyModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignCard")
    lateinit var card: Card

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: FitnessItemListener

    /**
     * The click handler reads card when tapped, so it follows the model bound last.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.title.text = card.albumTitle
        holder.subTitle.text = card.coachName
        // Glide is tied to this view, so a recycled holder drops the earlier image load.
        Glide.with(holder.imageView).load(card.imageUrl).into(holder.imageView)
        holder.parent.setOnClickListener {
            // Cards with showAudioPlayer play in place. Others open by album type and id.
            if (card.showAudioPlayer) {
                listener.onCardClicked(card)
            } else {
                listener.onItemSelected(card.albumType, card.albumId)
            }
        }

    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.image)
        lateinit var imageView: ImageView

        @BindView(R.id.title)
        lateinit var title: TextView

        @BindView(R.id.subTitle)
        lateinit var subTitle: TextView

        @BindView(R.id.parent)
        lateinit var parent: CardView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
