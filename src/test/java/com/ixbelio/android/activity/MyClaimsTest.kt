package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.check
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10.2 all my claims, from the Benefits tab: the member's hospitalisation claim and a dependent's OPD claim are listed; filtering by the dependent keeps only theirs. */
@RunWith(RobolectricTestRunner::class)
class MyClaimsTest {

    @Test
    fun claimsAreListedAndFilteredByPatient() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9872600201", "Asha Rao")
        val token = Visit.getInstance().userPrefs.authToken
        val relativeId = post("opd/users/${backend.user("9872600201").userId}/relatives", """{"relativeName":"Ravi Rao","relativeDob":"1988-02-02","relationId":"1"}""", token)
            .use { JSONObject(it.body!!.string()).getInt("relativeId") }
        post("gmc/claim-v2", """{"centerName":"City Care Hospital","admissionDate":"2026-12-01","diagnosis":"A90","claimAmount":"45000","roomType":"Twin sharing","claimType":"cashless"}""", token).close()
        post("reimbursements/v2/reimbursements", """{"procedureId":"11","amount":"800","date":"2026-12-02","relativeId":"$relativeId","invoiceFile":[{"fileName":"bill.pdf","size":120}]}""", token).close()

        main.tab("Benefits")
        val claims = open(tap(main, "My claims")!!)
        awaitTexts(claims, "City Care Hospital", "Asha Rao", "Ravi Rao", "General physician")
        tap(claims, "Filter")
        awaitTexts(claims, "Patient", "All")
        check(claims, "Ravi Rao")
        tap(claims, "Apply")
        awaitTexts(claims, "Ravi Rao", gone = listOf("City Care Hospital"))
    }
}
