package com.ixbelio.android.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.presenter.syncUserInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J16.2 FIT tasks: the Available tab lists the backend's tasks, and a weight task opens the weight log. */
@RunWith(RobolectricTestRunner::class)
class FitTasksTest {

    @Test
    fun theAvailableTasksAreListedAndOpenTheirLog() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500074"))
        syncUserInfo()
        val activity = Robolectric.buildActivity(TasksActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.tasks_rv)
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Log your weight", row.findViewById<TextView>(R.id.title).text.toString())

        row.findViewById<View>(R.id.parent).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(HealthDataActivity::class.java.name, opened.component!!.className)
        assertEquals(4, opened.getIntExtra("type", 0))
    }
}
