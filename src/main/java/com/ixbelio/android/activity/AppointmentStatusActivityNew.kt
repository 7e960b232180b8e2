package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.pojo.AppointmentStatus
import com.ixbelio.android.pojo.DoctorAppointmentStatus
import com.ixbelio.android.pojo.Result
import com.ixbelio.android.presenter.AppointmentStatusPresenter
import com.ixbelio.android.services.ApiService
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pubnub.api.PubNub
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.LocationTrackerUtil
import com.melsania.helper.utils.ScreenUtils
import api.endpoints.ApiUrls
import app.chat3.ChatManager
import app.dialogs2.AppointmentBottomSheet
import app.dialogs2.CancelAppointmentDialog
import app.dialogs2.CancelReasonDialog
import app.dialogs2.MessageDialog
import app.dialogs2.NoShowDialog
import app.dialogs2.OfflineChargesDialog
import app.dialogs2.RescheduleAppointmentDialog
import app.databinding2.RefreshableListBinding3
import app.ui.binding.TopAppBarLayoutBinding
import analytics2.ActivityHelper
import network.RetrofitClientFactory
import app.upload.retry.ProgressDialogHelper
import app.prefs.SessionManagerImpl
import app.dashboard.AppointmentStatusController
import app.dashboard.ScreenCallbacks
import org.json.JSONObject

