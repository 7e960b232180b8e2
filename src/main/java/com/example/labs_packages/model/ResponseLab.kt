package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Answer of the common-tests and lab-search requests: the labs, with "success" as message.
 */
@Keep
data class ResponseLab(
    val message: String? = null,
    val errorMessage: String? = null,
    val labs: List<Lab> = emptyList()
)
