package com.ixbelio.android.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialogs2.BloodSugarDialog
import app.dialogs2.WeightLogDialog
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import androidx.core.graphics.ColorUtils
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12.2 log vitals: Health Data, from the Account tab, logs the weight picked on its sheet and then shows it, its tile opening the weight's stats. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the tabs' words drawn as on a device
class HealthDataRecordingActivityTest {

    @Test
    fun aPickedWeightIsLoggedAndShown() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000021")
        main.tab("Account")
        val health = open(tap(main, "Health Data")!!) as HealthDataActivity
        val list = health.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { shownTexts(list).contains("Weight") }
        tap(health, "Log")
        val sheet = health.sheet<WeightLogDialog>()
        tap(health, "70")
        val weight = sheet.binding.kgText.also { assertTrue("the weight picked is drawn beside kg", drawn(it) != null) }.text.toString()
        tap(health, "Save")
        awaitMain { backend.healthReadings("9728000021").isNotEmpty() }
        assertEquals(listOf("WEIGHT", weight), backend.healthReadings("9728000021").single().run { listOf(get("name").asString, get("value1").asString) })
        awaitMain { shownTexts(list).contains("${weight}kgs") }
        assertTrue(shownTexts(list).contains("Update"))
        // The weight tile opens the weight's stats, whose period tabs' words are readable where they are drawn, in the header
        val stats = open(awaitStarted(health) { touch(list.findViewById(R.id.weight_layout)) }) as DataStatsActivity
        val tabs = stats.findViewById<com.ogaclejapan.smarttablayout.SmartTabLayout>(R.id.viewpagertab)
        awaitMain { tabs.getTabAt(0)?.let(::drawn) != null }
        val (words, behind) = drawnColours(tabs.getTabAt(0) as TextView)
        assertTrue("$words on $behind", ColorUtils.calculateContrast(words, behind) >= 4.5)

        // The blood sugar tile's own Log opens its sheet: a random reading is logged with its meal type
        list.scrollToPosition(2)
        awaitMain { list.findViewById<View>(R.id.blood_sugar_layout) != null }
        val sugarLog = list.findViewById<View>(R.id.blood_sugar_layout).findViewById<TextView>(R.id.textView217)
        assertEquals("Log", sugarLog.text.toString())
        touch(sugarLog)
        val sugarSheet = health.sheet<BloodSugarDialog>()
        sugarSheet.bloodSugarEditText.setText("110")
        tap(health, "Random")
        tap(health, "Save")
        awaitMain { backend.healthReadings("9728000021").any { it.get("name").asString == "BS" } }
        assertEquals(listOf("110", "Random"), backend.healthReadings("9728000021").first { it.get("name").asString == "BS" }
            .run { listOf(get("value1").asString, get("value2").asString) })
    }
}
