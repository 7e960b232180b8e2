package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Java serialization fails at runtime unless each Album in albums is also Serializable.
 */
data class AlbumList(
    var title: String,
    var type: String,
    var albums: List<Album>,
    var sectionIcon: String,
    var sectionId: Int,
    var seeAll: Boolean
) : Serializable {
}
