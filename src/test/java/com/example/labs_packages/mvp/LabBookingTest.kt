package com.example.labs_packages.mvp

import androidx.recyclerview.widget.RecyclerView
import api.endpoints.ApiUrls
import app.labs.dialog.ChooseAddressBottomSheet
import app.labs.dialog.ChooseSlotBottomSheet
import app.labs.dialog.PatientSelectDialog
import app.prefs.SessionManagerImpl
import backend.BackendServer
import com.example.labs_packages.activity.LabPackagePaymentActivity
import com.google.gson.JsonParser
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.get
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
 * J6.2 book lab tests: with a test in the cart, choosing the lab partner, then the patient, the
 * address and the sample-collection slot on the review screen, and paying places the lab order.
 */
@RunWith(RobolectricTestRunner::class)
class LabBookingTest {

    @Test
    fun payingTheReviewedCartPlacesTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "9876500071"
        val token = signIn(BackendServer.local(), phone)
        SessionManagerImpl.getInstance(app).setAuthToken(token)
        val cart = post("labs-v2/cart/add", """{"labId":31,"cartId":0}""", token).body!!.string()
        val cartId = JsonParser.parseString(cart).asJsonObject["cartId"].asInt
        post("labs-v2/patients", """{"name":"Ravi Kumar","age":34,"gender":"Male","phone":"$phone"}""", token).close()
        post("labs-v2/address", """{"address":"12 Lake Road","locality":"Indiranagar","pincode":560038,"title":"Home"}""", token).close()

        val partners = Robolectric.buildActivity(ChooseLabPartnerActivity::class.java,
            ChooseLabPartnerActivity.createIntent(app, cartId, "Pathology", false)).setup().get()
        val partnerList = partners.findViewById<RecyclerView>(R.id.list_recycler)
        awaitMain { partnerList.adapter?.itemCount == 2 }
        partnerList.clickRow(0, R.id.parentLayout)
        awaitMain { shadowOf(partners).peekNextStartedActivity() != null }
        val review = Robolectric.buildActivity(OrderReviewActivity::class.java, shadowOf(partners).nextStartedActivity).setup().get()
        awaitMain { runCatching { review.getPatientList().size + review.getAddressList().size + review.getSlotsList().size == 4 }.getOrDefault(false) }

        review.onUploadClicked()
        val patients = review.sheet<PatientSelectDialog>()
        patients.binding.list.clickRow(0)
        patients.binding.buttonDetails.titleView.performClick()
        review.onCancelClicked()
        val addresses = review.sheet<ChooseAddressBottomSheet>()
        addresses.binding.recycler.clickRow(0)
        addresses.binding.viewModel.label.performClick()
        review.onRescheduleClicked()
        val slots = review.sheet<ChooseSlotBottomSheet>()
        slots.onTimeSelected(slots.dateSlots[0])
        slots.binding.appBar.label.performClick()
        awaitMain { review.getResponseCartSummary().cartSummary.run { patientId > 0 && addressId > 0 && slotId == 901 } }

        review.getBinding().headerBinding.rootLayout.performClick()
        val pay = Robolectric.buildActivity(LabPackagePaymentActivity::class.java, shadowOf(review).nextStartedActivity).setup().get()
        val page = shadowOf(pay.binding.webView).lastLoadedUrl.removePrefix("${ApiUrls.apiRoot}/")
        assertEquals("labs-v2/transact?amount=350&cartId=$cartId", page)
        get(page, token).close()
        val order = BackendServer.local().labOrders(phone).single()
        assertEquals("Ravi Kumar, 12 Lake Road, Sun, 20 Dec, 7-8 AM, Prime Diagnostics, CBC",
            listOf("patientName", "address", "dateAndTimeSlot", "partnerName", "testNames").joinToString { order[it].asString })
    }
}
