package com.ixbelio.android.Fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.PurchaseActivity
import com.ixbelio.android.activity.PurchaseHistory
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.syncUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J16.1 FIT coins: the Reward tab shows the wallet and products; a product bought costs its coins and is in the purchase history. */
@RunWith(RobolectricTestRunner::class)
class RewardStoreTest {

    @Test
    fun aProductBoughtWithFitCoinsIsInThePurchaseHistory() {
        Visit.getInstance().userPrefs.setAuthToken(signIn(BackendServer.local(), "9876500084"))
        syncUserInfo()
        val tab = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = tab.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RedeemRewardsFragment.newInstance(null)).commitNow()
        val grid = host.findViewById<RecyclerView>(R.id.rv_products_trending)
        awaitMain { (grid.adapter?.itemCount ?: 0) > 0 }
        assertEquals("1000", host.findViewById<TextView>(R.id.earn_reward_label).text.toString())
        assertTrue(shownTexts(grid).containsAll(listOf("Vouchers", "Amazon voucher Rs 250", "600 FIT", "Fitness gear")))

        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.parent).performClick()
        val product = shadowOf(host).nextStartedActivity.getSerializableExtra("product")
        val buy = Robolectric.buildActivity(PurchaseActivity::class.java, Intent(host, PurchaseActivity::class.java)
            .putExtra("product", product).putExtra("phoneNo", "9876500084")).setup().get()
        buy.findViewById<View>(R.id.buy_layout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        awaitMain { buy.findViewById<View>(R.id.after_transcation).visibility == View.VISIBLE }

        val history = Robolectric.buildActivity(PurchaseHistory::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.history_rv)
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(shownTexts(list).contains("Amazon voucher Rs 250"))
        tab.pause().resume()
        awaitMain { host.findViewById<TextView>(R.id.earn_reward_label).text.toString() == "400" }
        assertEquals("400", host.findViewById<TextView>(R.id.earn_reward_label).text.toString())
    }
}
