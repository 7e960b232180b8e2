package com.melsania.helper.activity

import android.view.View
import com.ixbelio.android.R
import com.ixbelio.android.presenter.tap
import com.melsania.helper.model.Doc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The health locker lists the fetched documents and closes on its close button. */
@RunWith(RobolectricTestRunner::class)
class HealthLockerActivityTest {
    @Test
    fun listsFetchedDocumentsAndCloses() {
        val activity = Robolectric.buildActivity(HealthLockerActivity::class.java).setup().get()
        val doc = Doc(0, "", 0, "Report", "Self", "https://files.test/r.pdf", "", 1, "Lab", "", 1, 7, "", "application/pdf", 0)

        activity.showDocs(listOf(doc, doc.copy(id = 8)))

        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        assertEquals(2, activity.binding.recyclerView.adapter!!.itemCount)
        tap(activity, R.id.closeButton)
        assertTrue(activity.isFinishing)
    }
}
