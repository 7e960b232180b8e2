package com.example.labs_packages.mvp

import android.Manifest
import android.location.Location
import android.location.LocationManager
import backend.BackendServer
import com.fenlelia.leku.LocationPickerActivity
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.nextScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.pickIn
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J6.5 lab patients and addresses: booking a test, a patient kept from before is deleted on the cart's patient sheet (the sheet
 * then lists the one left), a patient added on that sheet and a sample-collection
 * address added on the order review (its place picked on the map, where the device is) are kept by the backend and chosen for the order.
 */
@RunWith(RobolectricTestRunner::class)
class LabPatientsAndAddressesTest {

    @Test
    fun addedPatientAndAddressAreKept() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "9876525022"
        val backend = BackendServer.local()
        post("labs-v2/patients", """{"name":"Ravi Kumar","age":34,"gender":"Male","phone":"$phone"}""", signIn(backend, phone)).close()
        val main = mainScreen(backend, phone)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.64 })
        main.tab("Care")
        val home = open(tap(main, "Book lab tests")!!) as DashboardActivity
        val search = open(tap(home, "Search for tests")!!) as LabTestSearchActivity
        tap(search, "Lipid profile")
        val cart = open(tap(search, "1 Test")!!) as CartDetailsActivity
        awaitMain { cart.patientList.isNotEmpty() } // the patients load once the cart shows; a sheet open then is opened anew

        tap(cart, "1 Test")
        tap(cart, "+ Add Patient")
        cart.addNewPatientBottomSheet.binding.run { notesInput.setText("Meera Iyer"); nameInput.setText("61"); phoneInput.setText("9876525023") }
        tap(cart, "Female")
        // the picked gender's option is told from the others, whose words read on theirs
        cart.addNewPatientBottomSheet.binding.run {
            val (picked, other) = listOf(addressSection.label, dateSection.label).map { (it.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
            assertTrue(picked != other && androidx.core.graphics.ColorUtils.calculateContrast(dateSection.label.currentTextColor, other) >= 4.5)
        }
        tap(cart, "Confirm")
        awaitMain { backend.labPatients(phone).size == 2 && !cart.addNewPatientBottomSheet.isShowing() }
        tap(cart, R.id.profile_image) // the first patient's delete icon, on the sheet that lists both
        awaitTexts(cart, "Meera Iyer", gone = listOf("Ravi Kumar"))
        tap(cart, "Meera Iyer")
        tap(cart, "Confirm")
        val partners = open(nextScreen()) as ChooseLabPartnerActivity
        tap(partners, "City Labs")
        val review = open(nextScreen()) as OrderReviewActivity
        awaitMain { runCatching { review.getAddressList().isEmpty() && review.getSlotsList().isNotEmpty() && review.getResponseCartSummary().cartSummary.patientId > 0 }.getOrDefault(false) }

        tap(review, R.id.editAddressImage)
        tap(review, "+ Add Address")
        pickIn<LocationPickerActivity>(review) { tap(it, "Use this location") } // the map opens where the device is
        review.getAddAddressBottomSheet().binding.run { nameInput.setText("4 Temple Street"); emailInput.setText("Indiranagar"); noteInput.setText("560038") }
        tap(review, "Home")
        tap(review, "Add")
        awaitMain { backend.labAddresses(phone).isNotEmpty() }

        assertEquals("Meera Iyer, Female, 61", backend.labPatients(phone).single().run { "${this["name"].asString}, ${this["gender"].asString}, ${this["age"].asInt}" })
        assertEquals("4 Temple Street, Indiranagar, 560038, Home, 12.97, 77.64",
            backend.labAddresses(phone).single().run { listOf("address", "locality", "pincode", "title", "lat", "long").joinToString { this[it].asString } })
    }
}
