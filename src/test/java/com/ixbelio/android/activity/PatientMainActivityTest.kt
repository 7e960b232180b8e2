package com.ixbelio.android.activity

import androidx.fragment.app.Fragment
import app.feedback2.AccountFragment
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbelio.android.Fragment.ConsultTabFragment
import com.ixbelio.android.Fragment.NewDashBoardFragment
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2.1 the main screen after sign-in: its bottom tabs show and switch at a touch, the Home tab shows the goals, quick actions and cards the backend serves (the health assessment's opens it), the Care tab its cards, and a card opens its service. */
@RunWith(RobolectricTestRunner::class)
class PatientMainActivityTest {

    @Test
    fun theMainScreenShowsItsTabsAndTheHomeAndCareCards() {
        val activity = mainScreen(BackendServer.local(), "9000000012")
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(listOf("Home", "Care", "Benefits", "Reward", "Account"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        /** The texts the tab's page [T] shows, scrolled through. */
        fun <T : Fragment> page(type: Class<T>) = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance(type).firstOrNull()?.view?.let { shownTexts(it) }.orEmpty()
        val cards = listOf("Talk to a doctor", "Book lab tests", "Order medicines")
        awaitMain { page(NewDashBoardFragment::class.java).containsAll(cards + listOf("Connect Google Fit", "Get updates on WhatsApp", "Quick actions", "Health data")) }
        assertEquals(HealthDataActivity::class.java.name, tap(activity, "Health data")!!.component!!.className)
        assertEquals(FullWebviewActivity::class.java.name, tap(activity, "Start assessment")!!.component!!.className) // the HRA card
        tap(activity, "Care")
        awaitMain { page(ConsultTabFragment::class.java).containsAll(cards + "Visit a doctor") }
        assertEquals(OfflineConsultHomeActivity::class.java.name, tap(activity, "Visit a doctor")!!.component!!.className)
        tap(activity, "Account")
        awaitMain { page(AccountFragment::class.java).containsAll(listOf("Asha", "Manage Dependents", "FAQ", "Call Ambulance", "Sign Out")) }
    }
}
