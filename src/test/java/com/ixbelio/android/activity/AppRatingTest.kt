package com.ixbelio.android.activity

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.melsania.helper.model.FeedbackInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J20.4 rate the app version after a consultation: the stars and ticked tag reach the backend and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class AppRatingTest {

    @Test
    fun theStarsAndTagGivenReachTheBackend() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500073"))
        com.ixbelio.android.OkHttp.OkHttpRequests() // the stored token is read as at the app's start
        val info = FeedbackInfo().apply {
            goodTags = listOf("On time", "Helpful"); badTags = listOf("Late"); consultationId = 8801; doctorName = "Dr Rao"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java).putExtra("ratingInfo", info)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()

        activity.binding.ratingBar.rating = 4f
        activity.findViewById<android.widget.CheckBox>(1).isChecked = true
        activity.binding.priceText.performClick()
        awaitMain { backend.appRating(8801) != null }

        assertEquals(4, backend.appRating(8801)!!.get("rating").asInt)
        assertEquals("[Helpful]", backend.appRating(8801)!!.get("tags").asString)
        assertEquals(true, activity.isFinishing)
    }
}
