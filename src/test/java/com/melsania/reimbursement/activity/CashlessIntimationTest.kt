package com.melsania.reimbursement.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import app.prefs.SessionManager
import backend.BackendServer
import backend.GmcClaims
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.melsania.reimbursement.model.Diagnosis
import com.melsania.reimbursement.model.Hospital
import com.melsania.reimbursement.model.Patient
import com.melsania.reimbursement.model.RoomType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J9.3 cashless intimation: member, hospital, diagnosis, room, admission date and amount are filled in; the claim is raised. */
@RunWith(RobolectricTestRunner::class)
class CashlessIntimationTest {

    @Test
    fun cashlessClaimIsRaised() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        SessionManager.getInstance(app).setAuthToken(signIn(backend, "9876500031"))
        val activity = Robolectric.buildActivity(IpdCashlessActivity::class.java).setup().get()
        val b = activity.binding
        awaitMain { b.scrollView.visibility == View.VISIBLE }

        b.tvClaimState.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val members = activity.supportFragmentManager.fragments.single().requireArguments().getSerializable("patientList") as List<*>
        activity.onPatientChosen(members.single() as Patient)
        fun pick(view: View, key: String, value: android.os.Parcelable) {
            view.performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(key, value))
        }
        pick(b.tvPrintNumber, IpdCashlessActivity.getHospitalKey(), Hospital(11, "City Care Hospital", "CCH-11", "12 MG Road", "Bengaluru", 560001))
        pick(b.footerLayout, IpdCashlessActivity.getDiagnosisKey(), Diagnosis("A90", "Dengue fever"))
        pick(b.mainTopLayout, IpdCashlessActivity.getRoomKey(), RoomType(2, "Twin sharing"))
        b.tvHcpIdLabel.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        b.mainEtSearch.setText("45000")
        b.tvSubtitle.performClick()

        val userId = backend.user("9876500031").userId
        awaitMain { GmcClaims.of(userId).isNotEmpty() && activity.isFinishing }
        val claim = GmcClaims.of(userId).single()
        assertEquals("City Care Hospital", claim.get("centerName").asString)
        assertEquals("A90", claim.get("ailmentCode").asString)
        assertEquals("45000", claim.get("claimAmount").asString)
        assertEquals("Twin sharing", claim.get("roomType").asString)
        assertEquals("cashless", claim.get("claimType").asString)
        assertEquals(ClaimStatusActivityNew::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
