package com.melsania.reimbursement.activity

import backend.BackendServer
import backend.GmcClaims
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** J9.5 track a hospitalisation claim from My claims: its status shows the insurer's query; the documents it asks for are sent from there, each once, and the query is answered. */
@RunWith(RobolectricTestRunner::class)
class IpdClaimStatusTest {

    @Test
    fun theInsurersQueryIsAnsweredWithItsDocument() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9872600951", "Asha Rao")
        val claimId = post("gmc/claim-v2", """{"centerName":"City Care Hospital","admissionDate":"2026-12-20","diagnosis":"Dengue fever","claimAmount":"45000","roomType":"Twin sharing","claimType":"cashless"}""",
            Visit.getInstance().userPrefs.authToken).use { JSONObject(it.body!!.string()).getInt("claimId") }
        backend.queryClaim(claimId, "Please send the itemised hospital bill")

        main.tab("Benefits")
        val claims = open(tap(main, "My claims")!!)
        val status = open(tap(claims, "City Care Hospital")!!) as ClaimStatusActivityNew
        awaitTexts(status, "Intimation received", "Please send the itemised hospital bill")
        for (part in listOf("itemised bill", "pharmacy bill")) {
            tap(status, "Add document")
            attachPdf(status, java.io.File.createTempFile("bill", ".pdf").apply { writeText("%PDF-1.4 $part") })
        }
        tap(status, "Submit documents")
        awaitTexts(status, "Documents sent on ${LocalDate.now()}")
        // Each file chosen is kept once
        val kept = GmcClaims.of(backend.user("9872600951").userId).single().getAsJsonObject("uploads").getAsJsonArray("deficiency").map { it.asJsonObject["fileUrl"].asString }
        assertEquals(2, kept.size)
        assertEquals(2, kept.distinct().size)
    }
}
