package com.ixbelio.android.presenter

/**
 * Prints the failure's stack trace; passed into fetchRelativesWithCallback.
 */
internal object RelativesRequestErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = p1.printStackTrace()
}
