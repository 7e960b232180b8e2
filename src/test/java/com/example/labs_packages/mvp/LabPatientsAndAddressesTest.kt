package com.example.labs_packages.mvp

import android.app.Activity
import android.content.Intent
import app.labs.dialog.ChooseAddressBottomSheet
import app.labs.dialog.PatientSelectDialog
import app.prefs.SessionManagerImpl
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.sheet
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J6.5 manage lab patients and addresses: on the order review, a patient added through the patient
 * sheet and an address added after the map pick are kept by the backend and listed.
 */
@RunWith(RobolectricTestRunner::class)
class LabPatientsAndAddressesTest {

    @Test
    fun addedPatientAndAddressAreKept() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "9876500072"
        val token = signIn(BackendServer.local(), phone)
        SessionManagerImpl.getInstance(app).setAuthToken(token)
        val cart = post("labs-v2/cart/add", """{"labId":32,"cartId":0}""", token).body!!.string()
        val intent = Intent(app, OrderReviewActivity::class.java)
            .putExtra("cartId", JsonParser.parseString(cart).asJsonObject["cartId"].asInt).putExtra("testType", "Pathology")
        val review = Robolectric.buildActivity(OrderReviewActivity::class.java, intent).setup().get()
        awaitMain { runCatching { review.getPatientList().isEmpty() && review.getAddressList().isEmpty() }.getOrDefault(false) }

        review.onUploadClicked()
        review.sheet<PatientSelectDialog>().binding.contentLayout.performClick()
        review.getAddNewPatientBottomSheet().binding.run {
            notesInput.setText("Meera Iyer"); nameInput.setText("61"); phoneInput.setText("9876500073")
            addressSection.label.performClick()
            detailsButton.label.performClick()
        }
        awaitMain { review.getPatientList().size == 1 }

        review.setLocation(Pair(12.97, 77.64)) // the device's location fix
        review.onCancelClicked()
        review.sheet<ChooseAddressBottomSheet>().binding.container.performClick()
        shadowOf(review).receiveResult(shadowOf(review).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("latitude", 12.97).putExtra("longitude", 77.64).putExtra("zipcode", "560038").putExtra("locality", "Indiranagar"))
        review.getAddAddressBottomSheet().binding.run {
            nameInput.setText("4 Temple Street")
            firstSection.label.performClick()
            optionsList.label.performClick()
        }
        awaitMain { review.getAddressList().size == 1 }

        assertEquals("Meera Iyer, Female, 61", BackendServer.local().labPatients(phone).single().run { "${this["name"].asString}, ${this["gender"].asString}, ${this["age"].asInt}" })
        assertEquals("4 Temple Street, Indiranagar, 560038, Home",
            BackendServer.local().labAddresses(phone).single().run { listOf("address", "locality", "pincode", "title").joinToString { this[it].asString } })
    }
}
