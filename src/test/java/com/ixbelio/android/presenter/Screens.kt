package com.ixbelio.android.presenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** Lays a list (or any view) out at phone width, so its rows are bound, and returns the texts it shows. */
fun shownTexts(view: View, height: Int = 8000): List<String> {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
    view.layout(0, 0, 1080, height)
    return texts(view)
}

fun texts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

/** A time in words, as the screens show it, e.g. "21 Jan 2027, 10:00 AM". */
val inWords: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy, hh:mm a", java.util.Locale.ENGLISH)

/** Whether [text] is a time in [inWords] within the last minute or so. */
fun thisMinuteInWords(text: String) =
    runCatching { java.time.LocalDateTime.parse(text, inWords) }.getOrNull()?.let { java.time.Duration.between(it, java.time.LocalDateTime.now()).toMinutes() in 0..1 } == true

/** [view] and every view under it. */
fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** Opens the payment screen ([screen]) the way [started] asks and returns the page its web view loads, with the sign-in header. */
fun paymentPage(started: android.content.Intent, screen: Class<out android.app.Activity> = com.ixbelio.android.activity.DoctorAssistantPaymentActivity::class.java): Pair<String, String?> {
    val payment = org.robolectric.Robolectric.buildActivity(screen, started).setup().get()
    val web = org.robolectric.Shadows.shadowOf(payment.findViewById<android.webkit.WebView>(com.ixbelio.android.R.id.webview))
    return web.lastLoadedUrl to web.lastAdditionalHttpHeaders["Authorization"]
}

/** The Compose nodes [activity] (and the dialogs it shows) show (merged as a screen reader reads them), none while nothing is composed. */
fun composeNodes(activity: android.app.Activity): List<androidx.compose.ui.semantics.SemanticsNode> {
    val windows = listOf(activity.window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
    return windows.flatMap { composeRoot(it)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty() }
}

private fun composeRoot(view: View): androidx.compose.ui.platform.ViewRootForTest? = view as? androidx.compose.ui.platform.ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

/** The texts [activity] shows in Compose, each text of a node on its own. */
fun composeTexts(activity: android.app.Activity): List<String> =
    composeNodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The clickable Compose node of [activity] that shows [text] (as a whole or as one of its lines), or null while none is composed. */
fun composeButton(activity: android.app.Activity, text: String): androidx.compose.ui.semantics.SemanticsNode? {
    return composeNodes(activity).firstOrNull {
        it.config.getOrNull(SemanticsProperties.Text)?.run { joinToString() == text || any { line -> line.text == text } } == true &&
            it.config.contains(SemanticsActions.OnClick)
    }
}

/**
 * Taps the Compose button of [activity] that shows [text], once it is composed and drawn on the screen, as a finger
 * does: down, then up a moment later, at its middle, sent to the window that shows it.
 */
fun tapCompose(activity: android.app.Activity, text: String) {
    fun drawn() = composeButton(activity, text)?.takeIf { with(it.boundsInWindow) { width > 0 && height > 0 && center.y in 0f..2400f } }
    fun scroll() = composeNodes(activity).filter { it.config.contains(SemanticsActions.ScrollBy) } // as a finger moves the lists on
        .map { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f) }.any { it }
    fun layOut() = (org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView } + activity.window.decorView)
        .forEach { composeRoot(it)?.measureAndLayoutForTest() }
    var waited = 0
    awaitMain {
        // Now and then what Compose recomposed is laid out, as a frame does (Robolectric draws none), and the lists move on
        if (++waited % 20 == 0 && drawn() == null) { layOut(); if (drawn() == null) scroll() }
        drawn() != null
    }
    val node = drawn()!!
    val windows = org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }.reversed() + activity.window.decorView
    val window = windows.first { w -> composeRoot(w)?.semanticsOwner?.getAllSemanticsNodes(true)?.any { it.id == node.id } == true }
    val at = node.boundsInWindow.center
    press(window, at.x, at.y)
}

