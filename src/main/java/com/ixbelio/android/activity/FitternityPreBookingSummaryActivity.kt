package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import api.endpoints.ApiUrls
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import app.databinding2.PairedListBinding
import app.dashboard.ProfileHeaderController
import app.prefs.SessionManager
import app.upload.retry.ProgressDialogHelper
import com.ixbelio.android.R
import com.ixbelio.android.pojo.FitternityPlaceOrderResponse
import com.ixbelio.android.pojo.FitternityUserInfo
import com.ixbelio.android.presenter.FitternityPreBookSummaryPresenter
import com.ixbelio.android.services.FitternityApiService
import org.json.JSONObject
import network.RetrofitClientFactory

/**
 * Shows the chosen slot and centre before booking, and places the order when Proceed is pressed.
 */
class FitternityPreBookingSummaryActivity : AppCompatActivity(),
    FitternityPreBookSummaryPresenter.BookingStatusListener {
    lateinit var binding: PairedListBinding
    lateinit var adapter: ProfileHeaderController
    lateinit var slotData: SlotData
    lateinit var presenter: FitternityPreBookSummaryPresenter
    lateinit var progressDialog: ProgressDialogHelper
    lateinit var userSelectedLocation: String

    private var time: Long = 0

    /**
     * Retrofit requires a base URL that ends in a slash, hence the appended "/".
     */
    fun createApiService(authToken: String): FitternityApiService {

        return RetrofitClientFactory.createRetrofit(
            ApiUrls.apiRoot + "/", applicationContext,
            authToken, true
        )
            .create(FitternityApiService::class.java)

    }

    /**
     * Runs once the order is placed. The dialog is dismissed before any screen change so it does
     * not outlive this activity.
     */
    override fun onPlaceOrderSuccess(placeOrderResponse: FitternityPlaceOrderResponse) {
        progressDialog.dismiss()

        // org.json drops a key whose value is null, so a missing centre name or address is left
        // out of the event, not sent as null.
        val fitternityData = JSONObject()
        fitternityData.put("centreName", centerName)
        fitternityData.put("centreLocation", centerAddress)
        fitternityData.put("centreId", slotData.serviceId)
        fitternityData.put("userSelectedLocation", userSelectedLocation)
        fitternityData.put("slotDate", slotData.scheduleDate)
        fitternityData.put("slotTime", slotData.scheduleSlot)

        CleverTapTracker.pushEventWithData(
            "Fitness Program Gym Booking Confirmed",
            fitternityData
        )

        startActivity(Intent(this, FitternityMyBookingsActivity::class.java))
        // Started after the bookings list, so this summary sits on top and Back from it lands on
        // the bookings list.
        startActivity(FitternityBookingSummaryActivity.createIntent(this, placeOrderResponse.bookTrailId, true))
        // Close the earlier screens of the booking flow
        FitternitySessionDetailsActivity.getInstance()?.finish()
        FitternitySearchActivity.getInstance()?.finish()
        FitternitySlotActivity.getInstance()?.finish()
        finish()
    }

    /**
     * The user stays on this screen and can press Proceed again.
     */
    override fun onPlaceOrderError(message: String) {
        progressDialog.dismiss()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_fitternity_pre_booking_summary
        )
        ActivityHelper.setupActivity(this)
        binding.loadingState.icon.setOnClickListener {
            finish()
        }
        binding.loadingState.label.text = "Booking Summary"
        adapter  = ProfileHeaderController()
        binding.recyclerView.setAdapter(adapter)
        val bundle = intent

        centerName = bundle.getStringExtra(centerNameKey)
        centerAddress = bundle.getStringExtra(centerAddressKey)
        centerImage = bundle.getStringExtra(centerImageKey)
        serviceName = bundle.getStringExtra(serviceNameKey)
        // Falls back to 0 when the extra is absent.
        time = bundle.getLongExtra(timeKey!!, 0L)
        userInfo = bundle.getParcelableExtra(userInfoKey!!)
        // Throws if the caller left out slot data; createIntent always supplies it.
        slotData = bundle.getParcelableExtra(slotDataKey!!)!!
        // Read under the same literal key that createIntent writes; a missing value throws here.
        userSelectedLocation = bundle.getStringExtra("userSelectedLocation")!!
        val sessionManager = SessionManager.getInstance(this)
        val authToken = sessionManager.getAuthToken()

        presenter = FitternityPreBookSummaryPresenter(createApiService(authToken), this)
        progressDialog = ProgressDialogHelper(this)

        // The header values may be null when their extras were not passed.
        adapter.buildModels(centerName, centerAddress, centerImage, serviceName, time, userInfo)

        binding.errorState.label.text = "Proceed"
        binding.errorState.container.setOnClickListener {
            // The dialog stays up until the presenter reports back; both callbacks dismiss it.
            progressDialog.show("Booking...")
            presenter.submitPreBooking(
                slotData.amount,
                slotData.finderId,
                slotData.rateCardId,
                slotData.scheduleDate,
                slotData.scheduleSlot,
                slotData.serviceId,
                slotData.serviceName,
                slotData.epochStartTime,
                slotData.epochEndTime,
                slotData.centerName,
                slotData.centerAddress,
                slotData.centerPhoto,
                sessionManager.getAppVersionCode(),
                "Android"
            )
        }
    }

    companion object {
        val centerNameKey = "center_name"
        val centerAddressKey = "center_address"
        val centerImageKey = "center_image"
        val serviceNameKey = "service_name"
        val timeKey = "time"
        val userInfoKey = "userInfo"
        val slotDataKey = "slotData"
        /**
         * Every extra read in onCreate is written here, under the same keys.
         */
        fun createIntent(
            context: Context,
            centerName: String,
            centerAddress: String,
            centerImage: String,
            serviceName: String,
            time: Long,
            userInfo: FitternityUserInfo,
            slotData: SlotData,
            userSelectedLocation: String
        ): Intent {
            val intent = Intent(context, FitternityPreBookingSummaryActivity::class.java)
            intent.putExtra(centerNameKey, centerName)
            intent.putExtra(centerAddressKey, centerAddress)
            intent.putExtra(centerImageKey, centerImage)
            intent.putExtra(serviceNameKey, serviceName)
            intent.putExtra(timeKey, time)
            intent.putExtra(userInfoKey, userInfo)
            intent.putExtra(slotDataKey, slotData)
            intent.putExtra("userSelectedLocation", userSelectedLocation)
            return intent
        }
    }

    private var centerName: String? = null
    private var centerAddress: String? = null
    private var centerImage: String? = null
    private var serviceName: String? = null
    private var userInfo: FitternityUserInfo? = null
}
