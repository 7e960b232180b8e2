package com.melsania.pharmacy.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.orders.ui.CancelledOrdersFragment
import app.orders.ui.OrdersCompletedFragment
import backend.BackendServer
import com.example.labs_packages.activity.prescriptionHandedIn
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.composeTexts
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapCompose
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.frames
import com.ixbelio.android.presenter.shownTexts
import com.melsania.pharmacy.mvp.MedicineDeliveryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7.4 a medicine order: its card on the medicine delivery home (no words it does not mean, its words readable) opens its
 * tracking (its sub total the sum of its priced medicines), where it is cancelled with a reason before the partner confirms
 * it; My Orders then lists it under Cancelled, whose card opens it again. A card under Completed opens that order's status:
 * delivered, with no discount row for no discount.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {

    @Test
    fun aTrackedOrderCancelledWithAReasonIsListedCancelled() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9876525004")
        // An order placed as in OrderPaymentTest: the prescription read into medicines, City Pharmacy's cart paid for
        val digitisationId = prescriptionHandedIn(token)
        backend.digitiseMedicines(digitisationId)
        val cartId = JsonParser.parseString(get("selectPartner/digitisationId/$digitisationId", token).body!!.string())
            .asJsonObject["data"].asJsonArray[0].asJsonObject["cartId"].asInt
        get("cart/submit?cartId=$cartId&deliveryType=home-delivery&amount=80.0", token).close()
        val main = mainScreen(backend, "9876525004")

        val home = open(tap(main, "Order medicines")!!) as MedicineDeliveryActivity
        awaitTexts(home, "Medicine order", gone = listOf("Critical order", "Choose a store")) // the order's card: no critical order, no store to choose
        // its words are readable on it
        val title = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, "Medicine order", View.FIND_VIEWS_WITH_TEXT) }.single { (it as TextView).text.toString() == "Medicine order" } as TextView
        val card = generateSequence(title.parent as View) { it.parent as? View }.first { it.background != null }.background as GradientDrawable
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, card.color!!.defaultColor) >= 4.5)
        val status = open(tap(home, "Medicine order")!!) as PharmacyOrderStatusActivity
        awaitMain { "Awaiting confirmation from City Pharmacy" in composeTexts(status) }
        // its sub total is the sum of its priced medicines ("Paracetamol 500mg x2", "₹40.0")
        val bill = composeTexts(status)
        val priced = bill.zipWithNext().mapNotNull { (item, cost) -> Regex(".* x(\\d+)").matchEntire(item)?.let { it.groupValues[1].toInt() * cost.removePrefix("₹").toFloat() } }.sum()
        assertEquals("₹$priced", bill[bill.indexOf("Sub total") + 1])
        tapCompose(status, "Click here")
        tapCompose(status, "Ordered by mistake")
        tapCompose(status, "Cancel Order")
        awaitMain { "Order cancelled" in composeTexts(status) }

        val orders = open(tap(home, "My Orders")!!) as MyOrdersActivity
        tap(orders, "Cancelled")
        frames(orders) // the pager slides to the tab's page as the display draws frames
        val cancelled = orders.supportFragmentManager.fragments.filterIsInstance<CancelledOrdersFragment>().single { it.view?.let(::drawn) != null }
        awaitMain { "Reason: Ordered by mistake" in shownTexts(cancelled.binding.recyclerList) }
        assertEquals("Ordered by mistake", cancelled.adapter.snapshot().single { it?.cartId == cartId }!!.cancelReason)
        // its card's View Details opens the order's status again
        assertEquals(PharmacyOrderStatusActivity::class.java.name, awaitStarted(orders) { tap(orders, "View Details") }.component!!.className)

        tap(orders, "Completed")
        frames(orders)
        val completed = orders.supportFragmentManager.fragments.filterIsInstance<OrdersCompletedFragment>().single { it.view?.let(::drawn) != null }
        awaitMain { "Vitamin D3" in shownTexts(completed.binding.ordersList) }
        val delivered = open(tap(orders, "Vitamin D3")!!) as PharmacyOrderStatusActivity
        awaitMain { composeTexts(delivered).containsAll(listOf("Confirmed by City Pharmacy", "Medicines delivered", "Delivered on 13 Dec 2026")) }
        assertTrue(composeTexts(delivered).toString(), "Sub total" in composeTexts(delivered) && "₹-0.0" !in composeTexts(delivered)) // no discount, no discount row
    }
}
