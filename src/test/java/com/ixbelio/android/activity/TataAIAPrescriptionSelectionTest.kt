package com.ixbelio.android.activity

import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.frames
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.melsania.pharmacy.mvp.MedicineDeliveryActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An insurance partner's member orders medicines on the prescription of a clinic visit: the medicine home's upload
 * card opens their consultations, and the visit picked, with a delivery address, goes to the pharmacy for reading.
 */
@RunWith(RobolectricTestRunner::class)
class TataAIAPrescriptionSelectionTest {

    @Test
    fun thePrescriptionOfAPickedClinicVisitIsSentWithTheChosenAddress() {
        val backend = BackendServer.local()
        val phone = "9876521021"
        val main = mainScreen(backend, phone)
        val token = Visit.getInstance().userPrefs.authToken!!
        post("offers/apply", """{"magicCode":"SHIELD2024"}""", token).close()
        val address = post("labs-v2/address", """{"address":"12 Lake Road","locality":"Indiranagar","pincode":560038,"title":"Home"}""", token)
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["addresses"].asJsonArray.single().asJsonObject["addressId"].asString }
        val visit = JsonParser.parseString(get("opd/consult/offline?doctorId=43&timingsId=2&dateKey=20261220&amount=600", token).body!!.string()).asJsonObject["requestId"].asInt
        OkHttpClient().newCall(Request.Builder().url("${ApiUrls.apiRoot}/opd/users/1/upload").header("Authorization", token)
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("consultationId", "$visit").addFormDataPart("prescription", "1")
                .addFormDataPart("file", "rx.jpg", ByteArray(64).toRequestBody("image/jpeg".toMediaType())).build()).build()).execute().close()
        post("opd/consult/prescription-blocker/submit/", """{"requestId":$visit}""", token).close()

        main.tab("Care")
        val home = open(tap(main, "Order medicines")!!)
        val consults = open(tap(home, "Select your prescription for ordering medicines")!!) as TataAIAPrescriptionSelectionActivity
        tap(consults, "Clinic visits")
        frames(consults) // the pager slides to the tab's page as the display draws frames
        tap(consults, "Prescription Verified")
        tap(consults, "Submit")
        tap(consults, "12 Lake Road")
        awaitMain { backend.prescriptionRequests(phone).isNotEmpty() }
        val sent = backend.prescriptionRequests(phone).single()
        assertTrue(sent["files"].asJsonArray.single().asString.matches(Regex("${ApiUrls.host()}/uploads/.+/rx.jpg")))
        assertEquals(listOf(backend.user(phone).userId, address), listOf(sent["patientId"].asString, sent["addressId"].asString))
        val again = open(tap(main, "Order medicines")!!) as MedicineDeliveryActivity
        awaitMain { "Reading your prescription" in shownTexts(again.binding.recyclerView) }
    }
}
