package com.melsania.pharmacy.activity

import backend.BackendServer
import com.example.labs_packages.activity.prescriptionHandedIn
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.tap
import com.melsania.pharmacy.mvp.MedicineDeliveryActivity
import com.melsania.pharmacy.mvp.ReviewMedicineActivity
import network.ApiBaseUrls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J7.2 a pharmacy partner and store pick-up: once the backend's team has read a prescription into medicines, the
 * medicine delivery home offers its partners; the one tapped is confirmed, pick-up at a store chosen on its review,
 * and the payment places the order with that partner for pick-up there.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerSelectionTest {

    @Test
    fun theChosenPartnersOrderIsPlacedForPickUpAtTheChosenStore() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.local()
        val token = signIn(backend, "9876525002")
        backend.digitiseMedicines(prescriptionHandedIn(token))
        val main = mainScreen(backend, "9876525002")

        val home = open(tap(main, "Order medicines")!!) as MedicineDeliveryActivity
        val partners = open(tap(home, "View Partners")!!) as MedicineDeliveryPartnerSelectionActivity
        // each partner's logo (served by the backend) is drawn
        com.ixbelio.android.presenter.awaitMain { partners.findViewById<android.widget.ImageView>(com.ixbelio.android.R.id.partner_img)?.drawable is android.graphics.drawable.BitmapDrawable }
        tap(partners, "Green Cross Chemists")
        val review = open(tap(partners, "Confirm")!!) as ReviewMedicineActivity
        tap(review, "Pick up from store")
        tap(review, "City Pharmacy, Church Street")
        val payment = open(tap(review, "Pay")!!) as PaymentActivity
        val page = shadowOf(payment.binding.webView).lastLoadedUrl.removePrefix(ApiBaseUrls.getBaseUrl(app))
        assertEquals(200, get(page, token).use { it.code })

        val orders = post("myOrders", """{"status":"placed","limit":10,"offset":0}""", token).use { JsonParser.parseString(it.body!!.string()) }
        val order = orders.asJsonObject["orders"].asJsonArray.single().asJsonObject
        assertEquals(listOf("Green Cross Chemists", "pick-up", "City Pharmacy, Church Street"),
            listOf("partnerName", "orderDeliveryType", "storeName").map { order[it].asString })
    }
}
