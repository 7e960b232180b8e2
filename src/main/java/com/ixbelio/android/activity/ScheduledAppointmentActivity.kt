package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.chat3.ChatManager
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ContactInfo
import com.ixbelio.android.viewmodels.FollowUpAppointmentRequestViewModelFactory
import com.ixbelio.android.viewmodels.ScheduleAppointmentViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.pubnub.api.PubNub
import com.pubnub.api.enums.PNPushType
import com.melsania.helper.network.NetworkResult
import databinding.ActivityScheduleAppointmentBinding
import app.dialogs2.ChoosePatientEmergencyContactBottomSheet
import app.dialogs2.EmergencyContactBottomSheet
import kotlinx.coroutines.flow.collectLatest
import theme.AppTheme
import app.reimbursement.support.TopAppBarIssue
import analytics2.ActivityHelper

class ScheduledAppointmentActivity : AppCompatActivity(), EmergencyContactBottomSheet.Listener,
    ChoosePatientEmergencyContactBottomSheet.PatientChooseEmergencyListener {
    companion object {

        /**
         * Callers should build intents with createIntent or this key so they match what onCreate
         * reads.
         */
        val extraKey: String
            get() = EXTRA_FOLLOW_UP_REQUEST_ID

        private var LOG_TAG = "CancelScheduledAppointmentActivity"
        private var EXTRA_FOLLOW_UP_REQUEST_ID = "follow_up_request_id"

        /**
         * The id is stored as an Int extra, and onCreate reads it back with getIntExtra.
         */
        fun createIntent(context: Context, followUpRequestId: Int) =
            Intent(context, ScheduledAppointmentActivity::class.java).apply {
                putExtra(extraKey, followUpRequestId)
            }
    }

    var bottomSheet: ChoosePatientEmergencyContactBottomSheet? = null

    private var pubNub: PubNub? = null


    /**
     * The value is -1 until onCreate reads the intent extra, and only this class can change it.
     */
    var followUpRequestId: Int = -1
        private set

    lateinit var viewModel: ScheduleAppointmentViewModel
    lateinit var binding: ActivityScheduleAppointmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before composeView gets its content below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_appointment)

        ActivityHelper.setupWindow(this)

        // When the extra is missing the id stays -1, and -1 is still passed to the notification
        // helper and the view model factory.
        followUpRequestId = intent.getIntExtra(EXTRA_FOLLOW_UP_REQUEST_ID, -1)
        pubNub = ChatManager.getPubNub()
        NotificationHelper.removeNotification(this, followUpRequestId)

        val viewModelFactory =
            FollowUpAppointmentRequestViewModelFactory(
                ApiServiceProvider.createApiService(this),
                followUpRequestId
            )
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            ScheduleAppointmentViewModel::class.java
        )

        binding.composeView.setContent {
            AppTheme(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    val context = LocalContext.current
                    Scaffold(modifier = Modifier.fillMaxSize()) { paddingValues ->
                        val scrollState = rememberScrollState()
                        val isRefreshing by viewModel.isRefreshing.collectAsState()
                        Column(modifier = Modifier.fillMaxSize()) {
                            TopAppBarIssue(
                                "Booking Status",
                                {
                                    finish()
                                },
                                false,
                                {}
                            )

                            // Pulling re-fetches the summary, and the spinner follows
                            // viewModel.isRefreshing.
                            SwipeRefresh(
                                state = rememberSwipeRefreshState(isRefreshing),
                                onRefresh = { viewModel.getConsultationSummary() },
                                modifier = Modifier.fillMaxSize()
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(scrollState)
                                ) {
                                    // The dialog stays up while this flag is true. Its dismiss
                                    // callback clears the flag, and the summary's cancel action
                                    // sets it.
                                    if (viewModel.showCancellationDialog) {
                                        CancellationDialog(
                                            { viewModel.cancelAppointment() },
                                            { viewModel.showCancellationDialog = false },
                                            viewModel
                                        )
                                    }

                                    // With the Unit key the collector starts once when this enters
                                    // composition and is not restarted on recomposition.
                                    // collectLatest drops work for a result when a newer one
                                    // arrives.
                                    LaunchedEffect(Unit) {
                                        viewModel.cancelOrderResponse.collectLatest { result ->
                                            when (result) {
                                                is NetworkResult.Value -> {}
                                                is NetworkResult.Empty -> {}
                                                is NetworkResult.Detailed -> {
                                                    // An error toast appears only when the error carries
                                                    // data. Other errors stay silent.
                                                    if (result.data != null) {
                                                        Toast.makeText(context, result.data, Toast.LENGTH_SHORT).show()
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // The value is null until the view model first posts a result,
                                    // and nothing is drawn until then.
                                    val orderStatus = viewModel.orderStatusDataHolder.observeAsState().value
                                    if (orderStatus != null) {
                                        when (orderStatus) {
                                            is NetworkResult.Value -> {
                                                // A Value here is expected to carry data, so the
                                                // !! throws otherwise.
                                                val scheduleConsultationResponse =
                                                    orderStatus.data!!.scheduleConsultationResponse
                                                val emergencyContact = orderStatus.data!!.emergencyContact
                                                FollowUpOrderStatus(scheduleConsultationResponse) {
                                                    viewModel.showCancellationDialog = true
                                                }
                                                // This runs on every composition of the Value
                                                // branch. A null channel is ignored inside
                                                // subscribeToChannel.
                                                subscribeToChannel(scheduleConsultationResponse.data.scheduledConsultChannel)
                                                Log.d(
                                                    "mytag",
                                                    "scheduleContactData.data.activeContact: ${scheduleConsultationResponse.data.activeContact}"
                                                )
                                                // Ask for an emergency contact only when none is set and the user has not skipped it
                                                if (scheduleConsultationResponse.data.activeContact == null
                                                    && scheduleConsultationResponse.data.userSkippedEmergencyContact == null
                                                    && !viewModel.emergencyContactAlreadySetOrSkipped
                                                ) {
                                                    // With no saved contacts the user goes straight to
                                                    // adding one. Otherwise the chooser lists the
                                                    // existing contacts.
                                                    if (emergencyContact.isNullOrEmpty()) {
                                                        EmergencyContactBottomSheet
                                                            .newInstance(
                                                                null,
                                                                viewModel.relativeId,
                                                                -1,
                                                                followUpRequestId,
                                                                true,
                                                                true
                                                            )
                                                            .show(
                                                                supportFragmentManager,
                                                                EmergencyContactBottomSheet::class.java.simpleName
                                                            )
                                                    } else {
                                                        // The chooser is kept in a field so that
                                                        // onContactSelected and onContactRemoved can dismiss
                                                        // it later.
                                                        bottomSheet = ChoosePatientEmergencyContactBottomSheet.newInstance(
                                                            viewModel.relativeId,
                                                            -1,
                                                            followUpRequestId,
                                                            orderStatus.data!!.emergencyContact,
                                                            -1
                                                        )
                                                        bottomSheet?.show(supportFragmentManager, "TAG")
                                                    }
                                                }
                                            }

                                            is NetworkResult.Detailed -> {
                                                Toast.makeText(context, orderStatus.message, Toast.LENGTH_SHORT).show()
                                            }

                                            is NetworkResult.Empty -> {}
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens an empty EmergencyContactBottomSheet for the same relative and request.
     */
    override fun onEmptyStateChanged(isNewEmergencyContactSet: Boolean) {
        EmergencyContactBottomSheet
            .newInstance(
                null,
                viewModel.relativeId,
                -1,
                followUpRequestId,
                false,
                isNewEmergencyContactSet,
            )
            .show(supportFragmentManager, EmergencyContactBottomSheet::class.java.simpleName)
    }

    override fun onContactSelected(relativeId: Int) {
        // The open chooser is closed before a new one is shown with relativeId preselected. The
        // field then points at the new sheet, so later dismissals reach it.
        if (bottomSheet?.isVisible == true) {
            bottomSheet!!.dismiss()
        }
        val bottomSheet = ChoosePatientEmergencyContactBottomSheet.newInstance(
            viewModel.relativeId,
            -1,
            followUpRequestId,
            null,
            relativeId
        )
        this.bottomSheet = bottomSheet
        bottomSheet.show(supportFragmentManager, "TAG")
    }

    /**
     * The edit sheet opens with the removed contact, and then the chooser is closed.
     */
    override fun onContactRemoved(contactInfo: ContactInfo) {
      EmergencyContactBottomSheet.newInstance(contactInfo, viewModel.relativeId,-1,followUpRequestId,false,false).show(supportFragmentManager, "TAG")
        bottomSheet?.dismiss()
    }

    override fun onDismissed() {
        Log.d("mytag", "emergencyContactSuccessfullySetOrSkipped called")
        // Setting this flag stops the emergency-contact prompt in the Value branch from opening
        // again on later recompositions or refreshes of this view model.
        viewModel.emergencyContactAlreadySetOrSkipped = true
    }

    /**
     * Only the notification for the new request is dismissed. followUpRequestId and the view model
     * keep the request read in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val p =
            intent?.getIntExtra(
                EXTRA_FOLLOW_UP_REQUEST_ID,
                -1
            )!!

        // A missing extra gives -1, and no notification is dismissed for it.
        if (p != -1) {
            NotificationHelper.removeNotification(this, p)
        }
    }

    fun subscribeToChannel(channelId: String?) {
        // Without a PubNub client or a channel id there is nothing to register, so this returns
        // quietly.
        if (pubNub == null || channelId == null) return

        // Registers this device's FCM token for push on the consult channel. The outcome is only
        // logged.
        pubNub!!.addPushNotificationsOnChannels().pushType(PNPushType.GCM)
            .channels(listOf(channelId)).deviceId(Visit.getInstance().getPreferences().getGcmRegistrationId())
            .async { result, status ->
                Log.d(LOG_TAG, "result: $result, status: $status")
            }
    }
}
