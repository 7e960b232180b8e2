package com.ixbelio.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics2.ActivityHelper
import app.databinding2.ListWithHeaderBinding
import app.upload.retry.ProgressDialogHelper
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.DoctorList
import com.ixbelio.android.model.Illness
import com.ixbelio.android.model.OfflineConsultationHospital
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponseCheckout
import com.ixbelio.android.model.Vertical
import com.ixbelio.android.presenter.CheckoutListener
import com.ixbelio.android.presenter.ConsultationCheckoutPresenter2
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance
import org.json.JSONObject
import results.FetchResult
import app.dashboard.DoctorDetailsController

class OfflineConsultationCheckoutActivity : AppCompatActivity(), CheckoutListener {

    lateinit var url: String


    var relative: Relative? = null


    var dateKey: Long = 0L
    var timingsId: Int = 0
    private var slotSelected: String? = null

    var lat: Double = 0.0
    var lng: Double = 0.0


    lateinit var progressDialog: ProgressDialogHelper
    var doctor: DoctorList? = null
    var hospital: OfflineConsultationHospital? = null

    lateinit var binding: ListWithHeaderBinding
    lateinit var presenter: ConsultationCheckoutPresenter2

    private lateinit var adapter: DoctorDetailsController
    var userInfo: UserInfo? = null

    private var vertical: Vertical? = null
    var illness: Illness? = null

    private fun onCloseClicked(view: View) {
        finish()
    }

