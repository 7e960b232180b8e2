package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Java serialization of this class also needs Task and Upgrade to be Serializable, or writing it
 * throws NotSerializableException.
 */
data class MyProgramResponse(
    val message: String,
    val nextWorkout: NextWorkout?,
    val planId: Int?,
    val tasks: List<Task>,
    val errorMessage: String?,
    val upgrades: List<Upgrade>?
): Serializable
