package com.melsania.helper.model

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Serializable, so it can travel as a Java-serialized extra; city is nullable and mutable.
 */
@Keep
data class AddressToken(
    var city: String?
): Serializable
