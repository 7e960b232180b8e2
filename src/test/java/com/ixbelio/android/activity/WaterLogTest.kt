package com.ixbelio.android.activity

import android.view.View
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J12.4 track water: the Home tab's water card opens today's log, where each tap on the glass adds a glass, and a glass
 * removed from the log is taken off today's intake.
 */
@RunWith(RobolectricTestRunner::class)
class WaterLogTest {

    @Test
    fun glassesAddedAndOneRemoved() {
        val main = mainScreen(BackendServer.local(), "9728000041")
        awaitMain { shownTexts(main.window.decorView).contains("0 of 10 glasses") }
        val log = open(tap(main, "View details")!!) as WaterLogDetails
        val header = log.binding.headerHolder
        awaitMain { header.rootLayout.visibility == View.VISIBLE }
        touch(header.iconOne)
        awaitMain { header.valueOne.text.toString() == "250 ml" }
        touch(header.iconOne)
        awaitMain { header.valueOne.text.toString() == "500 ml" }
        assertEquals(2, shownTexts(log.binding.itemList).count { it == "250 ml" })

        log.binding.itemList.clickRow(0, R.id.delete)
        awaitMain { header.valueOne.text.toString() == "250 ml" }
        assertEquals(listOf("250 ml"), shownTexts(log.binding.itemList).filter { it.endsWith(" ml") })
    }
}
