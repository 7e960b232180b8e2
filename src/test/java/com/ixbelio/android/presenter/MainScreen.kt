package com.ixbelio.android.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.NewEnterOtpActivity
import com.ixbelio.android.activity.PatientMainActivity
import com.ixbelio.android.activity.StartActivity
import android.widget.EditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signs [phone] in with a completed profile ([name]) and starts the app from its launcher (or from a [link] the user
 * follows), as a user who opens it signed in does; returns the main screen it routes to, with its tabs shown.
 */
fun mainScreen(backend: BackendServer, phone: String, name: String = "Asha", link: String? = null): PatientMainActivity {
    val token = signIn(backend, phone)
    post("new-auth/register-details", """{"name":"$name","dob":"1990-01-01","gender":"F"}""", token).close()
    val prefs = Visit.getInstance().userPrefs
    prefs.setAuthToken(token)
    prefs.setPatientId(backend.user(phone).userId)
    // What the sign-in kept of the user info it read (the social stream): LoginPresenter parses it as UserData does
    com.ixbelio.android.model.UserData.parseUserInfoJsonObject(org.json.JSONObject(get("new-auth/login-info", token).body!!.string()).getJSONObject("userInfo"))
    prefs.appVersionCode = 0
    launch(link)
    val main = started(PatientMainActivity::class.java)
    // The start keeps the user and config it loads (Room) and applies them once the config arrives: the session
    // sync below runs after that, so the main screen reads the stored user while nothing rewrites it
    awaitMain { prefs.appVersionCode != 0 }
    syncUserInfo()
    val activity = open(main) as PatientMainActivity
    awaitMain { activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView) != null }
    // The notification permission the main screen asks for on its start is not a screen a tap opens
    while (shadowOf(activity).peekNextStartedActivity()?.action == "android.content.pm.action.REQUEST_PERMISSIONS") shadowOf(activity).nextStartedActivity
    return activity
}

/** Opens the app from its launcher, as a user taps its icon (or from a [link] the user follows). */
fun launch(link: String? = null): StartActivity {
    val app = RuntimeEnvironment.getApplication()
    val start = if (link == null) app.packageManager.getLaunchIntentForPackage(app.packageName) else Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
    return Robolectric.buildActivity(StartActivity::class.java, start).setup().get()
}

/** The next screen of the app that it starts (of type [screen], passing over others), once it does. */
fun started(screen: Class<out Activity>? = null): Intent {
    var next: Intent? = null
    awaitMain {
        next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        next != null && next!!.component != null && (screen == null || next!!.component!!.className == screen.name)
    }
    return next!!
}

/**
 * A new user opens the app from its launcher and signs [phone] in: Get Started, the number, then the OTP that the
 * SMS Retriever reads from the SMS. Returns the screen the sign-in opens next.
 */
fun signUp(backend: BackendServer, phone: String): Activity {
    launch()
    val welcome = open(started())
    val phoneScreen = open(tap(welcome, "Get Started")!!)
    phoneScreen.findViewById<EditText>(R.id.phoneNumberEditText).setText(phone)
    val otp = tap(phoneScreen, "Get OTP")?.takeIf { it.component?.className == NewEnterOtpActivity::class.java.name }
    open(otp ?: started(NewEnterOtpActivity::class.java))
    awaitMain { backend.sms(phone).isNotEmpty() }
    // Play services hands the SMS it received to the app's SMS Retriever
    RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, backend.sms(phone).last()))
    return open(started())
}

/** Taps the main screen's bottom tab titled [title]. */
fun PatientMainActivity.tab(title: String) {
    val tabs = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
    touch(tabs.findViewById((0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title.toString() == title }.itemId))
}

/** Starts the activity [intent] names (or, by its action, the one the manifest registers for it), as the system would, and returns it once created, started and resumed. */
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component?.className
        ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name).asSubclass(Activity::class.java), intent).setup()
        .also { opened[it.get()] = it }.get()

