package com.ixbelio.android

import androidx.annotation.Keep

@Keep
data class HowItWork(val logo:String, val text:String)
