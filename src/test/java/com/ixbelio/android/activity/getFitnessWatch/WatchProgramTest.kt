package com.ixbelio.android.activity.getFitnessWatch

import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The smartwatch reward programme: its preview images are listed, and Start opens how it works with the programme's steps. */
@RunWith(RobolectricTestRunner::class)
class WatchProgramTest {

    @Test
    fun thePreviewIsListedAndStartShowsHowItWorks() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500071"))
        val intent = FitnessDeviceProgramActivity.createIntent(RuntimeEnvironment.getApplication(), 3)
        val activity = Robolectric.buildActivity(FitnessDeviceProgramActivity::class.java, intent).setup().get()
        awaitMain { activity.howItWorks != null }
        assertEquals(3, activity.binding.deviceList.adapter!!.itemCount)

        activity.binding.programContainer.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HowItWorksFitnessActivity::class.java.name, started.component!!.className)
        val howItWorks = Robolectric.buildActivity(HowItWorksFitnessActivity::class.java, started).setup().get()
        assertEquals(2, howItWorks.binding.viewPager.adapter!!.count)
    }
}
