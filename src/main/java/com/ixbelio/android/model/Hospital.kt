package com.ixbelio.android.model

import java.io.Serializable

/**
 * Implements Serializable, so any field added must also be serializable.
 */
data class Hospital(var id:Int, var name:String, var phone:String, var address:String, var code:String, var type:String):Serializable
