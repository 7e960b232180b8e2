package com.ixbelio.android.activity

import com.ixbelio.android.Visit
import org.junit.Assert.assertEquals
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.check
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.windowList
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J19.5 (debug) switch the backend: checking a host stores its base and end URL; picking a version stores it as the end URL. */
@RunWith(RobolectricTestRunner::class)
class ChangeBaseUrlTest {

    @Test
    fun checkedHostAndVersionAreStored() {
        val activity = Robolectric.buildActivity(ChangeBaseUrlActivity::class.java).setup().get()
        val prefs = Visit.getInstance().userPrefs
        check(activity, "mainhost.example/ares")
        assertEquals("mainhost/ares", "${prefs.baseUrl}/${prefs.endUrl}")
        touch(activity.binding.selectorSpinner) // its list drops down in a window of its own: the second version
        touch(windowList().getChildAt(1))
        awaitMain { prefs.endUrl == "v3" } // the list takes the tap once the row has shown it pressed
        assertEquals("mainhost/v3", "${prefs.baseUrl}/${prefs.endUrl}")
    }
}
