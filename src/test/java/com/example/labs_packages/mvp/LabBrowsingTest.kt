package com.example.labs_packages.mvp

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import backend.BackendServer
import com.example.labs_packages.activity.LeadPackagesActivity
import com.example.labs_packages.activity.PackageDetailsActivity
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitStarted
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.texts
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J6.1 browse labs: the Home tab's health checkup plans (all of them, then one plan's details), and from the Care tab's
 * labs card the labs home's packages (no map offered on them; each card's lines hold words, its picture drawn), one package's details, its covid test (the test's details, added to the cart by its Add to cart), the
 * package added to the cart by its Add to cart (where the device is) and the test search (a picked test marked). Pictures stand at most 160dp high, and no screen shows an empty line.
 */
@RunWith(RobolectricTestRunner::class)
class LabBrowsingTest {

    @Test
    fun plansPackagesCovidTestsAndSearchShowTheBackendsTests() {
        val app = RuntimeEnvironment.getApplication()
        fun lines(view: View): List<TextView> = if (view is ViewGroup) (0 until view.childCount).flatMap { lines(view.getChildAt(it)) }
            else listOfNotNull(view as? TextView).filter { it.isShown && it.width > 0 && it.height > 0 }
        fun empty(screen: android.app.Activity) = lines(screen.window.decorView).filter { it.text.isEmpty() && it.hint.isNullOrEmpty() }.map { if (it.id > 0) screen.resources.getResourceEntryName(it.id) else "(no id)" }
        val main = mainScreen(BackendServer.local(), "9876525011")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.64 })
        val plans = open(tap(main, "View all")!!) as LeadPackagesActivity
        awaitMain { plans.binding.list.adapter?.itemCount == 3 }
        awaitMain { plans.binding.list.findViewById<ImageView>(R.id.imageView)?.drawable is BitmapDrawable } // a plan's picture (served by the backend), not its shimmer
        plans.binding.list.clickRow(1, R.id.imageView)
        val plan = open(shadowOf(app).nextStartedActivity) as PackageDetailsActivity
        awaitMain { plan.binding.label9.text.toString() == "Full body check" && plan.binding.backImage.drawable is BitmapDrawable }
        assertEquals(480, plan.binding.backImage.height)
        assertEquals(listOf<String>(), empty(plan)) // Book Now among them

        main.tab("Care")
        val home = open(tap(main, "Book lab tests")!!) as DashboardActivity
        awaitMain { shownTexts(home.binding.list).contains("Essential health package") }
        assertEquals(false, "View on map" in shownTexts(home.binding.list)) // a package card offers no map
        // The package's card: each line it draws holds words, and its picture (served by the backend) is drawn
        fun found(view: View, id: Int): View? = if (view.id == id) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { found(group.getChildAt(it), id) } }
        val card = found(home.binding.list, R.id.packageCard)!!
        assertEquals(listOf("Essential health package", "Include 2 Tests", "₹ 899"), lines(card).map { it.text.toString() })
        val picture = card.findViewById<ImageView>(R.id.packageImage)
        awaitMain { picture.drawable is BitmapDrawable && picture.height > 0 }
        assertEquals(480, picture.height)
        // The package's details: each of its tests on a row, its picture, no empty line but the add-on count (for packages
        // with add-ons), its add button's words; its back arrow, touched, closes it
        val details = open(tap(home, "Essential health package")!!) as TestDetailsActivity
        awaitMain { details.binding.removeImage.drawable is BitmapDrawable }
        assertEquals(listOf("CBC", "Lipid profile"), texts(details.binding.productList))
        assertEquals(480, details.binding.removeImage.height)
        assertEquals(listOf("lab_tests_text_12"), empty(details))
        touch(details.binding.iconImage)
        assertTrue(details.isFinishing)
        home.binding.list.clickRow(1, R.id.imageView)
        val covid = open(shadowOf(app).nextStartedActivity) as CovidTestDetailActivity
        awaitMain { covid.binding.nameText.text.toString() == "Do not eat or drink 30 minutes before the swab" }
        assertEquals(listOf<String>(), empty(covid))
        assertEquals(CartDetailsActivity::class.java.name, awaitStarted(covid) { tap(covid, "Add to cart") }.component!!.className) // the test goes to the cart
        // With a test in the cart, the package's details offer their other add button, and the cart's
        val again = open(tap(home, "Essential health package")!!) as TestDetailsActivity
        awaitMain { again.binding.dividerView.isShown }
        assertEquals("Add to cart", (again.binding.dividerView as? TextView)?.takeIf { drawn(it) != null }?.text.toString())
        assertEquals(listOf("lab_tests_text_12"), empty(again))
        // Touched, it puts the package in the cart, which lists it
        val cart = open(awaitStarted(again) { tap(again, "Add to cart") }) as CartDetailsActivity
        awaitTexts(cart, "Essential health package", "COVID-19 RT-PCR")

        val search = open(tap(home, "Search for tests")!!) as LabTestSearchActivity
        awaitMain { shownTexts(search.binding.recyclerView).containsAll(listOf("CBC", "Lipid profile", "HbA1c")) }
        search.binding.recyclerView.run { assertEquals(3, getChildAt(1).top - getChildAt(0).bottom) } // a line between rows
        assertEquals(listOf<String>(), empty(search))
        search.binding.searchField.setText("lip")
        awaitMain { "Lipid profile" in shownTexts(search.binding.recyclerView) && "CBC" !in shownTexts(search.binding.recyclerView) }
        assertEquals("Search Results", search.binding.titleText.text.toString())
        tap(search, "Lipid profile") // into the cart: its row marked
        val mark = { search.binding.recyclerView.findViewById<View>(R.id.addTestButton) }
        awaitMain { mark().isShown }
        assertTrue(drawn(mark()) != null)
    }
}
