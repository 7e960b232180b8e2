package com.fenlelia.leku

import android.app.Activity
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixbelio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The place picker opens at the caller's location and hands a typed-in place back with that position. */
@RunWith(RobolectricTestRunner::class)
class LocationPickerActivityTest {
    @Test
    fun typedPlaceGoesBackWithTheStartingPosition() {
        val intent = LocationPickerActivity.Builder().withLocation(12.97, 77.59).withUnnamedRoadHidden()
            .build(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(LocationPickerActivity::class.java, intent).setup().get()
        assertEquals("12.97", activity.findViewById<TextView>(R.id.latitudeTextView).text.toString())

        activity.sendCurrentLocationListener(SendAddressModel("Home", "1 MG Road", "560001"))

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("Home", result.resultIntent.getStringExtra(SELECTED_PLACE_NAME))
        assertEquals("560001", result.resultIntent.getStringExtra(ZIPCODE))
        assertEquals(77.59, result.resultIntent.getDoubleExtra(LONGITUDE, 0.0), 0.0)
    }
}
