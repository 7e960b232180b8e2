package com.ixbelio.android.pojo

/**
 * Both fields are non-null with no defaults, so every instance must supply an icon and a text.
 */
data class SessionInfo(val icon: String, val text: String)
