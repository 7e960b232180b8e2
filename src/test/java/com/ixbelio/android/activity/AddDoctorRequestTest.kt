package com.ixbelio.android.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import app.feedback2.AddDoctorRequestFragment
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clinicConsults
import com.ixbelio.android.presenter.deviceAt
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** J4.5 A doctor who is not listed is requested from the clinic doctor search: the doctor, specialty (its rows a finger tall), clinic picked on the map, date and phone reach the backend, and the "Request sent" dialog shows its words whole. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // words measured as drawn
class AddDoctorRequestTest {

    @Test
    fun aRequestForAnUnlistedDoctorReachesTheBackend() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002335")
        deviceAt()
        val search = open(tap(main.clinicConsults(), "Book a clinic appointment")!!)
        tap(search, "Add a doctor")
        val sheet = (search as ConsultationActivity).supportFragmentManager.findFragmentByTag("TAG") as AddDoctorRequestFragment
        sheet.binding.nameInput.setText("Dr. Kiran Shah")
        sheet.binding.phoneInput.setText("9876500011")
        // each specialty row as tall as a finger, as drawn where it is touched
        val specialties = sheet.binding.toolbarInclude.rightLayout
        awaitMain { specialties.childCount > 0 }
        val cardiology = (0 until specialties.childCount).map { (specialties.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as android.widget.TextView }.single { it.text == "Cardiology" }
        awaitMain { drawn(cardiology) != null }
        assertTrue("the row is ${drawn(cardiology)!!.height()} px", drawn(cardiology)!!.height() >= 48 * cardiology.resources.displayMetrics.density)
        tap(search, "Cardiology")
        val mapPicker = tap(search, R.id.centername)!!
        val place = Intent().putExtra("latitude", 12.98).putExtra("longitude", 77.64).putExtra("placeName", "Shah Clinic")
            .putExtra("address", "12 CMH Road").putExtra("selectedCity", "Bengaluru").putExtra("selectedState", "Karnataka")
        shadowOf(search).receiveResult(mapPicker, Activity.RESULT_OK, place)
        tap(search, R.id.date)
        awaitMain { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = LocalDate.of(picker.datePicker.year, picker.datePicker.month + 1, picker.datePicker.dayOfMonth)
        touch(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        awaitMain { sheet.binding.subtitleText.text.isNotEmpty() }
        tap(search, "Save")

        awaitMain { backend.doctorRequests("9000002335").isNotEmpty() }
        val request = backend.doctorRequests("9000002335").single()
        assertEquals("Dr. Kiran Shah", request["name"].asString)
        assertEquals(3, request["verticalId"].asInt)
        assertEquals("Shah Clinic", request["center"].asString)
        assertEquals(day.toString(), request["appointmentDate"].asString)
        assertEquals("Bengaluru", request["city"].asString)

        // the "Request sent" dialog: each of its words as wide as it needs, on a window wider than they are
        var sent: android.view.View? = null
        awaitMain { sent = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.lastOrNull { "Request sent" in texts(it) }; sent?.let(::drawn) != null }
        val words = shownWords(sent!!).map { Triple(it.text.toString(), it.width - it.totalPaddingLeft - it.totalPaddingRight, it.paint.measureText(it.text.toString())) }
        assertTrue("${words.joinToString { (said, width, needs) -> "$said: $width px for $needs" }} in a window ${sent!!.width} px",
            words.size == 2 && words.all { (_, width, needs) -> width >= needs && sent!!.width > needs })
    }
}