    companion object {
        private var instance: Activity? = null
        fun getInstance() = instance

        fun createIntent(
            context: Context,
            lat: Double,
            lng: Double,
            relative: Relative?,
            slot: String,
            dateKey: Long,
            timingsId: Int,
            url: String,
            doctor: DoctorList?, hospital: OfflineConsultationHospital?,
            vertical: Vertical?,
            illness: Illness?
        ): Intent {
            val intent = Intent(
                context,
                OfflineConsultationCheckoutActivity::class.java
            ).apply {
                putExtra("lat", lat)
                putExtra("lng", lng)
                putExtra("relative", relative)
                putExtra("slotSelected", slot)
                putExtra("dateKey", dateKey)
                putExtra("timingsId", timingsId)
                putExtra("url", url)
                putExtra("doctor", doctor)
                putExtra("hospital", hospital)
                putExtra("vertical", vertical)
                putExtra("illness", illness)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_offline_consultation_checkout
        )
        ActivityHelper.init(this)

        adapter = DoctorDetailsController(this, null)
        binding.recyclerView.adapter = adapter

        progressDialog = ProgressDialogHelper(this)
        Visit.getInstance()
            .openChat(getResources().getString(R.string.offlinedoctorCheckoutScreen), this)

        instance = this
        presenter = ConsultationCheckoutPresenter2(this)

        binding.listBinding.icon.setOnClickListener {
            onCloseClicked(it)
        }

        binding.listBinding.label.text = "Book Appointment"

        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        relative = (intent.getSerializableExtra("relative")) as Relative?

        slotSelected = intent.getStringExtra("slotSelected")
        dateKey = intent.getLongExtra("dateKey", 0)
        timingsId = intent.getIntExtra("timingsId", 0)
        // The "url" extra is required; "!!" throws if createIntent was not used or the url was
        // missing.
        url = intent.getStringExtra("url")!!

        doctor = (intent.getSerializableExtra("doctor")) as DoctorList?
        hospital =  intent.getParcelableExtra("hospital")


        // Safe cast, so a missing vertical leaves null here. The hospital checkout path in
        // onBookClicked still requires it to be non-null.
        vertical = intent.getSerializableExtra("vertical") as? Vertical
        illness =  intent.getParcelableExtra("illness")


        Log.d(
            "mytag",
            "doctorList: $doctor, lat: $lat, lng: $lng, " + "relative: $relative, slotSelected: $slotSelected, " + "dateKey: $dateKey, timingsId: $timingsId, url: $url  " + "vertical: $vertical, hospital: $hospital," + "illness: $illness"
        )

        binding.headerBinding.container.visibility = View.GONE
        // The book container stays hidden until onCheckoutCompleted shows it, so booking cannot
        // start before the price details have loaded.
        binding.container.visibility = View.GONE

        // The tracking event is sent only for the hospital (center) flow.
        if (hospital != null) {
            val params = JSONObject()
            params.put("centerName", hospital!!.name)
            params.put("centerId", hospital!!.id)
            params.put("slotDate", dateKey)
            params.put("slotTime", timingsId)
            Visit.getInstance().trackEvent("Featured Center Checkout Page", params)
        }

        binding.container.setOnClickListener {
            onBookClicked(it)
        }

        Visit.getInstance().roomInstance.getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoLoaded(userInfo: UserInfo?, fetchResult: FetchResult) {
                // If no user row loads, no consultation request is made and the progress bar stays
                // visible.
                if (userInfo != null) {
                    this@OfflineConsultationCheckoutActivity.userInfo = userInfo

                    // A missing relative or a non-positive id is sent as 0.
                    val relativeId = if (relative != null && relative!!.id > 0) {
                        relative!!.id
                    } else {
                        0
                    }

                    presenter.requestDoctorConsultation(
                        relativeId,
                        dateKey,
                        timingsId,
                        lat,
                        lng,
                        doctor,
                        hospital,
                        illness
                    )
                }
            }
        })
    }

    private fun onBookClicked(view: View) {
        // The relativeId query parameter is added only in the doctor flow. That flow finishes the
        // activity right after, so the parameter is appended once.
        if (hospital == null && relative != null && relative!!.id > 0) {
            url += "&relativeId=" + relative!!.id
        }

        if (hospital == null) {
            val intent = Intent(
                this@OfflineConsultationCheckoutActivity, DoctorAssistantPaymentActivity::class.java
            )
            intent.putExtra("type", "offline")
            intent.putExtra("url", url)
            startActivity(intent)
            finish()
        } else {
            progressDialog.show("Booking...")

            val relativeId = if (relative != null && relative!!.id > 0) {
                relative!!.id
            } else {
                0
            }
            // Hospital flow: vertical must be non-null here, or "!!" throws.
            presenter.requestCheckout(
                relativeId,
                dateKey,
                timingsId,
                lat,
                lng,
                hospital!!,
                vertical!!,
                illness,
                url
            )
        }
    }

    override fun onCheckoutStarted(responseCheckout: ResponseCheckout) {
        progressDialog.dismiss()
        // Closes the earlier screens of the booking chain through their static references, then
        // opens the status screen for the new request id.
        ConsultationActivity.currentActivity?.finish()
        OfflineConsultSubIssuesActivity.getInstance()?.finish()
        SpecialistListActivity.currentActivity?.finish()
        OfflineConsultSlotActivity.getActivity()?.finish()
        val intent = AppointmentStatusActivityNew.createIntent(this, responseCheckout.requestId)
        startActivity(intent)
        finish()
    }

    override fun showError(message: String) {
        progressDialog.dismiss()
        binding.progressBar.visibility = View.GONE

        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onCheckoutCompleted(responseCheckout: ResponseCheckout) {
        // find grand total
        if (responseCheckout.paymentLine != null) {
            // Each payment line whose type is "total" (matched in any case) appends its value. For
            // example, a total of 500 adds "&amount=500", and two total lines would append the
            // parameter twice.
            for (i in responseCheckout.paymentLine.indices) {
                if (responseCheckout.paymentLine[i].type.equals("total", ignoreCase = true)) {
                    url += "&amount=" + responseCheckout.paymentLine[i].value
                }
            }
        }

        binding.container.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE

        // The hospital flow shows center details with the price confirmation. The doctor flow
        // shows doctor details with the payment lines.
        if (hospital != null) {
            adapter.showCenterDetails(
                responseCheckout.centerDetails,
                relative,
                userInfo,
                slotSelected,
                responseCheckout.disclaimers,
                responseCheckout.priceConfirmation,
                vertical
            )
        } else {
            adapter.showDoctorDetails(
                responseCheckout.doctorInfo,
                relative,
                userInfo,
                slotSelected,
                responseCheckout.paymentLine,
                responseCheckout.disclaimers
            )
        }
    }


}