private val opened = java.util.WeakHashMap<Activity, org.robolectric.android.controller.ActivityController<out Activity>>()

/** Brings [this] screen (opened with [open]) back to the front, as when the user returns to it from the screens it started. */
fun Activity.backTo() {
    opened[this]!!.pause().resume()
    awaitMain { true }
}

/** The user leaves [this] screen (opened with [open]) with the back key: it finishes, stops and goes. */
fun Activity.back() {
    onBackPressed()
    opened[this]!!.pause().stop().destroy()
    awaitMain { true }
}

/**
 * Scrolls the lists [root] shows the way a finger does while looking for something: the first that can go further
 * down moves on by half its height; once none can, all go back to their top. True once one moved.
 */
fun scroll(root: View): Boolean {
    fun lists(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is androidx.recyclerview.widget.RecyclerView || view is android.widget.ScrollView || view is androidx.core.widget.NestedScrollView ->
            listOf(view) + (view as ViewGroup).let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } }
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
    val all = lists(root)
    val next = all.firstOrNull { it.canScrollVertically(1) }
    if (next != null) next.scrollBy(0, next.height / 2)
    else all.forEach { (it as? androidx.recyclerview.widget.RecyclerView)?.scrollToPosition(0) ?: it.scrollTo(0, 0) }
    return next != null
}

/** Taps the view [id] that [activity] (or a dialog it shows) shows (an icon with no words), once it shows; returns the screen the tap starts, if any. */
fun tap(activity: Activity, id: Int): Intent? {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view.id == id -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    fun shown() = (org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }.reversed() + activity.window.decorView)
        .firstNotNullOfOrNull(::find)
    var waited = 0
    awaitMain { shown()?.let(::drawn) != null || (++waited % 20 == 0 && scroll(activity.window.decorView) && false) }
    touch(shown()!!)
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
}

/** What [activity] (or a dialog it shows, the top one first) shows with the text [text] (an empty field its hint), once it is drawn (scrolled to, as a finger would). */
fun shownView(activity: Activity, text: String): TextView {
    fun find(view: View): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.ifEmpty { view.hint ?: "" }.toString().trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    fun shown() = (org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }.reversed() + activity.window.decorView)
        .firstNotNullOfOrNull(::find)
    var waited = 0
    awaitMain { shown()?.let(::drawn) != null || (++waited % 20 == 0 && scroll(activity.window.decorView) && false) }
    return shown()!!
}

/**
 * Taps what [activity] (or a dialog it shows) shows with the text [text] (an empty field its hint), once it shows, the way a finger would: the
 * touch lands on the text, and goes to the view drawn there that takes it (the text's row or button, say). Returns the screen that the tap starts, if any.
 */
fun tap(activity: Activity, text: String): Intent? {
    val words = shownView(activity, text)
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // only what this tap starts is returned
    touch(words)
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
}

