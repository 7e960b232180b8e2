package com.ixbelio.android.activity

import android.view.View
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** J8.1 OPD claim: the backend's categories are listed; picking one and a date opens how it works, with that category's steps. */
@RunWith(RobolectricTestRunner::class)
class ChooseReimbursementTest {

    @Test
    fun pickedCategoryAndDateOpenItsSteps() {
        Visit.getInstance().userPrefs.setAuthToken(signIn(BackendServer.local(), "9876500081"))
        val activity = Robolectric.buildActivity(ChooseReimbursementActivityNew::class.java).setup().get()
        awaitMain { activity.binding.progressBar.visibility == View.GONE }
        assertTrue(shownTexts(activity.binding.listView).containsAll(listOf("Doctor consultation", "Medicines")))

        activity.binding.listView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.button)!!.performClick()
        awaitMain { activity.supportFragmentManager.findFragmentByTag("CalenderBottomSheet") != null }
        activity.onDateConfirmed(LocalDate.now()) // what the calendar's Confirm hands back

        val next = shadowOf(activity).nextStartedActivity
        assertEquals("Doctor consultation", next.getStringExtra("categoryTitle"))
        val howItWorks = Robolectric.buildActivity(HowItWorksReimbursementActivity::class.java, next).setup().get()
        awaitMain { howItWorks.binding.progressContainer.visibility == View.VISIBLE }
        assertTrue(shownTexts(howItWorks.binding.itemList).containsAll(listOf("Pick the patient", "Upload bills", "Get paid")))
    }
}
