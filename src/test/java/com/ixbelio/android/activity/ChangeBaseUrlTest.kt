package com.ixbelio.android.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.ixbelio.android.Visit
import org.junit.Assert.assertEquals
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.check
import com.ixbelio.android.presenter.touch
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
        val windows = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<*> }
        fun list(view: View): ListView? = view as? ListView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }
        touch(list(windows.last() as View)!!.getChildAt(1))
        awaitMain { prefs.endUrl == "v3" } // the list takes the tap once the row has shown it pressed
        assertEquals("mainhost/v3", "${prefs.baseUrl}/${prefs.endUrl}")
    }
}
