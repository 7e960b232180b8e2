package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * program and showFitnessProgram are var; mutating them changes equals and hashCode.
 */
data class ResponseVideoLibrary(
    val message: String,
    val cards: List<AlbumList>,
    val errorMessage: String?,
    var program: Boolean,
    var showFitnessProgram: Boolean
) : Serializable
