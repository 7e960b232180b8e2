package com.ixbelio.android.activity

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J12.3 log a meal: a typed dish name finds the dish, its serving size is picked, and the meal is logged with it. */
@RunWith(RobolectricTestRunner::class)
class MealLogTest {

    @Test
    fun aSearchedDishIsLoggedWithItsServings() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500201"))
        OkHttpRequests()
        val intent = Intent(RuntimeEnvironment.getApplication(), DishSelectionActivity::class.java)
            .putExtra("timeInMillis", 1765800000000L).putExtra("mealType", "Lunch")
        val activity = Robolectric.buildActivity(DishSelectionActivity::class.java, intent).setup().get()
        activity.chatMessageComposer.msgBox.setText("tadka")
        awaitMain { activity.informativeText.text.startsWith("Did you mean") }
        activity.botQuestionRecyclerView.clickRow(0)
        awaitMain { activity.supportFragmentManager.fragments.any { it is DialogFragment } }

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val servings = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        servings.measure(0, 0); servings.layout(0, 0, 1080, 300)
        servings.scrollBy(servings.getChildAt(0).width * 10, 0)
        assertEquals("2.0", sheet.requireView().findViewById<TextView>(R.id.selection).text.toString())
        sheet.requireView().findViewById<android.view.View>(R.id.add_food_card).performClick()
        activity.autoCompleteSendButton.performClick()
        awaitMain { backend.meals("9876500201").isNotEmpty() }
        val dish = backend.meals("9876500201").single().getAsJsonArray("dishes").single().asJsonObject
        assertEquals("101" to "2.0", dish.get("dishId").asString to dish.get("quantity").asString)
    }
}
