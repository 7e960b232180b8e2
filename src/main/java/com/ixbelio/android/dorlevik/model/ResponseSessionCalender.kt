package com.ixbelio.android.dorlevik.model

/**
 * data holds Album entries; an empty list is still a valid response.
 */
data class ResponseSessionCalender(val message: String, val data: List<Album>)
