package com.ixbelio.android.presenter

import android.app.Activity
import android.content.Intent
import com.ixbelio.android.activity.PatientMainActivity
import org.robolectric.Shadows.shadowOf

/** The screen [activity] starts next, once it starts one (after a call to the backend, say). */
fun next(activity: Activity): Intent {
    awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}

/** Care tab → "Talk to a doctor": the online consultation home. */
fun PatientMainActivity.onlineConsults(): Activity {
    tab("Care")
    return open(tap(this, "Talk to a doctor")!!)
}

/** The online consultation home → "Consult a doctor online" → [specialty]: that specialty's online doctors. */
fun PatientMainActivity.onlineDoctors(specialty: String): Activity =
    open(tap(open(tap(onlineConsults(), "Consult a doctor online")!!), specialty)!!)

/** Taps the tab titled [title] of a tab strip that [activity] or one of its dialogs shows. */
fun tapTab(activity: Activity, title: String) {
    fun find(view: android.view.View): android.view.View? = when {
        view is com.google.android.material.tabs.TabLayout.TabView && texts(view).contains(title) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    fun shown() = (org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView } + activity.window.decorView)
        .firstNotNullOfOrNull(::find)
    awaitMain { shown()?.let(::drawn) != null }
    touch(shown()!!)
}

/** Care tab → "Visit a doctor": the clinic consultation home. */
fun PatientMainActivity.clinicConsults(): Activity {
    tab("Care")
    return open(awaitStarted(this) { tap(this, "Visit a doctor") })
}

/** The user answers the permission request [activity] shows with Allow: the system grants what it asks for and tells it. */
fun allow(activity: Activity) {
    awaitMain { shadowOf(activity).lastRequestedPermission != null }
    val asked = shadowOf(activity).lastRequestedPermission
    shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    awaitMain { true }
}

/** The user lets the app locate the device, which is at [lat], [lng]. */
fun deviceAt(lat: Double = 12.97, lng: Double = 77.6) {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER,
        android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
}

/**
 * The clinic home → "Book a clinic appointment" → [specialty]: that specialty's doctors and centres near the device.
 */
fun PatientMainActivity.clinicDoctors(specialty: String): Activity {
    deviceAt()
    return open(tap(open(tap(clinicConsults(), "Book a clinic appointment")!!), specialty)!!)
}
