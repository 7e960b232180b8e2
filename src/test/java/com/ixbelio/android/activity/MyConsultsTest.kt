package com.ixbelio.android.activity

import android.view.View
import android.widget.TextView
import app.relatives.CancelledConsultsFragment
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My consultations: an online consult booked and then cancelled shows in the Cancelled tab with its doctor and reason. */
@RunWith(RobolectricTestRunner::class)
class MyConsultsTest {

    @Test
    fun aCancelledConsultShowsInTheCancelledTab() {
        val token = signIn(BackendServer.local(), "9876502402")
        Visit.getInstance().userPrefs.setAuthToken(token)
        val booked = get("opd/consult/schedule-consult?doctorId=41&requestedDate=Morning&requestedSlot=2026-12-20&requestedCallType=video", token)
        val id = JsonParser.parseString(booked.body!!.string()).asJsonObject["scheduledConsultationId"].asInt
        post("opd/consult/schedule-consult/cancel", """{"scheduledConsultationId":$id,"cancelReason":"Feeling better"}""", token).close()

        val activity = Robolectric.buildActivity(MyConsultsActivity::class.java).setup().get()
        val cancelled = activity.supportFragmentManager.fragments.filterIsInstance<CancelledConsultsFragment>().single()
        activity.binding.viewPager.currentItem = 1
        val list = cancelled.binding.listView
        awaitMain { list.adapter!!.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        val card = list.getChildAt(0)
        assertEquals("Dr. Asha Rao", card.findViewById<TextView>(R.id.doc_name).text.toString())
        assertEquals("Feeling better", card.findViewById<TextView>(R.id.cancel_reason).text.toString())
    }
}
