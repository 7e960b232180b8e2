package com.ixbelio.android.activity

import android.view.View
import app.prefs.SessionManager
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.model.Category
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J9.1 cashless intimation, first step: the categories the backend offers are listed; picking one goes on to choosing the location. */
@RunWith(RobolectricTestRunner::class)
class IntimationCategoriesTest {

    @Test
    fun categoriesAreListedAndOneIsPicked() {
        val backend = BackendServer.local()
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).setAuthToken(signIn(backend, "9876500042"))
        val activity = Robolectric.buildActivity(IntimationCategoryActivity::class.java).setup().get()
        val list = activity.binding.itemList
        awaitMain { list.adapter!!.itemCount == 4 }
        val shown = shownTexts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("New Request", "My Previous Requests", "Dental", "Eye care")))

        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.parentLayout).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IntimationChooseLocationActivity::class.java.name, next.component!!.className)
        assertEquals("Dental", (next.getSerializableExtra("category") as Category).name)
    }
}
