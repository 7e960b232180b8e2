package com.ixbelio.android.dorlevik.epoxymodel

import app.listener.SelectionListener
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.PeekingLinearLayoutManager
import com.ixbelio.android.dorlevik.model.Album
import app.wellness.AlbumsController

abstract class FitnessAlbumReyclerViewModel :
    EpoxyModelWithHolder<FitnessAlbumReyclerViewModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignAlbumList")
    lateinit var albumList: List<Album>

    @EpoxyAttribute
    lateinit var albumItemClickedListerner: SelectionListener

    /**
     * This is not an EpoxyAttribute, so it takes no part in model equality or diffing.
     */
    lateinit var adapter: AlbumsController

    class Holder : EpoxyHolder() {

        @BindView(R.id.horizontal_recyclerview)
        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Every bind builds a new controller and drops the one from the last bind.
        adapter = AlbumsController(albumItemClickedListerner)
        // The list is horizontal and not reversed.
        val manager = PeekingLinearLayoutManager(holder.recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false)
        holder.recyclerView.layoutManager = manager
        holder.recyclerView.adapter = adapter
        // The albums are handed over after the adapter is attached to the list.
        adapter.bindAlbums(albumList)
    }
}
