package com.melsania.pharmacy.mvp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.graphics.ColorUtils
import app.sheets.AddAddressDialog
import backend.BackendServer
import com.example.labs_packages.activity.prescriptionHandedIn
import com.fenlelia.leku.LocationPickerActivity
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.deviceAt
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickIn
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.texts
import com.melsania.pharmacy.activity.MedicineDeliveryPartnerSelectionActivity
import com.melsania.pharmacy.activity.PaymentActivity
import network.ApiBaseUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * J7.5 delivery addresses: on the order review the delivery address opens the addresses the user keeps; one is
 * removed, another placed anew on the map (where the device is) and chosen, and the order placed is delivered there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' signs drawn as on a device
class DeliveryAddressTest {

    @Test
    fun theOrderGoesToTheAddressChosenOnTheReview() {
        val backend = BackendServer.local()
        val phone = "9876525005"
        val token = signIn(backend, phone)
        // The addresses the user keeps (LabPatientsAndAddressesTest adds one through the screens)
        post("labs-v2/address", """{"address":"5 Park Lane","locality":"Koramangala","pincode":560034,"title":"Work"}""", token).close()
        post("labs-v2/address", """{"address":"9 Lake View","locality":"Jayanagar","pincode":560041,"title":"Other"}""", token).close()
        backend.digitiseMedicines(prescriptionHandedIn(token))
        val main = mainScreen(backend, phone)
        val home = open(tap(main, "Order medicines")!!) as MedicineDeliveryActivity
        val partners = open(tap(home, "View Partners")!!) as MedicineDeliveryPartnerSelectionActivity
        tap(partners, "City Pharmacy")
        val review = open(tap(partners, "Confirm")!!) as ReviewMedicineActivity

        tap(review, "5 Park Lane, Koramangala")
        // A row's delete (a cross) and edit (a pencil) are signs of their own shapes, not filled squares, read on the sheet
        val row = ShadowDialog.getShownDialogs().last().window!!.decorView
        val shot = Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888).also { row.draw(Canvas(it)) }
        val signs = listOf(R.id.delete_icon, R.id.edit_icon).map { id -> row.findViewById<View>(id).let { icon -> val at = IntArray(2).also(icon::getLocationInWindow)
            (icon.paddingTop until icon.height - icon.paddingBottom).flatMap { y -> (icon.paddingLeft until icon.width - icon.paddingRight).map { x -> shot.getPixel(at[0] + x, at[1] + y) } } } }
        val inks = signs.map { sign -> sign.map { it != sign[0] } } // sign[0], its top corner, shows what lies behind
        assertTrue(inks[0] != inks[1] && inks.all { ink -> ink.count { it } < ink.size / 2 } && signs.all { sign -> ColorUtils.calculateContrast(sign.filter { it != sign[0] }.groupingBy { it }.eachCount().maxBy { it.value }.key, sign[0]) >= 4.5 })
        tap(review, R.id.delete_icon) // the first kept, 5 Park Lane
        awaitMain { backend.labAddresses(phone).size == 1 }
        // The sheet lists the addresses anew before the next row is edited
        awaitMain { ShadowDialog.getShownDialogs().none { "5 Park Lane" in texts(it.window!!.decorView) } }
        tap(review, R.id.edit_icon)
        // On the map the user moves to where the device is, then types the locality
        deviceAt(12.94, 77.57)
        pickIn<LocationPickerActivity>(review) { tap(it, R.id.btnMyLocation); awaitMain { it.currentLocation != null }; tap(it, "Use this location") }
        review.sheet<AddAddressDialog>().binding.run { addressField.setText("Basavanagudi"); zipField.setText("560004") }
        tap(review, "Confirm")
        awaitMain { backend.labAddresses(phone).single()["locality"].asString == "Basavanagudi" }
        assertEquals(listOf(12.94, 77.57), listOf("lat", "long").map { backend.labAddresses(phone).single()[it].asDouble })
        tap(review, "9 Lake View")
        awaitMain { review.binding.addressText.text.toString() == "9 Lake View, Basavanagudi" }
        val payment = open(tap(review, "Pay")!!) as PaymentActivity
        val page = shadowOf(payment.binding.webView).lastLoadedUrl.removePrefix(ApiBaseUrls.getBaseUrl(RuntimeEnvironment.getApplication()))
        get(page, token).close()

        val orders = post("myOrders", """{"status":"placed","limit":10,"offset":0}""", token).use { JsonParser.parseString(it.body!!.string()) }
        assertEquals("9 Lake View, Basavanagudi", orders.asJsonObject["orders"].asJsonArray.single().asJsonObject["address"].asString)
    }
}
