package com.ixbelio.android.presenter

import android.app.Activity
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The texts [activity] and the dialogs it shows show (views hidden or gone left out), laid out as they are. */
fun screenTexts(activity: Activity): List<String> {
    fun shown(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOfNotNull((view as? android.widget.TextView)?.text?.toString())
    }
    return (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }).flatMap(::shown)
}

/** Waits until [activity] (or a dialog it shows) shows all of [expected] and none of [gone]; fails naming what it shows. */
fun awaitTexts(activity: Activity, vararg expected: String, gone: List<String> = emptyList()) {
    try {
        awaitMain { screenTexts(activity).let { it.containsAll(expected.toList()) && it.none(gone::contains) } }
    } catch (e: AssertionError) {
        throw AssertionError("${expected.toList()} (without $gone) not among ${screenTexts(activity)}")
    }
}

/**
 * Runs [action] on [activity] and waits until that starts another screen (replies come in on their own threads); returns
 * what it asked for (or the screen that [action] itself returns, as a [tap] that starts one at once does).
 */
fun awaitStarted(activity: Activity, action: () -> Any?): Intent {
    while (shadowOf(activity).nextStartedActivity != null) Unit // the screens started before are not this action's
    (action() as? Intent)?.let { return it }
    awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}

/** Ticks (or unticks) the check box of [activity] or a dialog it shows that reads [text], as a finger would. */
fun check(activity: Activity, text: String) {
    fun find(view: android.view.View): android.widget.CompoundButton? = when {
        !view.isShown -> null
        view is android.widget.CompoundButton && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    fun shown() = (ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }.reversed() + activity.window.decorView).firstNotNullOfOrNull(::find)
    awaitMain { shown()?.let(::drawn) != null }
    touch(shown()!!)
}
