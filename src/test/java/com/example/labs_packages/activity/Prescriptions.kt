package com.example.labs_packages.activity

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import api.endpoints.ApiUrls
import app.upload.retry.DocTypeChooserDialog
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickDate
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.viewedFile
import com.melsania.helper.activity.HealthLockerActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Hands a prescription in on the upload screen as a user does: its date from the date picker (first one older than
 * six months, which the screen turns down, then today), a PDF picked on the device (the camera and storage permissions
 * granted; its tile opens it from the backend), each option of the add tile's sheet tried (the Health Locker's picks that
 * PDF again), one file taken off by its tile's remover, then Submit. Returns the status screen it opens.
 */
fun handInPrescription(upload: UploadPrescriptionActivity): Intent {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    tap(upload, "Prescription date")
    pickDate(-200) // older than six months: the screen says why it takes none
    awaitTexts(upload, "This prescription is older than six months. Please upload a recent prescription.")
    assertNotNull(drawn(upload.findViewById(R.id.logo)))
    tap(upload, R.id.top_bar_text)
    pickDate(0)
    tap(upload, "PDF")
    val picker = shadowOf(upload).nextStartedActivityForResult
    val pdf = File.createTempFile("prescription", ".pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
    shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
    awaitMain { upload.findViewById<android.view.View>(R.id.open_button)?.let(::drawn) != null } // the file's tile, once uploaded
    assertEquals("%PDF-1.4", viewedFile(upload, upload.findViewById(R.id.open_button))) // opens it from the backend
    val device = shadowOf(RuntimeEnvironment.getApplication().packageManager) // it has a camera app
    device.setSystemFeature(PackageManager.FEATURE_CAMERA, true)
    device.addActivityIfNotPresent(ComponentName("camera", "camera.Camera"))
    device.addIntentFilterForActivity(ComponentName("camera", "camera.Camera"), IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    var opened = Intent()
    for ((option, asked) in listOf("Camera" to MediaStore.ACTION_IMAGE_CAPTURE, "Gallery" to Intent.ACTION_PICK, "PDF" to Intent.ACTION_OPEN_DOCUMENT,
            "Health Locker" to HealthLockerActivity::class.java.name)) { // the add tile's sheet: each option opens its picker
        touch(upload.binding.tagLayout.run { getChildAt(childCount - 1) }.findViewById(R.id.thumbnail))
        awaitMain { upload.sheet<DocTypeChooserDialog>().binding.run { listOf(actionIcon, avatarIcon, badgeIcon, statusIcon) }.all { it.drawable != null } } // its icons shown
        tap(upload, option)
        opened = shadowOf(upload).nextStartedActivityForResult.intent
        assertEquals(asked, opened.run { action ?: component!!.className })
    }
    val locker = open(opened) // the Health Locker lists the PDF uploaded above: a touch picks it, and it is uploaded again
    tap(locker, R.id.expand)
    awaitMain { locker.isFinishing }
    shadowOf(upload).receiveResult(opened, shadowOf(locker).resultCode, shadowOf(locker).resultIntent)
    awaitMain { upload.binding.tagLayout.childCount == 3 } // two files' tiles and the add tile
    touch((upload.binding.tagLayout.getChildAt(1) as ViewGroup).getChildAt(1)) // the picked file's trash icon, under its tile, takes it off
    awaitMain { upload.binding.tagLayout.childCount == 2 }
    tap(upload, "Submit") // shown once a file is picked
    var status: Intent? = null
    awaitMain { status = shadowOf(upload).nextStartedActivity; status != null }
    return status!!
}

/** A prescription handed in to the backend the way the upload screen sends it (a file, then the request); returns the request's id. */
fun prescriptionHandedIn(token: String): Int {
    val file = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("file", "prescription.pdf", "%PDF-1.4".toRequestBody("application/pdf".toMediaType())).build()
    val uploaded = OkHttpClient().newCall(Request.Builder().url("${ApiUrls.apiRoot}/labs/prescriptions/file").post(file)
        .header("Authorization", token).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    val prescriptionId = uploaded["fileInfo"].asJsonObject["prescriptionId"].asInt
    return post("labs-v2/digitisation/submit-request", """{"prescriptionId":$prescriptionId}""", token)
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject["digitisationId"].asInt }
}
