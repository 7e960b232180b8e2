package com.ixbelio.android.pojo

/**
 * Every field is a var; status is required, message and errorMessage nullable.
 */
data class FitternityUnlockSessionResponse(var status: String,
                                           var message:String?,
                                           var errorMessage:String?)
