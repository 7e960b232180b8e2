package app.dialogs2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Rating an online consultation: the sheet opens once the consultation awaits a review, then sends stars and reason. */
@RunWith(RobolectricTestRunner::class)
class OnlineConsultationFeedbackTest {

    @Test
    fun aRatingAndReasonReachTheConsultationsReview() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500021"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = OnlineConsultationFeedbackDialog.newInstance(4711)
        sheet.show(activity.supportFragmentManager, "feedback")
        awaitMain { sheet.binding.groupFeedback.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sheet.binding.groupFeedback.visibility)

        sheet.binding.tvRating.setRating(4f)
        sheet.binding.descriptionText.setText("Clear advice")
        sheet.binding.layoutContent.performClick()
        awaitMain { backend.consultationReview(4711) != null }

        assertEquals(4, backend.consultationReview(4711)!!.get("stars").asInt)
        assertEquals("Clear advice", backend.consultationReview(4711)!!.get("feedback").asString)
    }
}
