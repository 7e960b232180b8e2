package com.ixbelio.android.presenter

import backend.BackendServer
import com.ixbelio.android.Visit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Profile: a signed-in user changes their date of birth; the server and the app's prefs both keep it. */
@RunWith(RobolectricTestRunner::class)
class DateOfBirthPresenterTest {

    @Test
    fun theNewDateOfBirthIsSavedOnTheServerThenInPrefs() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500003"))

        DateOfBirthPresenter(RuntimeEnvironment.getApplication()).updateDateOfBirth("1990-05-01", null)
        awaitMain { Visit.getInstance().userPrefs.dob != null }

        assertEquals("1990-05-01", Visit.getInstance().userPrefs.dob)
        assertEquals("1990-05-01", backend.user("9876500003").dob)
    }
}
