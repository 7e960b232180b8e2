package app.dialogs2

import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.activity.NewChatActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.push
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20.1 online: the doctor's request for feedback in the consultation's chat opens the rating sheet; the stars and reason reach the consultation. */
@RunWith(RobolectricTestRunner::class)
class OnlineConsultationFeedbackTest {

    @Test
    fun theDoctorsFeedbackRequestTakesTheRating() {
        val backend = BackendServer.local()
        val booked = get("opd/consult/specialist?doctorId=41&amount=299", signIn(backend, "9000002453"))
        val id = JsonParser.parseString(booked.body!!.string()).asJsonObject["consultationId"].asInt
        val main = mainScreen(backend, "9000002453")
        val chat = open(awaitStarted(main) { tap(main, "Your consultation with Dr. Asha Rao is on") }) as NewChatActivity
        awaitTexts(chat, "Dr. Asha Rao")
        // the consultation's request for feedback, once the doctor has called back
        push("notificationType" to "chat", "cardType" to "callbackRequestFeedback", "userType" to "system", "senderId" to "41", "messageId" to "fb-$id",
            "consultationId" to "$id", "connectionId" to "$id", "doctorName" to "Dr. Asha Rao", "userName" to "Asha", "markedOn" to "10:30 AM")

        tap(chat, "Rate your consultation")
        awaitTexts(chat, "Rate your experience")
        val sheet = chat.supportFragmentManager.findFragmentByTag("OnlineConsultationFeedbackDialog") as OnlineConsultationFeedbackDialog
        awaitMain { sheet.binding.groupFeedback.visibility == android.view.View.VISIBLE }
        touch(sheet.binding.tvRating, 0.75f) // the fourth star
        sheet.binding.descriptionText.setText("Clear advice")
        tap(chat, "Submit")
        awaitMain { backend.consultationReview(id) != null }
        assertEquals(4, backend.consultationReview(id)!!.get("stars").asInt)
        assertEquals("Clear advice", backend.consultationReview(id)!!.get("feedback").asString)
    }
}
