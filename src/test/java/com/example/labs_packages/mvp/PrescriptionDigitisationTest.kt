package com.example.labs_packages.mvp

import android.Manifest
import android.location.Location
import android.location.LocationManager
import backend.BackendServer
import com.example.labs_packages.activity.OrderStatusActivityNew
import com.example.labs_packages.activity.UploadPrescriptionActivity
import com.example.labs_packages.activity.handInPrescription
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.composeTexts
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tab
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J6.3 a prescription into a lab cart: from the labs home's upload card, a prescription PDF picked and dated is
 * uploaded (the sample's and the FAQs' arrows look other once open; picked once more from the Health Locker, that copy taken off by its trash icon) and handed in; its status shows it being read, and once the backend's team has read it into tests the
 * labs home offers that cart, whose review lists the tests: one is removed, then a lab partner is chosen.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the arrows drawn as on a device
class PrescriptionDigitisationTest {

    @Test
    fun anUploadedPrescriptionIsFollowedUntilItsTestsAreInTheCart() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9876525013")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.64 })
        main.tab("Care")
        val home = Robolectric.buildActivity(DashboardActivity::class.java, tap(main, "Book lab tests")).setup()
        val upload = open(tap(home.get(), "Upload prescription to book \nprescribed test")!!) as UploadPrescriptionActivity

        val (arrow, sample) = upload.binding.detailsBlock.run { logoImage to filterImage } // the sample prescription's picture (served by the backend), shown by its arrow
        awaitTexts(upload, "Sample prescription") // the arrow's label, on the arrow's row; the arrow an icon, the picture shut
        drawn(upload.binding.detailsBlock.labelText)!!.let { assertTrue(drawn(arrow)!!.run { width() < 200 && centerY() in it.top..it.bottom }) }
        assertNull(drawn(sample))
        val (faqArrow, faqs) = upload.binding.toolbarLayout.run { image to recycler } // the FAQs likewise: a label, shut until their arrow is touched
        awaitTexts(upload, "FAQs")
        assertNull(drawn(faqs))
        val shut = listOf(faqArrow, arrow).map(::asDrawn)
        touch(faqArrow)
        awaitTexts(upload, "What makes a prescription valid?")
        touch(arrow)
        awaitMain { sample.drawable is android.graphics.drawable.BitmapDrawable && drawn(sample) != null && arrow.rotation == 180f && faqArrow.rotation == 180f }
        assertTrue(listOf(faqArrow, arrow).map(::asDrawn).zip(shut).none { (open, shut) -> open.sameAs(shut) }) // open, each arrow looks other than shut
        assertTrue(sample.height < 1200)
        val status = open(handInPrescription(upload)) as OrderStatusActivityNew
        awaitMain { composeTexts(status).containsAll(listOf("Prescription received", "Reading your prescription")) }

        backend.digitise(status.digitizationId, 31, 32)
        home.pause().resume()
        val review = open(tap(home.get(), "Place Order")!!) as ReviewTestActivity
        awaitTexts(review, "CBC", "Lipid profile")
        touch(review.binding.tagsFlow.getChildAt(1).findViewById(R.id.removeButton)) // the second test's Remove
        awaitTexts(review, "CBC", gone = listOf("Lipid profile"))
        assertEquals(ChooseLabPartnerActivity::class.java.name, tap(review, "Choose lab partner")!!.component!!.className)
    }

    /** [icon] as the row that holds it draws it (turned as it is turned). */
    private fun asDrawn(icon: android.view.View): android.graphics.Bitmap {
        val row = icon.parent as android.view.View
        val shot = android.graphics.Bitmap.createBitmap(row.width, row.height, android.graphics.Bitmap.Config.ARGB_8888).also { row.draw(android.graphics.Canvas(it)) }
        return android.graphics.Bitmap.createBitmap(shot, icon.left, icon.top, icon.width, icon.height)
    }
}
