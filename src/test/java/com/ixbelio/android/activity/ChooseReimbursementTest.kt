package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J8.1 OPD claim, first steps: from the OPD policy the member picks a category and the day of the expense, reads how a claim works, pages through the prescription guidelines (each page as tall as its words and its picture, loaded from the backend) and is asked who the patient was. */
@RunWith(RobolectricTestRunner::class)
class ChooseReimbursementTest {

    @Test
    fun categoryAndDateLeadThroughTheStepsAndGuidelines() {
        val main = mainScreen(BackendServer.local(), "9872600111", "Asha Rao")
        main.tab("Benefits")
        val policy = open(tap(main, "OPD Wallet Cover")!!)
        val categories = open(tap(policy, "Claim your OPD bills")!!)
        awaitTexts(categories, "Doctor consultation", "Medicines", "My Claims")
        tap(categories, "Medicines")
        awaitTexts(categories, "Date of expense", "Confirm")
        // the date sheet's day cells and its Confirm a finger's size, Confirm drawn whole on the screen
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val finger = 48 * sheet.resources.displayMetrics.density
        val day = shownWords(sheet).first { it.text.toString() == "1" }
        val confirm = shownWords(sheet).first { it.text.toString() == "Confirm" }.parent as android.view.View
        assertTrue("the day cell is ${day.height} px, Confirm ${confirm.height} px", day.height >= finger && confirm.height >= finger)
        assertTrue("Confirm is drawn ${drawn(confirm)} of its ${confirm.height} px", drawn(confirm)?.height() == confirm.height)
        tap(categories, "1") // the calendar sheet: the 1st of this month
        val howItWorks = open(tap(categories, "Confirm")!!)
        awaitTexts(howItWorks, "Upload the pharmacy bill", "Proceed")
        val proceed = howItWorks.findViewById<android.view.View>(R.id.proceedBtn)
        assertTrue("Proceed is ${proceed.height} px", proceed.height >= finger) // its words (#757575 on white, 4.6:1) read already

        val guidelinesIntent = tap(howItWorks, "Proceed")!!
        val guidelines = open(guidelinesIntent)
        awaitTexts(guidelines, "Doctor's details")
        // the guideline's picture drawn at a size, and its page as tall as its words and picture, not the whole screen
        val pager = guidelines.findViewById<android.view.View>(R.id.viewPager)
        awaitMain { guidelines.findViewById<android.view.View>(R.id.presc_image)?.let(::drawn) != null }
        val picture = guidelines.findViewById<android.widget.ImageView>(R.id.presc_image)
        awaitMain { picture.drawable is android.graphics.drawable.BitmapDrawable } // the page's picture, served by the backend (not its loading shimmer)
        assertTrue("the picture is ${picture.width} x ${picture.height}", picture.height >= 48 * picture.resources.displayMetrics.density)
        assertTrue("the page is ${pager.height} px for ${picture.bottom} px", pager.height - picture.bottom < 48 * picture.resources.displayMetrics.density)
        tap(guidelines, "Next")
        awaitTexts(guidelines, "Patient's details")
        tap(guidelines, "Next")
        shadowOf(howItWorks).receiveResult(guidelinesIntent, shadowOf(guidelines).resultCode, shadowOf(guidelines).resultIntent)
        awaitTexts(howItWorks, "Asha Rao")
    }
}
