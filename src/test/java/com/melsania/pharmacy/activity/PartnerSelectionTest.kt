package com.melsania.pharmacy.activity

import android.view.View
import app.prefs.SessionManagerImpl
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.melsania.pharmacy.mvp.ReviewMedicineActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xq.ViewIds

/** J7.2 choose a pharmacy partner: the partners for the prescription list, and Confirm opens the review of the one tapped. */
@RunWith(RobolectricTestRunner::class)
class PartnerSelectionTest {

    @Test
    fun confirmOpensTheReviewOfTheTappedPartner() {
        val app = RuntimeEnvironment.getApplication()
        SessionManagerImpl.getInstance(app).setAuthToken(signIn(BackendServer.local(), "9876500072"))
        val intent = MedicineDeliveryPartnerSelectionActivity.createIntent(app, 4)
        val activity = Robolectric.buildActivity(MedicineDeliveryPartnerSelectionActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerView
        awaitMain { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(ViewIds.constraintLayout).performClick()
        activity.binding.confirmButton.buttonLayout.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ReviewMedicineActivity::class.java.name, next.component!!.className)
        assertEquals(42, next.getIntExtra("cartId", -1))
    }
}
