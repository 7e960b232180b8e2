package com.ixbelio.android.activity

import com.ixbelio.android.presenter.assertReadable
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.melsania.helper.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19.1 edit the profile from the Account tab: a new gender is saved, and a new e-mail is saved for verification. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the gender choices' words drawn as on a device
class EditProfileTest {

    @Test
    fun theGenderAndANewEmailAreSaved() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9220000191", "Ravi")
        main.tab("Account")
        val edit = open(tap(main, R.id.edit)!!) as EditProfileActivity
        tap(edit, "Male")
        awaitTexts(edit, "Profile Updated!") // the snackbars stay until dismissed
        assertEquals("Male", backend.user("9220000191").gender)
        assertEquals("Male", Visit.getInstance().userPrefs.patientGender)
        // the gender picked (Male, on background_purple_8) and the others (Female, Other) read on what is drawn behind them
        val genders = listOf(edit.binding.genderLabel, edit.binding.genderValue, edit.binding.nameLabel)
        assertReadable(genders)
        // each shows its word whole beside its icon, on one line in the room its chip leaves it
        val cut = genders.filter { it.layout.lineCount != 1 || it.layout.getLineWidth(0) > it.width - it.totalPaddingLeft - it.totalPaddingRight }
        assertTrue("${cut.map { "${it.text}: ${it.width} px" }}", cut.isEmpty())

        edit.binding.emailInput.setText("ravi@work.example")
        tap(edit, "Save")
        // The reply's snackbars wait behind "Profile Updated!" while it slides out, and the VM may collect garbage then
        // (a whole run collects often): one runs here, once the reply has come in (the screen's user info keeps the e-mail)
        awaitMain { (edit.intent.getSerializableExtra("USER_INFO") as UserInfo).userEmail == "ravi@work.example" }
        System.gc()
        awaitTexts(edit, "Email updated. Please click on the verification link to verify your email.")
        assertEquals("ravi@work.example", backend.user("9220000191").email)
    }
}
