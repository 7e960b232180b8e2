package com.ixbelio.android.dorlevik.model

/**
 * unit is var; reassigning it changes equals and hashCode for hashed collections.
 */
data class TargetX(val icon: String, val title: String, val value: Float, var unit: String, val key : String)
