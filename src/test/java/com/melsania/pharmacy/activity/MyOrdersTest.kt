package com.melsania.pharmacy.activity

import app.orders.ui.CancelledOrdersFragment
import app.orders.ui.OrdersCompletedFragment
import app.prefs.SessionManagerImpl
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J7.4 my medicine orders: the Completed and Cancelled tabs list the orders the backend holds in each state. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {

    @Test
    fun tabsListCompletedAndCancelledOrders() {
        SessionManagerImpl.getInstance(RuntimeEnvironment.getApplication()).setAuthToken(signIn(BackendServer.local(), "9876500071"))
        val activity = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        val fragments = { activity.supportFragmentManager.fragments }
        awaitMain {
            fragments().filterIsInstance<OrdersCompletedFragment>().any { it.adapter.itemCount == 2 } &&
                fragments().filterIsInstance<CancelledOrdersFragment>().any { it.adapter.itemCount == 1 }
        }
        assertEquals(2, fragments().filterIsInstance<OrdersCompletedFragment>().single().adapter.itemCount)
        assertEquals(1, fragments().filterIsInstance<CancelledOrdersFragment>().single().adapter.itemCount)
    }
}
