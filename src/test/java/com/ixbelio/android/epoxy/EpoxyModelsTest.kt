package com.ixbelio.android.epoxy

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.BookingListController
import app.dashboard.DentalDashboardModel
import app.dashboard.RelativesController
import app.dashboard.ScreenCallbacks
import app.ui.listeners.SuggestionListener
import com.airbnb.epoxy.EpoxyController
import com.google.gson.Gson
import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.model.Relation
import com.ixbelio.android.model.dental.DentalDashboardCard
import com.ixbelio.android.model.dental.DentalDashboardResponse
import com.ixbelio.android.model.Relative
import com.ixbelio.android.pojo.BookingDetails
import com.melsania.helper.model.UserInfo
import com.ixbelio.android.pojo.DoctorAppointmentStatus
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Epoxy rows built by a controller into a RecyclerView: the holders bind their layouts' views. */
@RunWith(RobolectricTestRunner::class)
class EpoxyModelsTest {

    @Test
    fun modelsBindTheirViewsAndReportTaps() {
        val cancelCharges = mutableListOf<Any?>()
        val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenCallbacks::class.java)) { _, m, args ->
            if (m.name == "onRatingSelected") cancelCharges += args?.get(0); null
        } as ScreenCallbacks
        val status = DoctorAppointmentStatus("Appointment confirmed", true, "10:30 AM", "", 50, "Apollo, Delhi",
            false, "confirmed", "", "", "", "12 Dec, 09:00", "", 0f, null, "")
        val searched = mutableListOf<String>()
        val suggestions = object : SuggestionListener {
            override fun onSuggestionSelected(keyword: String) { searched += keyword }
        }
        val controller = object : EpoxyController() {
            override fun buildModels() {
                ChatDateLabelModel().setMessage("Today").id("date").addTo(this)
                AppointmentConfirmedModelBuilder().setAppointmentStatus(status).setListener(callbacks)
                    .setLineColor(LineColor(LineColorType.BLUE, LineColorType.GREY))
                    .setMiddleCircle(MiddleCircle.COMPLETED).id("confirmed").addTo(this)
                RecentSearchModelBuilder().setDocName("Cardiologist").setListener(suggestions).id("recent").addTo(this)
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = controller.adapter
        controller.requestModelBuild()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(3, list.childCount)
        assertEquals("Today", list.getChildAt(0).findViewById<TextView>(R.id.text).text.toString())
        val row = list.getChildAt(1)
        assertEquals("Appointment confirmed", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Apollo, Delhi", row.findViewById<TextView>(R.id.location).text.toString())
        val cancel = row.findViewById<TextView>(R.id.cancel_textview)
        assertEquals("Cancel Appointment (₹ 50)", cancel.text.toString())
        touch(cancel)
        assertEquals(listOf<Any?>(50), cancelCharges)
        val recent = list.getChildAt(2)
        assertEquals("Cardiologist", recent.findViewById<TextView>(R.id.doc_name).text.toString())
        touch(recent.findViewById(R.id.parent_layout))
        assertEquals(listOf("Cardiologist"), searched)
    }

    @Test
    fun bookingRowsShowCancelledOverTheirTimeWindow() {
        val future = (System.currentTimeMillis() / 1000 + 86400).toInt()
        val controller = BookingListController { }
        controller.setBookings(listOf(
            BookingDetails("7", 1, "Yoga", "Fit Hub", "MG Road", null, future, future + 3600, 0),
            BookingDetails("8", 1, "Zumba", "Fit Hub", "MG Road", null, future, future + 3600, 0, "cancelled")))
        val list = layOut(controller)

        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Upcoming", "Cancelled"), titles)
        assertEquals("Zumba", list.getChildAt(1).findViewById<TextView>(R.id.sessionType).text.toString())
    }

    @Test
    fun consultationForRowsPickAPersonAndRelationChipsReportTheirSelection() {
        val picked = mutableListOf<String>()
        val listener = object : RelativesController.RelativesListener {
            override fun onRelationSelected(position: Int, selected: Boolean, relation: Relation) { picked += "$position $selected ${relation.title}" }
            override fun onRelativeDelete(relative: Relative) {}
            override fun onRelativeSelected(relative: Relative) { picked += relative.name }
        }
        val user = Gson().fromJson("""{"userName":"Asha","userGender":"Female","userPhone":"98100"}""", UserInfo::class.java)
        val mother = Relative().apply { name = "Meera"; gender = "Female" }
        val controller = RelativesController(null, listener)
        controller.setRelatives(mutableListOf(mother), user, true)
        controller.addRelations(listOf(Relation().apply { title = "Mother" }, Relation().apply { title = "Father" }))
        val list = layOut(controller)

        assertEquals("Female, 98100", list.getChildAt(0).findViewById<TextView>(R.id.gender_phone_textview).text.toString())
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.edit_icon).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.edit_icon).visibility)
        touch(list.getChildAt(1))
        touch(list.getChildAt(3).findViewById(R.id.title))
        assertEquals(listOf("Meera", "1 false Father"), picked)
    }

    @Test
    fun ongoingDentalRequestOpensItsAppointmentStatus() {
        val opened = mutableListOf<String>()
        val dashboard = DentalDashboardModel(object : DentalDashboardModel.DentalDashboardListener {
            override fun onCardClicked(position: Int, isOngoing: Boolean) { opened += "$position $isOngoing" }
            override fun onLinkClicked(url: String) { opened += url }
            override fun onBookClicked() {}
        })
        val card = DentalDashboardCard("12 Dec", "10:30 AM", "", null, "Request received", "pre-auth-requested",
            "MG Road", "Delhi", "", 0, "Dr Rao", 1, "Asha", 42, "10 Dec", "pending", null, 500, 0, null, "We are on it")
        dashboard.setDashboard(DentalDashboardResponse(emptyList(), listOf(card), "", null), 0)
        val row = layOut(dashboard).getChildAt(1)

        assertEquals("We are on it", row.findViewById<TextView>(R.id.descriptionTextView).text.toString())
        touch(row)
        assertEquals(listOf("42 true"), opened)
    }

    private fun layOut(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }
}
