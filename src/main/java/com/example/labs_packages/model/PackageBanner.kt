package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Unlike the other models, all fields are var and can change after creation.
 */
@Keep
data class PackageBanner(
    var id: Int,
    var packageId: Int,
    var type: String,
    var index: Int,
    var name: String,
    var banner_image_url: String,
    var banner_image_orientation: String
)
