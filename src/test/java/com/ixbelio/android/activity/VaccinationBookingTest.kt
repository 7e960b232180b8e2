package com.ixbelio.android.activity

import com.ixbelio.android.presenter.assertReadable
import android.app.Activity
import android.content.Intent
import api.endpoints.ApiUrls
import app.dialogs2.ChoosePatientDialogVaccination
import app.feedback2.EditDependentBottomSheet
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.PaymentInfo
import com.ixbelio.android.model.SlotData
import com.ixbelio.android.model.VaccineDetails
import com.melsania.helper.network.NetworkResult
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.thisMinuteInWords
import com.ixbelio.android.presenter.inWords
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickDate
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.shownView
import com.ixbelio.android.presenter.iconContrast
import com.ixbelio.android.presenter.tapCompose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J18.3 vaccination: from the Care tab's vaccination card and the vaccination home's book card, the vaccine, the patient (a dependent under 18 turned away, an adult one picked), the place, a centre near it that gives the vaccine, its profile and a free slot; the checkout's payment page books that slot, which is then taken, and the home's status card (the patient's name on it, as tall as its words) opens that request. */
@RunWith(RobolectricTestRunner::class)
class VaccinationBookingTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the picked patient's words drawn as on a device
    fun aCentreFoundNearbyIsBookedInAFreeSlot() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9876500318")
        val token = Visit.getInstance().userPrefs.authToken!!
        backend.addVaccinationCentre(7, Gson().toJsonTree(ClinicData(0.0, "12 MG Road", "Bengaluru", "", "City Care Vaccination Centre", "12.97",
            listOf(PaymentInfo("fee", "Vaccine cost", "Vaccine cost", "950", null)), "77.59", 501, 950, VaccineDetails("Adult", "Influenza", "950"), null, "", "", 0)))
        backend.addVaccinationSlots(501, "2027-01-21", Gson().toJsonTree(listOf(SlotData("10:30 AM", 31, "10:00 AM", false))))

        // Two dependents added from the Account tab: a son of ten and a mother of sixty
        main.tab("Account")
        val dependents = open(tap(main, "Manage Dependents")!!) as ManageDependentsActivity
        val year = java.time.LocalDate.now().year
        for ((relation, name, born) in listOf(Triple("Son", "Arjun", year - 10), Triple("Mother", "Meera", year - 60))) {
            tap(dependents, "+ Add Dependent")
            val added = dependents.sheet<EditDependentBottomSheet>()
            tap(dependents, "Choose relation")
            tap(dependents, relation)
            added.binding.secondEditText.setText(name)
            added.binding.firstEditText.setText(if (relation == "Son") "9876512311" else "9876512366")
            tap(dependents, R.id.dob_tv)
            pickDate(1, 0, born)
            tap(dependents, "Add")
            awaitMain { shownTexts(dependents.binding.recyclerView).any { it.contains(name) } }
        }

        main.tab("Care")
        val home = Robolectric.buildActivity(VaccinationDashboardActivity::class.java, tap(main, "Get vaccinated")).setup()
        awaitMain { home.get().adapter.itemCount == 1 }
        val choose = Robolectric.buildActivity(ChooseVaccinationCategoryActivity::class.java, tap(home.get(), "Book Vaccination")).setup().get()
        awaitMain { shownTexts(choose.binding.resultList).contains("Influenza") && choose.viewModel.relativeDetailsState.value is NetworkResult.Value }
        assertEquals(null, choose.supportFragmentManager.findFragmentByTag(ChoosePatientDialogVaccination.TAG)) // the patient sheet waits for a vaccine
        tap(choose, "Influenza")
        awaitMain { choose.supportFragmentManager.findFragmentByTag(ChoosePatientDialogVaccination.TAG) != null }
        val patients = choose.sheet<ChoosePatientDialogVaccination>().binding.patientsRecyclerView
        awaitMain { patients.adapter?.itemCount == 3 && patients.childCount > 0 }
        val rows = (0 until patients.childCount).map { patients.getChildAt(it) }
        // each row is as tall as its words, so the three patients show at once
        val slack = 24 * choose.resources.displayMetrics.density
        assertTrue(rows.map { it.height }.toString(), rows.size == 3 && rows.all { it.height <= it.findViewById<android.view.View>(R.id.linearLayout).height + slack })
        // each dependent's row gives the gender its relation tells and the phone
        assertEquals(listOf("Arjun", "Male, 9876512311", "Meera", "Female, 9876512366"), texts(rows[1]) + texts(rows[2]))
        patients.clickRow(0)
        // the picked patient's name and details read on the picked row's background, the others' on theirs
        rows.forEach { assertReadable(shownWords(it)) }
        // the son, under 18, is turned away by the age-limit notice, which closes on agreeing and leaves the sheet open for another
        patients.clickRow(1)
        while (shadowOf(choose).nextStartedActivityForResult != null) Unit // only what Confirm starts is looked at
        tap(choose, "Confirm")
        awaitMain { choose.supportFragmentManager.findFragmentByTag("VaccinationAgeLimitDialog") != null }
        // the notice says what the backend serves, above its "I agree" and close, with nothing left under them
        val said = shownView(choose, JsonParser.parseString(get("cashless-vaccination/getSubCategories", token).body!!.string()).asJsonObject["ageLimitDisclaimer"].asString)
        val agree = shownView(choose, "I agree")
        val close = (agree.parent as android.view.View).findViewById<android.view.View>(R.id.closeButtonImageView)
        assertTrue(listOf(said, agree, close).map { "${it.top}-${it.bottom}" }.toString() + " of ${(agree.parent as android.view.View).height}",
            said.bottom <= agree.top && agree.bottom <= close.top && close.bottom == (agree.parent as android.view.View).height)
        tap(choose, "I agree")
        awaitMain { choose.supportFragmentManager.findFragmentByTag("VaccinationAgeLimitDialog") == null }
        assertTrue(choose.sheet<ChoosePatientDialogVaccination>().isAdded && shadowOf(choose).peekNextStartedActivityForResult() == null)
        // the mother, an adult, is booked for
        patients.clickRow(2)
        tap(choose, "Confirm")
        val picker = shadowOf(choose).nextStartedActivityForResult
        val place = Robolectric.buildActivity(ChooseLocationActivity::class.java, picker.intent).setup().get()
        tap(place, "Delhi (NCR)")
        shadowOf(choose).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(place).resultIntent)
        val search = Robolectric.buildActivity(SearchVaccinationCentersActivity::class.java, shadowOf(choose).nextStartedActivity).setup().get()
        awaitMain { search.adapter.itemCount == 1 }
        val profile = Robolectric.buildActivity(VaccinationCenterProfileActivity::class.java, tap(search, "City Care Vaccination Centre")).setup().get()
        tapCompose(profile, "Book Appointment")
        val slots = Robolectric.buildActivity(VaccinationSlotSelectionActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        awaitMain { slots.binding.secondList.adapter?.itemCount == 1 }
        slots.binding.secondList.clickRow(0, R.id.parentLayout)
        val checkout = Robolectric.buildActivity(VaccinationCheckoutActivity::class.java, tap(slots, "Confirm")).setup().get()
        tapCompose(checkout, "Confirm")

        val payment = Robolectric.buildActivity(VaccinationPaymentActivity::class.java, shadowOf(checkout).nextStartedActivity).setup().get()
        val web = shadowOf(payment.binding.webView)
        assertEquals(token, web.lastAdditionalHttpHeaders["Authorization"])
        get(web.lastLoadedUrl.removePrefix(ApiUrls.apiRoot + "/"), token).close()
        val booking = JsonParser.parseString(get("cashless-vaccination/get-appointment", token).body!!.string())
            .asJsonObject["data"].asJsonArray.single().asJsonObject
        assertEquals(listOf("City Care Vaccination Centre", "20270121", "10:00 AM", "7", "2"),
            listOf("hospitalName", "date", "slot", "subCategoryId", "relativeId").map { booking[it].asString })
        home.pause().resume()
        awaitMain { home.get().adapter.itemCount == 3 }
        // the request's card names the mother it is for, is as tall as its words, one line under another, and its arrow is drawn
        val card = generateSequence(shownView(home.get(), "Patient") as android.view.View) { it.parent as android.view.View }.first { it.id == R.id.parentLayout }
        assertEquals("Meera", texts(card)[texts(card).indexOf("Patient") + 1])
        // the picked date and slot, and the day it was asked for, read in words
        assertEquals(java.time.LocalDateTime.of(2027, 1, 21, 10, 0).format(inWords), texts(card)[texts(card).indexOf("Date & Time Slot") + 1])
        val asked = texts(card).single { it.startsWith("Requested On: ") }.removePrefix("Requested On: ")
        assertTrue(asked, thisMinuteInWords(asked))
        assertTrue("${card.height} px", card.height < 2 * shownWords(card).sumOf { it.height })
        val arrow = card.findViewById<android.widget.ImageView>(R.id.arrowImageview)
        assertTrue(arrow.drawable != null && iconContrast(arrow) >= 3.0)
        home.get().binding.recyclerView.clickRow(2, R.id.parentLayout)
        assertEquals(booking["requestId"].asInt, shadowOf(home.get()).nextStartedActivity.getIntExtra("request_id", 0))
        assertEquals("[]", JsonParser.parseString(get("cashless-vaccination/get-slots?date=20270121&vaccinationId=7&centerId=501", token)
            .body!!.string()).asJsonObject["data"].toString())
    }
}
