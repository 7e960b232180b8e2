package com.ixbelio.android.pojo

/**
 * latlon_fixed is a String, not a Boolean, so callers must compare its text themselves.
 */
data class ManualFlags(
    val latlon_fixed: String
)
