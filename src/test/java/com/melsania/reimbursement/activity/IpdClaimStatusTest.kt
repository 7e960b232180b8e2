package com.melsania.reimbursement.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import backend.BackendServer
import backend.GmcClaims
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.back
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.texts
import com.melsania.helper.activity.HealthLockerActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate

/**
 * J9.5 track a hospitalisation claim from My claims: its status shows the insurer's query; the documents it asks for are sent from there, each once, and the query is answered (its step as tall as what it shows).
 * A photo from the gallery opens in its preview, whose back closes it; each document's tile is its picture and its remover. When the insurer asks again, a
 * document already sent is picked from the Health Locker, which lists each sent document once: its tile and Submit show, and the query is answered again.
 */
@RunWith(RobolectricTestRunner::class)
class IpdClaimStatusTest {

    @Test
    fun theInsurersQueryIsAnsweredWithItsDocument() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9872600951", "Asha Rao")
        val claimId = post("gmc/claim-v2", """{"centerName":"City Care Hospital","admissionDate":"2026-12-20","diagnosis":"Dengue fever","claimAmount":"45000","roomType":"Twin sharing","claimType":"cashless"}""",
            Visit.getInstance().userPrefs.authToken).use { JSONObject(it.body!!.string()).getInt("claimId") }
        backend.queryClaim(claimId, "Please send the itemised hospital bill")

        main.tab("Benefits")
        val claims = open(tap(main, "My claims")!!)
        var status = open(tap(claims, "City Care Hospital")!!) as ClaimStatusActivityNew
        awaitTexts(status, "Intimation received", "Please send the itemised hospital bill")
        // The intimation's step as tall as its words (its number beside its title) and its line, or the least its background asks; its reference, with no number to show, hidden whole
        val step = generateSequence(shownWords(status.window.decorView).first { it.text.toString() == "Intimation received" } as android.view.View) { it.parent as? android.view.View }.first { it.id == R.id.parent_layout }
        val words = shownWords(step).map { drawn(it)!! }.reduce { all, one -> android.graphics.Rect(all).apply { union(one) } }
        assertTrue("${step.height} px for ${words.height()} px of words", step.height <= maxOf(words.height() + step.findViewById<android.view.View>(R.id.line).height, step.background.minimumHeight) && !step.findViewById<android.view.View>(R.id.reference_id_label).isShown)
        tap(status, "Add document") // a photo from the gallery opens in its preview; its back closes it
        val gallery = awaitStarted(status) { tap(status, "Gallery") }
        val photo = File(app.cacheDir, "bill.jpg").apply { outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val preview = open(awaitStarted(status) { shadowOf(status).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(androidx.core.content.FileProvider.getUriForFile(app, "${app.packageName}.provider", photo))) })
        tap(preview, R.id.back_button)
        awaitMain { preview.isFinishing }
        for (part in listOf("itemised bill", "pharmacy bill")) {
            tap(status, "Add document")
            attachPdf(status, File.createTempFile("bill", ".pdf").apply { writeText("%PDF-1.4 $part") })
        }
        awaitMain { status.findViewById<ViewGroup>(R.id.flDocument)?.childCount == 3 } // two tiles and the add tile
        val tile = status.findViewById<ViewGroup>(R.id.flDocument).getChildAt(0) as ViewGroup // a document's tile is its picture, its remover and its number line: no word
        assertEquals(tile.getChildAt(0).height + tile.getChildAt(1).height + tile.getChildAt(2).height, tile.height)
        assertEquals(emptyList<String>(), texts(tile))
        tap(status, "Submit documents")
        awaitTexts(status, "Documents sent on ${LocalDate.now()}")
        // The step telling so as tall as what it shows (its title, its number or tick beside it) and its line
        val sent = generateSequence(shownWords(status.window.decorView).first { it.text.startsWith("Documents sent on") } as android.view.View) { it.parent as? android.view.View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }
        fun parts(view: android.view.View): List<android.view.View> = when {
            !view.isShown -> emptyList()
            view is android.widget.TextView -> listOf(view).filter { it.text.isNotEmpty() }
            view is android.widget.ImageView -> listOf(view).filter { it.drawable != null }
            view is ViewGroup -> (0 until view.childCount).flatMap { parts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val shown = parts(sent).map { part -> IntArray(2).also(part::getLocationInWindow).let { (x, y) -> android.graphics.Rect(x, y, x + part.width, y + part.height) } }.reduce { all, one -> android.graphics.Rect(all).apply { union(one) } }
        assertTrue("${sent.height} px for ${shown.height()} px of ${texts(sent)}", sent.height <= shown.height() + sent.findViewById<android.view.View>(R.id.line).height)
        // Each file chosen is kept once
        val kept = { GmcClaims.of(backend.user("9872600951").userId).single().getAsJsonObject("uploads").getAsJsonArray("deficiency").map { it.asJsonObject["fileUrl"].asString } }
        assertEquals(2, kept().size)
        assertEquals(2, kept().distinct().size)

        // The insurer asks again: a bill already sent is picked from the Health Locker, which lists each document sent once
        backend.queryClaim(claimId, "Please send the bill again, signed")
        status.back()
        status = open(tap(claims, "City Care Hospital")!!) as ClaimStatusActivityNew
        awaitTexts(status, "Please send the bill again, signed")
        tap(status, "Add document")
        tap(status, "Health Locker")
        val picked = shadowOf(status).nextStartedActivityForResult.intent
        val locker = open(picked) as HealthLockerActivity
        awaitMain { locker.binding.recyclerView.adapter!!.itemCount > 0 }
        assertEquals(kept().map { it.substringAfterLast('/') }.sorted(), texts(locker.binding.recyclerView).filter { it.endsWith(".pdf") }.sorted())
        tap(locker, R.id.expand)
        awaitMain { locker.isFinishing }
        shadowOf(status).receiveResult(picked, shadowOf(locker).resultCode, shadowOf(locker).resultIntent)
        tap(status, "Submit documents") // shown with the picked file's tile
        awaitMain { kept().size == 3 }
        awaitTexts(status, "Documents sent on ${LocalDate.now()}")
    }
}
