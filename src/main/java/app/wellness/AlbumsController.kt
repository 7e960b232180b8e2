package app.wellness

import app.listener.SelectionListener
import com.airbnb.epoxy.m_2
import com.ixbelio.android.dorlevik.epoxymodel.AlbumEpoxyModel
import com.ixbelio.android.dorlevik.model.Album

class AlbumsController(private val listener: SelectionListener) : m_2() {
    /**
     * Albums keep list order and all share one listener. An empty list yields no album models.
     */
    fun bindAlbums(albumList: List<Album>) {
        P()
        albumList.forEach { album ->
            M(
                AlbumEpoxyModel()
                    .setAlbumItemClickListener(listener)
                    .setAlbum(album)
            )
        }
    }
}
