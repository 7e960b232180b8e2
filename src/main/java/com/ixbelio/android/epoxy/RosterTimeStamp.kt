package com.ixbelio.android.epoxy

import androidx.annotation.Keep

@Keep
class RosterTimeStamp {
    lateinit var first: String
    var startHour: Int = 0
    var endHour: Int = 0
    lateinit var second: String
}
