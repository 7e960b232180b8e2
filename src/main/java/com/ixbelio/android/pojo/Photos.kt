package com.ixbelio.android.pojo

/**
 * count is stored apart from urls; nothing here keeps it equal to urls.size.
 */
data class Photos(
    val count: Int,
    val urls: List<String>
)
