package app.dashboard

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.WaterLogCallback
import com.ixbelio.android.R
import com.ixbelio.android.model.WaterHistory
import com.ixbelio.android.model.WaterLogHome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Water tracking: today's log lists each glass, and removing one reports its intake id. */
@RunWith(RobolectricTestRunner::class)
class WaterHistoryControllerTest {

    @Test
    fun logRowsShowGlassesAndRemoveOne() {
        val removed = mutableListOf<Int>()
        val callback = object : WaterLogCallback {
            override fun onWaterLogLoaded(response: WaterLogHome) {}
            override fun onWaterIntakeChanged(waterDrank: Int) { removed += waterDrank }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = WaterHistoryController(activity)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = controller }
        activity.setContentView(list)
        controller.buildWaterHistory(listOf(
            WaterHistory(250, 7, "250 ml", "08:30 AM", "glass"),
            WaterHistory(500, 9, "500 ml", "01:10 PM", "bottle")), callback)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, list.childCount)
        val second = list.getChildAt(1)
        assertEquals("500 ml", second.findViewById<TextView>(R.id.quantity).text.toString())
        assertEquals("01:10 PM", second.findViewById<TextView>(R.id.time).text.toString())
        second.findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf(9), removed)
    }
}
