package com.melsania.pharmacy.mvp

import android.view.View
import backend.BackendServer
import com.example.labs_packages.activity.prescriptionHandedIn
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.viewedFile
import com.melsania.pharmacy.activity.MedicineDeliveryPartnerSelectionActivity
import com.melsania.pharmacy.activity.PaymentActivity
import network.ApiBaseUrls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J7.3 review the order and pay: a partner's item total is the sum of its priced medicines; the review shows it and the prescription uploaded; for home delivery the wallet pays its share, and the payment page places the order for the rest. */
@RunWith(RobolectricTestRunner::class)
class OrderPaymentTest {

    @Test
    fun payingHomeDeliveryPlacesTheOrderForWhatTheWalletLeaves() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.local()
        val token = signIn(backend, "9876525003")
        backend.digitiseMedicines(prescriptionHandedIn(token))
        val main = mainScreen(backend, "9876525003")
        val home = open(tap(main, "Order medicines")!!) as MedicineDeliveryActivity
        val partners = open(tap(home, "View Partners")!!) as MedicineDeliveryPartnerSelectionActivity
        tap(partners, "City Pharmacy")
        // City Pharmacy's card prices its medicines ("x2  ₹ 40.0"): its item total is their sum
        val list = partners.binding.recyclerView
        val city = (0 until list.childCount).map { texts(list.getChildAt(it)) }.first { "City Pharmacy" in it }
        val priced = city.mapNotNull { Regex("x(\\d+)  ₹ ([\\d.]+)").matchEntire(it) }.sumOf { it.groupValues[1].toInt() * it.groupValues[2].toDouble() }
        assertEquals("₹ $priced", city[city.indexOf("Item Total") + 1])
        val review = open(tap(partners, "Confirm")!!) as ReviewMedicineActivity
        // the sum, its ₹ 30 delivery less its ₹ 20 discount, less the wallet's 100
        awaitMain { review.binding.buttonPayment.amountTextView.text.toString() == "₹ ${(priced + 30 - 20 - 100).toInt()}" }
        assertEquals("₹ ${priced.toInt()}", shownTexts(review.binding.summaryLayout).let { it[it.indexOf("Subtotal Amount") + 1] })
        val view = ArrayList<View>().also { review.binding.tagFlowLayout.findViewsWithText(it, "View", View.FIND_VIEWS_WITH_TEXT) }.single()
        assertEquals("%PDF-1.4", viewedFile(review, view)) // the prescription uploaded, opened from the backend by its word View

        tap(review, "Home delivery")
        val payment = open(tap(review, "Pay")!!) as PaymentActivity
        val page = shadowOf(payment.binding.webView).lastLoadedUrl.removePrefix(ApiBaseUrls.getBaseUrl(app))
        assertEquals("cart/submit?cartId=${review.intent.getIntExtra("cartId", 0)}&deliveryType=home-delivery&amount=80.0", page)
        assertEquals(200, get(page, token).use { it.code })

        val orders = post("myOrders", """{"status":"placed","limit":10,"offset":0}""", token).use { JsonParser.parseString(it.body!!.string()) }
        val order = orders.asJsonObject["orders"].asJsonArray.single().asJsonObject
        assertEquals(listOf(80.0, 100.0), listOf(order["amount"].asDouble, order["walletAmount"].asDouble))
    }
}
