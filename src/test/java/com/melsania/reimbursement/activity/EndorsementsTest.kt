package com.melsania.reimbursement.activity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J10.5 view endorsements: the screen lists how to add a member, the instructions and the help row. */
@RunWith(RobolectricTestRunner::class)
class EndorsementsTest {

    @Test
    fun endorsementsScreenShowsItsThreeSections() {
        val activity = Robolectric.buildActivity(EndorsementActivity::class.java).setup().get()
        assertEquals("Endorsement", activity.binding.toolbar.titleText.text.toString())
        val list = activity.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        assertEquals(3, list.adapter!!.itemCount)
        assertNotNull(list.findViewHolderForAdapterPosition(2))
    }
}
