package com.ixbelio.android.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbelio.android.Fragment.ConsultTabFragment
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen after sign-in: its bottom tabs show, the Home and Care tabs list the cards the backend holds, and a card opens its service. */
@RunWith(RobolectricTestRunner::class)
class PatientMainActivityTest {

    @Test
    fun theMainScreenShowsItsTabsAndTheHomeAndCareCards() {
        val activity = mainScreen(BackendServer.local(), "9000000012")
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(listOf("Home", "Care", "Benefits", "Reward", "Account"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        val cards = listOf("Talk to a doctor", "Book lab tests", "Order medicines")
        awaitMain { texts(activity.window.decorView).containsAll(cards) }
        activity.tab("Care")
        fun careCards() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConsultTabFragment>().firstOrNull()?.view?.let(::texts).orEmpty()
        awaitMain { careCards().containsAll(cards + "Visit a doctor") }
        assertTrue(careCards().containsAll(cards + "Visit a doctor"))
        assertEquals(OfflineConsultHomeActivity::class.java.name, tap(activity, "Visit a doctor")!!.component!!.className)
    }
}
