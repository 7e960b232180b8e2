package com.example.labs_packages.mvp

import android.content.Intent
import app.prefs.SessionManagerImpl
import backend.BackendServer
import brivalix.BrivaLixCancelledFragment
import brivalix.BrivaLixCompletedFragment
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J6.4 lab order history: the Completed and Cancelled tabs list the lab orders the backend holds in each state. */
@RunWith(RobolectricTestRunner::class)
class LabOrderHistoryTest {

    @Test
    fun tabsListCompletedAndCancelledLabOrders() {
        val app = RuntimeEnvironment.getApplication()
        SessionManagerImpl.getInstance(app).setAuthToken(signIn(BackendServer.local(), "9876500064"))
        val intent = Intent(app, BrivaLixActivity::class.java).putExtra("appVersionCode", 1)
        val activity = Robolectric.buildActivity(BrivaLixActivity::class.java, intent).setup().get()
        val fragments = { activity.supportFragmentManager.fragments }
        awaitMain {
            fragments().filterIsInstance<BrivaLixCompletedFragment>().any { it.adapter.itemCount == 1 } &&
                fragments().filterIsInstance<BrivaLixCancelledFragment>().any { it.adapter.itemCount == 1 }
        }
        assertEquals(701, fragments().filterIsInstance<BrivaLixCompletedFragment>().single().adapter.snapshot().single()!!.orderId)
        assertEquals(702, fragments().filterIsInstance<BrivaLixCancelledFragment>().single().adapter.snapshot().single()!!.orderId)
    }
}
