package com.melsania.reimbursement.activity

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.KeyEvent
import android.view.View
import backend.BackendServer
import backend.GmcClaims
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.views
import com.ixbelio.android.presenter.shownWords
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils.calculateContrast
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J9.3 cashless hospitalisation from the Care tab: patient, network hospital, diagnosis and room are picked, the admission date and amount given (the amount typed lights its own box, no empty one; Next without the room, or with the amount erased, says to fill all the details); the reason picked alone stays listed; the intimation is raised, its documents (each tag beside its title) uploaded and submitted. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the tags' words drawn as on a device
class CashlessIntimationTest {

    @Test
    fun cashlessClaimIsRaisedWithItsDocuments() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.59 })
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9872600931", "Asha Rao")
        main.tab("Care")
        tap(main, "Hospitalisation")
        val form = open(tap(main, "Cashless")!!) as IpdCashlessActivity
        val b = form.binding
        awaitMain { b.scrollView.visibility == View.VISIBLE }
        tap(form, b.tvClaimState.id)
        tap(form, "Asha Rao")
        // the patient's age, from the date of birth she signed up with (1990-01-01)
        assertEquals("${java.time.Period.between(java.time.LocalDate.of(1990, 1, 1), java.time.LocalDate.now()).years}", b.bottomSsIncluded.valueText.text.toString())
        chooseIn(form, b.tvPrintNumber) { tap(it, "City Care Hospital") }
        chooseIn(form, b.footerLayout) { tap(it, "Dengue fever") }
        pickToday(form, b.tvHcpIdLabel)
        tap(form, "Illness") // the reason picked reads on its banner
        val (reason, banner) = drawnColours(b.tvTitle)
        assertTrue("${b.tvTitle.text} ${Integer.toHexString(reason)} on ${Integer.toHexString(banner)}", b.tvTitle.text.toString() == "Illness" && calculateContrast(reason, banner) >= 4.5)
        awaitTexts(form, "Illness", gone = listOf("Injury", "Maternity")) // the other reasons are gone once one is picked
        // The amount typed in its field: the box that holds the field is lit as setViewHighlight lights it, and no box lit on the form is empty
        tap(form, b.mainEtSearch.id)
        fun keys(codes: List<Int>) = codes.forEach { key -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { form.dispatchKeyEvent(KeyEvent(it, key)) } }
        keys("45000".map { KeyEvent.KEYCODE_0 + (it - '0') })
        awaitMain { !b.scrollView.isLayoutRequested } // laid out again with what the amount lit
        val highlight = ContextCompat.getDrawable(form, R.drawable.selected_background)!!.constantState
        val lit = views(b.scrollView).filter { drawn(it) != null && it.background?.constantState == highlight }
        assertTrue(lit.map { "${it.javaClass.simpleName} ${texts(it)}" }.toString(), b.mainEtSearch.text.toString() == "45,000" && lit.any { it === b.mainEtSearch.parent } && lit.all { shownWords(it).isNotEmpty() })
        tap(form, "Next") // every field but the room type: the form says so and stays
        assertEquals("Please fill all the details", ShadowToast.getTextOfLatestToast())
        chooseIn(form, b.mainTopLayout) { tap(it, "Twin sharing") }
        keys(List(5) { KeyEvent.KEYCODE_DEL }) // the amount erased: Next says to fill all the details, and nothing is raised
        ShadowToast.reset()
        tap(form, "Next")
        assertEquals(listOf("", "Please fill all the details"), listOf(b.mainEtSearch.text.toString(), ShadowToast.getTextOfLatestToast()))
        keys("45000".map { KeyEvent.KEYCODE_0 + (it - '0') })
        val upload = open(awaitStarted(form) { tap(form, "Next") }) as IPDCashlessUploadActivity

        val claim = GmcClaims.of(backend.user("9872600931").userId).single()
        assertEquals(listOf("City Care Hospital", "A90", "45000", "Twin sharing", "ecashless"),
            listOf("centerName", "ailmentCode", "claimAmount", "roomType", "claimType").map { claim.get(it).asString })
        val documents = upload.binding.recyclerView
        val pdf = java.io.File.createTempFile("bill", ".pdf").apply { writeText("%PDF-1.4") }
        awaitMain { documents.findViewHolderForAdapterPosition(4) != null }
        // Each document's tags (Mandatory or Optional, Original required) as big as their words; those of the document to upload now read
        val tags = shownWords(documents).filter { it.id == R.id.mandatoryTv || it.id == R.id.originalTv }
        val open = shownWords(documents.findViewHolderForAdapterPosition(1)!!.itemView).filter { it in tags }
        assertTrue(tags.map { "${it.text} ${it.width}x${it.height}" }.toString(), tags.size == 6 && open.size == 2 && tags.all {
            it.width <= it.layout.getLineWidth(0) + it.totalPaddingLeft + it.totalPaddingRight + 1 && it.height == it.layout.height + it.totalPaddingTop + it.totalPaddingBottom
        } && open.all { drawnColours(it).let { (words, behind) -> calculateContrast(words, behind) >= 4.5 } })
        // Each document's Mandatory or Optional tag stands beside its own title
        val rows = (0 until documents.childCount).map { documents.getChildAt(it) }
            .mapNotNull { row -> listOf(R.id.mandatoryTv, R.id.tilteTv).map { row.findViewById<View>(it)?.let(::drawn) }.takeIf { null !in it }?.let { texts(row) to it.requireNoNulls() } }
        assertTrue(rows.toString(), rows.size >= 3 && rows.all { (_, at) -> val (tag, title) = at; tag.centerY() in title.top..title.bottom && tag.left >= title.right })
        for ((row, type) in listOf("claim-form", "discharge-summary", "final-bill").withIndex()) {
            documents.clickRow(row + 1, R.id.addDocumentLayout)
            attachPdf(upload, pdf)
            awaitMain { (claim.getAsJsonObject("uploads")?.getAsJsonArray(type)?.size() ?: 0) > 0 && !upload.uploadProgressDialog.isAdded }
        }
        val status = open(awaitStarted(upload) { tap(upload, "Submit") })
        awaitTexts(status, "Documents submitted on ${claim.get("claimSubmissionDate").asString}")
    }
}
