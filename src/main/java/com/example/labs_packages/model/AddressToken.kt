package com.example.labs_packages.model

import androidx.annotation.Keep

import java.io.Serializable

/**
 * city may be null; implementing Serializable lets instances go into a Bundle or Intent extra.
 */
@Keep
data class AddressToken (
        var city: String?
) : Serializable
