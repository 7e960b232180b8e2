package com.ixbelio.android.viewmodels

/**
 * Equality and hashing compare both name and isPopular.
 */
data class Language(val name: String, val isPopular: Boolean)
