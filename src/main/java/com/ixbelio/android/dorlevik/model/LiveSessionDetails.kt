package com.ixbelio.android.dorlevik.model

/**
 * Equality and hash code cover every field, including the mutable ones, so changing a var after
 * putting an instance in a hashed collection breaks lookup.
 */
data class LiveSessionDetails(
    val sessionId: Int,
    val title: String,
    val coachName: String,
    val description: String,
    val type:String,
    val textColor: String,
    val subTextColor:String,
    val sessionDate: String,
    val liveStatus: String,
    val backgroundColor: String,
    val imgUrl: String,
    val duration: String,
    val registerStatus: String,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val benefits: List<String>,
    val timings: List<TimeModel>,
    val timingsId: Int,
    var shareText: String,
    var shareImg: String,
    var liveSource: String,
    var videoUrl: String,
    var status: String,
    var liveSourceUrl: String,
    var lBackgroundColor: String,
    var rBackgroundColor: String,
    var audioUrl: String,
    var backgroundImage: String
)
