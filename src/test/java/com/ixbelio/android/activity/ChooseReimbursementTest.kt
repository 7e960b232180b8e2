package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8.1 OPD claim, first steps: from the OPD policy the member picks a category and the day of the expense, reads how a claim works, pages through the prescription guidelines and is asked who the patient was. */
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
        tap(categories, "1") // the calendar sheet: the 1st of this month
        val howItWorks = open(tap(categories, "Confirm")!!)
        awaitTexts(howItWorks, "Upload the pharmacy bill", "Proceed")

        val guidelinesIntent = tap(howItWorks, "Proceed")!!
        val guidelines = open(guidelinesIntent)
        awaitTexts(guidelines, "Doctor's details")
        tap(guidelines, "Next")
        awaitTexts(guidelines, "Patient's details")
        tap(guidelines, "Next")
        shadowOf(howItWorks).receiveResult(guidelinesIntent, shadowOf(guidelines).resultCode, shadowOf(guidelines).resultIntent)
        awaitTexts(howItWorks, "Asha Rao")
    }
}
