package com.melsania.pharmacy.mvp

import android.content.Intent
import android.widget.TextView
import app.prefs.SessionManagerImpl
import backend.BackendServer
import com.example.labs_packages.activity.UploadPrescriptionActivity
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J7.1 open medicine delivery: its home shows the pharmacy wallet the backend holds, and the upload card opens the prescription upload. */
@RunWith(RobolectricTestRunner::class)
class MedicineDeliveryTest {

    @Test
    fun homeShowsTheWalletAndOpensThePrescriptionUpload() {
        val app = RuntimeEnvironment.getApplication()
        SessionManagerImpl.getInstance(app).setAuthToken(signIn(BackendServer.local(), "9876500074"))
        val activity = Robolectric.buildActivity(MedicineDeliveryActivity::class.java, Intent(app, MedicineDeliveryActivity::class.java)).setup().get()
        val list = activity.binding.recyclerView
        awaitMain { list.adapter!!.itemCount == 3 }
        list.clickRow(0)
        assertEquals("₹ 0 / 100", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.pharmacy_wallet_balance_text_view).text.toString())
        assertEquals(UploadPrescriptionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
