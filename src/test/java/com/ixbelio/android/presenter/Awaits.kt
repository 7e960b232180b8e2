package com.ixbelio.android.presenter

import android.app.Activity
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The texts [activity] and the dialogs it shows show, laid out as they are. */
fun screenTexts(activity: Activity): List<String> =
    (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }).flatMap(::texts)

/** Waits until [activity] (or a dialog it shows) shows all of [expected]; fails naming what it shows. */
fun awaitTexts(activity: Activity, vararg expected: String) {
    try {
        awaitMain { screenTexts(activity).containsAll(expected.toList()) }
    } catch (e: AssertionError) {
        throw AssertionError("${expected.toList()} not among ${screenTexts(activity)}")
    }
}

/** Waits until [activity] starts another screen (replies come in on their own threads) and returns what it asked for. */
fun awaitStarted(activity: Activity): Intent {
    awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}
