package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * best and current are Strings; parse them before any numeric comparison.
 */
data class Streak(val best: String, val current: String) : Serializable
