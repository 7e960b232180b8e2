package com.melsania.pharmacy.mvp

import android.Manifest
import android.location.Location
import android.location.LocationManager
import backend.BackendServer
import com.example.labs_packages.activity.UploadPrescriptionActivity
import com.example.labs_packages.activity.handInPrescription
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J7.1 medicine delivery: the Home tab's card opens its home with the pharmacy wallet the backend holds; its upload
 * card hands a prescription in (see handInPrescription: its tile opens it, the Health Locker picks it again and a tile's
 * trash icon takes that copy off), which the home then shows being read.
 */
@RunWith(RobolectricTestRunner::class)
class MedicineDeliveryTest {

    @Test
    fun aPrescriptionHandedInFromTheHomeIsShownBeingRead() {
        val app = RuntimeEnvironment.getApplication()
        val main = mainScreen(BackendServer.local(), "9876525001")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.64 })
        val home = open(tap(main, "Order medicines")!!) as MedicineDeliveryActivity
        awaitMain { "₹ 0 / 100" in shownTexts(home.binding.recyclerView) }
        val upload = open(tap(home, "Upload your prescription to order medicines")!!) as UploadPrescriptionActivity
        open(handInPrescription(upload))

        val again = open(tap(main, "Order medicines")!!) as MedicineDeliveryActivity
        awaitMain { "Reading your prescription" in shownTexts(again.binding.recyclerView) }
        assertTrue("Our team is reading your prescription" in shownTexts(again.binding.recyclerView))
    }
}
