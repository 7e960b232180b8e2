package com.ixbelio.android.model

/**
 * errorMessage is the only optional field; it is null when omitted.
 */
data class MoodResponse(
    /**
     * To display on screen
     */
    var message: String,
    var listOfMoods: List<MoodAtParticularDate>,
    var errorMessage: String? = null
)