/** The next screen the app starts, once it starts one (after a reply from the backend, say). */
fun nextScreen(): Intent {
    var started: Intent? = null
    awaitMain { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
    return started!!
}

/**
 * Taps "Join now" (or the part [on] names: R.id.parent, its body) on the card of the live session [title] among the Home
 * tab's live sessions, scrolling the Home list down and the sessions' carousel along to it as a finger does; returns the
 * screen that the tap starts.
 */
fun joinLive(main: PatientMainActivity, title: String, on: Int = R.id.button14): Intent? {
    fun join(view: View): View? = when {
        !view.isShown -> null
        view.findViewById<View>(R.id.button14)?.parent === view && title in texts(view) -> view.findViewById(on)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { join(view.getChildAt(it)) }
        else -> null
    }
    fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> = (view as? ViewGroup)?.let { group ->
        listOfNotNull(group as? androidx.recyclerview.widget.RecyclerView) + (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } }.orEmpty()
    var tries = 0
    awaitMain {
        val shown = lists(main.window.decorView).filter { it.isShown }
        val carousel = shown.firstOrNull { it.parent !is androidx.viewpager2.widget.ViewPager2 && it.findViewById<View>(R.id.button14) != null && it.canScrollHorizontally(1) }
        val home = shown.firstOrNull { it.canScrollVertically(1) }
        if (++tries % 20 == 0) {
            // The carousel is swiped along once the Home list has brought all of it on the screen
            if (carousel != null && (home == null || drawn(carousel)?.height() == carousel.height)) carousel.scrollBy(carousel.width / 2, 0)
            else home?.run { scrollBy(0, height / 2) }
        }
        join(main.window.decorView)?.let(::drawn) != null
    }
    touch(join(main.window.decorView)!!)
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

/** The part of [view] drawn on the 1080 x 2400 screen, in its window's coordinates, or null while none of it is. */
fun drawn(view: View): android.graphics.Rect? =
    android.graphics.Rect().takeIf { view.isShown && view.getGlobalVisibleRect(it) && it.intersect(0, 0, 1080, 2400) && !it.isEmpty }

/** The middle of [words]' first line as drawn, in its window's coordinates. */
fun wordsMiddle(words: android.widget.TextView): android.graphics.PointF = IntArray(2).also(words::getLocationInWindow).let { at ->
    android.graphics.PointF(at[0] + words.totalPaddingLeft + (words.layout.getLineLeft(0) + words.layout.getLineRight(0)) / 2,
        at[1] + words.totalPaddingTop + (words.layout.getLineTop(0) + words.layout.getLineBottom(0)) / 2f)
}

/**
 * Touches [view] as a finger does: down, then up a moment later, at the middle of its part drawn on the screen (or
 * [across] its width from the start: a star of a rating bar), sent to the window that shows it, so the touch goes to
 * whatever is drawn on top there. Fails when none of it is drawn.
 */
@JvmOverloads fun touch(view: View, across: Float = 0.5f) {
    val at = drawn(view) ?: throw AssertionError("$view is not drawn on the screen")
    press(view.rootView, at.left + at.width() * across, at.exactCenterY())
}

/** A finger's press on [window] at ([x], [y]): down, then up a moment later. */
fun press(window: View, x: Float, y: Float) {
    val down = android.os.SystemClock.uptimeMillis()
    for ((action, time) in listOf(android.view.MotionEvent.ACTION_DOWN to down, android.view.MotionEvent.ACTION_UP to down + 50)) {
        val event = android.view.MotionEvent.obtain(down, time, action, x, y, 0)
        window.dispatchTouchEvent(event)
        event.recycle()
    }
    awaitMain { true }
}

/**
 * A finger's slow drag on [view] across the part of it drawn, from ([fromX], [fromY]) to ([toX], [toY]), each a
 * fraction of that part: down, moves, a still pause, up (no fling); waits for what it moved to settle.
 */
fun drag(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
    val at = drawn(view) ?: throw AssertionError("$view is not drawn on the screen")
    val down = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, part: Float, time: Long) = android.view.MotionEvent.obtain(down, time, action,
        at.left + at.width() * (fromX + (toX - fromX) * part), at.top + at.height() * (fromY + (toY - fromY) * part), 0).run { view.rootView.dispatchTouchEvent(this); recycle() }
    send(android.view.MotionEvent.ACTION_DOWN, 0f, down)
    for (step in 1..20) send(android.view.MotionEvent.ACTION_MOVE, step / 20f, down + step * 16L)
    send(android.view.MotionEvent.ACTION_MOVE, 1f, down + 1000)
    send(android.view.MotionEvent.ACTION_UP, 1f, down + 1016)
    awaitMain { ((view as? androidx.recyclerview.widget.RecyclerView)?.scrollState ?: 0) == 0 }
}

/** The list drawn in the newest window of its own (a spinner's drop-down, a popup menu's items), once shown. */
fun windowList(): android.widget.ListView {
    val windows = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<*> }
    fun list(view: View): android.widget.ListView? = view as? android.widget.ListView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }
    return list(windows.last() as View)!!
}
