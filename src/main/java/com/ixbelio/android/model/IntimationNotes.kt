package com.ixbelio.android.model

/**
 * steps is a List, so the steps keep the order they arrive in.
 */
data class IntimationNotes(
    val note_title : String,
    val steps : List<String>
)
