package com.ixbelio.android.activity.getFitnessWatch

import api.endpoints.ApiUrls
import android.webkit.WebView
import androidx.core.graphics.ColorUtils
import backend.BackendServer
import com.example.labs_packages.mvp.backgroundShot
import com.ixbelio.android.Fragment.fitness.AddAddressFitnessFragment
import com.ixbelio.android.Fragment.fitness.WatchDetailsFragment
import com.ixbelio.android.R
import com.ixbelio.android.activity.FullWebviewActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.back
import com.ixbelio.android.presenter.started
import com.ixbelio.android.activity.PatientMainActivity
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapWebCard
import fitness.address.AddAddressBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J14.1 the smartwatch reward programme, opened from its Home card: its preview images are listed, Start opens how it works with the programme's
 * steps and their pictures, and Get a watch lists the watches on sale; the picked watch's page shows its key features, the programme it joins and the other
 * watches under their heading; it is bought to a delivery address added on the way (the sheet titled, its fields one under another above Submit, its
 * address types readable): the purchase page pays for it and the payment's
 * success screen goes on to the payout bank details; leaving the purchase page opens the main screen afresh.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the how it works words drawn as on a device
class WatchProgramTest {

    @Test
    fun thePreviewIsListedAndAPickedWatchIsBoughtToANewAddress() {
        val backend = BackendServer.local()
        val watchId = backend.addWatch("Fitbit", "Versa 4", "12999")
        val main = mainScreen(backend, "9876500071")
        val activity = open(tapWebCard(main, "Smartwatch reward programme")!!) as FitnessDeviceProgramActivity
        awaitMain { activity.howItWorks != null }
        assertEquals(3, activity.binding.deviceList.adapter!!.itemCount)

        val started = tap(activity, "Start now")!!
        assertEquals(HowItWorksFitnessActivity::class.java.name, started.component!!.className)
        val howItWorks = Robolectric.buildActivity(HowItWorksFitnessActivity::class.java, started).setup().get()
        assertEquals(2, howItWorks.binding.viewPager.adapter!!.count)
        fun loaded(picture: () -> android.widget.ImageView?) = awaitMain { picture()?.drawable is android.graphics.drawable.BitmapDrawable }
        loaded { howItWorks.binding.viewPager.getChildAt(0)?.findViewById(R.id.imageView) } // the step's picture, its words below it on the screen
        assertTrue(drawn(howItWorks.binding.viewPager.getChildAt(0).findViewById(R.id.desc)) != null)
        // Start now, Skip and Next read on the gradient behind them (Next's box is all words: it sits in Skip's row, on what lies behind Skip)
        val (start, skip, next) = listOf(R.id.start_now_btn, R.id.skip_button, R.id.next_and_skip_section)
            .map { drawnColours(howItWorks.findViewById<android.view.View>(it).let { v -> (v as? android.view.ViewGroup)?.getChildAt(0) ?: v } as android.widget.TextView) }
        val read = listOf(start, skip, next.first to skip.second)
        assertTrue("$read", read.all { (shown, behind) -> ColorUtils.calculateContrast(shown, behind) >= 4.5 })

        val host = Robolectric.buildActivity(WatchDetailActivity::class.java, tap(howItWorks, "Skip")).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(R.id.watch_detail_nav_host)!!
        fun page() = navHost.childFragmentManager.primaryNavigationFragment
        fun settle() = awaitMain { (navHost.requireView() as android.view.ViewGroup).childCount == 1 } // the page left has slid away
        loaded { host.findViewById(R.id.watch_icon) } // the watch's picture, not a screen-wide block
        assertTrue(host.findViewById<android.view.View>(R.id.watch_icon).height in 1..360)
        tap(host, "Versa 4")
        awaitMain { (page() as? WatchDetailsFragment)?.binding?.footerText2?.text == "Versa 4" }
        settle()
        with((page() as WatchDetailsFragment).binding) { // its key features, and the programme it joins with what it earns
            assertEquals(3, contentList.adapter!!.itemCount)
            assertTrue("${statusText.text} / ${titleText.text}", statusText.text.isNotEmpty() && "₹1000 a month" in titleText.text)
            loaded { thumbnailImage }
            val heading = (reviewList.parent as android.view.ViewGroup).run { getChildAt(indexOfChild(reviewList) - 1) } // the other watches' list under its heading
            assertTrue("above the other watches: $heading", heading is android.widget.TextView && heading.isShown && heading.text.isNotEmpty())
        }
        tap(host, "Buy now")

        awaitMain { (page() as? AddAddressFitnessFragment)?.view != null }
        settle()
        val delivery = page() as AddAddressFitnessFragment
        tap(host, "Add address")
        val sheet = delivery.childFragmentManager.run { executePendingTransactions(); fragments.filterIsInstance<AddAddressBottomSheetDialog>().single() }
        sheet.binding.addressEditText.setText("4 Lake View Road")
        sheet.binding.pincodeEditText.setText("560001")
        sheet.binding.landmarkEditText.setText("Near the park")
        tap(host, "Home")
        val pincode = drawn(sheet.binding.pincodeEditText)!! // the sheet's title above its fields, the address field right under the pincode
        assertTrue(shownWords(sheet.binding.root).map { it.text.toString() }.toString(), shownWords(sheet.binding.root).any { drawn(it)?.let { words -> words.bottom <= pincode.top } == true })
        val gap = drawn(sheet.binding.addressEditText)!!.top - pincode.bottom
        assertTrue("$gap px between the pincode and the address", gap < 48 * sheet.resources.displayMetrics.density)
        val submit = drawn(sheet.binding.headerLayout.root)!! // the fields above Submit, the picked and unpicked types readable
        assertTrue(listOf(sheet.binding.pincodeEditText, sheet.binding.addressEditText, sheet.binding.landmarkEditText).all { drawn(it)!!.bottom <= submit.top })
        val types = listOf(sheet.binding.mapLayout, sheet.binding.footerLayout, sheet.binding.pinLayout).map { drawnColours(it.label) }
        val outlines = listOf(sheet.binding.mapLayout, sheet.binding.footerLayout).map { backgroundShot(it.label).run { getPixel(1, height / 2) } }
        assertTrue("$types $outlines", types.all { (shown, behind) -> ColorUtils.calculateContrast(shown, behind) >= 4.5 } && outlines[0] != outlines[1])
        tap(host, "Submit")
        awaitMain { "4 Lake View Road" in shownTexts(delivery.binding.addressPicker.recyclerView) }
        tap(host, "4 Lake View Road")
        val purchasing = tap(host, "Buy now")!!

        val address = backend.watchAddresses("9876500071").single()
        assertEquals(listOf("4 Lake View Road", "560001", "Home"), listOf("address", "userPincode", "addressType").map { address[it].asString })
        assertEquals("${ApiUrls.apiRoot}/fitness-marketplace/buy-device?deviceId=$watchId&shippingAddressId=${address["id"]}",
            purchasing.getStringExtra("WEB_VIEW"))

        // The purchase page pays for the watch and tells the app, which shows the payment's success
        val purchase = open(purchasing)
        val web = shadowOf(purchase.findViewById<WebView>(R.id.webView))
        val page = get(web.lastLoadedUrl.removePrefix(ApiUrls.apiRoot + "/"), web.lastAdditionalHttpHeaders["Authorization"]!!).body!!.string()
        assertTrue(page, "Android.transactionSuccess(" in page)
        assertEquals(listOf(watchId, address["id"].asInt), backend.watchOrders("9876500071").single().run { listOf(get("deviceId").asInt, get("shippingAddressId").asInt) })
        (web.getJavascriptInterface("Android") as FullWebviewActivity.JavascriptBridge).transactionSuccess("{}", "Payment successful")
        val success = open(shadowOf(purchase).nextStartedActivity) as BuySmartWatchPaymentSuccessActivity
        assertEquals(AddBankDetailsFDPActivity::class.java.name, tap(success, "Add bank details")!!.component!!.className)
        purchase.back() // leaving the purchase page (a full page) opens the main screen afresh
        started(PatientMainActivity::class.java)
    }
}
