package com.ixbelio.android.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.ixbelio.android.Fragment.SummaryFragment
import com.ixbelio.android.R
import com.ixbelio.android.presenter.allow
import com.ixbelio.android.presenter.awaitAsked
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.back
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.frames
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickIn
import com.ixbelio.android.presenter.push
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.viewedFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J5.2: the Home tab's update of a consult going on opens its chat; a typed message goes out on the consultation's
 * channel, a PDF shared through the attach button goes out as a document card (a touch on it opens the PDF), a photo picked from the gallery and one
 * picked with the picture button as image cards (shown sent once up), the chat reopened a minute later shows the user's own message and
 * its photos in bounded cards (the newest message, just shared or reopened, drawn whole above the send panel), and the Summary tab lists
 * the document and photos, whose rows open them at a touch.
 * J5.5: a doctor's message that comes while the chat is closed is answered from its notification.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // photos decoded as on a device
class ConsultationChatTest {

    @Test
    fun aMessageAndADocumentReachTheConsultationAndItsSummary() {
        val backend = BackendServer.local()
        get("opd/consult/specialist?doctorId=41&amount=299", signIn(backend, "9000002452")).close() // a consult now with Dr. Asha Rao
        val main = mainScreen(backend, "9000002452")
        val chat = open(awaitStarted(main) { tap(main, "Your consultation with Dr. Asha Rao is on") }) as NewChatActivity
        awaitTexts(chat, "Dr. Asha Rao", "MBBS, MD", gone = listOf("Your consultation with Dr. Asha Rao has ended")) // the doctor and degrees above the chat
        allow(chat) // the chat asks where the device is, then loads its history
        awaitMain { chat.findViewById<View>(R.id.progress).visibility == View.GONE }
        val id = chat.intent.getIntExtra("consultationId", 0)
        val channel = "consult-$id"

        // The doctor's greeting arrives as a chat push while the chat is open, and shows in it
        val greeting = "Hello, how can I help?" + (1..30).joinToString("") { "\nQuestion $it" } // a long message: the chat fills the screen
        push("notificationType" to "chat", "text" to greeting, "userType" to "doctor", "senderId" to "41", "cardType" to "text", "consultationId" to "$id")
        awaitTexts(chat, greeting)
        val fever = "I have had a fever since Monday\nwith a headache,\na sore throat,\na cough\nand no appetite" // the reopened chat fills the screen too
        chat.findViewById<EditText>(R.id.messageEditText).setText(fever)
        tap(chat, R.id.messageSendButton)
        awaitMain { backend.chatMessages(channel).any { it.toString().contains("I have had a fever since Monday") } }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        tap(chat, R.id.attachmentButton)
        val picker = awaitStarted(chat) { tap(chat, "PDF") }
        val report = File(RuntimeEnvironment.getApplication().cacheDir, "report.pdf").apply { writeText("%PDF-1.4 blood report") }
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(report)))
        awaitMain { backend.chatMessages(channel).any { it.asJsonObject.get("cardType")?.asString == "documentCard" } }
        val shared = backend.chatMessages(channel).last().asJsonObject["documentFileName"].asString
        assertTrue(shared.endsWith(".pdf"))
        awaitMain { chat.findViewById<View>(R.id.linearLayout13)?.let(::drawn) != null }
        newestAbovePanel(chat) // the card just shared is drawn whole above the send panel
        assertEquals("%PDF-1.4 blood report", viewedFile(chat, chat.findViewById(R.id.linearLayout13))) // a touch on its card opens it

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
        tap(checker, "Upload")
        shadowOf(chat).receiveResult(check, shadowOf(checker).resultCode, shadowOf(checker).resultIntent)
        awaitMain { backend.chatMessages(channel).any { it.asJsonObject.get("cardType")?.asString == "chatImage" } }
        awaitTexts(chat, gone = listOf("Uploading...")) // the photo's card shows it sent
        awaitMain { chat.findViewById<android.widget.ImageView>(R.id.imageview)?.drawable is android.graphics.drawable.BitmapDrawable } // fetched from the backend, where the upload is kept
        val photos = awaitStarted(chat) { tap(chat, R.id.imageview) } // a touch on the photo drawn in its card opens the chat's photos
        assertEquals(ChatImageListActivity::class.java.name, photos.component?.className)
        open(photos)

        // One picked with the picture button goes out too
        while (shadowOf(chat).nextStartedActivityForResult != null) Unit // the screens asked for before are answered
        tap(chat, R.id.pix_camera)
        pickIn<com.fxn.pix.Pix>(chat) { pix ->
            val shot = File(pix.cacheDir, "rash2.jpg").apply { outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
            shadowOf(pix).receiveResult(shadowOf(pix).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        }
        awaitAsked(chat, ImageCheckerActivity::class.java)
        pickIn<ImageCheckerActivity>(chat) { tap(it, "Upload") }
        awaitMain { backend.chatMessages(channel).count { it.asJsonObject.get("cardType")?.asString == "chatImage" } == 2 }

        // Back in the chat later, its history shows the user's own message, and its Summary lists the document (not its placeholder)
        chat.onBackPressed()
        // A minute later on the app's clock (and in real time past the default idle limit of the backend's HTTP server, 30 s checked every 10 s), its history comes over the connection the chat client keeps
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1))
        Thread.sleep(41_000)
        val again = open(awaitStarted(main) { tap(main, "Your consultation with Dr. Asha Rao is on") }) as NewChatActivity
        awaitTexts(again, fever)
        newestAbovePanel(again)
        awaitMain { again.findViewById<View>(R.id.imageview11)?.let { it.width == it.height && it.height in 1..800 } == true } // a bounded square
        tap(again, "Summary")
        val summary = again.supportFragmentManager.fragments.single { it is SummaryFragment }.requireView()
        fun shown(v: View): List<String> = if (!v.isShown) emptyList() else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: listOfNotNull((v as? android.widget.TextView)?.text?.toString())
        awaitMain { shown(summary).let { shared in it && "No summary yet" !in it } }
        frames(again) // the Summary page slides in
        fun row(name: String) = ArrayList<View>().also { summary.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.single()
        assertEquals("%PDF-1.4 blood report", viewedFile(again, row(shared))) // a touch on a row opens its file
        val image = backend.chatMessages(channel).first { it.asJsonObject.get("cardType")?.asString == "chatImage" }.asJsonObject["url"].asString
        assertEquals(ImagePopupActivity::class.java.name, awaitStarted(again) { touch(row(image.substringAfterLast('/'))) }.component?.className)
    }

    /** The chat's newest message, scrolled to, is drawn whole above its send panel. */
    private fun newestAbovePanel(chat: NewChatActivity) = awaitMain {
        val panel = chat.findViewById<View>(R.id.message_layout).parent as View
        val list = (panel.parent.parent as View).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val row = list.layoutManager?.findViewByPosition(list.adapter!!.itemCount - 1)
        val top = drawn(panel)?.top
        row != null && top != null && drawn(row)?.let { it.height() == row.height && it.bottom <= top } == true
    }

    @Test
    fun aReplyFromTheNotificationReachesTheConsultation() {
        val backend = BackendServer.local()
        get("opd/consult/specialist?doctorId=41&amount=299", signIn(backend, "9000002453")).close()
        val main = mainScreen(backend, "9000002453")
        val chat = open(awaitStarted(main) { tap(main, "Your consultation with Dr. Asha Rao is on") }) as NewChatActivity
        allow(chat)
        val id = chat.intent.getIntExtra("consultationId", 0)
        // the attach choices open when the chat is rebuilt (as on a turn) close, having no one to tell
        tap(chat, R.id.attachmentButton)
        chat.recreate()
        awaitMain { org.robolectric.shadows.ShadowDialog.getShownDialogs().none { d -> d.isShowing && ArrayList<View>().also { d.window!!.decorView.findViewsWithText(it, "Gallery", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }
        chat.back()

        push("notificationType" to "chat", "text" to "How is the fever?", "userType" to "doctor", "senderId" to "41", "cardType" to "text",
            "consultationId" to "$id", "name" to "Dr. Asha Rao")
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitMain { notifications.allNotifications.isNotEmpty() }
        val reply = notifications.allNotifications.last().actions.single { it.title == "Reply" }
        val typed = Intent()
        android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, typed, Bundle().apply { putCharSequence("com.ixbelio.android.extra.REPLY", "Better, thank you") })
        reply.actionIntent.send(app, 0, typed)
        Robolectric.buildService(com.ixbelio.android.services.MessagingIntentService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        awaitMain { backend.chatMessages("consult-$id").any { it.toString().contains("Better, thank you") } }
    }
}
