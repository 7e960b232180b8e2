package com.ixbelio.android.Fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.PurchaseActivity
import com.ixbelio.android.activity.PurchaseHistory
import com.ixbelio.android.activity.RequestLocationActivity
import com.ixbelio.android.activity.RewardsInfoActivity
import com.ixbelio.android.presenter.started
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.backTo
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J16.1 FIT coins: the Reward tab shows the wallet and products (its info icon opens what FIT coins are); a product's
 * invite card offers the invite reward; claiming a product first has the user's e-mail verified (the mailed link), then
 * the product bought costs its coins and is in the purchase history; one that costs more than the wallet holds is
 * refused with the reason.
 */
@RunWith(RobolectricTestRunner::class)
class RewardStoreTest {

    @Test
    fun aProductClaimedWithAVerifiedEmailIsBoughtWithFitCoins() {
        val backend = BackendServer.local()
        post("fit-rewards/redeem-product", """{"productId":"501"}""", signIn(backend, "9876500085")).close() // a colleague's voucher
        val main = mainScreen(backend, "9876500084")
        val token = Visit.getInstance().userPrefs.authToken
        post("users/update/profile", """{"email":"asha@mail.example"}""", token).close()
        main.tab("Reward")
        val tab = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<RedeemRewardsFragment>().single().requireView()
        val wallet = tab.findViewById<TextView>(R.id.earn_reward_label)
        awaitMain { wallet.text.toString() == "1000" }
        assertEquals(RewardsInfoActivity::class.java.name, tap(main, R.id.info)!!.component!!.className) // its info icon explains FIT coins
        val products = tab.findViewById<RecyclerView>(R.id.rv_products_trending)
        assertTrue(shownTexts(products).containsAll(listOf("Vouchers", "Amazon voucher Rs 250", "600 FIT")))
        fun pictures() = (0 until products.childCount).mapNotNull { products.getChildAt(it).findViewById<android.widget.ImageView>(R.id.banner_image1) }
        awaitMain { pictures().size == 2 && pictures().all { it.drawable != null } } // the products' pictures
        val price = ArrayList<View>().apply { products.findViewsWithText(this, "600 FIT", View.FIND_VIEWS_WITH_TEXT) }.single() as TextView
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(price.currentTextColor, android.graphics.Color.WHITE) >= 4.5) // readable on its white card

        val product = open(tap(main, "Amazon voucher Rs 250")!!)
        val bar = (product.findViewById<View>(R.id.appbar).background as com.google.android.material.shape.MaterialShapeDrawable).fillColor!!.defaultColor
        for (words in listOf(R.id.screen_title, R.id.price_title)) // its title bar's words readable
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(product.findViewById<TextView>(words).currentTextColor, bar) >= 4.5)
        awaitTexts(product, "100 FIT OFF", "1 Purchases") // its invite card offers the invite reward; it was bought once
        tap(product, R.id.buy_layout)
        tap(product, R.id.button)
        awaitMain { ShadowToast.getTextOfLatestToast() == "Email Sent" }
        get(backend.mails("asha@mail.example").single().substringAfter("/v1/"), token).close()

        val buy = open(tap(product, R.id.buy_layout) ?: started(PurchaseActivity::class.java))
        assertTrue(!buy.findViewById<View>(R.id.after_transcation).isShown)
        val picture = buy.findViewById<View>(R.id.image) // the product's picture, fitted to it: square, not stretched across the screen
        assertTrue("${picture.width} x ${picture.height}", picture.width > 0 && picture.width == picture.height)
        tap(buy, "Buy now")
        tap(buy, R.id.confirm)
        awaitMain { buy.findViewById<View>(R.id.after_transcation).isShown }
        assertTrue(!buy.findViewById<View>(R.id.buy_layout).isShown)

        val history = open(tap(main, R.id.my_purchases) ?: started(PurchaseHistory::class.java))
        val list = history.findViewById<RecyclerView>(R.id.history_rv)
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(shownTexts(list).contains("Amazon voucher Rs 250"))
        val bought = open(tap(history, "Amazon voucher Rs 250")!!)
        open(tap(bought, "See more rewards")!!) // more rewards first ask for the location, which can be closed
        val ask = open(started(RequestLocationActivity::class.java))
        assertTrue(ask.findViewById<android.widget.ImageView>(R.id.cross).drawable != null) // its close icon has its picture
        tap(ask, R.id.cross)
        assertTrue(ask.isFinishing)
        main.backTo()
        awaitMain { wallet.text.toString() == "400" }
        assertEquals("400", wallet.text.toString())

        val again = open(tap(main, "Amazon voucher Rs 250")!!) // 600 coins: more than the wallet holds now
        val refused = open(tap(again, R.id.buy_layout) ?: started(PurchaseActivity::class.java))
        tap(refused, "Buy now")
        tap(refused, R.id.confirm)
        awaitMain { ShadowToast.getTextOfLatestToast() == "You don't have enough FIT coins" }
    }
}
