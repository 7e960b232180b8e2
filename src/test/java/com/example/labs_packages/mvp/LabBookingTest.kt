package com.example.labs_packages.mvp

import com.ixbelio.android.presenter.iconContrast
import android.Manifest
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.location.Location
import android.location.LocationManager
import api.endpoints.ApiUrls
import backend.BackendServer
import com.example.labs_packages.activity.LabCoPayPaymentActivity
import com.example.labs_packages.activity.LabPackagePaymentActivity
import com.example.labs_packages.activity.OrderStatusActivityNew
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.back
import com.ixbelio.android.presenter.backTo
import com.ixbelio.android.presenter.composeTexts
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.nextScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.scroll
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.wordsMiddle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J6.2 book lab tests: a test found in the search goes into the cart; from the cart the patient is picked (the picked row told apart, the words on each row read), then the
 * lab partner (no card offers a map; chosen again, the one picked stands out; the words on each card read), and on the order review the sample-collection address and slot (the picked day's number
 * drawn on its block, the days' labels apart; of five addresses, three shown at once, the picked one marked, each row's edit and delete icons beside its words and readable, and Confirm in reach); paying places the lab order. The lab
 * asks a co-pay on it: the order's card on the labs home (its words readable, the card as tall as they are) asks it; paid from there, the order's timeline shows it paid.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the cards' backgrounds drawn as on a device
class LabBookingTest {

