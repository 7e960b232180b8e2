package com.ixbelio.android.dorlevik.model

/**
 * value is a String here, unlike TargetX, whose value is Float.
 */
data class Target(val icon: String, val title: String, val value: String)
