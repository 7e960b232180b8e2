package com.example.labs_packages.mvp

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import app.labs.dialog.CancellationReasonDialog
import backend.BackendServer
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import brivalix.BrivaLixCancelledFragment
import brivalix.BrivaLixCompletedFragment
import com.example.labs_packages.activity.OrderStatusActivityNew
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.composeNodes
import com.ixbelio.android.presenter.composeTexts
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapCompose
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.frames
import com.ixbelio.android.presenter.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J6.4 a lab order: its card on the labs home opens its tracking, with the lab's logo, what each test cost, the discount and what was paid, where the reasons
 * sheet's close icon leaves it booked, then it is cancelled with a reason (Other, typed in; the picked reason stands out, each readable); the timeline
 * then shows it cancelled, and the order history lists it under Cancelled. Under Completed, a card's View Report opens its
 * report, and the card opens its status, whose Download Report opens the same report.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the reasons' backgrounds drawn as on a device
class LabOrderHistoryTest {

    @Test
    fun aCancelledOrderIsTrackedAndListedCancelled() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.local()
        val token = signIn(backend, "9876525014")
        // An order booked as in LabBookingTest: a test, the lab, patient, address and slot, paid for
        val cartId = backend.labCartId("9876525014")
        post("labs-v2/cart/add", """{"labId":33,"cartId":$cartId}""", token).close()
        post("labs-v2/cart/select-partner", """{"cartId":$cartId,"partnerId":52}""", token).close()
        post("labs-v2/patients", """{"name":"Asha","age":36,"gender":"Female"}""", token).close()
        post("labs-v2/cart/select-patient", """{"cartId":$cartId,"patientId":${backend.labPatients("9876525014").single()["patientId"]}}""", token).close()
        post("labs-v2/address", """{"address":"7 Hill Road","locality":"Bandra","pincode":400050,"title":"Home"}""", token).close()
        post("labs-v2/cart/select-address", """{"cartId":$cartId,"addressId":${backend.labAddresses("9876525014").single()["addressId"]}}""", token).close()
        post("labs-v2/cart/select-slot", """{"cartId":$cartId,"slotId":903,"date":"2026-12-21"}""", token).close()
        get("labs-v2/transact?amount=427&cartId=$cartId", token).close() // HbA1c (₹ 450) less City Labs' 5%
        val main = mainScreen(backend, "9876525014")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.05; longitude = 72.83 })

        main.tab("Care")
        val home = open(tap(main, "Book lab tests")!!) as DashboardActivity
        val pictures = java.util.concurrent.CopyOnWriteArrayList<String>() // what the pictures loaded for the screens show from here on
        coil.Coil.setImageLoader(coil.ImageLoader.Builder(app).eventListener(object : coil.EventListener {
            override fun onSuccess(request: coil.request.ImageRequest, result: coil.request.SuccessResult) { pictures += "${request.data}" }
            override fun onError(request: coil.request.ImageRequest, result: coil.request.ErrorResult) { pictures += "error ${request.data} ${result.throwable}" }
        }).build())
        val status = open(tap(home, "Order placed")!!) as OrderStatusActivityNew
        // the lab test charges: each test at its price, City Labs' discount, and the total paid (each row read out as it shows)
        awaitMain { composeNodes(status).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .containsAll(listOf("HbA1c 450 rupees", "Discount 23 rupees", "Total paid 427 rupees")) }
        // the lab's logo (the backend's placeholder: the lab has none of its own) is loaded into its row, the screen's one picture, once
        // laid out as a frame does (Compose screens can't be drawn here: their vector icons need bitmaps Robolectric won't make)
        fun layOut(view: View) { (view as? androidx.compose.ui.platform.ViewRootForTest)?.measureAndLayoutForTest(); (view as? android.view.ViewGroup)?.run { (0 until childCount).forEach { layOut(getChildAt(it)) } } }
        try { awaitMain { layOut(status.window.decorView); pictures.any { !it.startsWith("error") } } } catch (e: AssertionError) { throw AssertionError(pictures.toString()) }
        coil.Coil.reset() // the app's own loader again
        tapCompose(status, "Cancel Booking (No Charges)")
        tapCompose(status, "Yes, I will Cancel")
        tap(status, R.id.search_clear_icon) // the reasons sheet's close icon leaves the order booked
        awaitMain { status.supportFragmentManager.fragments.none { it is CancellationReasonDialog } }
        assertEquals(false, backend.labOrders("9876525014").single().has("cancelledOn"))
        tapCompose(status, "Cancel Booking (No Charges)")
        tapCompose(status, "Yes, I will Cancel")
        tap(status, "Other")
        // the picked reason stands out from the others, and the words of each read on it
        fun reason(text: String) = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.firstNotNullOf { window ->
            ArrayList<View>().apply { window.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { (it as TextView).text == text } }.parent as View
        awaitMain { reason("Other").let { picked -> !backgroundShot(picked).sameAs(backgroundShot(reason("Booked by mistake"), picked.width, picked.height)) } }
        assertTrue(wordsContrast(reason("Other")) >= 4.5 && wordsContrast(reason("Booked by mistake")) >= 4.5)
        tap(status, R.id.search_input)
        status.supportFragmentManager.fragments.filterIsInstance<CancellationReasonDialog>().single().binding.searchInput.setText("Travelling that week")
        tap(status, "Confirm")
        awaitMain { composeTexts(status).containsAll(listOf("Order cancelled", "Travelling that week")) }

        val history = open(tap(home, "My Orders")!!) as BrivaLixActivity
        tap(history, "Cancelled")
        frames(history) // the pager slides to the tab's page as the display draws frames
        val cancelled = history.supportFragmentManager.fragments.filterIsInstance<BrivaLixCancelledFragment>().single { it.view?.let(::drawn) != null }
        awaitMain { "HbA1c" in shownTexts(cancelled.binding.recyclerView) }
        assertEquals("Travelling that week", cancelled.adapter.snapshot().single { it?.testNames == "HbA1c" }!!.description)

        tap(history, "Completed")
        frames(history)
        val completed = history.supportFragmentManager.fragments.filterIsInstance<BrivaLixCompletedFragment>().single { it.view?.let(::drawn) != null }
        awaitMain { "CBC, Lipid profile" in shownTexts(completed.binding.list) }
        val report = tap(history, "View Report")!!
        assertEquals(Intent.ACTION_VIEW, report.action)
        assertEquals("Lab report: order 701, Asha Rao, CBC, Lipid profile", reportLine(report))
        val done = open(tap(history, "CBC, Lipid profile")!!) as OrderStatusActivityNew
        awaitMain { composeTexts(done).containsAll(listOf("Sample collected", "Report ready")) }
        assertEquals(report.dataString, awaitStarted(done) { tapCompose(done, "Download Report") }.dataString)
    }

    /** The line of the report PDF served at [viewer]'s address. */
    private fun reportLine(viewer: Intent): String = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(viewer.dataString!!).build())
        .execute().use { it.body!!.string() }.substringAfter("Td (").substringBefore(") Tj")
}
