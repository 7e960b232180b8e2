package com.ixbelio.android.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbelio.android.Fragment.ConsultTabFragment
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.syncUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen after sign-in: its bottom tabs show and the Home and Care tabs list the cards the backend holds. */
@RunWith(RobolectricTestRunner::class)
class PatientMainActivityTest {

    @Test
    fun theMainScreenShowsItsTabsAndTheHomeAndCareCards() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        val prefs = Visit.getInstance().userPrefs
        prefs.setAuthToken(signIn(backend, "9000000012"))
        prefs.setPatientId(backend.user("9000000012").userId)
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var main: Intent? = null
        awaitMain { main = shadowOf(app).nextStartedActivity; main != null }
        syncUserInfo()
        val activity = Robolectric.buildActivity(PatientMainActivity::class.java, main).setup().get()
        var tabs: BottomNavigationView? = null
        awaitMain { tabs = activity.findViewById(R.id.bottomNavigationView); tabs != null }
        assertEquals(listOf("Home", "Care", "Benefits", "Reward", "Account"), (0 until tabs!!.menu.size()).map { tabs!!.menu.getItem(it).title.toString() })
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        val cards = listOf("Talk to a doctor", "Book lab tests", "Order medicines")
        awaitMain { texts(activity.window.decorView).containsAll(cards) }
        assertTrue(texts(activity.window.decorView).containsAll(cards))
        tabs!!.selectedItemId = tabs!!.menu.getItem(1).itemId
        fun careCards() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConsultTabFragment>().firstOrNull()?.view?.let(::texts).orEmpty()
        awaitMain { careCards().containsAll(cards + "Visit a doctor") }
        assertTrue(careCards().containsAll(cards + "Visit a doctor"))
    }
}
