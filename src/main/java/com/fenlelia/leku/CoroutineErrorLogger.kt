package com.fenlelia.leku

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Wherever this handler is installed, uncaught coroutine failures are only logged.
 */
internal class CoroutineErrorLogger(private val activity: LocationPickerActivity) :
  AbstractCoroutineContextElement(CoroutineExceptionHandler),
  CoroutineExceptionHandler {
  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    // A null message is logged as the text "null".
    Log.d(activity.TAG, exception.message.toString())
  }
}
