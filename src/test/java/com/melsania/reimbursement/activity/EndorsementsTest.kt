package com.melsania.reimbursement.activity

import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.drawn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J10.5 view endorsements: the screen lists how to add a member, the instructions and the help row, below its title. */
@RunWith(RobolectricTestRunner::class)
class EndorsementsTest {

    @Test
    fun endorsementsScreenShowsItsThreeSections() {
        val activity = Robolectric.buildActivity(EndorsementActivity::class.java).setup().get()
        assertEquals("Endorsement", activity.binding.toolbar.titleText.text.toString())
        val list = activity.binding.recyclerView
        awaitMain { list.findViewHolderForAdapterPosition(2)?.itemView?.let(::drawn) != null }
        assertEquals(3, list.adapter!!.itemCount)
        val title = drawn(activity.binding.toolbar.titleText)!!
        assertTrue((0 until list.childCount).mapNotNull { drawn(list.getChildAt(it)) }.all { it.top >= title.bottom })
    }
}
