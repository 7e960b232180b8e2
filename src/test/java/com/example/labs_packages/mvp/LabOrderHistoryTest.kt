package com.example.labs_packages.mvp

import android.Manifest
import android.location.Location
import android.location.LocationManager
import app.labs.dialog.CancellationReasonDialog
import backend.BackendServer
import brivalix.BrivaLixCancelledFragment
import com.example.labs_packages.activity.OrderStatusActivityNew
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J6.4 a lab order: its card on the labs home opens its tracking, where the reasons sheet's close icon leaves it booked, then it is
 * cancelled with a reason (Other, typed in); the timeline
 * then shows it cancelled, and the order history lists it under Cancelled.
 */
@RunWith(RobolectricTestRunner::class)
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
        get("labs-v2/transact?amount=450&cartId=$cartId", token).close()
        val main = mainScreen(backend, "9876525014")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.05; longitude = 72.83 })

        main.tab("Care")
        val home = open(tap(main, "Book lab tests")!!) as DashboardActivity
        val status = open(tap(home, "Order placed")!!) as OrderStatusActivityNew
        tapCompose(status, "Cancel Booking (No Charges)")
        tapCompose(status, "Yes, I will Cancel")
        tap(status, R.id.search_clear_icon) // the reasons sheet's close icon leaves the order booked
        awaitMain { status.supportFragmentManager.fragments.none { it is CancellationReasonDialog } }
        assertEquals(false, backend.labOrders("9876525014").single().has("cancelledOn"))
        tapCompose(status, "Cancel Booking (No Charges)")
        tapCompose(status, "Yes, I will Cancel")
        tap(status, "Other")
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
    }
}
