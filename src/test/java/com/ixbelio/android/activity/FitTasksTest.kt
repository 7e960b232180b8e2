package com.ixbelio.android.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J16.2 FIT tasks, from the Home tab's quick action: the blood-pressure task opens its log (Save shown once both fields
 * are filled), and the reading logged completes the task: it leaves the available tasks for the completed ones and its
 * FIT coins reach the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class FitTasksTest {

    @Test
    fun aLoggedReadingCompletesItsTaskAndEarnsItsCoins() {
        val main = mainScreen(BackendServer.local(), "9876500074")
        val tasks = open(tap(main, "Earn FIT coins")!!)
        val available = tasks.findViewById<RecyclerView>(R.id.tasks_rv)
        awaitMain { available.adapter?.itemCount == 2 }

        val log = open(tap(tasks, "Log your blood pressure")!!) as androidx.fragment.app.FragmentActivity
        awaitMain { log.supportFragmentManager.findFragmentByTag("BloodPressureBottomSheet")?.view != null }
        val sheet = log.supportFragmentManager.findFragmentByTag("BloodPressureBottomSheet")!!.requireView()
        val save = sheet.findViewById<View>(R.id.saveButton)
        assertNull(drawn(save)) // Save is offered only once both fields hold a reading
        tap(log, "Systolic")
        (sheet.findFocus() as EditText).setText("120") // typed into the field the tap focused
        assertNull(drawn(save))
        tap(log, "Diastolic")
        (sheet.findFocus() as EditText).setText("80")
        tap(log, R.id.saveButton)
        val token = Visit.getInstance().userPrefs.authToken
        fun history() = JsonParser.parseString(get("fit-rewards/tasks/history", token).body!!.string()).asJsonObject["history"].asJsonArray
        for (wait in 1..100) { awaitMain { true }; if (history().size() > 0) break; Thread.sleep(100) }
        assertEquals("log-bp", history().single().asJsonObject["taskName"].asString)
        assertEquals(1020, JsonParser.parseString(get("new-auth/login-info", token).body!!.string()).asJsonObject["userInfo"].asJsonObject["walletBalance"].asInt)

        val again = open(tap(main, "Earn FIT coins")!!)
        val left = again.findViewById<RecyclerView>(R.id.tasks_rv)
        awaitMain { left.adapter?.itemCount == 1 }
        assertEquals(listOf("Log your weight"), shownTexts(left).filter { it.startsWith("Log your") })
        tapTab(again, "Completed")
        awaitMain { again.findViewById<RecyclerView>(R.id.history_rv)?.adapter?.itemCount == 1 }
        assertTrue(shownTexts(again.findViewById(R.id.history_rv)).contains("Blood pressure"))
    }
}
