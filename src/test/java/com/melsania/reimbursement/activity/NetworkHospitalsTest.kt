package com.melsania.reimbursement.activity

import android.Manifest
import android.location.Location
import android.location.LocationManager
import backend.BackendServer
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J9.6 network hospitals: from the Care tab the list shows the insurer's negative-list notice and the network hospitals near the member; a search narrows it. */
@RunWith(RobolectricTestRunner::class)
class NetworkHospitalsTest {

    @Test
    fun hospitalsAreListedAndSearched() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.59 })
        val main = mainScreen(BackendServer.local(), "9872600961")
        main.tab("Care")
        val hospitals = open(tap(main, "Network hospitals")!!) as IpdHospitalListActivity
        awaitTexts(hospitals, "Hospitals not covered", "City Care Hospital", "Lakeside Multispeciality")

        hospitals.binding.edLogin.setText("Lake")
        awaitTexts(hospitals, "Lakeside Multispeciality", gone = listOf("City Care Hospital"))
    }
}
