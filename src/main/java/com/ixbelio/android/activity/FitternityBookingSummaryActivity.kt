package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.dashboard.BookingDetailController
import analytics.CleverTapTracker
import api.endpoints.ApiUrls
import app.chat3.ChatManager
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.epoxy.DateSlotAdapter.BookingStatus
import com.ixbelio.android.pojo.BookingDetailResponse
import com.ixbelio.android.presenter.FitternityBookingSummaryPresenter
import com.ixbelio.android.services.FitternityApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pubnub.api.PubNub
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult
import app.databinding2.SlotsListBinding
import app.dialogs2.BookingSuccessDialog
import app.dialogs2.CancelSessionDialog
import app.dialogs2.CancelFitternitySession
import app.dialogs2.FitternitySessionUnlockDialog
import app.dialogs2.ReasonPickListener
import analytics2.ActivityHelper
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import app.upload.retry.ProgressDialogHelper
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import org.json.JSONObject

/**
 * Shows one booking and a single action button whose role (cancel or check-in) is chosen from the
 * loaded booking. The status is fetched again on every resume.
 */
class FitternityBookingSummaryActivity : AppCompatActivity(),
    FitternityBookingSummaryPresenter.BookingSummaryListener,
    BookingDetailController.BookingDetailListener,
    CancelFitternitySession,
    ReasonPickListener {

    companion object FACTORY {

        private const val TAG = "FitternityBookingSummaryActivity"

        /**
         * The extra keys "bookTrailId" and "fromSlotScreen" must match the ones read in onCreate.
         * Passing fromSlotScreen as true makes the first load show the booked-success dialog once.
         */
        fun createIntent(
            context: Context,
            bookTrialId: Int,
            fromSlotScreen: Boolean
        ): Intent {
            val intent = Intent(
                context,
                FitternityBookingSummaryActivity::class.java
            )
            intent.putExtra("bookTrailId", bookTrialId)
            intent.putExtra("fromSlotScreen", fromSlotScreen)
            return intent
        }

        private fun logPushResult(
            result: PNPushAddChannelResult?,
            status: PNStatus
        ) {
            Log.d(
                "enablePushNotification",
                "result: $result, status: $status"
            )
        }

        private fun onBackClick(
            activity: FitternityBookingSummaryActivity,
            unit: View
        ) {
            activity.finish()
        }

        /**
         * buttonAction is lateinit and is set only by showCancellableState or showCheckInState.
         * Reading it before either has run throws UninitializedPropertyAccessException.
         */
        private fun onActionButtonClick(
            activity: FitternityBookingSummaryActivity,
            view: View
        ) {
            when (activity.buttonAction) {
                BookingAction.CANCELLABLE -> {
                    activity.showCancelDialog()
                }

                BookingAction.CHECK_IN -> {
                    // Stored in the activity's field so onResume can dismiss it when the user
                    // comes back.
                    activity.dialog =
                        FitternitySessionUnlockDialog.newInstance(
                            activity.bookTrailId
                        )
                    activity.dialog.show(
                        activity.supportFragmentManager,
                        "YourSessionDialogFragment"
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * -1 means no id was passed; getIntExtra in onCreate uses the same default.
     */
    private var bookTrailId: Int = -1
    lateinit var presenter: FitternityBookingSummaryPresenter

    lateinit var adapter: BookingDetailController

    lateinit var binding: SlotsListBinding
    lateinit var progressDialog: ProgressDialogHelper

    lateinit var buttonAction: BookingAction

    /**
     * Reads bookingDetailsResponse, so a booking must already be loaded. The cancel dialog can
     * only be reached from the button that appears after a load.
     */
    override fun onCancelSession(reason: Int) {
        val eventProperties = JSONObject()
        eventProperties.put("centreName", bookingDetailsResponse.result.center_name)
        eventProperties.put("centreLocation", bookingDetailsResponse.result.center_address)
        eventProperties.put("centreId", bookingDetailsResponse.result.service_id)
        eventProperties.put("bookingId", bookingDetailsResponse.result.book_trail_id)
        eventProperties.put("slotDateTime", bookingDetailsResponse.result.epoch_start_time)
        eventProperties.put("categoryName", bookingDetailsResponse.result.service_name)
        CleverTapTracker.pushEventWithData("Fitness Program Gym Booking Cancelled", eventProperties)
        progressDialog.show("Cancelling...")
        presenter.cancelBooking(reason)
    }

    private var pubNub: PubNub? = null

    private var fromSlotScreen: Boolean = false

    lateinit var dialog: FitternitySessionUnlockDialog

    /**
     * Does nothing when there is no PubNub client or the channel is null. Otherwise it registers
     * this device's registration id for GCM pushes on the channel. The outcome is only logged.
     */
    fun enablePushNotification(
        channel: String?
    ) {
        val pushService = pubNub
        if (pushService != null && channel != null) {
            pushService.addPushNotificationsOnChannels()
                .pushType(PNPushType.GCM)
                .channels(listOf(channel))
                .deviceId(Visit.getInstance().userPrefs.gcmRegistrationId)
                .async { result: PNPushAddChannelResult?, status: PNStatus ->
                    logPushResult(
                        result,
                        status
                    )
                }
        }
    }

    lateinit var bookingDetailsResponse: BookingDetailResponse

    override fun showError(message: String) {
        progressDialog.dismiss()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitternity_booking_summary)

        ActivityHelper.attach(this)

        bookTrailId = intent.getIntExtra("bookTrailId", -1)
        fromSlotScreen = intent.getBooleanExtra("fromSlotScreen", false)

        binding.progressBar.visibility = View.VISIBLE

        NotificationHelper.removeNotification(this, bookTrailId)

        presenter = FitternityBookingSummaryPresenter(createApiService(), this)

        progressDialog = ProgressDialogHelper(this)
        pubNub = ChatManager.getPubNub()

        binding.topAppBar.icon.setOnClickListener { onBackClick(this, it) }

        binding.topAppBar.label.text = "Booking Summary"

        adapter = BookingDetailController(this)
        binding.slotsList.adapter = adapter

        binding.shadowView.visibility = View.GONE
        binding.containerLayout.setOnClickListener { onActionButtonClick(this, it) }
    }

    override fun onResume() {
        super.onResume()

        // A reload below may show a fresh unlock dialog, so one left over from before is dismissed
        // to avoid stacking two.
        if (this::dialog.isInitialized && dialog.isVisible) {
            dialog.dismiss()
        }

        // Reloads on every resume so the status reflects elapsed time and any check-in or
        // cancellation done elsewhere.
        presenter.getBookingStatus(bookTrailId)
    }

    override fun onBookingStatusLoaded(
        bookingDetailsResponse: BookingDetailResponse
    ) {
        binding.progressBar.visibility = View.GONE
        binding.shadowView.visibility = View.GONE

        progressDialog.dismiss()

        // The channel is derived from the booking id, e.g. 42 gives "visit-fitternity-42". It is
        // registered again on each load.
        enablePushNotification("visit-fitternity-$bookTrailId")

        // Stored before anything below, because the cancel and analytics paths read this field
        // later.
        this.bookingDetailsResponse = bookingDetailsResponse

        val booking = bookingDetailsResponse.result

        // Defaults stay in place when times are missing, zero, or fail to parse: status NONE and
        // not cancellable.
        var currentStatus = BookingStatus.NONE
        var isCancellable = false

        try {
            // A cancelled status takes precedence over any time-based state.
            if (booking.status == "cancelled") {
                currentStatus = BookingStatus.CANCELLED
            } else if (booking.epoch_start_time == null || booking.epoch_end_time == null) {
                isCancellable = false
            } else if (booking.epoch_start_time?.toInt() == 0 || booking.epoch_end_time?.toInt() == 0) {
                isCancellable = false
            } else {
                val startEpoch = booking.epoch_start_time!!.toLong()
                val endEpoch = booking.epoch_end_time!!.toLong()

                // Epochs are in seconds, e.g. 1700000000 becomes 1700000000000 ms.
                val epochStartTimeMillis = startEpoch * 1000
                val epochEndTimeMillis = endEpoch * 1000
                // Converted to device-local time so it compares like-for-like with
                // LocalDateTime.now().
                val startTime =
                    Instant.ofEpochMilli(epochStartTimeMillis).atZone(ZoneId.systemDefault())
                        .toLocalDateTime()

                println("Start Time: $startTime")

                val endTime =
                    Instant.ofEpochMilli(epochEndTimeMillis).atZone(ZoneId.systemDefault())
                        .toLocalDateTime()

                println("End Time:  $endTime")

                val currentTime = LocalDateTime.now()
                println("Current Time: $currentTime")

                // The cutoff is 30 minutes before start. For an 18:00 start the cutoff is 17:30:
                // at 17:29 the booking is cancellable, and at 17:30 it is not, because isBefore is
                // strict.
                val startTimeWithOffset =
                    Instant.ofEpochMilli(epochStartTimeMillis).atZone(ZoneId.systemDefault())
                        .toLocalDateTime().minusMinutes(30)

                println("Start Time: $startTimeWithOffset")

                // A booking can be cancelled until 30 minutes before the session starts
                isCancellable = currentTime.isBefore(startTimeWithOffset)

                // UPCOMING before the start and ONGOING from the start through the end inclusive.
                // After the end it is COMPLETED only if session_unlocked is 1, otherwise NO_SHOW.
                currentStatus = if (currentTime.isBefore(startTime)) {
                    BookingStatus.UPCOMING
                } else if (currentTime.isAfter(endTime)) {
                    if (booking.session_unlocked == 1) {
                        BookingStatus.COMPLETED
                    } else {
                        BookingStatus.NO_SHOW
                    }
                } else {
                    BookingStatus.ONGOING
                }
            }
        } catch (ex: Exception) {
            // The screen still renders with whatever values were set before the exception.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // Cancel wins over check-in. If neither applies, buttonAction and the button's look are
        // left as they were.
        if (isCancellable && booking.status != "cancelled") {
            showCancellableState()
        } else if (bookingDetailsResponse.fitternitySessions) {
            showCheckInState()
        }

        Log.d("mytag", "currentStatus: $currentStatus, isCancellable:$isCancellable")

        adapter.setBookingDetails(bookingDetailsResponse, currentStatus, isCancellable)

        // The unlock dialog opens automatically on every load while fitternitySessions is true.
        if (bookingDetailsResponse.fitternitySessions) {
            dialog = FitternitySessionUnlockDialog.newInstance(bookTrailId)
            dialog.show(supportFragmentManager, "FitternityUnlockGymSessionDialog")
        }

        if (fromSlotScreen) {
            val dialog = BookingSuccessDialog()
            // This dialog cannot be dismissed with back or an outside tap.
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, "FitternitySessionBookedSuccessDialog")
            // Cleared so the success dialog appears only on the first load, not on later resumes.
            fromSlotScreen = false
        }
    }

    fun showCancellableState() {
        buttonAction = BookingAction.CANCELLABLE
        binding.shadowView.visibility = View.VISIBLE
        binding.containerLayout.setBackgroundResource(R.drawable.orange_round_bg_12_ff86fc)
        binding.titleText.text = "Cancel"
    }

    fun showCheckInState() {
        buttonAction = BookingAction.CHECK_IN
        binding.shadowView.visibility = View.VISIBLE
        binding.containerLayout.setBackgroundResource(R.drawable.purple_round_bg_12)
        binding.titleText.text = "Check-in"
    }

    /**
     * Hands off to the unlock screen and finishes this one, so back does not return here.
     */
    override fun onReasonPicked(reasonId: Int, flag: Boolean, value: String?) {
        val intent = FitternitySessionUnlockActivity.createIntent(
            this,
            bookTrailId,
            flag,
            value
        )

        startActivity(intent)
        finish()
    }

    /**
     * Throws if there is no session token. The trailing "/" is required because Retrofit base URLs
     * must end with a slash.
     */
    fun createApiService(): FitternityApiService {
        val token = SessionManagerImpl.getInstance(this).token
            ?: throw UninitializedPropertyAccessException("lateinit property apiService has not been initialized")
        val client =
            RetrofitClientFactory.createRetrofit(
                ApiUrls.apiRoot + "/",
                applicationContext,
                token,
                true
            )
        return client.create(FitternityApiService::class.java)
    }

    /**
     * Only logs the event and opens the dialog. The cancellation itself runs in onCancelSession
     * once the user confirms.
     */
    fun showCancelDialog() {
        val eventProperties = JSONObject()
        eventProperties.put("centreName", bookingDetailsResponse.result.center_name)
        eventProperties.put("centreLocation", bookingDetailsResponse.result.center_address)
        eventProperties.put("centreId", bookingDetailsResponse.result.service_id)
        eventProperties.put("bookingId", bookingDetailsResponse.result.book_trail_id)
        eventProperties.put("slotDateTime", bookingDetailsResponse.result.epoch_start_time)
        eventProperties.put("categoryName", bookingDetailsResponse.result.service_name)
        CleverTapTracker.pushEventWithData("Fitness Program Gym Booking Cancel Button", eventProperties)

        val cancelSessionDialog = CancelSessionDialog.newInstance(bookTrailId)
        cancelSessionDialog.show(supportFragmentManager, "FitternityCancelDialog")
    }

    enum class BookingAction {
        CANCELLABLE,
        CHECK_IN
    }
}