/**
 * Lets [activity]'s screen draw its frames for a moment, as a device does (Robolectric draws none): a page that slides
 * into place (a ViewPager's smooth scroll, run from its draw) gets there.
 */
fun frames(activity: android.app.Activity) {
    val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 2400, android.graphics.Bitmap.Config.ARGB_8888))
    repeat(70) { awaitMain { true }; activity.window.decorView.draw(canvas) }
}

/** Waits until [caller] has started [screen] for a result, passing over what was started for one before (a permission asked, say). */
fun awaitAsked(caller: android.app.Activity, screen: Class<out android.app.Activity>) = awaitMain {
    val next = org.robolectric.Shadows.shadowOf(caller).peekNextStartedActivityForResult()?.intent
    val asked = next?.component?.className ?: next?.let { caller.packageManager.resolveActivity(it, 0)?.activityInfo?.name }
    if (next != null && asked != screen.name) org.robolectric.Shadows.shadowOf(caller).nextStartedActivityForResult
    asked == screen.name
}

/** Opens the picker that [caller] started for a result, lets [choose] pick in it as a user would, and hands the pick back to [caller] as the system does. */
fun <T : android.app.Activity> pickIn(caller: android.app.Activity, choose: (T) -> Unit) {
    val started = org.robolectric.Shadows.shadowOf(caller).nextStartedActivityForResult
    @Suppress("UNCHECKED_CAST") val picker = open(android.content.Intent(started.intent)) as T // a copy: opening names the screen in it
    choose(picker)
    awaitMain { picker.isFinishing }
    val picked = org.robolectric.Shadows.shadowOf(picker)
    org.robolectric.Shadows.shadowOf(caller).receiveResult(started.intent, picked.resultCode, picked.resultIntent)
    awaitMain { true }
}

/**
 * Searches the bank picker [picker] by its search field [input] as a user types: a search that matches no bank shows the
 * title and the no-match words and no bank in [list]; "hdfc" lists HDFC Bank alone, which is then picked.
 */
fun pickBank(picker: android.app.Activity, input: android.widget.EditText, list: View) {
    tap(picker, "Search by bank name")
    input.setText("xyz")
    awaitTexts(picker, "Select your bank", "No bank matches your search", gone = listOf("HDFC Bank"))
    input.setText("hdfc")
    awaitMain { list.isShown && texts(list) == listOf("HDFC Bank") }
    tap(picker, "HDFC Bank")
}

/** Picks [day] in the date picker dialog on show (days from today when [year] is not given) and confirms it. */
fun pickDate(day: Int, month: Int? = null, year: Int? = null) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
    if (year == null) {
        val date = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, day) }
        dialog.updateDate(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH), date.get(java.util.Calendar.DAY_OF_MONTH))
    } else dialog.updateDate(year, month!!, day)
    touch(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
}

/** Delivers a push carrying [data] to the app, as Firebase Messaging does. */
fun push(vararg data: Pair<String, String>) =
    org.robolectric.Robolectric.buildService(com.ixbelio.android.services.MyFcmListenerService::class.java).create().get()
        .onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }))

/**
 * Taps the web card (a WebView) of [activity] whose page shows [text], once the page has loaded, the way a finger does:
 * down, then up a moment later. Returns the screen that the tap starts, if any.
 */
fun tapWebCard(activity: android.app.Activity, text: String): android.content.Intent? {
    fun find(view: View): android.webkit.WebView? = when {
        view is android.webkit.WebView && org.robolectric.Shadows.shadowOf(view).lastLoadedUrl.orEmpty().contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var waited = 0
    awaitMain { find(activity.window.decorView) != null || (++waited % 20 == 0 && scroll(activity.window.decorView) && false) }
    val card = find(activity.window.decorView)!!
    org.robolectric.Shadows.shadowOf(card).performSuccessfulPageLoadClientCallbacks()
    press(card, 10f, 10f)
    val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
    return generateSequence { app.nextStartedActivity }.firstOrNull { it.component != null } // past the system's permission prompts
}
