package com.melsania.helper.room

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melsania.helper.model.RecentSearchDoc
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The local store behind the screens: recent doctor searches and the empty-account check at start. */
@RunWith(RobolectricTestRunner::class)
class RoomInstanceTest {

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("no callback")
    }

    @Test
    fun searchedTermsComeBackNewestFirstAndAnEmptyAccountAsksForASync() {
        val room = RoomInstance(ApplicationProvider.getApplicationContext())
        var terms: List<String>? = null
        val listener = object : RoomInstance.DocListener {
            override fun onRecentSearchDocsLoaded(recentSearchDocs: List<RecentSearchDoc>) {
                terms = recentSearchDocs.map { it.keyWord }
            }
        }
        room.searchDocs("Cardiology", listener)
        await { terms != null }
        terms = null
        room.searchDocs("Dermatology", listener)
        await { terms != null }
        assertEquals(listOf("Dermatology", "Cardiology"), terms)

        var empty: Boolean? = null
        room.checkIfUserInfosIsEmpty(object : RoomInstance.EmptyCheckListener {
            override fun onSyncCheck(isEmpty: Boolean) { empty = isEmpty }
        })
        await { empty != null }
        assertEquals(true, empty)
    }
}
