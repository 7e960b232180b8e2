package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clinicDoctors
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4.1 Clinic doctors near the user: a specialty lists its doctors at their clinics and the centres that treat it, nearest first. */
@RunWith(RobolectricTestRunner::class)
class HospitalListTest {

    @Test
    fun theSpecialtysDoctorsAndCentresNearTheUserAreListed() {
        val list = mainScreen(BackendServer.local(), "9000002331").clinicDoctors("Cardiology")
        awaitMain { shownTexts(list.window.decorView).containsAll(listOf("Dr. Meera Iyer", "Lakeview Heart Clinic")) }

        val centres = open(tap(list, "See All")!!)
        val names = listOf("Lakeview Heart Clinic", "Sunrise Multispeciality", "Green Cross Skin Centre")
        awaitMain { shownTexts(centres.window.decorView).any { it in names } }
        assertEquals(names.take(2), shownTexts(centres.window.decorView).filter { it in names })
    }
}
