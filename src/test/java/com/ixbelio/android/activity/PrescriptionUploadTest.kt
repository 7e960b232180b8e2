package com.ixbelio.android.activity

import android.content.Intent
import android.view.View
import app.feedback2.OfflineConsultListFragment
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.syncUserInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** After a clinic visit: the prescription photo picked for the visit is uploaded to it, and Submit hands it in. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionUploadTest {

    @Test
    fun thePrescriptionPickedForTheVisitIsUploadedAndSubmitted() {
        val token = signIn(BackendServer.local(), "9876503206")
        Visit.getInstance().userPrefs.setAuthToken(token)
        syncUserInfo()
        val booked = get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token)
        val id = JsonParser.parseString(booked.body!!.string()).asJsonObject["requestId"].asInt
        val intent = Intent(Visit.getInstance(), NewPrescriptionBlockerActivity::class.java)
            .putExtra("statusId", id).putExtra("screen", OfflineConsultListFragment::class.java.simpleName)
        val activity = Robolectric.buildActivity(NewPrescriptionBlockerActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.progressBar.visibility == View.GONE }

        activity.onPickPhoto("prescription")
        val photo = File.createTempFile("prescription", ".jpg").apply { writeBytes(ByteArray(64)) }
        activity.handleImageSelected(photo.path)
        awaitMain { activity.binding.container.visibility == View.VISIBLE }
        assertEquals("Submit", activity.binding.titleText.text.toString())
        activity.binding.container.performClick()

        val status = { JsonParser.parseString(get("opd/consult/offline/$id/status", token).body!!.string()).asJsonObject }
        for (i in 0 until 1000) if (status()["status"].asString == "submitted") break else Thread.sleep(20)
        val prescription = status()["prescriptions"].asJsonArray.single().asJsonObject
        assertEquals("uploads/" + photo.name, prescription["fileUrl"].asString)
        assertEquals("submitted", status()["status"].asString)
    }
}
