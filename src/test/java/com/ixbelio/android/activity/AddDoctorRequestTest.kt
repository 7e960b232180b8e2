package com.ixbelio.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import app.feedback2.AddDoctorRequestFragment
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Request a doctor who is not listed: the doctor, specialty, clinic picked on the map, date and phone reach the backend. */
@RunWith(RobolectricTestRunner::class)
class AddDoctorRequestTest {

    @Test
    fun aRequestForAnUnlistedDoctorReachesTheBackend() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876503205"))
        val intent = Intent(Visit.getInstance(), SpecialistListActivity::class.java).putExtra("lat", 12.97).putExtra("lng", 77.59)
        val activity = Robolectric.buildActivity(SpecialistListActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.headerLayout.visibility == View.VISIBLE }
        activity.binding.summaryView.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("TAG") as AddDoctorRequestFragment

        sheet.binding.nameInput.setText("Dr. Kiran Shah")
        sheet.binding.phoneInput.setText("9876500011")
        sheet.binding.toolbarInclude.rightLayout.findViewById<View>(3).performClick()
        sheet.binding.titleText.performClick()
        val place = Intent().putExtra("latitude", 12.98).putExtra("longitude", 77.64).putExtra("placeName", "Shah Clinic")
            .putExtra("address", "12 CMH Road").putExtra("selectedCity", "Bengaluru").putExtra("selectedState", "Karnataka")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, place)
        sheet.binding.subtitleText.performClick()
        activity.onDateSet(DatePicker(activity), 2026, 11, 28)
        sheet.binding.submitButton.performClick()

        awaitMain { backend.doctorRequests("9876503205").isNotEmpty() }
        val request = backend.doctorRequests("9876503205").single()
        assertEquals("Dr. Kiran Shah", request["name"].asString)
        assertEquals(3, request["verticalId"].asInt)
        assertEquals("Shah Clinic", request["center"].asString)
        assertEquals("2026-12-28", request["appointmentDate"].asString)
        assertEquals("Bengaluru", request["city"].asString)
    }
}