    @Test
    fun payingTheReviewedCartPlacesTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.local()
        val phone = "9876525021"
        val token = signIn(backend, phone)
        // The lab patient and address the user keeps (LabPatientsAndAddressesTest adds them through the screens)
        post("labs-v2/patients", """{"name":"Ravi Kumar","age":34,"gender":"Male","phone":"$phone"}""", token).close()
        post("labs-v2/patients", """{"name":"Asha Kumar","age":31,"gender":"Female","phone":"$phone"}""", token).close()
        post("labs-v2/address", """{"address":"12 Lake Road","locality":"Indiranagar","pincode":560038,"title":"Home"}""", token).close()
        for (street in listOf("3 Park Street", "9 Hill View", "5 Mill Lane", "8 Bay Road")) // and more, where the sample may be collected
            post("labs-v2/address", """{"address":"$street","locality":"Indiranagar","pincode":560038,"title":"Other"}""", token).close()
        val main = mainScreen(backend, phone)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.64 })

        main.tab("Care")
        val home = open(tap(main, "Book lab tests")!!) as DashboardActivity
        val search = open(tap(home, "Search for tests")!!) as LabTestSearchActivity
        tap(search, "CBC")
        val cart = open(tap(search, "1 Test")!!) as CartDetailsActivity
        awaitMain { cart.patientList.isNotEmpty() } // the patients load once the cart shows; the sheet lists those it opens with
        tap(cart, "1 Test")
        tap(cart, "Ravi Kumar")
        // The picked patient's row is told from the other's, and the words on each read
        val (patient, otherPatient) = listOf("Ravi Kumar", "Asha Kumar").map { row(shownText(cart, it)) }
        assertFalse(backgroundShot(patient).sameAs(backgroundShot(otherPatient, patient.width, patient.height)))
        assertTrue("${wordsContrast(patient)}, ${wordsContrast(otherPatient)}", wordsContrast(patient) >= 4.5 && wordsContrast(otherPatient) >= 4.5)
        tap(cart, "Confirm")
        val partners = open(nextScreen()) as ChooseLabPartnerActivity
        // What CBC (₹ 350) costs at each: Prime Diagnostics takes 10% off
        awaitTexts(partners, "Prices include sample collection from your home", "Discount", "-₹ 35", "You pay", "₹ 315", "₹ 350", gone = listOf("Submit", "View on map"))
        tap(partners, "Prime Diagnostics")
        // Back from the review to the cart, the user chooses the lab again: the one picked stands out, and the words on each card read
        open(nextScreen()).back()
        partners.back()
        tap(cart, "1 Test")
        tap(cart, "Ravi Kumar")
        tap(cart, "Confirm")
        val again = open(nextScreen()) as ChooseLabPartnerActivity
        awaitTexts(again, "Prime Diagnostics", "City Labs")
        val (picked, other) = listOf("Prime Diagnostics", "City Labs").map { card(shownText(again, it)) }
        assertFalse(backgroundShot(picked).sameAs(backgroundShot(other, picked.width, picked.height)))
        assertTrue(wordsContrast(picked) >= 4.5 && wordsContrast(other) >= 4.5)
        tap(again, "Apex Labs") // the lab that asks a co-pay
        val review = open(nextScreen()) as OrderReviewActivity
        awaitMain { runCatching { review.getAddressList().isNotEmpty() && review.getSlotsList().isNotEmpty() && review.getResponseCartSummary().cartSummary.patientId > 0 }.getOrDefault(false) }

        tap(review, R.id.editAddressImage)
        awaitTexts(review, "3 Park Street", "9 Hill View") // the address rows as tall as their words: the first three shown at once
        tap(review, "12 Lake Road")
        // The picked address is marked on its row, the others not
        assertEquals(listOf(true, false), listOf("12 Lake Road", "3 Park Street").map { drawn(row(shownText(review, it)).findViewById(R.id.profile_header_icon_b)) != null })
        // A row's edit and delete icons stand beside its words, along which its colour bar runs, and the delete icon reads on the row
        val lake = row(shownText(review, "12 Lake Road"))
        val (words, bar) = listOf(R.id.profile_header_title, R.id.profile_header_container).map { drawn(lake.findViewById(it))!! }
        for (icon in listOf(R.id.profile_header_image, R.id.profile_header_icon).map { drawn(lake.findViewById(it))!! })
            assertTrue("$icon beside $words", icon.left >= words.right && icon.top < words.bottom && icon.bottom > words.top)
        assertTrue("$bar along $words", bar.top <= words.top && bar.bottom >= words.bottom)
        iconContrast(lake.findViewById(R.id.profile_header_icon)).let { assertTrue("delete reads $it:1", it >= 4.5) }
        tap(review, "Confirm") // on the screen below the five addresses
        tap(review, R.id.editTimeSlotImage)
        // The first day, picked: its number in white on the block the picked day takes; each day's block (and label under
        // it, as wide) clear of the next day's
        val day = shownText(review, "20")
        fun block(number: String): View {
            var row: View = shownText(review, number)
            while (row.parent !is RecyclerView) row = row.parent as View
            return row.findViewById(R.id.text_pair_container)
        }
        assertEquals(Color.WHITE, day.currentTextColor)
        assertTrue(drawn(block("20"))!!.contains(drawn(day)!!))
        assertTrue(drawn(block("20"))!!.right < drawn(block("21"))!!.left)
        tap(review, "7-8 AM")
        tap(review, "Confirm")
        awaitMain { review.getResponseCartSummary().cartSummary.run { patientId > 0 && addressId > 0 && slotId == 901 } }

        val pay = open(tap(review, "Pay")!!) as LabPackagePaymentActivity
        val page = shadowOf(pay.binding.webView).lastLoadedUrl.removePrefix("${ApiUrls.apiRoot}/")
        assertEquals("labs-v2/transact?amount=350&cartId=${review.intent.getIntExtra("cartId", 0)}", page)
        get(page, token).close()
        val order = backend.labOrders(phone).single()
        assertEquals("Ravi Kumar, 12 Lake Road, Sun, 20 Dec, 7-8 AM, Apex Labs, CBC",
            listOf("patientName", "address", "dateAndTimeSlot", "partnerName", "testNames").joinToString { order[it].asString })

        // Back on the labs home, the order's card asks the lab's co-pay, which is paid from it
        home.backTo()
        // the card as tall as what it shows, one line under another: its "Make Payment" a short scroll down, not screens below
        awaitTexts(home, "Co-pay due", "Make Payment")
        val copayCard = card(shownText(home, "Co-pay due"))
        assertTrue("${copayCard.height} px", copayCard.height < 2 * shownWords(copayCard).sumOf { it.height })
        // nothing blank drawn under its last line, "Make Payment", a control a finger's size
        val makePayment = generateSequence(shownText(home, "Make Payment") as View) { it.parent as? View }.first { it.isClickable }
        fun bottom(view: View) = IntArray(2).also(view::getLocationInWindow)[1] + view.height
        val dp = home.resources.displayMetrics.density
        awaitMain { drawn(makePayment)?.height() == makePayment.height || (scroll(home.window.decorView) && false) } // a finger scrolls it into sight
        assertTrue("Make Payment drawn ${drawn(makePayment)?.height()?.div(dp)}dp high", (drawn(makePayment)?.height() ?: 0) >= 48 * dp)
        assertTrue("${bottom(row(makePayment)) - bottom(makePayment)} px blank under Make Payment", bottom(row(makePayment)) - bottom(makePayment) <= 8 * dp)
        val middle = wordsMiddle(shownText(home, "Make Payment")) // its words centred across the card, not from its edge
        assertTrue("Make Payment's words centred at x ${middle.x}, the card ${drawn(copayCard)}", Math.abs(middle.x - drawn(copayCard)!!.exactCenterX()) <= 2 * dp)
        val copay = open(tap(home, "Make Payment")!!) as LabCoPayPaymentActivity
        awaitTexts(home, "Co-pay due", "₹ 150", gone = listOf("Confirm")) // the card asks no question
        assertTrue(wordsContrast(card(shownText(home, "Co-pay due"))) >= 4.5) // its words read on it
        val copayPage = shadowOf(copay.binding.webView).lastLoadedUrl.removePrefix("${ApiUrls.apiRoot}/")
        assertEquals("labs-v2/copay/transact?orderId=${order["orderId"].asInt}", copayPage)
        get(copayPage, token).close()
        // Paid, the card reads placed again, and the order's timeline shows the co-pay paid
        home.backTo()
        val status = open(tap(home, "Order placed")!!) as OrderStatusActivityNew
        awaitMain { "Co-pay paid" in composeTexts(status) }
    }

    /** The card ([R.id.parentLayout]) that holds [words]. */
    private fun card(words: View): View = if (words.id == R.id.parentLayout) words else card(words.parent as View)

    /** The list row that holds [words]. */
    private fun row(words: View): View = if (words.parent is RecyclerView) words else row(words.parent as View)

    /** The text view that [activity] or a dialog it shows shows with [text]. */
    private fun shownText(activity: android.app.Activity, text: String): TextView =
        (ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }.reversed() + activity.window.decorView)
            .firstNotNullOf { window -> shownWords(window).firstOrNull { it.text.toString() == text } }
}
