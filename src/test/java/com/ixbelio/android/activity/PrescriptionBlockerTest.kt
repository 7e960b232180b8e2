package com.ixbelio.android.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.onlineConsults
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J3.6 An online consult whose doctor asks for the user's prescription: the next consult opens its prescription screen; the photo picked there is uploaded to it and the consult goes on in its chat. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionBlockerTest {

    @Test
    fun thePrescriptionAskedForIsUploadedAndTheConsultGoesOn() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002326")
        val token = Visit.getInstance().userPrefs.getAuthToken()
        val id = JsonParser.parseString(get("opd/consult/specialist?doctorId=41&amount=299", token).body!!.string()).asJsonObject["consultationId"].asInt
        backend.askForPrescription(id)

        val blocker = open(tap(main.onlineConsults(), "Consult a doctor online")!!)
        awaitMain { texts(blocker.window.decorView).contains("Dr. Asha Rao") }
        assertTrue(texts(blocker.window.decorView).any { Regex("[A-Z][a-z]{2} \\d{2}, \\d{2}:\\d{2} [AP]M").matches(it) })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(blocker, "Upload Prescription")
        val picker = tap(blocker, "Gallery")!!
        val photo = File.createTempFile("prescription", ".jpg").apply { writeBytes(ByteArray(64)) }
        shadowOf(blocker).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        awaitMain { texts(blocker.window.decorView).contains("SUBMIT") }
        // the photo's scaled copy for the upload stays in the app's own storage, not in the shared Pictures folder
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Visit").list().isNullOrEmpty())
        val chat = tap(blocker, "SUBMIT")!!
        assertEquals(NewChatActivity::class.java.name, chat.component!!.className)
        assertEquals(id, chat.getIntExtra("consultationId", 0))

        val consult = JsonParser.parseString(get("care/online-consults-history", token).body!!.string())
            .asJsonObject["consultations"].asJsonArray.single().asJsonObject
        assertEquals(1, consult["prescriptions"].asJsonArray.size())
        assertEquals(0, JsonParser.parseString(get("care/blockers", token).body!!.string()).asJsonObject["blockers"].asJsonObject["pendingConsultationId"].asInt)
    }
}
