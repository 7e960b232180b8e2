package com.ixbelio.android.activity

import app.dialogs2.ChoosePatientEmergencyContactBottomSheet
import app.dialogs2.EmergencyContactBottomSheet
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.onlineConsults
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19.3 emergency contacts: a scheduled consult opened from the online consultation home without one asks for it, the contact added there is kept and made the consult's active contact; the next consult lists it to edit and remove. */
@RunWith(RobolectricTestRunner::class)
class EmergencyContactTest {

    @Test
    fun aContactAddedForAScheduledConsultBecomesItsActiveContact() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9876500321")
        val token = Visit.getInstance().userPrefs.authToken
        fun json(path: String): JsonObject = JsonParser.parseString(get(path, token).body!!.string()).asJsonObject
        fun contacts() = json("emergency-contact/get-info?userId=${backend.user("9876500321").userId}")["contactInfo"].asJsonArray.map { it.asJsonObject }
        // The booking the payment page makes (see ScheduleConsultTest)
        val id = json("opd/consult/schedule-consult?doctorId=41&requestedDate=2027-02-01&requestedSlot=10:00")["scheduledConsultationId"].asInt

        // The consult's card on the online consultation home opens it, and it asks for a contact
        val booking = open(tap(main.onlineConsults(), "Dr. Asha Rao")!!) as ScheduledAppointmentActivity
        val sheet = { booking.supportFragmentManager.fragments.filterIsInstance<EmergencyContactBottomSheet>().firstOrNull { it.view != null } }
        awaitMain { sheet()?.let { runCatching { it.relationRecyclerView }.isSuccess } == true }
        sheet()!!.binding.nameInput.setText("Ravi Kumar")
        sheet()!!.binding.phoneInput.setText("9876512345")
        tap(booking, R.id.chooseRelation)
        sheet()!!.relationRecyclerView.clickRow(0)
        tap(booking, R.id.check_box) // the consent
        tap(booking, "Submit")
        awaitMain { json("opd/consult/schedule-consult/$id/summary")["data"].asJsonObject["activeContact"] != null } // sent once set

        val contact = contacts().single()
        assertEquals(listOf("Ravi Kumar", "9876512345", "FATHER", "1"), listOf("name", "emergencyContact", "relation", "active").map { contact[it].asString })
        assertEquals(contact["contactId"], json("opd/consult/schedule-consult/$id/summary")["data"].asJsonObject["activeContact"])

        // The next booking lists the kept contact: edit it, then remove it
        json("opd/consult/schedule-consult?doctorId=43&requestedDate=2027-02-02&requestedSlot=10:00")
        val second = open(tap(main.onlineConsults(), "Dr. Meera Iyer")!!) as ScheduledAppointmentActivity
        fun <T : androidx.fragment.app.Fragment> shown(type: Class<T>) = second.supportFragmentManager.fragments.filterIsInstance(type).lastOrNull { it.isAdded && it.view != null }
        fun chooserRows() = shown(ChoosePatientEmergencyContactBottomSheet::class.java)?.binding?.contactList?.adapter?.itemCount ?: 0
        awaitMain { chooserRows() == 1 }
        shown(ChoosePatientEmergencyContactBottomSheet::class.java)!!.binding.contactList.clickRow(0, R.id.profile_icon)
        awaitMain { shown(EmergencyContactBottomSheet::class.java)?.binding?.nameInput?.text?.toString() == "Ravi Kumar" }
        with(shown(EmergencyContactBottomSheet::class.java)!!.binding) { nameInput.setText("Ravi K"); phoneInput.setText("9876500000") }
        tap(second, "Submit")
        awaitMain { contacts().single()["name"].asString == "Ravi K" && chooserRows() == 1 }
        assertEquals("9876500000", contacts().single()["emergencyContact"].asString)
        shown(ChoosePatientEmergencyContactBottomSheet::class.java)!!.binding.contactList.clickRow(0, R.id.profile_image)
        awaitMain { contacts().isEmpty() }
    }
}
