package com.ixbelio.android.activity

import android.os.Looper
import com.ixbelio.android.Visit
import org.junit.Assert.assertEquals
import com.ixbelio.android.presenter.check
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J19.5 (debug) switch the backend: checking a host stores its base and end URL; picking a version stores it as the end URL. */
@RunWith(RobolectricTestRunner::class)
class ChangeBaseUrlTest {

    @Test
    fun checkedHostAndVersionAreStored() {
        val activity = Robolectric.buildActivity(ChangeBaseUrlActivity::class.java).setup().get()
        val prefs = Visit.getInstance().userPrefs
        check(activity, "mainhost.example/ares")
        assertEquals("mainhost/ares", "${prefs.baseUrl}/${prefs.endUrl}")
        activity.binding.selectorSpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mainhost/v3", "${prefs.baseUrl}/${prefs.endUrl}")
    }
}
