package com.ixbelio.android.activity

import android.content.Intent
import app.prefs.SessionManager
import backend.BackendServer
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import android.widget.TextView
import com.melsania.helper.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J19.1 edit the profile and verify e-mail: a new e-mail is saved and the screen asks to verify it. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    @Test
    fun newEmailIsSavedForVerification() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        SessionManager.getInstance(app).setAuthToken(signIn(backend, "9876500061"))
        OkHttpRequests()
        val info = UserInfo().apply { userName = "Ravi"; userPhone = "9876500061" }
        val intent = Intent(app, EditProfileActivity::class.java).putExtra("USER_INFO", info)
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        val b = activity.binding
        b.emailInput.setText("ravi@work.example")
        b.saveButton.performClick()
        val shown = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        awaitMain { shown()?.startsWith("Email updated") == true }
        assertEquals("ravi@work.example", backend.user("9876500061").email)
    }
}
