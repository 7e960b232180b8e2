package com.ixbelio.android.activity

/**
 * Lets the clinic screen ask its owner to retry or show an error.
 */
interface VaccinationClinicCallback {
    fun onRetry()
    fun onErrorMessage(message: String)
}
