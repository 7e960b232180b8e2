package com.ixbelio.android.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Vertical
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Clinic consultations: the centres near the chosen place that treat the chosen specialty, nearest first. */
@RunWith(RobolectricTestRunner::class)
class HospitalListTest {

    @Test
    fun listsTheCentresOfTheSpecialtyNearestFirst() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876502401"))
        val cardiology = Vertical().apply { verticalId = 3; verticalName = "Cardiology" }
        val intent = HospitalListActivity.createIntent(Visit.getInstance(), 12.9716, 77.5946, "MG Road", cardiology, arrayListOf(), null)
        val activity = Robolectric.buildActivity(HospitalListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { list.childCount == 2 }
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.hospitalNameTextview).text.toString() }
        assertEquals(listOf("Lakeview Heart Clinic", "Sunrise Multispeciality"), names)
    }

}
