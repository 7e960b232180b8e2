package com.melsania.pharmacy.mvp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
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
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.viewedFile
import com.melsania.pharmacy.activity.MedicineDeliveryPartnerSelectionActivity
import com.melsania.pharmacy.activity.PaymentActivity
import network.ApiBaseUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J7.3 review the order and pay: a partner's item total is the sum of its priced medicines; the review shows it and the prescription uploaded; its plus (drawn unlike its minus) raises a medicine's quantity and the amount; for home delivery (its radio drawn picked) the wallet pays its share, and the payment page places the order for the rest. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // Paracetamol's quantity controls draw a minus and a plus told apart; touching the plus adds one (₹ 40) to pay
        val paracetamol = review.binding.itemRecycler.let { list -> (0 until list.childCount).map(list::getChildAt).first { "Paracetamol 500mg" in texts(it) } }
        val (minus, plus) = listOf(com.ixbelio.android.R.id.firstIcon, com.ixbelio.android.R.id.secondIcon).map { paracetamol.findViewById<ImageView>(it) }
        assertTrue(listOf(minus, plus).none { blank(picture(it)) } && !picture(minus).sameAs(picture(plus)))
        touch(plus)
        awaitMain { review.binding.buttonPayment.amountTextView.text.toString() == "₹ ${(priced + 40 + 30 - 20 - 100).toInt()}" }
        // the delivery types' radios are drawn before one is picked, alike; the picked one then unlike the other
        fun radios() = listOf(review.binding.iconImage, review.binding.statusIcon).map(::picture)
        assertTrue(radios().none(::blank) && radios()[0].sameAs(radios()[1]))
        tap(review, "Home delivery")
        assertFalse(radios()[0].sameAs(radios()[1]))
        val payment = open(tap(review, "Pay")!!) as PaymentActivity
        val page = shadowOf(payment.binding.webView).lastLoadedUrl.removePrefix(ApiBaseUrls.getBaseUrl(app))
        assertEquals("cart/submit?cartId=${review.intent.getIntExtra("cartId", 0)}&deliveryType=home-delivery&amount=120.0", page)
        assertEquals(200, get(page, token).use { it.code })

        val orders = post("myOrders", """{"status":"placed","limit":10,"offset":0}""", token).use { JsonParser.parseString(it.body!!.string()) }
        val order = orders.asJsonObject["orders"].asJsonArray.single().asJsonObject
        assertEquals(listOf(120.0, 100.0), listOf(order["amount"].asDouble, order["walletAmount"].asDouble))
    }

    private fun picture(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    private fun blank(picture: Bitmap) = picture.sameAs(Bitmap.createBitmap(picture.width, picture.height, picture.config!!))
}
