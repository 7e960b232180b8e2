package app.wellness

import app.listener.SelectionListener
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.dorlevik.epoxymodel.AlbumEpoxyModel
import com.ixbelio.android.dorlevik.model.Album

class AlbumsController(private val listener: SelectionListener) : EpoxyAdapter() {
    /**
     * Albums keep list order and all share one listener. An empty list yields no album models.
     */
    fun bindAlbums(albumList: List<Album>) {
        removeAllModels()
        albumList.forEach { album ->
            addModel(
                AlbumEpoxyModel()
                    .setAlbumItemClickListener(listener)
                    .setAlbum(album)
            )
        }
    }
}
