package com.ixbelio.android.activity

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Before an OPD claim: the prescription guidelines are paged through one by one, and Next on the last one closes the screen. */
@RunWith(RobolectricTestRunner::class)
class ClaimGuidelinesTest {

    @Test
    fun theGuidelinesArePagedAndNextOnTheLastCloses() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500061"))
        val intent = Intent(RuntimeEnvironment.getApplication(), OPDClaimGuidelinesActivity::class.java)
            .putExtra(OPDClaimGuidelinesActivity.PROCEDURE_ID, 7)
        val activity = Robolectric.buildActivity(OPDClaimGuidelinesActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.viewPager.adapter!!.itemCount == 2 }
        assertEquals("Doctor's details", activity.binding.title.text.toString())

        activity.binding.nextTextView.performClick()
        awaitMain { activity.binding.viewPager.currentItem == 1 }
        activity.binding.nextTextView.performClick()
        assertTrue(activity.isFinishing)
    }
}
