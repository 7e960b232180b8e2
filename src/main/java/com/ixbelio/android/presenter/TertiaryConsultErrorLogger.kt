package com.ixbelio.android.presenter

/**
 * Prints the failure's stack trace; passed by reference into fetchTertiaryConsult.
 */
internal object TertiaryConsultErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = p1.printStackTrace()
}
