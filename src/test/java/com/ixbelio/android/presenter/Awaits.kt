package com.ixbelio.android.presenter

import android.app.Activity
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The texts [activity] and the dialogs it shows show, laid out as they are. */
fun screenTexts(activity: Activity): List<String> =
    (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }).flatMap(::texts)

/** Waits until [activity] (or a dialog it shows) shows all of [expected] and none of [gone]; fails naming what it shows. */
fun awaitTexts(activity: Activity, vararg expected: String, gone: List<String> = emptyList()) {
    try {
        awaitMain { screenTexts(activity).let { it.containsAll(expected.toList()) && it.none(gone::contains) } }
    } catch (e: AssertionError) {
        throw AssertionError("${expected.toList()} (without $gone) not among ${screenTexts(activity)}")
    }
}

/** Runs [action] on [activity] and waits until that starts another screen (replies come in on their own threads); returns what it asked for. */
fun awaitStarted(activity: Activity, action: () -> Unit): Intent {
    while (shadowOf(activity).nextStartedActivity != null) Unit // the screens started before are not this action's
    action()
    awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}
