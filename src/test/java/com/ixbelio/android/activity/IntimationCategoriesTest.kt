package com.ixbelio.android.activity

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import api.endpoints.ApiUrls
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.paymentPage
import com.ixbelio.android.presenter.pickDate
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.scroll
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.viewedFile
import com.melsania.reimbursement.activity.attachPdf
import com.melsania.reimbursement.activity.chooseIn
import com.ixbelio.android.R
import org.json.JSONObject
import androidx.core.graphics.ColorUtils.calculateContrast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * J9.1 cashless OPD from the Care tab: past the onboarding the member picks a category, finds the clinic by name, picks
 * a dependent as the patient (the procedure screen opens and closes by its icon), the day and slot, adds the prescription and a report, and raises the intimation (Submit, below their tiles), whose status shows the prescription (opening from the backend) and which the list then
 * shows with its slot and state on a card whose words read; once the insurer grants it with a co-pay, the member pays it from the intimation's status, which confirms the booking.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the cards' words drawn as on a device
class IntimationCategoriesTest {

    @Test
    fun anIntimationIsRaisedAndItsCopayPaid() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.64 })
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9872600911", "Asha Rao")
        post("opd/users/${backend.user("9872600911").userId}/relatives", """{"relativeName":"Ravi Rao","relativeDob":"2015-04-02","relationId":2}""",
            com.ixbelio.android.Visit.getInstance().userPrefs.authToken).close()
        main.tab("Care")
        val onboarding = open(tap(main, "Cashless OPD")!!)
        val categories = open(awaitStarted(onboarding) { tap(onboarding, "Skip") })
        // Each category's picture an icon over its words: that of My Previous Requests 48dp, not a screen-wide block
        awaitTexts(categories, "My Previous Requests")
        val previous = generateSequence(shownWords(categories.window.decorView).first { it.text.toString() == "My Previous Requests" } as android.view.View) { it.parent as? android.view.View }
            .first { it.id == R.id.parentLayout }.findViewById<android.widget.ImageView>(R.id.imageView)
        awaitMain { previous.drawable != null && !previous.isLayoutRequested }
        assertEquals(listOf(48, 48), listOf(previous.width, previous.height).map { Math.round(it / app.resources.displayMetrics.density) })
        var picked: android.content.Intent? = null
        awaitMain { picked = tap(categories, "Eye care"); picked != null } // once seen in a whole-suite run: a touch that started nothing
        val location = open(picked!!) as IntimationChooseLocationActivity
        location.binding.inputField.setText("Smile")
        val form = open(awaitStarted(location) { tap(location, "Smile Dental Care") }) as IntimationFormActivity

        val b = form.binding
        tap(form, "Ravi Rao") // in the patient sheet the form opens with; eye care's one procedure is chosen already
        val procedures = open(awaitStarted(form) { tap(form, b.errorText.id) }) // the procedure screen closes by its drawn close icon
        tap(procedures, R.id.closeButtonImageView)
        awaitMain { procedures.isFinishing }
        val day = LocalDate.now().plusDays(2)
        tap(form, b.titleText.id)
        pickDate(day.dayOfMonth, day.monthValue - 1, day.year)
        shadowOf(Looper.getMainLooper()).idle()
        chooseIn(form, b.headerText) { tap(it, "10:00 AM - 11:00 AM"); tap(it, "Submit") }
        tap(form, R.id.plus_layout) // the prescription eye care asks for
        attachPdf(form, java.io.File.createTempFile("prescription", ".pdf").apply { writeText("%PDF-1.4 eye prescription") })
        tap(form, R.id.plus_layout) // a second file: the tiles stay clear of the Submit bar, whose word a touch still reaches
        attachPdf(form, java.io.File.createTempFile("report", ".pdf").apply { writeText("%PDF-1.4 eye report") })
        awaitMain { b.chipsLayout.childCount == 3 }
        // The files' tiles, scrolled to as a finger does, are drawn whole above the Submit bar
        val tiles = (0 until b.chipsLayout.childCount).map(b.chipsLayout::getChildAt)
        fun clear() = tiles.all { tile -> drawn(tile)?.let { it.height() == tile.height && it.bottom <= drawn(b.submitView.root)!!.top } == true }
        repeat(3) { if (!clear()) scroll(form.window.decorView) }
        assertTrue(tiles.map(::drawn).toString() + " above " + drawn(b.submitView.root), clear())
        val status = open(awaitStarted(form) { tap(form, "Submit") }) as IntimationBookingStatusActivity
        awaitTexts(status, "Eye test and glasses", "Ravi Rao", "Prescription Attached")
        assertEquals("%PDF-1.4 eye prescription", viewedFile(status, status.findViewById<android.view.ViewGroup>(R.id.flow_layout).findViewById(R.id.imageView))) // opened from the backend

        val id = status.intent.getIntExtra("intimationRequestId", -1)
        // Back on the list, the intimation is listed for its patient, slot and state, and opens its status
        val list = open(categories.intent)
        awaitTexts(list, "10:00, $day", "We are arranging your appointment")
        // The ongoing request's card (its green outline) keeps its words readable
        val card = generateSequence(shownWords(list.window.decorView).first { it.text.toString() == "We are arranging your appointment" } as android.view.View) { it.parent as? android.view.View }
            .first { it.id == R.id.parentLayout }
        val contrasts = shownWords(card).filter { drawn(it) != null }.associate { it.text.toString() to drawnColours(it).let { (words, behind) -> calculateContrast(words, behind) } }
        assertTrue(contrasts.toString(), contrasts.isNotEmpty() && contrasts.values.all { it >= 4.5 })
        assertEquals(id, tap(list, "Ravi Rao")!!.getIntExtra("intimationRequestId", -1))
        backend.processIntimation(id, 300)
        val again = open(status.intent) as IntimationBookingStatusActivity
        awaitTexts(again, "Confirm & Pay")
        val (page, auth) = paymentPage(awaitStarted(again) { tap(again, "Confirm & Pay") })
        val paid = get(page.removePrefix(ApiUrls.apiRoot + "/"), auth!!).use { JSONObject(it.body!!.string()) }
        assertEquals(id, paid.getInt("intimationId"))
        val confirmed = open(status.intent)
        awaitTexts(confirmed, "Appointment confirmed")
    }
}
