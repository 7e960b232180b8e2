package app.feedback2

import com.ixbelio.android.presenter.assertReadable
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.activity.OnlineDoctorListActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.drag
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.screenShot
import com.ixbelio.android.presenter.commonestColour
import com.ixbelio.android.presenter.onlineDoctors
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J3.1 A specialty's online doctors: the filter sheet's languages are picked and taken off by touch, its gender narrows the list, and typing a name suggests the doctor. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // words read as drawn
class DoctorFilterTest {

    @Test
    fun theGenderFilterNarrowsTheDoctorsAndSearchSuggestsOne() {
        val list = mainScreen(BackendServer.local(), "9000002321").onlineDoctors("General Physician") as OnlineDoctorListActivity
        fun shown() = texts(list.binding.recyclerView) // the rows drawn, the list left where the screen lays it out
        awaitMain { shown().containsAll(listOf("Dr. Asha Rao", "Dr. Rahul Verma")) }

        tap(list, R.id.filterButtonNew)
        tapTab(list, "Language[dot]")
        // the popular languages (on selected_filter_background) read on what is drawn behind them
        var popular = emptyList<TextView>()
        awaitMain { popular = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.findViewById<View>(R.id.popularLanguageRecyclerView)?.let(::shownWords).orEmpty(); popular.isNotEmpty() }
        assertReadable(popular)
        // a touch on "+ English" (a popular language) picks it; a touch on it among the picked takes it off again
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        val popularList = sheet.findViewById<RecyclerView>(R.id.popularLanguageRecyclerView)
        val picked = sheet.findViewById<RecyclerView>(R.id.selectedLanguageRecyclerView)
        // with nothing picked, "Clear selected language" is not shown; a search shows more than one result whole, and Done (the keyboard's) takes them away
        assertTrue(drawn(sheet.findViewById(R.id.clearSelectedLanguageTextView)) == null)
        val search = sheet.findViewById<android.widget.EditText>(R.id.searchLanguageEditText)
        val results = sheet.findViewById<RecyclerView>(R.id.searchLanguageRecyclerView)
        touch(search)
        search.setText("a")
        awaitMain { texts(results).isNotEmpty() && "English" !in texts(results) }
        val found = (0 until results.childCount).map(results::getChildAt)
        assertTrue(found.joinToString { "${it.height} ${drawn(it)}" }, found.count { drawn(it)?.height() == it.height } > 1)
        // a touch on a result picks it: its box is drawn in a colour told from an unpicked result's box (some channel half
        // the range apart) and shows on its row (>= 3:1); a second touch takes it off again
        val (pick, other) = found.filter { drawn(it)?.height() == it.height }
        touch(pick)
        awaitMain { texts(picked).size == 1 }
        fun boxColour(row: View) = drawn(row.findViewById(R.id.checkBoxImageView))!!.let { screenShot(row).getPixel(it.centerX(), it.centerY()) }
        val rowColour = commonestColour(pick)
        val (ticked, unticked) = boxColour(pick) to boxColour(other)
        val gap = listOf(Color::red, Color::green, Color::blue).maxOf { Math.abs(it(ticked) - it(unticked)) }
        val shows = androidx.core.graphics.ColorUtils.calculateContrast(ticked, rowColour)
        assertTrue("ticked ${Integer.toHexString(ticked)}, unticked ${Integer.toHexString(unticked)}: $gap apart; on ${Integer.toHexString(rowColour)} $shows:1", gap >= 128 && shows >= 3)
        touch(pick)
        awaitMain { shownWords(picked).isEmpty() }
        search.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.performEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        awaitMain { true }
        assertTrue("results still drawn", drawn(results) == null)
        popularList.clickRow(popularList.getChildAdapterPosition(popular.single { it.text == "English" }.parent as View))
        awaitMain { texts(picked) == listOf("English") }
        picked.clickRow(0)
        awaitMain { shownWords(picked).isEmpty() } // the picked list goes with its part once empty
        // two popular languages picked: both are drawn among the picked, each in a row about as tall as its words
        val popularNames = (popularList.adapter as androidx.recyclerview.widget.ListAdapter<com.ixbelio.android.model.SelectedLanguageModel, *>).currentList.map { it.name }
        for (name in listOf("English", "Hindi")) popularList.clickRow(popularNames.indexOf(name))
        awaitMain { texts(picked) == listOf("English", "Hindi") }
        val rows = (0 until 2).map { picked.findViewHolderForAdapterPosition(it)?.itemView }
        assertTrue(rows.joinToString { "${it?.height} ${it?.let(::drawn)}" }, rows.all { row -> row != null && drawn(row)?.height() == row.height && row.height < shownWords(row).single().height * 3 / 2 })
        // each popular language is then brought above the Reset/Apply bar by a drag on the sheet's page, and a touch there picks it
        val barTop = drawn(sheet.findViewById<View>(R.id.proceedBtn))!!.top
        for (name in popularNames) {
            fun words() = shownWords(popularList).firstOrNull { it.text == name }
            fun reached() = words()?.let { drawn(it.parent as View)?.run { height() == (it.parent as View).height && bottom <= barTop } } == true
            repeat(8) { if (!reached()) drag(sheet.findViewById(R.id.viewPager), 0.5f, 0.75f, 0.5f, 0.25f) }
            assertTrue("$name dragged above the bar", reached())
            touch(words()!!)
        }
        awaitMain { texts(picked) == popularNames }
        tapTab(list, "Gender[dot]")
        tap(list, "Male")
        tap(list, "Apply")
        awaitMain { "Dr. Asha Rao" !in shown() && "Dr. Rahul Verma" in shown() }

        list.binding.pagination.input.setText("Asha")
        awaitMain { "Dr. Rahul Verma" !in shown() && "Dr. Asha Rao" in shown() }
        assertEquals(listOf("Dr. Asha Rao", "General Physician"), shown().filter { it.isNotBlank() })
    }
}

