package com.ixbelio.android.activity

import backend.BackendServer
import app.feedback2.EditDependentBottomSheet
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickDate
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.Visit
import com.ixbelio.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19.2 manage dependents from the Account tab: a dependent added with a relation and date of birth picked is kept and listed, and can be edited. */
@RunWith(RobolectricTestRunner::class)
class ManageDependentsTest {

    @Test
    fun aDependentAddedIsKeptAndListed() {
        val main = mainScreen(BackendServer.local(), "9220000192", "Ravi")
        main.tab("Account")
        val screen = open(tap(main, "Manage Dependents")!!) as ManageDependentsActivity
        tap(screen, "+ Add Dependent")
        val sheet = screen.sheet<EditDependentBottomSheet>()
        tap(screen, "Choose relation")
        tap(screen, "Spouse")
        sheet.binding.secondEditText.setText("Asha")
        sheet.binding.firstEditText.setText("9876512399")
        tap(screen, R.id.dob_tv)
        pickDate(15, 6, 1991)
        tap(screen, "Add")
        awaitMain { shownTexts(screen.binding.recyclerView).any { it.contains("Asha") } }
        val kept = get("care/relatives", Visit.getInstance().userPrefs.authToken).body!!.string()
        assertTrue(kept, kept.contains("\"Asha\"") && kept.contains("1991-07-15") && kept.contains("Spouse"))

        // Edited: the sheet shows what is kept, date of birth included, and the new number is kept
        tap(screen, R.id.edit_layout)
        val edit = screen.sheet<EditDependentBottomSheet>()
        awaitMain { edit.binding.textView.text.toString() == "15-07-1991" }
        edit.binding.firstEditText.setText("9876512300")
        tap(screen, "Update")
        awaitMain { get("care/relatives", Visit.getInstance().userPrefs.authToken).body!!.string().contains("9876512300") }
    }
}
