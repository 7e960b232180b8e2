package com.ixbelio.android.activity

import android.content.Intent
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import api.endpoints.ApiUrls
import backend.BackendServer
import com.ixbelio.android.R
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
import java.util.Calendar

/** J12.1 stats: nutrition opens on Daily and Weekly tabs, the Daily page showing the backend's nutrition view of today for this user. */
@RunWith(RobolectricTestRunner::class)
class StatsTest {

    @Test
    fun nutritionStatsShowTodaysPage() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500221"))
        Visit.getInstance().userPrefs.userId = backend.user("9876500221").userId
        val intent = Intent(RuntimeEnvironment.getApplication(), StatsActivity::class.java).putExtra("selectedOption", "nutrition")
        val activity = Robolectric.buildActivity(StatsActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        awaitMain { pager.adapter != null }
        assertEquals(listOf("Daily", "Weekly"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        awaitMain { activity.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } != null }
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(String.format(ApiUrls.detailedActivityUrl, "nutrition", "day", today.timeInMillis.toString(), backend.user("9876500221").userId),
            shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
