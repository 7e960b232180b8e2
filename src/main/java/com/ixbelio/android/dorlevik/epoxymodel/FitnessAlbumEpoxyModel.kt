package com.ixbelio.android.dorlevik.epoxymodel

import app.listener.SelectionListener
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.model.Album

/**
 * One album card: cover, title, coach and video count, tapped to select it.
 */
abstract class FitnessAlbumEpoxyModel :
    EpoxyModelWithHolder<FitnessAlbumEpoxyModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignAlbum")
    lateinit var album: Album

    @EpoxyAttribute
    lateinit var albumItemClickedListerner: SelectionListener

    class Holder : EpoxyHolder() {

        @BindView(R.id.hero_imageview)
        lateinit var hero_imageView: ImageView

        @BindView(R.id.no_of_video_tv)
        lateinit var no_of_video_tv: TextView

        @BindView(R.id.title_tv)
        lateinit var title_tv: TextView

        @BindView(R.id.author_tv)
        lateinit var author_tv: TextView

        @BindView(R.id.parentLayout)
        lateinit var cardView: CardView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Glide is tied to the view, so a new load on a recycled holder replaces the old one.
        Glide.with(holder.hero_imageView).load(album.imageUrl).into(holder.hero_imageView)
        holder.title_tv.text = album.albumTitle
        // A coach name "X" shows as "By X".
        holder.author_tv.text = "By " + album.coachName
        // A sessionCount of 12 shows as "12 Videos".
        holder.no_of_video_tv.text = "${album.sessionCount} Videos"

        holder.cardView.setOnClickListener {
            // The selection passes the album's type and id, not the whole album.
            albumItemClickedListerner.onItemSelected(album.albumType, album.albumId)
        }
    }
}
