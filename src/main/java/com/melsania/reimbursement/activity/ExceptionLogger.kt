package com.melsania.reimbursement.activity

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under CoroutineExceptionHandler.Key, so launch sends uncaught failures here. They are
 * logged under the activity's TAG.
 */
class ExceptionLogger(private val activity: IpdClaimStatusActivity) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(activity.TAG, exception.message.toString())
    }

}
