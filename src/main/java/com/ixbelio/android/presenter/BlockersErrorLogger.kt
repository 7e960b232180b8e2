package com.ixbelio.android.presenter

/**
 * Prints the failure's stack trace; passed by reference into fetchBlockers.
 */
internal object BlockersErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = p1.printStackTrace()
}
