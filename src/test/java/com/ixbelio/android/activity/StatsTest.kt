package com.ixbelio.android.activity

import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import androidx.core.graphics.ColorUtils
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J12.1 stats: the Home tab's meal card opens the nutrition stats on Daily and Weekly tabs, the Daily page being the
 * backend's page of today's meals of this user, with their calories.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the tabs' words drawn as on a device
class StatsTest {

    @Test
    fun nutritionStatsShowTodaysMeals() {
        val backend = BackendServer.local()
        post("nutrition/meal", """{"dishes":[{"dishId":"101","quantity":"2.0"}],"timestampInMillis":${System.currentTimeMillis()},"mealType":"Lunch"}""",
            signIn(backend, "9728000011")).close()
        val main = mainScreen(backend, "9728000011")
        val stats = open(tap(main, "Track your meals")!!) as StatsActivity
        val pager = stats.findViewById<ViewPager>(R.id.viewpager)
        awaitMain { pager.adapter != null }
        assertEquals(listOf("Daily", "Weekly"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // the period tabs' white words are readable where they are drawn, in the coloured header, the picked one (Daily) set apart from the other
        val tabs = stats.findViewById<com.ogaclejapan.smarttablayout.SmartTabLayout>(R.id.viewpagertab)
        awaitMain { (0..1).all { tabs.getTabAt(it)?.let(::drawn) != null } }
        val (picked, other) = (0..1).map { drawnColours(tabs.getTabAt(it) as android.widget.TextView) }
        assertTrue("$picked $other", ColorUtils.calculateContrast(picked.first, picked.second) >= 4.5 && ColorUtils.calculateContrast(other.first, other.second) >= 4.5 && ColorUtils.calculateContrast(picked.first, other.first) >= 2)
        awaitMain { stats.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(stats.findViewById<WebView>(R.id.webview)).lastLoadedUrl).build())
            .execute().use { it.body!!.string() }
        assertTrue(page, page.contains("<b>Lunch</b>: Dal tadka x 2.0 (360 kcal)") && page.contains("360 kcal</p>"))
        // the five kinds of stats sit side by side above the pages: Sleep's icon, touched where it is drawn, turns to sleep
        awaitMain { stats.rvActivityTypes.findViewHolderForAdapterPosition(3) != null }
        touch(stats.rvActivityTypes.findViewHolderForAdapterPosition(3)!!.itemView)
        awaitMain { stats.selectedActivityTitle.text.toString() == "Sleep" }
    }
}
