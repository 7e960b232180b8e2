package com.example.labs_packages.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import api.endpoints.ApiUrls
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.viewedFile
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Hands a prescription in on the upload screen as a user does: its date from the date picker (today), a PDF picked
 * on the device (the camera and storage permissions granted; its tile opens it from the backend), then Submit. Returns the status screen it opens.
 */
fun handInPrescription(upload: UploadPrescriptionActivity): Intent {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    tap(upload, "Prescription date")
    tap(upload, "OK")
    tap(upload, "PDF")
    val picker = shadowOf(upload).nextStartedActivityForResult
    val pdf = File.createTempFile("prescription", ".pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
    shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
    awaitMain { upload.findViewById<android.view.View>(com.ixbelio.android.R.id.open_button)?.let(::drawn) != null } // the file's tile, once uploaded
    assertEquals("%PDF-1.4", viewedFile(upload, upload.findViewById(com.ixbelio.android.R.id.open_button))) // opens it from the backend
    tap(upload, "Submit") // shown once a file is picked
    var opened: Intent? = null
    awaitMain { opened = shadowOf(upload).nextStartedActivity; opened != null }
    return opened!!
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
