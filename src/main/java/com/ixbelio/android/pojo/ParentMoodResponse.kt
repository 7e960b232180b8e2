package com.ixbelio.android.pojo

/**
 * errorMessage is the only nullable field; message and result are required.
 */
data class ParentMoodResponse(val message: String, val result: EAPMood, val errorMessage: String?)
