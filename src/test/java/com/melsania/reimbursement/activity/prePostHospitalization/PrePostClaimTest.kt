package com.melsania.reimbursement.activity.prePostHospitalization

import app.prefs.SessionManager
import backend.BackendServer
import backend.GmcClaims
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.post
import com.melsania.reimbursement.activity.hospitalisationChoice
import com.melsania.reimbursement.activity.pickToday
import landelio.LandeLioFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** J9.4 pre/post-hospitalisation claim: an expense dated within an earlier hospital stay's window is claimed against that stay. */
@RunWith(RobolectricTestRunner::class)
class PrePostClaimTest {

    @Test
    fun expenseIsClaimedAgainstTheHospitalStay() {
        val started = hospitalisationChoice("9876509202", R.id.pre_post_hospitalization_req_btn)
        val token = SessionManager.getInstance(RuntimeEnvironment.getApplication()).getAuthToken()
        val today = LocalDate.now()
        BackendServer.local().user("9876509202").name = "Asha" // a registered member
        post("gmc/claim", """{"centerName":"City Care Hospital","admissionDate":"${today.minusDays(10)}","dischargeDate":"${today.minusDays(5)}","diagnosis":"Dengue fever","claimAmount":"45000"}""", token).close()
        val activity = Robolectric.buildActivity(PrePostHospitalizationFormActivity::class.java, started).setup().get()
        awaitMain { activity.supportFragmentManager.fragments.any { it is LandeLioFragment } }
        val b = activity.supportFragmentManager.fragments.filterIsInstance<LandeLioFragment>().single().binding
        awaitMain { (b.recyclerView.adapter?.itemCount ?: 0) > 0 }
        b.labelTwo.performClick()
        b.recyclerView.clickRow(0)
        pickToday(b.labelFour)
        b.inputTitle.setText("1800")
        b.rowTwo.performClick()

        val claims = GmcClaims.of(BackendServer.local().user("9876509202").userId)
        awaitMain { claims.size == 2 && activity.binding.pager.currentItem == 1 }
        val prePost = claims.last()
        assertEquals(listOf(claims.first().get("claimId").asString, "1800", today.toString(), "pre-post"),
            listOf("parentClaimId", "amountOfExpense", "dateOfExpense", "claimType").map { prePost.get(it).asString })
    }
}
