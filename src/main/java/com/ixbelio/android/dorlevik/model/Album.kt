package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Java serialization needs every field serializable, so the list behind timings and each TimeModel
 * must be, or writing throws NotSerializableException. With no serialVersionUID declared, adding
 * or changing properties makes earlier serialized copies unreadable.
 */
data class Album(
    var albumTitle: String,
    var albumDescription: String,
    var coachName: String,
    var albumSponsorUrl: String,
    var imageUrl: String,
    var backgroundColor: String,
    var borderColor: String,
    var blurBackgroundColor: String,
    var textColor: String,
    var subTextColor: String,
    var sessionsCount: Int,
    var albumId: Int,
    var sessionId: Int,
    var title: String,
    var description: String,
    var duration: String,
    var imgUrl: String,
    var timingsId: Int,
    var sessionDate: String,
    var registerStatus: String,
    var liveStatus: String,
    var timeSlot: String,
    var startTimestamp: Long,
    var endTimestamp: Long,
    var timings: List<TimeModel>,
    var videoUrl: String,
    var calorie: Int,
    var sessionTimeDate: String,
    var shareText: String,
    var shareImg: String,
    var liveCount: Int,
    var liveSource: String,
    var liveSourceUrl: String,
    var completionRatio: Float,
    var lBackgroundColor: String,
    var rBackgroundColor: String,
    var audioUrl: String,
    var backgroundImage: String,
    var category: String,
    var albumType: String,
    var albumsSessionsId: Int,
    var sessionCount: Int,
    var showAudioPlayer: Boolean,
) : Serializable
