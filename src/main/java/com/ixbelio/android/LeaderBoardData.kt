package com.ixbelio.android

import androidx.annotation.Keep

@Keep
data class LeaderBoardData(val invites: Int, val name: String)