class AppointmentStatusActivityNew : AppCompatActivity(),
    AppointmentStatusPresenter.AppointmentStatusView, ScreenCallbacks {
    val TAG = AppointmentStatusActivityNew::class.java.simpleName

    lateinit var binding: RefreshableListBinding3

    lateinit var adapter: AppointmentStatusController

    lateinit var apiService: ApiService

    lateinit var presenter: AppointmentStatusPresenter

    /**
     * Readable from outside, but only this class assigns it.
     */
    var requestId = -1
        private set

    lateinit var appointmentBottomSheet: AppointmentBottomSheet


    lateinit var progressDialog: ProgressDialogHelper

    private var hasNegativePayment = false

    private var negativePaymentValue = 0

    private var noShowText: String? = null

    private var pubNub: PubNub? = null
    private var doctorHash: String? = null

    private var selectedDate = -1L
    private var dateKey = ""
    private var slotLabel = ""
    private var timing = ""


    lateinit var status: Result
    lateinit var locationTrackerUtil: LocationTrackerUtil
    /**
     * Must be assigned before any status response arrives, because onAppointmentDetails and
     * onBookingStatus read it to build a LatLng.
     */
    lateinit var userLocation: Pair<Double, Double>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_appoinment_booking_status_new)

        ActivityHelper.initialize(this)
        // A missing extra gives 0 here, while onNewIntent treats -1 as missing.
        requestId = intent.getIntExtra("requestId", 0)

        binding.progressBar.setVisibility(View.VISIBLE)
        binding.group.setVisibility(View.GONE)
        NotificationHelper.removeNotification(this, requestId)

        progressDialog = ProgressDialogHelper(this)
        locationTrackerUtil = LocationTrackerUtil(this)

        val appBar = binding.emptyState as TopAppBarLayoutBinding
        appBar.toolbarTitle.text = "Booking Status"
        appBar.backButton.setOnClickListener(::onBackClicked)
        appBar.helpButton.setOnClickListener(::onSupportClicked)
        binding.headerLayout.setOnClickListener(::onPrescriptionClicked)

        // Requires a stored auth token. Without one, apiService stays unassigned and building the
        // presenter below throws.
        SessionManagerImpl.getInstance(this).authToken?.apply {
            apiService = RetrofitClientFactory.buildRetrofit(
                ApiUrls.apiRoot + "/",
                applicationContext, this, true
            ).create(ApiService::class.java)
        }

        presenter = AppointmentStatusPresenter(apiService, this)

        adapter = AppointmentStatusController(this@AppointmentStatusActivityNew)
        binding.recyclerView.setAdapter(adapter)

        binding.refreshLayout.setColorSchemeColors(
            Color.parseColor("#714FFF"),
            Color.parseColor("#714FFF"),
            Color.parseColor("#714FFF")
        )
        binding.refreshLayout.setOnRefreshListener(::onRefreshStatus)


        pubNub = ChatManager.getPubNub()

        // A cached location allows fetching at once. Otherwise the first fetch waits for the
        // tracker below, so userLocation is set before any response uses it.
        Visit.getInstance().location?.also {
            userLocation = Pair(it.first, it.second)
            presenter.loadAppointmentStatus(requestId)
        }
        locationTrackerUtil.getLocationResult().observe(this) {
            when (it) {
                is NetworkResult.Detailed -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    progressDialog.dismiss()
                }

                is NetworkResult.Empty -> {
                    progressDialog.show("Getting your current location")
                }

                is NetworkResult.Value -> {
                    progressDialog.dismiss()

                    // Both the screen and the app-wide cache get the new fix. A later Value
                    // triggers another fetch.
                    userLocation = Pair(it.data!!.lat, it.data!!.long)
                    Visit.getInstance().location = Pair(it.data!!.lat, it.data!!.long)
                    presenter.loadAppointmentStatus(requestId)
                }
            }
        }
    }

    private fun onChannelSubscribed(result: PNPushAddChannelResult?, status: PNStatus) {
        Log.d(TAG, "result: $result, status: $status")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The `!!` throws on a null intent. Only the notification helper sees the new id; the
        // stored requestId keeps the value read in onCreate.
        val requestId = intent?.getIntExtra("requestId", -1)!!
        if (requestId != -1) {
            NotificationHelper.removeNotification(this, requestId)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSupportClicked(view: View) {
        openCustomerSupport()
    }

    private fun onPrescriptionClicked(view: View) {
        startActivityForResult(
            Intent(this, NewPrescriptionBlockerActivity::class.java)
                .putExtra("statusId", requestId)
                .putExtra(
                    "screen",
                    AppointmentStatusActivityNew::class.java.simpleName
                ),
            prescriptionRequestCode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The title changes only when the blocker screen returns OK with prescriptionIsSubmitted
        // set.
        if (requestCode == prescriptionRequestCode && resultCode == RESULT_OK && data != null
            && data.getBooleanExtra("prescriptionIsSubmitted", false)
        ) {
            binding.titleText.text = "Check Status"
        }
    }

    private fun onRefreshStatus() {
        // The swipe spinner is stopped at once and the progress bar shows loading instead. Old
        // rows are cleared so they never mix with the new response.
        binding.refreshLayout.isRefreshing = false
        adapter.showEmpty()
        binding.progressBar.setVisibility(View.VISIBLE)
        presenter.loadAppointmentStatus(requestId)
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart called")
        // Permission is requested only when no cached location exists. The grant starts updates
        // that feed the observer registered in onCreate.
        if (Visit.getInstance().location == null) {
            locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun openCustomerSupport() {
        val baseUrl = Visit.getInstance().getUserPrefs().getHelpUrl()
        // the first four characters of the stored auth token are skipped
        val token: String = Visit.getInstance().getUserPrefs().getAuthToken().substring(4)
        // With requestId 42 the query is "?sourceId=42&type=offline-consultations&token=" plus the
        // trimmed token. The token must have at least four characters, or substring throws.
        val url =
            "$baseUrl?sourceId=$requestId&type=offline-consultations&token=$token"
        val intent = Intent(
            this@AppointmentStatusActivityNew,
            FullWebviewActivity::class.java
        )
        intent.putExtra("WEB_VIEW", url)
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", R.color.primary)
        startActivity(intent)
        Visit.getInstance()
            .openChat("Customer Support Button Clicked", this@AppointmentStatusActivityNew)
    }
    //===========================PRESENTOR VIEW ACTION==============================================


    fun subscribeToChatChannel(channel: String?) {
        // Push registration is skipped when ChatManager has no PubNub instance. The device id is
        // the stored GCM registration id.
        if (pubNub != null && channel != null) {
            pubNub!!.addPushNotificationsOnChannels()
                .pushType(PNPushType.GCM)
                .channels(listOf(channel))
                .deviceId(Visit.getInstance().getUserPrefs().getGcmRegistrationId())
                .async { result, status ->
                    this.onChannelSubscribed(
                        result,
                        status
                    )
                }
        }
    }

    override fun onAppointmentDetails(status: AppointmentStatus) {
        // The `!!` throws if the response has no doctorHash. onSubmitClicked relies on it being
        // set.
        this.doctorHash = status.result.doctorHash!!
        // Dialog calls are skipped once the activity is finishing.
        if (!isFinishing) {
            progressDialog.dismiss()
        }
        this.status = status.result
        noShowText = status.result.noShowText
        // When several lines are "negative", the last one's value is kept. The flag is never set
        // back to false, even across refreshes.
        for (paymentLine in status.result.paymentLine) {
            if (paymentLine.type == "negative") {
                hasNegativePayment = true
                negativePaymentValue = paymentLine.value
            }
        }
        val trackObject = JSONObject()
        trackObject.put("statusType", status.result.currentStatus)
        Visit.getInstance().trackEvent("Offline Appointments Status Screen", trackObject)
        if (status.result.currentStatus == "reconfirmed-required") {
            val obj = JSONObject()
            obj.put("requestId", requestId)
            obj.put("patientName", status.result.patientName)
            Visit.getInstance().trackEvent("Offline Appointments Reconfirmed", obj)
        }
        // These two statuses need a second request. The list and progress bar are then filled in
        // onBookingStatus instead of here.
        if (status.result.currentStatus == "completed" || status.result.currentStatus == "cashless-letter-generated") {
            presenter.loadBookingStatus(requestId)
        } else {
            adapter.setAppointmentStatus(status, LatLng(userLocation.first, userLocation.second), status.result.coPayPaid)
            binding.progressBar.setVisibility(View.GONE)
        }
        // Expects at least two entries, with index 1 a DoctorAppointmentStatus. Otherwise the
        // index or the cast throws.
        if (status.result.currentStatus == "payment-pending") {
            val dialog = OfflineChargesDialog.newInstance(
                (status.result.appointmentStatus[1] as DoctorAppointmentStatus).toPay,
                (status.result.appointmentStatus[1] as DoctorAppointmentStatus).modalDescription
            )
            dialog.show(supportFragmentManager, OfflineChargesDialog.tag)
            Visit.getInstance().openChat("Offline Appointment Updated Charges Screen", this)
        }
        // Runs on every details response, including refreshes. A null channel is ignored.
        subscribeToChatChannel(status.result.chatChannel)
    }

    override fun onBookingStatus(status: AppointmentStatus) {
        adapter.setAppointmentDetails(status, LatLng(userLocation.first, userLocation.second), status.result.coPayPaid)
        binding.progressBar.setVisibility(View.GONE)
        if (status.result.currentStatus == "completed") {
            // The comparison with true treats a null flag as false.
            if (status.result.rxPending == true) {
                binding.titleText.text = "Check Status"
            }
            // A null or false rxSuccess shows the group.
            if (status.result.rxSuccess == true) {
                binding.group.setVisibility(View.GONE)
            } else {
                binding.group.setVisibility(View.VISIBLE)
            }
            Visit.getInstance().openChat("Offline Appointments Completed Screen", this)
        }
    }

    override fun showMessage(message: String) {
        if (!isFinishing) {
            progressDialog.dismiss()
        }
        MessageDialog.newInstance(message)
            .show(supportFragmentManager, "DoctorCallInitiateSuccessDialog")
    }

    override fun showError(message: String) {
        if (!isFinishing) {
            progressDialog.dismiss()
        }
        ScreenUtils.showToast(this, message)
    }

    //==========================SHOW DIALOGS=============================================


    override fun onRatingSelected(rating: Int) {
        CancelAppointmentDialog.newInstance(rating, false)
            .show(supportFragmentManager, CancelAppointmentDialog.className)
        Visit.getInstance().openChat("Offline Appointments Cancellation Screen", this)
    }

    override fun onRetryClicked() {
        presenter.reconfirmAppointment(requestId)
        Visit.getInstance()
            .openChat("Offline Appointments Reconfirmation Button", this@AppointmentStatusActivityNew)
    }

    override fun onPageChanged(position: Int) {
        CancelAppointmentDialog.newInstance(position, true)
            .show(supportFragmentManager, CancelAppointmentDialog.className)
    }

    override fun onCancelClicked() {
        Visit.getInstance()
            .openChat("Offline Appointments Reconfirmation Cancel", this@AppointmentStatusActivityNew)
    }

    override fun onTimeSlotPicked(date: Long, timing: Int, slot: String?) {
        progressDialog.show("Confirming new Slot...")
        presenter.confirmNewSlot(requestId, date, timing, slot.orEmpty())
        // Stored for the analytics event sent in onConfirmSuccess.
        selectedDate = date
        dateKey = dateKey
        slotLabel = slotLabel
        this.timing = this.timing
    }

    override fun onDismissed() {
        progressDialog.show("Confirming...")
        presenter.confirmHospitalReschedule(requestId)
    }

    /**
     * Reads status, so onAppointmentDetails must have run first. The same holds for every handler
     * below that reads status.
     */
    override fun onConfirmSuccess() {
        Visit.getInstance().trackEvent("Offline Appointments Reschedule Calendar Slot Confirmed", JSONObject()
            .put("date", selectedDate)
            .put("dateKey", dateKey)
            .put("doctorExperience", status.doctorDegrees)
            .put("doctorId", status.doctorId)
            .put("doctorName", status.doctorName)
            .put("screenName", AppointmentStatusActivityNew::class.java.simpleName)
            .put("slotLabel", slotLabel)
            .put("timing", timing)
            .put("requestId", requestId))
    }

    override fun onCancelSuccess() {
        finish()
    }

    override fun onLocationPicked(lat: Double, lng: Double, hospitalName: String) {
        ScreenUtils.openDirections(this, lat, lng)
        Visit.getInstance().trackEvent("Offline Appointments Get Doctor Direction", JSONObject()
            .put("requestId", requestId)
            .put("patientName", status.patientName)
            .put("centerName", hospitalName))

    }

    override fun onCodeEntered(phoneNumber: String?) {
        progressDialog.show("Connecting...")
        presenter.initiateCall(requestId, phoneNumber.orEmpty())
        Visit.getInstance().trackEvent(" Offline Appointments Voice Connect Executive", JSONObject()
            .put("requestId", requestId)
            .put("patientName", status.patientName)
            .put("executivePhone", phoneNumber))
    }

    override fun onProgressChanged(progress: Int) {
        val dialog = CancelReasonDialog(status.cancellationReasons, progress)
        dialog.show(supportFragmentManager, CancelAppointmentDialog.className)
    }

    override fun onTextChanged(doctorHash: String) {
        val intent = Intent(this, OpdDoctorProfileActivity::class.java)
        intent.putExtra("doctorId", doctorHash)
        intent.putExtra("lat", userLocation.first)
        intent.putExtra("lng", userLocation.second)
        intent.putExtra("doNotShowConfirmButton", true)
        startActivity(intent)
        Visit.getInstance()
            .openChat("Offline Appointments Doctor Profile Screen", this@AppointmentStatusActivityNew)
    }

    override fun onTabSelected(position: Int) {
        Visit.getInstance()
            .trackEvent("Offline Appointments Cancellation Payment Dismissed",
                JSONObject()
                    .put("requestId", requestId)
                    .put("pateintName", status.patientName)
                    .put("cancellationAmount", position))

    }

    override fun onSubmitClicked() {
        // Needs doctorHash from a prior details response. The `!!` throws otherwise.
        appointmentBottomSheet = AppointmentBottomSheet.newInstance(doctorHash!!)
        appointmentBottomSheet.show(supportFragmentManager, "AppointmentBottomSheet")
        Visit.getInstance()
            .openChat("Offline Appointments Reschedule Confirmed", this@AppointmentStatusActivityNew)
        Visit.getInstance()
            .openChat("Offline Appointments Reschedule Calendar Screen", this@AppointmentStatusActivityNew)
    }

    override fun onRefreshRequested() {
        Visit.getInstance()
            .openChat("Offline Appointments Reschedule Dismissed", this@AppointmentStatusActivityNew)
    }

    override fun onLinkOpened(copayAmount: String) {
        Visit.getInstance().openChat("Offline Appointments Updated Charges Button", this)
        val intent = Intent(this, DoctorAssistantPaymentActivity::class.java)
        intent.putExtra(
            "url",
            ApiUrls.apiRoot + "/opd/v2/consult/request/" + requestId + "/confirm?choice=" + 1 + "&amount=" + copayAmount
        )
        intent.putExtra("type", "offline")
        intent.putExtra("isCopay", true)
        startActivity(intent)
        // This screen is closed, so going back from payment does not return here.
        finish()
    }

    fun showReconfirmationDialog() {
        val dialog = NoShowDialog.newInstance(noShowText)
        dialog.show(supportFragmentManager, NoShowDialog.tag)
        Visit.getInstance()
            .openChat("Offline Appointments Reconfirmation Screen", this@AppointmentStatusActivityNew)
    }

    override fun onCompleted() {
        val reschedule = RescheduleAppointmentDialog()
        reschedule.show(supportFragmentManager, RescheduleAppointmentDialog.getTag())
        Visit.getInstance().openChat("Offline Appointments Reschedule Button", this)
    }

    override fun onFinished() {
        presenter.cancelHospitalReschedule(requestId)
    }

    override fun onMessageSent(url: String) {
        // startActivity throws when no app handles the URL. The exception is recorded and a toast
        // shown instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "Something when wrong", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionSelected(status: Int, reason: String) {
        Log.i("cancelReason", reason.toString())
        // Every option cancels. The status value only selects which event follows, and is logged
        // as cancellationAmount when non-zero.
        presenter.cancelAppointment(status, requestId, 0, reason)

        if (status == 0) {
            Visit.getInstance().openChat("Offline Appointments Cancel", this)
        } else {
            Visit.getInstance()
                .trackEvent("Offline Appointments Cancellation Payment Confirmed",
                    JSONObject()
                        .put("requestId", requestId)
                        .put("pateintName", this.status.patientName)
                        .put("cancellationAmount", status)
                        .put("subCancelReason", reason))
        }
    }

    companion object {
        /**
         * The extra set here is the one read in onCreate.
         */
        fun createIntent(context: Context, requestId: Int): Intent {
            val intent = Intent(context, AppointmentStatusActivityNew::class.java)
            intent.putExtra("requestId", requestId)
            return intent
        }

        fun getPrescriptionRequestCode(): Int {
            return prescriptionRequestCode
        }

        /**
         * Shared with other screens through getPrescriptionRequestCode, and matched in
         * onActivityResult.
         */
        private var prescriptionRequestCode = 99
    }

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        Log.d(TAG, "granted: $isGranted")
        if (isGranted) {
            locationTrackerUtil.startLocationUpdates()
        } else {
            Log.d(TAG, " access to the location is denied.")
            locationTrackerUtil.onPermissionDenied()
        }
    }
}
