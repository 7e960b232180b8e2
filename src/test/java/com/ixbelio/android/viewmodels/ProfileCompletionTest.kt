package com.ixbelio.android.viewmodels

import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile completion after the OTP: name, date of birth and gender are registered for the new user. */
@RunWith(RobolectricTestRunner::class)
class ProfileCompletionTest {

    @Test
    fun aNewUsersDetailsCompleteTheProfile() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9000000002"))
        assertEquals(listOf("name", "dob", "gender"), backend.user("9000000002").incompleteFields())

        val model = OneLastStepActivityNewViewModel()
        model.registerDetails("Asha Rao", "1990-04-12", "Female")
        awaitMain { model.getRegisterStatus().value != 0 }

        assertEquals(1, model.getRegisterStatus().value)
        assertTrue(model.isPolicyValid(model.getPolicy().value))
        assertEquals("Asha Rao", backend.user("9000000002").name)
        assertTrue(backend.user("9000000002").incompleteFields().isEmpty())
    }
}
