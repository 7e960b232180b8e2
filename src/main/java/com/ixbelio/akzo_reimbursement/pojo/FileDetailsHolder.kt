package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep
import kotlin.random.Random

/**
 * Each instance gets its own random randomId, so holders with the same path and type usually
 * compare unequal.
 */
@Keep
data class FileDetailsHolder(
    var path: String,
    val fileType: String,
    val randomId: Int = Random.nextInt()
)
