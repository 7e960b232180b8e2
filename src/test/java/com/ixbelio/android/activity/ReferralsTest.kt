package com.ixbelio.android.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.endpoints.ApiUrls
import backend.BackendServer
import com.google.gson.JsonObject
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J16.3 refer friends and see invites: two numbers invited, one signs up; the list shows both and opens the joined one. */
@RunWith(RobolectricTestRunner::class)
class ReferralsTest {

    @Test
    fun invitedNumbersAreListedAndTheJoinedOneOpens() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500031"))
        for (phone in listOf("9876500032", "9876500033")) {
            OkHttpRequests.postRequest(ApiUrls.OPD_REFER_URL, JsonObject().apply { addProperty("phone", phone) }, JsonObject::class.java)
                .toBlocking().first()
        }
        signIn(backend, "9876500033")

        val activity = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { list.adapter != null }
        assertEquals("1", activity.findViewById<TextView>(R.id.invites_count).text.toString())
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        assertEquals(2, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(3, list.adapter!!.itemCount)
    }
}
