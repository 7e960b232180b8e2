package com.ixbelio.android.activity

import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import app.ui.listeners.HealthDataProvider
import com.ixbelio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Logging blood sugar: the entry screen hands the typed value and its type to the save. */
@RunWith(RobolectricTestRunner::class)
class HealthDataRecordingActivityTest {
    @Test
    fun bloodSugarEntryBuildsTheReading() {
        val intent = Intent().putExtra("type", 5)
        val activity = Robolectric.buildActivity(HealthDataRecordingActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.edit_blood_sugar).setText("110")
        activity.findViewById<RadioButton>(R.id.sugar_random).performClick()
        val entry = activity.supportFragmentManager.findFragmentById(R.id.container) as HealthDataProvider

        val reading = entry.healthDataModel
        assertEquals(5, reading.type)
        assertEquals("110", reading.bloodSugarValue)
        assertEquals("Random", reading.bloodSugarType)
    }
}
