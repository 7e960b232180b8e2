package app.timeline

import app.listener.SelectionListener
import app.wellness.WorkoutPlanListener
import com.ixbelio.android.dorlevik.model.AlbumList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Video library (browse workout videos): one header and album row per section, live sessions left out. */
@RunWith(RobolectricTestRunner::class)
class AlbumListController2Test {
    private val plan = object : WorkoutPlanListener { override fun onRetry2() {}; override fun onDismiss2() {} }
    private val select = object : SelectionListener {
        override fun onItemSelected(item: String, position: Int) {}
        override fun onItemChanged(position: Int, item: String) {}
    }
    private val sections = listOf(
        AlbumList("Yoga", "album", emptyList(), "icon", 1, true),
        AlbumList("Live", "LIVESESSIONS", emptyList(), "icon", 2, false))

    @Test
    fun sectionsAndCreateButton() {
        val controller = AlbumListController2()
        controller.addAlbumSections(sections, false, plan, select, true)
        // the create-program button, then the Yoga header and album row; the live section is left out
        assertEquals(3, controller.itemCount)
        controller.addAlbumSections(sections, true, plan, select, true)
        assertEquals(2, controller.itemCount)
    }
}
