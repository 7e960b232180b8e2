package com.ixbelio.android.pojo

/**
 * The fields are mutable and feed hashCode, so changing one breaks lookups in hash-based sets or
 * maps.
 */
data class DoctorChatImageDataHolder(
    var path : String,
    var messageId: String
)
