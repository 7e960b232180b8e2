package com.ixbelio.android.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.push
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J5.2: the Home tab's update of a consult going on opens its chat; a typed message goes out on the consultation's
 * channel, a PDF shared through the attach button goes out as a document card, and the Summary tab lists it; a photo
 * picked from the gallery goes out as an image.
 */
@RunWith(RobolectricTestRunner::class)
class ConsultationChatTest {

    @Test
    fun aMessageAndADocumentReachTheConsultationAndItsSummary() {
        val backend = BackendServer.local()
        get("opd/consult/specialist?doctorId=41&amount=299", signIn(backend, "9000002452")).close() // a consult now with Dr. Asha Rao
        val main = mainScreen(backend, "9000002452")
        val chat = open(awaitStarted(main) { tap(main, "Your consultation with Dr. Asha Rao is on") }) as NewChatActivity
        awaitTexts(chat, "Dr. Asha Rao", gone = listOf("Your consultation with Dr. Asha Rao has ended"))
        val id = chat.intent.getIntExtra("consultationId", 0)
        val channel = "consult-$id"

        chat.findViewById<EditText>(R.id.messageEditText).setText("I have had a fever since Monday")
        tap(chat, R.id.messageSendButton)
        awaitMain { backend.chatMessages(channel).any { it.toString().contains("I have had a fever since Monday") } }
        // The doctor's answer arrives as a chat push while the chat is open, and shows in it
        push("notificationType" to "chat", "text" to "Please take rest", "userType" to "doctor", "senderId" to "41", "cardType" to "text", "consultationId" to "$id")
        awaitTexts(chat, "Please take rest")

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        tap(chat, R.id.attachmentButton)
        val picker = awaitStarted(chat) { tap(chat, "PDF") }
        val report = File(RuntimeEnvironment.getApplication().cacheDir, "report.pdf").apply { writeText("%PDF-1.4 blood report") }
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(report)))
        awaitMain { backend.chatMessages(channel).any { it.asJsonObject.get("cardType")?.asString == "documentCard" } }
        val shared = backend.chatMessages(channel).last().asJsonObject["documentFileName"].asString
        assertTrue(shared.endsWith(".pdf"))

        // A photo picked from the gallery is checked on its own screen, then goes out as an image
        tap(chat, R.id.attachmentButton)
        val gallery = awaitStarted(chat) { tap(chat, "Gallery") }
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "rash.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        val picked = Uri.fromFile(photo)
        shadowOf(chat.contentResolver).setCursor(picked, object : org.robolectric.fakes.BaseCursor() { // the gallery names the photo it gives
            override fun moveToFirst() = true
            override fun getColumnIndex(column: String) = 0
            override fun getString(column: Int) = photo.name
            override fun close() = Unit
        })
        val check = awaitStarted(chat) { shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picked)) }
        val checker = open(check) as ImageCheckerActivity
        checker.binding.uploadBtn.performClick()
        shadowOf(chat).receiveResult(check, shadowOf(checker).resultCode, shadowOf(checker).resultIntent)
        awaitMain { backend.chatMessages(channel).any { it.asJsonObject.get("cardType")?.asString == "chatImage" } }

        // Back in the chat later, its Summary lists the document
        chat.onBackPressed()
        val again = open(awaitStarted(main) { tap(main, "Your consultation with Dr. Asha Rao is on") }) as NewChatActivity
        tap(again, "Summary")
        awaitTexts(again, shared)
    }
}
