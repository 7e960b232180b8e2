package com.ixbelio.android.dorlevik.model

/**
 * All fields are non-null, so Kotlin callers never null-check sessionDetails.
 */
data class ResponseLiveSession(val message: String, val status: String, val sessionDetails: LiveSessionDetails)
