package com.ixbelio.android

import androidx.annotation.Keep
import com.ixbelio.android.pojo.InviteNow

/**
 * errorMessage is the only nullable field. Every other field, including inviteNow, must be
 * present.
 */
@Keep
data class LeaderboardResponse(
    var endsOn: Long,
    val howItWorks: List<HowItWork>,
    val image: String,
    val inviteText: String,
    val invited: Int,
    val leaderBoardData: List<LeaderBoardData>,
    val success: Int,
    val usersPosition: UsersPosition,
    val message:String,
    val errorMessage:String?,
    val inviteNow:InviteNow,
    val headerImage:String
)
