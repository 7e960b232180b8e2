package com.ixbelio.android.model

/**
 * data is backticked in the declaration; only errorMessage is nullable here.
 */
data class IntimationOnBoardingResponse(
    val `data`: List<OnBoardingPage>,
    val message: String,
    val errorMessage : String?
)
