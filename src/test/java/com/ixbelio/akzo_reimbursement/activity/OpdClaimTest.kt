package com.ixbelio.akzo_reimbursement.activity

import android.widget.EditText
import backend.BackendServer
import backend.OpdClaims
import com.ixbelio.android.R
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.wordsMiddle
import androidx.core.graphics.ColorUtils
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.scroll
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import com.melsania.reimbursement.activity.attachPdf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate

/** J8.2 submit an OPD claim from the OPD policy (its OPD bills card drawn with its picture and outline): category, day, patient (a dependent), the dependent's recent online consult, the bill and one more, the amount and the declaration go to the backend, and the claim's status screen opens for that patient. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the art drawn as on a device: its colours are read
class OpdClaimTest {

    @Test
    fun theFiledClaimIsHeldWithItsBill() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9872600121", "Asha Rao")
        val token = com.ixbelio.android.Visit.getInstance().userPrefs.authToken
        post("opd/users/${backend.user("9872600121").userId}/relatives", """{"relativeName":"Ravi Rao","relativeDob":"1988-02-02","relationId":1}""", token).close()
        get("opd/consult/specialist?doctorId=41", token).close() // the member's own online consult, then Ravi's two
        val consult = JsonParser.parseString(get("opd/consult/specialist?doctorId=42&relativeId=1", token).body!!.string()).asJsonObject["consultationId"].asInt
        get("opd/consult/specialist?doctorId=44&relativeId=1", token).close() // his latest, listed first
        main.tab("Benefits")
        val policy = open(tap(main, "OPD Wallet Cover")!!)
        awaitTexts(policy, "My claims", "Facing an issue with a claim?")
        listOf("Talk to a doctor", "• Unlimited online consultations").forEach { readableOnGradient(policy, it) } // the benefit card's words
        contactCard(policy, "Facing an issue with a claim?") // the help cards, below the benefits
        listOf("My claims", "See and track all your claims", "Answers and the claims desk").forEach { readable(policy, it) } // the help cards' words
        listOf("Claims support", "General queries").flatMap { shownWords(contactCard(policy, it)) }.forEach { // the Contact us cards' words
            val (words, behind) = drawnColours(it)
            assertTrue("${it.text} ${Integer.toHexString(words)} on ${Integer.toHexString(behind)}", ColorUtils.calculateContrast(words, behind) >= 4.5)
        }
        with(generateSequence(contactCard(policy, "Claim your OPD bills")) { it.parent as? android.view.View }.first { it.id == R.id.parentLayout }) { // the OPD bills card in its theme
            val picture = findViewById<android.widget.ImageView>(R.id.heroImageView)
            runCatching { awaitMain { picture.drawable != null } } // its picture loads, or the card has none
            assertTrue("its picture ${picture.drawable} drawn ${drawn(picture)}, its outline $foreground", picture.drawable != null && drawn(picture)?.height() == picture.height && picture.height > 0 && foreground != null)
            val arrow = findViewById<android.widget.ImageView>(R.id.arrowImageView) // the card's arrow, which the card tints
            assertTrue("its arrow ${arrow.drawable} drawn ${drawn(arrow)}", arrow.drawable != null && drawn(arrow)?.height() == arrow.height && arrow.height > 0)
        }
        val categories = open(tap(policy, "Claim your OPD bills")!!)
        tap(categories, "Doctor consultation")
        tap(categories, "1") // the calendar sheet: the 1st of this month
        val howItWorks = open(tap(categories, "Confirm")!!)
        tap(howItWorks, "Proceed")
        awaitTexts(howItWorks, "Ravi Rao", "Male, 9872600121") // the dependent's row: his gender (his relation's, the member's spouse), then the phone
        val checkout = open(tap(howItWorks, "Ravi Rao")!!) as ReimbursementCheckoutActivity
        val toggles = listOf(R.id.onlineRadioButton, R.id.clinicRadioButton).map { checkout.findViewById<android.widget.ImageView>(it) }
        awaitMain { toggles.all { drawn(it) != null } }
        toggles.forEach { assertTrue("toggle ${drawn(it.parent as android.view.View)}", drawn(it.parent as android.view.View)!!.height() >= 48 * app.resources.displayMetrics.density) } // a finger's size
        tap(checkout, "Online consultation") // the appointment was Ravi's online consult, picked among his recent ones
        val (online, clinic) = toggles.map(::drawnColour)
        assertTrue("online ${Integer.toHexString(online)}, clinic ${Integer.toHexString(clinic)}", ColorUtils.calculateContrast(online, clinic) >= 3) // the picked side tells
        recentConsult("Dr. Rahul Verma") // the pop-up shows both consults
        touch(recentConsult("Dr. Vikram Sen"))
        awaitTexts(checkout, "Dr. Vikram Sen")

        tap(checkout, "Upload invoice")
        attachPdf(checkout, File(app.cacheDir, "bill.pdf").apply { writeText("%PDF-1.4 consultation bill") })
        awaitTexts(checkout, "Ravi Rao")
        tap(checkout, "Upload more")
        attachPdf(checkout, File(app.cacheDir, "receipt.pdf").apply { writeText("%PDF-1.4 pharmacy receipt") })
        // The user types the amount once the bills' uploads have settled: their replies redraw the form and clear what was typed before
        repeat(200) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); Thread.sleep(10) }
        checkout.findViewById<EditText>(R.id.amount_enter_edittext).setText("1200")
        val submit = readable(checkout, "Submit")
        with(checkout.findViewById<android.view.View>(android.R.id.content).findViewsWith("Submit").single() as android.widget.TextView) { // its words in the middle of its bar
            val (words, bar) = wordsMiddle(this) to drawn(parent as android.view.View)!!
            assertTrue("words at $words, bar $bar", maxOf(Math.abs(words.x - bar.exactCenterX()), Math.abs(words.y - bar.exactCenterY())) <= 2 * app.resources.displayMetrics.density)
        }
        tap(checkout, R.id.imageView) // the declaration
        assertTrue("Submit ticked ${readable(checkout, "Submit")}, unticked $submit", readable(checkout, "Submit").second != submit.second) // the ticked declaration shows on it
        val status = awaitStarted(checkout) { tap(checkout, "Submit") }

        assertEquals(BrivoViaActivityNew::class.java.name, status.component!!.className)
        val claim = OpdClaims.of(backend.user("9872600121").userId).single()
        assertEquals(listOf("1200", "11", LocalDate.now().withDayOfMonth(1).toString(), "$consult"), listOf("amount", "procedureId", "date", "consultationId").map { claim.get(it).asString })
        assertEquals(2, claim.getAsJsonArray("invoiceFile").size())
        awaitTexts(open(status), "Ravi Rao") // the claim's patient
    }

    /** The colours of the words [text] that [screen] shows and of what is drawn behind them; fails while they can't be read. */
    private fun readable(screen: android.app.Activity, text: String): Pair<Int, Int> {
        val words = screen.findViewById<android.view.View>(android.R.id.content).findViewsWith(text).single() as android.widget.TextView
        val colours = drawnColours(words)
        assertTrue("$text ${colours.toList().map(Integer::toHexString)}", ColorUtils.calculateContrast(colours.first, colours.second) >= 4.5)
        return colours
    }

    /** Fails while the words [text] that [screen] shows can't be read on what is drawn behind them (a gradient: each colour of it along their top and bottom edges). */
    private fun readableOnGradient(screen: android.app.Activity, text: String) {
        val words = screen.findViewById<android.view.View>(android.R.id.content).findViewsWith(text).single() as android.widget.TextView
        val shot = android.graphics.Bitmap.createBitmap(words.rootView.width, words.rootView.height, android.graphics.Bitmap.Config.ARGB_8888).also { words.rootView.draw(android.graphics.Canvas(it)) }
        val box = drawn(words)!!.apply { right = minOf(right, left + words.totalPaddingLeft + words.layout.getLineWidth(0).toInt()) }
        val lowest = (box.left until box.right).flatMap { x -> listOf(box.top, box.bottom - 1).map { y -> ColorUtils.calculateContrast(words.currentTextColor, shot.getPixel(x, y)) } }.minOrNull()
        assertTrue("$text ${Integer.toHexString(words.currentTextColor)}: $lowest", lowest != null && lowest >= 4.5)
    }

    private fun android.view.View.findViewsWith(text: String) = shownWords(this).filter { it.text.toString() == text }

    /** The help or Contact us card titled [title], once the list has brought all of it on the screen. */
    private fun contactCard(policy: android.app.Activity, title: String): android.view.View {
        fun card() = policy.findViewById<android.view.View>(android.R.id.content).findViewsWith(title).singleOrNull()
            ?.let { generateSequence(it as android.view.View) { view -> view.parent as? android.view.View }.first { view -> view.id == R.id.backgroundLayout } }
        var waited = 0
        awaitMain { card()?.let { drawn(it)?.height() == it.height } == true || (++waited % 20 == 0 && scroll(policy.window.decorView) && false) }
        return card()!!
    }

    /** The colour [view] draws at its middle, on the window's white. */
    private fun drawnColour(view: android.view.View): Int =
        android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it).apply { drawColor(android.graphics.Color.WHITE) }) }
            .getPixel(view.width / 2, view.height / 2)

    /** The row of the recent online consultations' pop-up that shows [doctor], once drawn. */
    private fun recentConsult(doctor: String): android.view.View {
        fun find(view: android.view.View): android.view.View? = when {
            !view.isShown -> null
            view is android.widget.TextView && view.text.toString() == doctor -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val windows = Class.forName("android.view.WindowManagerGlobal").run { getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<*> }
        awaitMain { (windows.last() as android.view.View).let(::find)?.let(::drawn) != null }
        return find(windows.last() as android.view.View)!!
    }
}
