package com.ixbelio.android.activity

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.drag
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12.3 log a meal: from the Home tab's meal card, a picked meal type and a typed dish name find the dish, its serving size is picked (the scale opens on one serving and drags down to none), a second dish is added beside it, and the meal is logged with both. */
@RunWith(RobolectricTestRunner::class)
class MealLogTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // "Log meal" drawn as on a device
    fun aSearchedDishIsLoggedWithItsServings() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000031")
        tap(main, "Log meal")
        val activity = open(tap(main, "Lunch")!!) as DishSelectionActivity
        activity.chatMessageComposer.msgBox.setText("tadka")
        awaitMain { activity.informativeText.text.startsWith("Did you mean") }
        activity.botQuestionRecyclerView.clickRow(0)
        awaitMain { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        tap(activity, "Cancel") // the serving sheet closes without adding the dish, and opens again from the dish
        awaitMain { activity.supportFragmentManager.fragments.none { it is DialogFragment } }
        activity.botQuestionRecyclerView.clickRow(0)
        awaitMain { activity.supportFragmentManager.fragments.any { it is DialogFragment } }

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val servings = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // The serving scale opens on one serving, and a finger dragging it to the right brings none (0.0) to its middle
        val shown = sheet.requireView().findViewById<TextView>(R.id.selection)
        awaitMain { drawn(servings) != null && shown.text.isNotEmpty() }
        assertEquals("1.0", shown.text.toString())
        repeat(6) { if (shown.text.toString() != "0.0") drag(servings, 0.01f, 0.5f, 0.81f, 0.5f) }
        val none = servings.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue("${shown.text} at ${drawn(none)}", shown.text.toString() == "0.0" && Math.abs(drawn(none)!!.exactCenterX() - drawn(servings)!!.exactCenterX()) < none.width / 2)
        servings.measure(0, 0); servings.layout(0, 0, 1080, 300)
        val before = sheet.requireView().findViewById<TextView>(R.id.selection).text.toString()
        servings.scrollBy(servings.getChildAt(0).width * 10, 0)
        val serving = sheet.requireView().findViewById<TextView>(R.id.selection).text.toString()
        assertNotEquals(before, serving)
        val add = sheet.requireView().findViewById<android.view.View>(R.id.add_food_card)
        assertTrue(add.height >= 48 * 3) // a finger's height, 48dp
        touch(add)
        // A second dish is added the same way, and drawn whole beside the first
        awaitMain { activity.supportFragmentManager.fragments.none { it is DialogFragment } }
        activity.chatMessageComposer.msgBox.setText("rice")
        tap(activity, "Jeera rice")
        awaitMain { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val second = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        val secondServing = second.findViewById<TextView>(R.id.selection).text.toString()
        touch(second.findViewById(R.id.add_food_card))
        awaitMain { activity.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.let { drawn(it)?.width() == it.width } == true }
        val (words, behind) = drawnColours(activity.newSendBtnText) // "Log meal" reads on its white once a dish is picked
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(words, behind) >= 4.5)
        tap(activity, "Log meal")
        awaitMain { backend.meals("9728000031").isNotEmpty() }
        val meal = backend.meals("9728000031").single()
        val dishes = meal.getAsJsonArray("dishes").map { it.asJsonObject.get("dishId").asString to it.asJsonObject.get("quantity").asString }
        assertEquals(listOf("Lunch", listOf("101" to serving, "103" to secondServing)), listOf(meal.get("mealType").asString, dishes))
    }

    /** Dishes are taken off the meal by their delete mark, also one added after another was taken off; the meal is logged with the one left. */
    @Test
    fun aDishAddedAfterARemovalIsRemovedToo() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9728000032")
        tap(main, "Log meal")
        val activity = open(tap(main, "Lunch")!!) as DishSelectionActivity
        val rows = activity.recyclerView
        fun add(count: Int) {
            activity.chatMessageComposer.msgBox.setText("rice")
            tap(activity, "Jeera rice")
            awaitMain { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
            touch(activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById(R.id.add_food_card))
            awaitMain { activity.supportFragmentManager.fragments.none { it is DialogFragment } && rows.adapter!!.itemCount == count }
        }
        fun remove(row: Int, count: Int) {
            awaitMain { rows.findViewHolderForAdapterPosition(row)?.itemView?.let(::drawn) != null }
            touch(rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.image))
            awaitMain { rows.adapter!!.itemCount == count }
        }
        add(1); add(2); add(3)
        remove(0, 2)
        add(3)
        remove(2, 2)
        tap(activity, "Log meal")
        awaitMain { backend.meals("9728000032").isNotEmpty() }
        assertEquals(2, backend.meals("9728000032").single().getAsJsonArray("dishes").size())
    }
}
