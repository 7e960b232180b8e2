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
import com.ixbelio.android.activity.PatientMainActivity
import com.ixbelio.android.activity.StartActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signs [phone] in with a completed profile ([name]) and starts the app from its launcher, as a user who opens it
 * signed in does; returns the main screen it routes to, with its tabs shown.
 */
fun mainScreen(backend: BackendServer, phone: String, name: String = "Asha"): PatientMainActivity {
    val token = signIn(backend, phone)
    post("new-auth/register-details", """{"name":"$name","dob":"1990-01-01","gender":"F"}""", token).close()
    val prefs = Visit.getInstance().userPrefs
    prefs.setAuthToken(token)
    prefs.setPatientId(backend.user(phone).userId)
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    var main: Intent? = null
    awaitMain { main = shadowOf(app).nextStartedActivity; main != null }
    syncUserInfo()
    val activity = open(main!!) as PatientMainActivity
    awaitMain { activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView) != null }
    return activity
}

/** Selects the main screen's bottom tab titled [title]. */
fun PatientMainActivity.tab(title: String) {
    val tabs = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
    tabs.selectedItemId = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title.toString() == title }.itemId
}

/** Starts the activity [intent] names (or, by its action, the one the manifest registers for it), as the system would, and returns it once created, started and resumed. */
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component?.className
        ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name).asSubclass(Activity::class.java), intent).setup().get()

/**
 * Taps what [activity] (or a dialog it shows) shows with the text [text], once it shows, the way a finger would: the
 * click lands on the nearest view around the text that takes clicks. Returns the screen that the tap starts, if any.
 */
fun tap(activity: Activity, text: String): Intent? {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString().trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    fun windows() = org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }.reversed() + activity.window.decorView
    fun shown() = windows().firstNotNullOfOrNull(::find)
    // Not shown yet: the finger scrolls the lists down, as far as they go
    fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> = listOfNotNull(view as? androidx.recyclerview.widget.RecyclerView) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())
    try { awaitMain { shown() != null || windows().flatMap(::lists).filter { it.isShown && it.canScrollVertically(1) }.onEach { it.scrollBy(0, it.height / 2) }.let { false } } }
    catch (e: AssertionError) { println("PROBE tap '$text' on ${activity.javaClass.simpleName}: " + windows().map { texts(it) }); throw e }
    var target: View = shown()!!
    while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // only what this tap starts is returned
    target.performClick()
    awaitMain { true }
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
}

/** The next screen the app starts, once it starts one (after a reply from the backend, say). */
fun nextScreen(): Intent {
    var started: Intent? = null
    awaitMain { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
    return started!!
}
