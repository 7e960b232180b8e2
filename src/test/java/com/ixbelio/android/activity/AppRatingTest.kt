package com.ixbelio.android.activity

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.check
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rating a consultation the user had, which the main screen asks for once signed in: J20.1 rate it, J20.4 skip rating it. */
@RunWith(RobolectricTestRunner::class)
class AppRatingTest {

    /** Books a consult now for [phone], opens the main screen and returns the rating screen it opens, and the consultation's id. */
    private fun ratingScreen(backend: BackendServer, phone: String): Pair<FeedbackActivity, Int> {
        val booked = get("opd/consult/specialist?doctorId=41", signIn(backend, phone))
        val id = com.google.gson.JsonParser.parseString(booked.body!!.string()).asJsonObject["consultationId"].asInt
        val main = mainScreen(backend, phone)
        var started: Intent? = null
        awaitMain { started = shadowOf(main).nextStartedActivity; started?.component?.className == FeedbackActivity::class.java.name }
        return open(started!!) as FeedbackActivity to id
    }

    @Test
    fun theStarsAndTagGivenReachTheConsultation() {
        val backend = BackendServer.local()
        val (screen, id) = ratingScreen(backend, "9000002404")
        assertEquals("Dr. Asha Rao", screen.binding.specialityText.text.toString())
        touch(screen.binding.ratingBar, 0.75f) // the fourth star
        check(screen, "Clear advice")
        tap(screen, "Submit")
        awaitMain { backend.appRating(id) != null }
        assertEquals(4, backend.appRating(id)!!.get("rating").asInt)
        assertEquals("[Clear advice]", backend.appRating(id)!!.get("tags").asString)
        assertTrue(screen.isFinishing)
        // Rated, it is not asked for again.
        assertNull(get("new-auth/login-info", signIn(backend, "9000002404")).body!!.string().let { com.google.gson.JsonParser.parseString(it).asJsonObject["feedbackInfo"] })
    }

    /** J20.4: after the user's tenth meal log the main screen asks them to rate the app; the stars reach the backend. */
    @Test
    fun theAppRatingPromptSendsTheStars() {
        val backend = BackendServer.local()
        com.ixbelio.android.Visit.getInstance().userPrefs.setMealLogCount(10)
        val main = mainScreen(backend, "9000002411")
        awaitMain { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<android.widget.RatingBar>(com.ixbelio.android.R.id.rating_bar2) != null }
        touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ixbelio.android.R.id.rating_bar2), 0.95f) // the fifth star
        awaitMain { backend.appRating("9000002411") != null }
        assertEquals(5, backend.appRating("9000002411")!!.get("rating").asInt)
        assertTrue(com.ixbelio.android.Visit.getInstance().userPrefs.ratingGiven)
    }

    @Test
    fun theSkipLinkSkipsTheRating() {
        val backend = BackendServer.local()
        val (screen, id) = ratingScreen(backend, "9000002405")
        tap(screen, "Skip")
        awaitMain { backend.appRating(id) != null }
        assertEquals(true, backend.appRating(id)!!.get("skipped").asBoolean)
    }
}
