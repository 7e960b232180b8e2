package com.ixbelio.android.pojo

/**
 * Renaming onepass_details changes the Kotlin property and its generated accessors.
 */
data class VendorOnepass(
    val onepass_details: List<OnepassDetail>
)
