package reimbursement.dialogs

import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.screenTexts
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9.5 a settled hospitalisation claim's status, "Know More": the sheet lists each bill with its claimed and payable amounts, and only a reduced one its remark. */
@RunWith(RobolectricTestRunner::class)
class ClaimBillsSheetTest {

    @Test
    fun eachBillShowsItsAmountsAndOnlyAReducedOneItsRemark() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9872600952", "Asha Rao")
        val claimId = post("gmc/claim-v2", """{"centerName":"City Care Hospital","admissionDate":"2026-12-20","diagnosis":"Dengue fever","claimAmount":"1300","roomType":"Twin sharing","claimType":"cashless"}""",
            Visit.getInstance().userPrefs.authToken).use { JSONObject(it.body!!.string()).getInt("claimId") }
        backend.settleGmcClaim(claimId, """[{"billId":12,"name":"Pharmacy","invoiceAmount":500,"payableAmount":500},
            {"billId":13,"name":"Room","invoiceAmount":800,"payableAmount":600,"remarks":"Room rent capped"}]""")

        main.tab("Benefits")
        val status = open(tap(open(tap(main, "My claims")!!), "City Care Hospital")!!)
        tap(status, "Know More")
        awaitTexts(status, "Pharmacy (Bill ID: 12)", "Room (Bill ID: 13)", "\u20B9 800.0", "\u20B9 600.0", "Room rent capped")
        val texts = screenTexts(status)
        assertEquals("\u20B9 800.0", texts[texts.indexOf("Pharmacy (Bill ID: 12)") + 1]) // the paid bill shows no remark before the next bill
    }
}
