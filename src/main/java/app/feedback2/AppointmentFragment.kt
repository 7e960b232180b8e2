package app.feedback2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.fxn.pix.Pix
import com.ixbelio.akzo_reimbursement.activity.FullWebviewActivity
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.MessageListener
import com.ixbelio.android.activity.ChatImageListActivity
import com.ixbelio.android.activity.ConsultationActivity
import com.ixbelio.android.activity.ImageCheckerActivity
import com.ixbelio.android.activity.OnlineConsultationCheckoutActivity
import com.ixbelio.android.model.BookingInfo
import com.ixbelio.android.model.ConsultationInfo
import com.ixbelio.android.model.Patient
import com.ixbelio.android.model.PubnubMessage
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponsePubnubMessage
import com.ixbelio.android.model.ServiceTiming
import com.ixbelio.android.presenter.ConsultationCancelPresenter
import com.ixbelio.android.presenter.PatientPresenter
import com.ixbelio.android.presenter.ResponseStatusPresenter
import com.ixbelio.android.utils.ChatImageUploadWorker
import com.ixbelio.android.utils.ChatPDFUploadWorker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult
import com.melsania.helper.model.RecentChatMessage
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.PermissionUtil

import app.ui3.ChatNotificationBuilder
import api.endpoints.ApiUrls
import app.databinding2.AppointmentBinding
import app.dialogs2.CancelRescheduleDialog
import app.dialogs2.OnlineConsultationFeedbackDialog
import app.consult.sheet.DocTypeChooserFragment
import app.consult.sheet.FollowUpCalendarBottomSheetDialogFragment
import app.ui.listeners.PatientActionCallback
import app.ui.listeners.SignupCallback
import app.ui.listeners.ActivityCallback
import app.dialogs2.ClaimActionListener
import app.image3.PdfCallback
import app.image3.ErrorListener
import app.image3.ImageUtil
import app.image3.PdfDownloader
import app.upload.retry.DocTypeChooserDialog
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.showStoragePermissionDialog
import app.chat3.ChatManager
import app.dashboard.ChatEpoxyController
import app.consult.sheet.DocTypeChooserListener
import analytics.CleverTapTracker
import animation.LabelValue

import java.text.Format
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * Chat screen for one online consultation. Shows history and live messages from the consultation
 * channel, sends text, and uploads images and PDFs through WorkManager with placeholder cards.
 */
class AppointmentFragment : Fragment(), PatientActionCallback,
    DocTypeChooserListener, PdfCallback,
    ErrorListener, ActivityCallback, ClaimActionListener,
    SignupCallback, MessageListener, RoomInstance.ChatMessageListener {

    private var disposables: rx.subscriptions.CompositeSubscription? = null
    private var bookingInfo: BookingInfo? = null
    /**
     * Position for the next row added through the index-based adapter calls. Each loader, date
     * header, message or image card added that way advances it by one, so the next row lands after
     * it.
     */
    private var messageIndex: Int = 0
    private lateinit var consultationInfo: ConsultationInfo
    private var serviceTiming: ServiceTiming? = null
    /**
     * True when the last processed message added a date header.
     */
    private var pendingHistory: Boolean = false
    private var consultationId: Int = 0
    private var requestId: Int = 0
    private var reimbursementId = 0
    private var pubNub: PubNub? = null
    private var pubnubMessageReceived: Boolean = false
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var mapPresenter: PatientPresenter? = null
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private lateinit var progressDialog: ProgressDialogHelper
    private lateinit var imageUtil: ImageUtil
    private lateinit var pdfUtil: PdfDownloader
    private lateinit var docTypeClicked: DocTypeChooserDialog.DocType
    private lateinit var appointmentPresenter: ConsultationCancelPresenter
    private var bookingId: Int = 0
    private var cancelReason: String? = null
    private var cancelTimestamp: Long = 0L
    private lateinit var roomInstance: RoomInstance
    private lateinit var permissionUtil: PermissionUtil
    private lateinit var binding: AppointmentBinding
    private var chatPresenter: ResponseStatusPresenter? = null
    private var logTag: String? = AppointmentFragment::class.java.simpleName

    /**
     * Reached only for exceptions escaping the coroutine body. progressDialog is lateinit, so this
     * must not run before onCreateView.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.d(logTag, "Coroutine Exception: ${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(exception)

        progressDialog.dismiss()
    }

    /**
     * Used both to launch the picker and to match its result in onActivityResult.
     */
    private var pixRequestCode = 100
    private var lastMessageDate = ""
    private val messages = ArrayList<PubnubMessage>()
    private var relative = Relative()
    private var selectedImagePaths = ArrayList<String>()
    private val analyticsParams = JSONObject()
    private var canUseMediaPicker = true
    /**
     * Every chat image as (url, time), in the order listed, from history and live messages alike.
     * onImageSelected turns a tapped url into an index into this list.
     */
    private val imageCollection = arrayListOf<Pair<String, String>>()
    /**
     * A run of consecutive user images from history waiting to be shown. It is emptied by
     * addPendingImages or addImageGroup.
     */
    private val alreadyUploadedImages = arrayListOf<Pair<String, String>>()
    private lateinit var appointmentAdapter: ChatEpoxyController


    private fun subscribeToChannel() {
        pubNub!!.subscribe()
            .channels(listOf(consultationInfo.chatChannel)) // subscribe to channels
            .execute()
        try {
            pubNub!!.addListener(object : SubscribeCallback() {
                override fun status(pubnub: PubNub, status: PNStatus) {
                    status.errorData
                }

                override fun message(pubnub: PubNub, message: PNMessageResult) {
                    // Set for every live message, even one without "pn_gcm". From then on
                    // addIncomingMessage adds nothing.
                    pubnubMessageReceived = true
                    Log.d("TAG", message.message.asJsonObject.toString())
                    var jsonObject = JsonObject()
                    jsonObject = message.message.asJsonObject
                    var gsonElement = JsonObject()
                    // Only messages carrying a "pn_gcm" object are shown. Others still set
                    // pubnubMessageReceived but are otherwise ignored.
                    if (jsonObject.has("pn_gcm")) {
                        gsonElement = jsonObject["pn_gcm"] as JsonObject
                        val pubnubMessage = Visit.gson.fromJson(
                            gsonElement,
                            ResponsePubnubMessage::class.java
                        )
                        // PubNub timetokens count 100-nanosecond units, so dividing by 10,000,000
                        // gives whole seconds and multiplying by 1000 gives the milliseconds Date
                        // expects. For example, 15000000000000000 becomes 1500000000 s, then
                        // 1500000000000 ms; the sub-second part is dropped.
                        val messageTime =
                            message.timetoken / 10000000// by dividing it with 10000000
                        // we can remove the extra 7 zeros
                        val date = Date(messageTime * 1000)
                        val messageTimePretty = SimpleDateFormat("hh:mm a").format(date.time)
                        val formatterForMessage: Format = SimpleDateFormat("MMM dd yyyy")
                        pubnubMessage?.data?.time = messageTimePretty
                        val messageDate = formatterForMessage.format(date.time)
                        // pendingHistory records whether the previous message added a date header.
                        // When it did, lastMessageDate takes this message's date before the
                        // comparison, so the comparison matches and the flag is cleared with no
                        // header.
                        if(pendingHistory)
                            lastMessageDate = messageDate
                        // A header is added when this message's day ("MMM dd yyyy") differs from
                        // lastMessageDate, ignoring case; that day then becomes lastMessageDate.
                        if (!lastMessageDate.equals(messageDate,true)) {
                            pendingHistory = true
                            lastMessageDate = messageDate

                        } else {
                            pendingHistory = false
                        }
                        if (activity != null) {
                            // UI changes are posted to the main thread. Nothing is shown when the
                            // fragment has no activity.
                            activity!!.runOnUiThread {
                                if (pubnubMessage!!.data != null) {
                                    messages.add(pubnubMessage.data)
                                    // The header takes a row of its own, so messageIndex advances
                                    // before the message row is added at the next position.
                                    if (pendingHistory) {
                                        appointmentAdapter.addHeader(
                                            lastMessageDate
                                        )
                                        messageIndex += 1
                                    }
                                    //SetUp Profile image per user type

                                    if (pubnubMessage.data.userType.equals(
                                            "doctor", true
                                        ) || pubnubMessage.data.userType.equals("bot", true)
                                    ) {
                                        // Picks the avatar by matching senderId against the
                                        // assistant, doctor and in-house doctor ids, ignoring
                                        // case. With no match, profileImg keeps the previous
                                        // sender's image.
                                        if (pubnubMessage.data.senderId.equals(
                                                consultationInfo.assistantId, true
                                            )
                                        ) {
                                            consultationInfo.profileImg =
                                                consultationInfo.assistantImg
                                        } else if (pubnubMessage.data.senderId.equals(
                                                consultationInfo.doctorId, true
                                            )
                                        ) {
                                            consultationInfo.profileImg = consultationInfo.doctorImg
                                        } else if (pubnubMessage.data.senderId.equals(
                                                consultationInfo.inHouseDoctorId, true
                                            )
                                        ) {
                                            consultationInfo.profileImg = consultationInfo.inHouseImg
                                        }
                                        // A "chatImage" card, in any case, is recorded so the
                                        // image viewer can list it.
                                        if(pubnubMessage.data.cardType!=null){
                                            if(pubnubMessage.data.cardType.equals("chatImage",true)){
                                                imageCollection.add(Pair(pubnubMessage.data.url,pubnubMessage.data.time))
                                            }
                                        }


                                        appointmentAdapter.addCardFromMessage(
                                            pubnubMessage.data,
                                            messageIndex,
                                            latitude,
                                            longitude,
                                            consultationInfo.profileImg
                                        )

                                        messageIndex += 1
                                    } else {
                                        if(pubnubMessage.data.cardType!=null){
                                            if(pubnubMessage.data.cardType.equals("chatImage",true)){
                                                imageCollection.add(Pair(pubnubMessage.data.url,pubnubMessage.data.time))
                                            }
                                        }
                                        appointmentAdapter.updateMessageCard(
                                            pubnubMessage.data,
                                            messageIndex
                                        )
                                        messageIndex += 1
                                    }
                                    binding.recyclerView.scrollToPosition(
                                        binding.recyclerView.adapter!!.itemCount - 1
                                    )
                                }
                            }
                        }
                    }
                }

                override fun presence(pubnub: PubNub, presence: PNPresenceEventResult) {
                    Log.d("PRESENCE", presence.state.asString)
                }

                override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {}
                override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {}
                override fun channel(
                    pubnub: PubNub,
                    pnChannelMetadataResult: PNChannelMetadataResult
                ) {}

                override fun membership(
                    pubnub: PubNub,
                    pnMembershipResult: PNMembershipResult
                ) {}

                override fun messageAction(
                    pubnub: PubNub,
                    pnMessageActionResult: PNMessageActionResult
                ) {}

                override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {}

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the database for the recent-chat record, answered through onChatMessageSelected. Then
     * registers the chat channel for push, requests history with timetokens, and subscribes for
     * live messages. History arrives asynchronously, so live messages can be shown before it.
     */
    private fun loadChatHistory() {
        roomInstance.getRecentChatMessage(consultationId, this)

        if (pubNub == null) {
            CleverTapTracker.trackScreen("Unable to create pubnub instance", requireActivity())
            requireActivity().finish()
        }
        registerPushChannel()
        // Load all the messages of the chat channel
        try {
            pubNub!!.history().includeTimetoken(true).channel(consultationInfo.chatChannel)
                .async(object : PNCallback<PNHistoryResult> {
                    override fun onResponse(result: PNHistoryResult?, status: PNStatus) {
                        // On error both indicators are hidden too, so neither loading nor the
                        // empty text is shown.
                        if (!status.isError) {
                            binding.progressBar.visibility = View.GONE
                            binding.emptyText.visibility = View.GONE

                            if (result != null) {
                                for (i in result.messages.indices) {
                                    Log.d(
                                        "TAG",
                                        (result.messages[i] as PNHistoryItemResult).entry.asJsonObject.toString()
                                    )
                                    var historyEntry = JsonObject()
                                    historyEntry = (result.messages[i] as PNHistoryItemResult).entry.asJsonObject
                                    var gsonElement = JsonObject()
                                    // Every history entry must carry a "pn_gcm" JSON object for
                                    // this cast to succeed.
                                    gsonElement = historyEntry["pn_gcm"] as JsonObject
                                    val pubnubMessage = Visit.gson.fromJson(
                                        gsonElement,
                                        ResponsePubnubMessage::class.java
                                    )
                                    // Same conversion as for live messages: timetoken / 10,000,000
                                    // is seconds and times 1000 is milliseconds, so two entries
                                    // within the same second get the same time label.
                                    val messageTime =
                                        (result.messages[i] as PNHistoryItemResult).timetoken / 10000000// by dividing it with 10000000
                                    // we can remove the extra 7 zeros
                                    val messageReceivedDate = Date(messageTime * 1000)
                                    val dateFormatter: Format = SimpleDateFormat("hh:mm a")
                                    val dateFormatterForMessage: Format =
                                        SimpleDateFormat("MMM dd yyyy")
                                    val messageTimePretty =
                                        dateFormatter.format(messageReceivedDate.time)
                                    val messageDate =
                                        dateFormatterForMessage.format(messageReceivedDate.time)
                                    if (pendingHistory) {
                                        lastMessageDate = messageDate
                                    }
                                    if (!lastMessageDate.equals(messageDate,true)) {
                                        pendingHistory = true
                                        lastMessageDate = messageDate

                                    } else {
                                        pendingHistory = false
                                    }

                                    pubnubMessage?.data?.time = messageTimePretty


                                    if (activity != null) {
                                        activity!!.runOnUiThread {
                                            if (pubnubMessage != null) {
                                                messages.add(pubnubMessage.data)
                                            }
                                            if (pendingHistory) {
                                                appointmentAdapter.addHeader(lastMessageDate)
                                                messageIndex += 1
                                            }

                                            //SetUp Profile image per user type

                                            if (pubnubMessage != null && pubnubMessage.data.userType.equals(
                                                    "doctor",
                                                    true
                                                ) || pubnubMessage != null && pubnubMessage.data.userType.equals(
                                                    "bot",
                                                    true
                                                )
                                            ) {
                                                if (pubnubMessage.data.senderId != null && pubnubMessage.data.senderId.equals(
                                                        consultationInfo.assistantId,
                                                        true
                                                    )
                                                ) {
                                                    consultationInfo.profileImg =
                                                        consultationInfo.assistantImg
                                                } else if (pubnubMessage.data.senderId != null && pubnubMessage.data.senderId.equals(
                                                        consultationInfo.doctorId,
                                                        true
                                                    )
                                                ) {
                                                    consultationInfo.profileImg =
                                                        consultationInfo.doctorImg
                                                } else if (pubnubMessage.data.senderId != null && pubnubMessage.data.senderId.equals(
                                                        consultationInfo.inHouseDoctorId,
                                                        true
                                                    )
                                                ) {
                                                    consultationInfo.profileImg =
                                                        consultationInfo.inHouseImg
                                                }

                                                // A doctor or bot message ends a run of buffered
                                                // user images, so the buffer is flushed before this
                                                // message's row. More than three images become one
                                                // grouped card; one to three become separate cards.
                                                if (alreadyUploadedImages.isNotEmpty()) {
                                                    if (alreadyUploadedImages.size > 3) {
                                                        addImageGroup(
                                                            alreadyUploadedImages
                                                        )
                                                    } else {
                                                        addPendingImages(
                                                            alreadyUploadedImages
                                                        )
                                                    }
                                                }

                                                if(pubnubMessage.data.cardType!=null){
                                                    if(pubnubMessage.data.cardType.equals("chatImage",true)){
                                                        imageCollection.add(Pair(pubnubMessage.data.url,pubnubMessage.data.time))
                                                    }
                                                }

                                                appointmentAdapter.addCardFromMessage(
                                                    pubnubMessage.data,
                                                    messageIndex,
                                                    latitude,
                                                    longitude,
                                                    consultationInfo.profileImg
                                                )
                                                messageIndex += 1
                                            } else {
                                                if (pubnubMessage != null) {
                                                    // A user "chatImage" is buffered instead of shown at
                                                    // once. It is still added to imageCollection so the
                                                    // viewer list keeps display order. The match here
                                                    // uses ==, so it is case-sensitive.
                                                    if(pubnubMessage.data.cardType== "chatImage"){
                                                        alreadyUploadedImages.add(Pair(pubnubMessage.data.url,pubnubMessage.data.time))
                                                        imageCollection.add(Pair(pubnubMessage.data.url,pubnubMessage.data.time))
                                                    }else{
                                                        if (alreadyUploadedImages.isNotEmpty()) {
                                                            if (alreadyUploadedImages.size > 3) {
                                                                addImageGroup(alreadyUploadedImages)
                                                            } else {
                                                                addPendingImages(alreadyUploadedImages)
                                                            }
                                                        }
                                                        appointmentAdapter.updateMessageCard(pubnubMessage.data, messageIndex)
                                                    }
                                                }
                                                messageIndex += 1
                                            }
                                        }

                                    }
                                }
                                // After the loop, whatever is still in the buffer is flushed the
                                // same way: more than three as one group, one to three singly.
                                if (alreadyUploadedImages.isNotEmpty()) {
                                    if (alreadyUploadedImages.size > 3) {
                                        addImageGroup(alreadyUploadedImages)
                                    } else {
                                        addPendingImages(alreadyUploadedImages)
                                    }
                                }
                            }
                            try {
                              binding.recyclerView.scrollToPosition(appointmentAdapter.itemCount - 1)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else {
                            binding.emptyText.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            status.errorData.throwable.printStackTrace()
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (pubNub != null) {
            subscribeToChannel()
        }
    }

    private fun onConsultClick(view: View) {

        // A positive requestId opens ConsultationActivity. Otherwise checkout opens for the booked
        // doctor or assistant, and bookingInfo must be non-null on that path.
        if (requestId > 0) {
            val intent = Intent(activity, ConsultationActivity::class.java)
            startActivity(intent)
        } else {
            var url = if (bookingInfo!!.isAssistant) {
                ApiUrls.assistantUrl + "?assistantId=${bookingInfo!!.bookingDoctorId}"
            } else {
                ApiUrls.specialistConsultUrl + "?doctorId=${bookingInfo!!.bookingDoctorId}"
            }


            val intent = Intent(context, OnlineConsultationCheckoutActivity::class.java)
            intent.putExtra("relative", relative)
            intent.putExtra("doctorId", bookingInfo!!.bookingDoctorId)
            if (bookingInfo!!.isAssistant) {
                intent.putExtra("isAssistant", true)
            }
            // relativeId is appended only for a positive id. Relative id 7 turns "...?doctorId=X"
            // into "...?doctorId=X&relativeId=7".
            if (relative.id > 0) {
                url += "&relativeId=${relative.id}"
            }
            intent.putExtra("url", url)

            startActivity(intent)
        }


    }

    private fun onAttachClick(view: View) {
        Log.i("ids_d","${consultationInfo.doctorId} ${bookingInfo?.bookingDoctorId} ${consultationInfo.assistantId}")
        DocTypeChooserFragment(
            relative,
            bookingInfo?.bookingDoctorId ?: "", this
        )
            .show(requireActivity().supportFragmentManager, logTag)
    }

    private fun onSendClick(view: View) {
        // Blank input is not sent, but non-blank text is sent untrimmed. The saved draft is
        // cleared even when nothing was sent.
        if (binding.listInclude.searchText.text.trim().length > 0) {
            sendTextMessage(binding.listInclude.searchText.text.toString())
            binding.listInclude.searchText.text.clear()
        }
        roomInstance.clearKeyWord(consultationId)
    }

    private fun onPickImageClick(view: View) {

        val o = com.fxn.pix.Options.init().setRequestCode(pixRequestCode).setCount(4).setFrontfacing(false).setPreSelectedUrls(selectedImagePaths).setSpanCount(4)
            .setMode(com.fxn.pix.Options.Mode.Picture).setVideoDurationLimitinSeconds(30).setScreenOrientation(1).setPath("/pix/images")

        Pix.start(requireActivity(), o)
    }

    private fun onWebViewClick(view: View) {
        var authToken = Visit.getInstance().userPrefs.authToken
        val baseUrl = Visit.getInstance().userPrefs.helpUrl
        val sourceId = consultationInfo.consultationId
        val type = "online-consultations"


        // Drops the first three characters of the stored token. A token shorter than three
        // characters throws, and a null one fails the !!.
        authToken = authToken!!.substring(3)
        val url = "$baseUrl?sourceId=$sourceId&type=$type&token=$authToken"

        val intent = Intent(requireContext(), FullWebviewActivity::class.java)
        intent.putExtra("WEB_VIEW", url)
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", "#8852CC")

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appointmentPresenter = ConsultationCancelPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppointmentBinding.inflate(inflater, container, false)
        progressDialog = ProgressDialogHelper(activity as Context)
        Visit.getInstance().openChat(resources.getString(R.string.specialistChatScreen), activity)
        permissionUtil = PermissionUtil(requireActivity())
        chatPresenter = ResponseStatusPresenter()
        disposables = rx.subscriptions.CompositeSubscription()
        // consultationInfo and serviceTiming must be present in the arguments. consultationInfo is
        // cast as non-null, and serviceTiming is dereferenced with !! below.
        consultationInfo = requireArguments().getSerializable("consultationInfo") as ConsultationInfo
        serviceTiming =
            requireArguments().getSerializable("serviceTiming") as ServiceTiming?
        bookingInfo =
            requireArguments().getSerializable("bookingInfo") as BookingInfo?
        relative.id = consultationInfo.relativeId
        relative.name = consultationInfo.relativeName
        relative.phone = consultationInfo.patientPhone.toString()
        appointmentAdapter = ChatEpoxyController(
            context,
            fragmentManager,
            relative,
            consultationInfo.consultationId,
            consultationInfo.freeConsult,
            consultationInfo.requestId,
            consultationInfo.doctorDegrees,
            this,
            this,

            )

        binding.recyclerView.setAdapter(appointmentAdapter)

        requestId = consultationInfo.requestId

        reimbursementId = consultationInfo.reimbursementId

        binding.listInclude.searchText.inputType = (InputType.TYPE_TEXT_FLAG_MULTI_LINE
                or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT)


        // The loader row counts toward messageIndex.
        if (consultationInfo.freeConsult) {

            appointmentAdapter.addLoader()
            messageIndex += 1
        }
        mapPresenter = PatientPresenter(activity, this)
        if (consultationInfo.doctorId != null && consultationInfo.doctorId!!.isNotEmpty()) {
            binding.headerInclude.messageText.text =
                "Your consultation with ${consultationInfo.doctorName} has ended"
        } else {
            binding.headerInclude.messageText.text =
                "Your consultation with ${consultationInfo.assistantName} has ended"
        }

        if (consultationInfo.isOver) {
            binding.headerInclude.cardView.visibility = View.VISIBLE
            binding.listInclude.rootLayout.visibility = View.GONE
            val scale = resources.displayMetrics.density
            // Converts 150dp to pixels, rounding to nearest. Density 2.0 gives 300.5, truncated to
            // 300; density 2.75 gives 413.
            val dpAsPixels = (150 * scale + 0.5f).toInt()
            binding.recyclerView.setPadding(0, 0, 0, dpAsPixels)
        }

        // The media picker is hidden on Android 10
        canUseMediaPicker = Build.VERSION.SDK_INT != Build.VERSION_CODES.Q
        if (canUseMediaPicker) {
            binding.listInclude.micImg.visibility = View.VISIBLE
        } else {
            binding.listInclude.micImg.visibility = View.GONE
        }


        binding.headerInclude.actionButton.setOnClickListener(this::onConsultClick)

        if (!serviceTiming!!.available) {
            binding.listInclude.resultText.visibility = View.VISIBLE
            binding.listInclude.resultText.text = serviceTiming!!.label
        } else {
            binding.listInclude.resultText.visibility = View.GONE
        }

        binding.listInclude.backImg.setOnClickListener(this::onAttachClick)
        binding.listInclude.cancelImg.setOnClickListener(this::onSendClick)

        //Set Up Image Util
        imageUtil = ImageUtil(logTag!!, this, requireContext(), "")

        pdfUtil = PdfDownloader(logTag!!, this, requireContext())

        consultationId = consultationInfo.consultationId

        roomInstance = (activity?.applicationContext as Visit).roomInstance

        // Saves the draft for this consultation on every change. onChatMessageSelected puts it
        // back when the recent-chat record is returned.
        binding.listInclude.searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null)
                    roomInstance.updateKeyWord(
                        consultationId,
                        s.toString()
                    )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.listInclude.micImg.setOnClickListener(this::onPickImageClick)

        // Reuses the shared client, creating one and fetching again when none exists. It can still
        // be null afterwards.
        pubNub = ChatManager.getPubNub()
        if (pubNub == null) {
            Visit.getInstance().createChatClient()
            pubNub = ChatManager.getPubNub()
        }
        //Click Listener for webview
        binding.listInclude.searchImg.setOnClickListener(this::onWebViewClick)

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Opens the picker stored in docTypeClicked only when storage and camera permission are
        // both held. An empty grantResults means the request was interrupted. The dialog is then
        // shown only above API 29, and only when both permissions are already held.
        if (requestCode == permissionUtil.requestCode) {
            if (grantResults.isNotEmpty()) {
                if (permissionUtil.hasStoragePermission() and permissionUtil.hasCameraPermission()) {

                    when (docTypeClicked) {
                        DocTypeChooserDialog.DocType.CAMERA -> imageUtil.openCamera()
                        DocTypeChooserDialog.DocType.GALLERY -> {
                            imageUtil.openGallery()
                        }
                        DocTypeChooserDialog.DocType.PDF ->
                            pdfUtil.openPicker()
                        DocTypeChooserDialog.DocType.HEALTH_LOCKER ->
                            imageUtil.openHealthLocker(requireActivity())
                        else ->
                            Unit
                    }
                }
            } else if (permissionUtil.hasStoragePermission() and permissionUtil.hasCameraPermission()
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
            ) {
                requireContext().showStoragePermissionDialog()
            }
        }
    }


    private fun sendTextMessage(messageText: String) {
        // The fourth argument is true exactly when serviceTiming reports the service unavailable.
        // serviceTiming must be non-null here.
        val builtMessage = if (!serviceTiming!!.available) {
            ChatNotificationBuilder.buildMessagePayload(
                messageText, consultationInfo.assistantId,
                consultationInfo.consultationId, true, consultationInfo.doctorId
            )
        } else {
            ChatNotificationBuilder.buildMessagePayload(
                messageText, consultationInfo.assistantId,
                consultationInfo.consultationId, false, consultationInfo.doctorId
            )
        }
        // Each message goes to the consultation channel, plus "visit-inbound-doctor-<id>" for
        // every non-empty doctor and assistant id. With doctorId "d1" and assistantId "a1" that is
        // three publishes; with neither id, only the chat channel gets it.
        if (consultationInfo.assistantId != null && consultationInfo.assistantId!!.isNotEmpty()
            && consultationInfo.doctorId != null && consultationInfo.doctorId!!.isNotEmpty()
        ) {
            publishMessage(consultationInfo.chatChannel, builtMessage)
            publishMessage(
                "visit-inbound-doctor-" + consultationInfo.doctorId,
                builtMessage
            )
            publishMessage(
                "visit-inbound-doctor-" + consultationInfo.assistantId,
                builtMessage
            )
        } else if (consultationInfo.assistantId != null && consultationInfo.assistantId!!.isNotEmpty()) {
            publishMessage(consultationInfo.chatChannel, builtMessage)
            publishMessage(
                "visit-inbound-doctor-" + consultationInfo.assistantId,
                builtMessage
            )
        } else if (consultationInfo.doctorId != null && consultationInfo.doctorId!!.isNotEmpty()) {
            publishMessage(consultationInfo.chatChannel, builtMessage)
            publishMessage(
                "visit-inbound-doctor-" + consultationInfo.doctorId,
                builtMessage
            )
        } else {
            publishMessage(consultationInfo.chatChannel, builtMessage)
        }
    }



    /**
     * Registers this device id for GCM push on the consultation channel. Nothing happens when
     * pubNub is null.
     */
    fun registerPushChannel() {
        val gcmDevice = PNPushType.GCM
        if (pubNub != null) {
            pubNub!!.addPushNotificationsOnChannels()
                .pushType(gcmDevice)
                .channels(Arrays.asList(consultationInfo.chatChannel))
                .deviceId(Visit.getInstance().userPrefs.gcmRegistrationId)
                .async { z, pNStatus -> onPushChannelResult(this, z, pNStatus) }
        }
    }
    /**
     * On success the client is re-read from ChatManager; failures are only logged.
     */
    private fun publishMessage(channel: String, message: JsonObject) {
        pubNub!!.publish()
            .message(message)
            .channel(channel)
            .async { result, status ->
                Log.d(logTag, "result: $result, status: $status")
                if (!status.isError) {
                    if (result != null) {
                        println("pub timetoken: " + result.timetoken)
                    }
                    pubNub = ChatManager.getPubNub()
                }
            }
    }

    /**
     * Clears the adapter, then asks for fine location. Chat history loads only from fetchLocation,
     * once a location result arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appointmentAdapter.clearAll()
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        com.nabinbhandari.android.permissions.Permissions.check(
            activity,
            permissions,
            null,
            null,
            object : com.nabinbhandari.android.permissions.PermissionHandler() {
                override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {

                }

                override fun onGranted() {
                    fetchLocation()
                }
            }
        )
    }

    /**
     * With neither fine nor coarse location granted, nothing happens. A null last location falls
     * back to coordinates saved in user preferences. If those are null, the !! throws and is
     * caught, and history still loads.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        if ((androidx.core.content.ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                    != PackageManager.PERMISSION_GRANTED)
            && (androidx.core.content.ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
                    != PackageManager.PERMISSION_GRANTED)
        ) {
            //no location permission
        } else {
            mFusedLocationClient.lastLocation
                .addOnSuccessListener(requireActivity()) {
                    if (it != null) {//  value is received
                        latitude = it.latitude
                        longitude = it.longitude
                        // The position is reported for this consultation before history loads.
                        mapPresenter!!.updateLocation(
                            latitude!!, longitude!!, consultationInfo.consultationId
                        )
                        loadChatHistory()
                    } else {//location value is null
                        try {
                            latitude = Visit.getInstance().userPrefs.latitude
                            longitude = Visit.getInstance().userPrefs.longitude
                            mapPresenter!!.updateLocation(
                                latitude!!,
                                longitude!!,
                                consultationInfo.consultationId
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        loadChatHistory()
                    }
                }
        }
    }

    private fun onPushChannelResult(
        listener: AppointmentFragment, z: PNPushAddChannelResult?,
        pNStatus: PNStatus
    ) {
        Log.d(listener.logTag, "result: $z, status: $pNStatus")
    }

    /**
     * Follows all work registered under name s. RUNNING pushes "progress" into the card, reading 0
     * when the key is absent. SUCCEEDED and FAILED refresh the card named by "messageId" only when
     * "documentType" is "images" or "pdf"; other types are left alone. FAILED also toasts
     * "errorMessage" when present.
     */
    private fun observeUploadWork(s: String, message: PubnubMessage) {
        val workInfoObserver = Observer<List<WorkInfo>> { workStatuses ->
            for (workStatus in workStatuses) {
                if(workStatus.state== WorkInfo.State.RUNNING){
                    Log.d(logTag,"running")
                    val progress: Int = workStatus.progress.getInt(
                        "progress",
                        0
                    )

                    message.progress.postValue(progress)

                    Log.d("mytag",progress.toString())
                }else if(workStatus.state== WorkInfo.State.SUCCEEDED){
                    Log.d(logTag,"SUCCEEDEDsuccessfully uploaded")
                    val m: String? = workStatus.outputData.getString("messageId")
                    val t: String? = workStatus.outputData.getString("documentType")

                        if (m!=null) {
                            if(t=="images"){
                                appointmentAdapter.removeMessage(m)
                            }else if(t=="pdf"){
                                appointmentAdapter.removeMessage(m)
                            }

                        }

                }
                else if(workStatus.state== WorkInfo.State.FAILED){
                    val m: String? = workStatus.outputData.getString("messageId")
                    val t: String? = workStatus.outputData.getString("documentType")
                    val e: String? = workStatus.outputData.getString("errorMessage")
                    if (e != null) {
                        Toast.makeText(requireContext(),e,Toast.LENGTH_SHORT).show()
                    }
                    if (m!=null) {
                        if(t=="images"){
                            appointmentAdapter.removeMessage(m)
                        }else if(t=="pdf"){
                            appointmentAdapter.removeMessage(m)
                        }

                    }
                }
            }
        }

        // Observation is bound to this fragment's lifecycle.
        WorkManager.getInstance(requireContext()).getWorkInfosForUniqueWorkLiveData(s).observe(this, workInfoObserver)
    }


    private fun uploadImages(imageList: ArrayList<String>) {
        // A fresh UUID per upload. The same string is handed to observeUploadWork to follow this
        // request.
        val randomId = UUID.randomUUID().toString()
        val tempPubnubMessage = PubnubMessage()
        Visit.getInstance().trackEvent("Document Upload Started", analyticsParams)

        // A null or empty assistantId is replaced by doctorId on the shared consultationInfo. The
        // change stays, so later sendTextMessage calls also see doctorId as assistantId.
        if (consultationInfo.assistantId != null) {
            if (consultationInfo.assistantId!!.isEmpty()) {
                consultationInfo.assistantId = consultationInfo.doctorId
            }
        } else {
            consultationInfo.assistantId = consultationInfo.doctorId
        }

        // The 16-character messageId ties the placeholder card to this upload. observeUploadWork
        // reads "messageId" from the finished work to refresh that card.
        val messageId = ChatNotificationBuilder.generateRandomId(16)
        tempPubnubMessage.cardType = "chatImage"
        tempPubnubMessage.messageId = messageId
        tempPubnubMessage.imageList = imageList
        // Progress starts at 0; observeUploadWork updates it while the work runs.
        tempPubnubMessage.progress = androidx.lifecycle.MutableLiveData(
            0
        )

        // The placeholder card is inserted at the current end of the list rather than at
        // messageIndex.
        appointmentAdapter.updateMessageCard(tempPubnubMessage,appointmentAdapter.itemCount)
        try {
            binding.recyclerView.scrollToPosition(appointmentAdapter.itemCount - 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val uploadWorkRequest = OneTimeWorkRequest.Builder(ChatImageUploadWorker::class.java)
            .setInputData(workDataOf(
                "authToken" to Visit.getInstance().userPrefs.authToken,
                "consultationId" to consultationInfo.consultationId.toString(),
                "doctorId" to consultationInfo.assistantId.toString(),
                "userId" to Visit.getInstance().userPrefs.userId,
                "imagesPathData" to imageList.toTypedArray(),
                "messageId" to messageId

            ))
            .build()

        WorkManager
            .getInstance(requireContext())
            .beginUniqueWork(
                randomId,
                ExistingWorkPolicy.KEEP,
                uploadWorkRequest
            )
            .enqueue()

        observeUploadWork(randomId, tempPubnubMessage)
    }

    private fun uploadPdf(s: String) {
        val randomId = UUID.randomUUID().toString()
        val tempPubnubMessage = PubnubMessage()
        if (consultationInfo.assistantId != null) {
            if (consultationInfo.assistantId!!.isEmpty()) {
                consultationInfo.assistantId = consultationInfo.doctorId
            }
        } else {
            consultationInfo.assistantId = consultationInfo.doctorId
        }
        val fileName = try {
            // Keeps the text after the first '/'. "docs/report.pdf" gives "report.pdf", and
            // "/data/a.pdf" gives "data/a.pdf". With no '/', indexOf is -1, so the whole string is
            // kept.
            s.subSequence(s.indexOf('/') + 1, s.length)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            s
        }

        val messageId = ChatNotificationBuilder.generateRandomId(16)

        // "dummyDocumentCard" marks the local placeholder for a PDF being uploaded.
        tempPubnubMessage.cardType = "dummyDocumentCard"
        tempPubnubMessage.messageId = messageId
        tempPubnubMessage.documentFileName = fileName.toString()
        tempPubnubMessage.progress = androidx.lifecycle.MutableLiveData(
            0
        )

        appointmentAdapter.updateMessageCard(tempPubnubMessage,appointmentAdapter.itemCount)
        try {
            binding.recyclerView.scrollToPosition(appointmentAdapter.itemCount - 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val uploadWorkRequest = OneTimeWorkRequest.Builder(ChatPDFUploadWorker::class.java)
            .setInputData(workDataOf(
                "authToken" to Visit.getInstance().userPrefs.authToken,
                "consultationId" to consultationInfo.consultationId.toString() ,
                "doctorId" to consultationInfo.assistantId.toString(),
                "userId" to Visit.getInstance().userPrefs.userId,
                "pdfPath" to s,
                "messageId" to messageId
            ))
            .build()

        WorkManager
            .getInstance(requireContext())
            .beginUniqueWork(
                randomId,
                ExistingWorkPolicy.KEEP,
                uploadWorkRequest
            )
            .enqueue()
        observeUploadWork(randomId, tempPubnubMessage)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                progressDialog.show("Preparing to Upload...")
                imageUtil.processCameraFile()
            } else if (requestCode == 1002) {
                progressDialog.show("Preparing to Upload...")
                imageUtil.handleGalleryResult(intent?.data)
            } else if (requestCode == 1009) {
                progressDialog.show("Preparing to Upload...")
                if (intent != null) {
                    // A multi-select arrives in clipData and a single pick in data. clipData is
                    // checked first, so a multi-select is not cut to one item.
                    if (intent.clipData != null) {
                        val clipData = intent.clipData
                        val tempImages = ArrayList<Uri>()
                        for (i in 0 until clipData!!.itemCount) {
                            tempImages.add(clipData.getItemAt(i).uri)
                        }
                        Log.d(logTag, "tempImages Uri mClipData:$tempImages")
                        imageUtil.handleMultiSelectionResult(tempImages)
                    } else if (intent.data != null) {
                        val tempImages = ArrayList<Uri>()
                        tempImages.add(intent.data)
                        Log.d(logTag, "tempImages Uri:$tempImages")
                        imageUtil.handleMultiSelectionResult(tempImages)
                    }
                }
            } else if (requestCode == pixRequestCode) {
                // selectedImagePaths is kept and passed to the picker builder on the next launch.
                val returnValue = intent?.getStringArrayListExtra(Pix.IMAGE_RESULTS)
                selectedImagePaths = returnValue!!
                Log.d(logTag, "pix returned value:$returnValue")
                progressDialog.show("Preparing to Upload...")
                imageUtil.handlePixLibraryResult(selectedImagePaths)
            } else if (requestCode == ImageCheckerActivity.getRequestCode()) {
                // Only the list returned by ImageCheckerActivity is uploaded; a missing list
                // uploads nothing.
                val finalImageUploadList =
                    intent?.getStringArrayListExtra("imageList") as? ArrayList<String>
                Log.d(logTag, "finalImageUploadList:$finalImageUploadList")
                if (finalImageUploadList != null) {
                    uploadImages(finalImageUploadList)
                }
            } else if (requestCode == 1003) {
                if (intent?.data != null) {
                    pdfUtil.saveUriToFile(intent.data!!)
                }
            } else if (requestCode == 4545) {
                if (intent != null) {
                    // Both extras are required here. The type string must name a FileType
                    // constant, or valueOf throws IllegalArgumentException. IMAGE uploads as a
                    // one-item list and PDF through uploadPdf; any other type uploads nothing.
                    val filePath = intent.getStringExtra("health_locker_file_path")!!
                    val fileType = DocTypeChooserDialog.FileType.valueOf(
                        intent.getStringExtra("health_locker_file_type")!!
                    )
                    if (fileType == DocTypeChooserDialog.FileType.IMAGE) {
                        val imageList = ArrayList<String>()
                        imageList.add(filePath)
                        uploadImages(imageList)
                    } else if (fileType == DocTypeChooserDialog.FileType.PDF) {
                        uploadPdf(filePath)
                    }
                    Log.d(logTag, "path:$filePath, type:$fileType")
                }
            } else {
                Log.d(logTag, "Unknown request code.")
            }
        } else {
            // Any non-OK result, including a cancelled pick, is only logged.
            Log.e(logTag, String.format("Unexpected Result code %s", resultCode))
        }
    }

    /**
     * A non-null title is treated as a PDF path and uploaded. A non-null message is shown as a
     * toast. The progress dialog is dismissed in both cases.
     */
    override fun onError2(title: String?, message: String?) {
        progressDialog.dismiss()
        Log.d(logTag, "setPDFToUpload() pdfPath:$title")
        if (title != null) {
            uploadPdf(title)
        }
        if (message != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * docTypeClicked must be stored before requestDocumentPermission. onRequestPermissionsResult
     * reads it to open the chosen picker once permission is granted, and reading it while unset
     * throws.
     */
    override fun onDocTypeSelected(doctype: DocTypeChooserFragment.DocType) {
        when (doctype) {
            DocTypeChooserFragment.DocType.GALLERY -> docTypeClicked = DocTypeChooserDialog
                .DocType.GALLERY
            DocTypeChooserFragment.DocType.CAMERA -> docTypeClicked = DocTypeChooserDialog
                .DocType.CAMERA
            DocTypeChooserFragment.DocType.PDF -> docTypeClicked = DocTypeChooserDialog
                .DocType.PDF
            DocTypeChooserFragment.DocType.HEALTH_LOCKER -> docTypeClicked =
                DocTypeChooserDialog
                    .DocType.HEALTH_LOCKER
            else -> Unit
        }
        requestDocumentPermission(doctype)
    }

    override fun onActivityStarted(activityId: Int, activityText: String?, activityDate: Long) {
        appointmentPresenter.rescheduleConsultation(activityId, activityText, activityDate)
    }

    override fun onActivityUpdated(
        activityId: Int,
        reimbursmentId: Int,
        activityText: String?,
        activityDate: Long
    ) {
        // consultationId is overwritten with activityId. Later draft and doctor-image database
        // calls use the new value.
        consultationId = activityId
        bookingId = reimbursmentId
        cancelReason = activityText
        cancelTimestamp = activityDate

        val cancelReschedule = CancelRescheduleDialog.newInstance()
        cancelReschedule.listerner = this

        if (fragmentManager != null) {
            cancelReschedule.show(requireFragmentManager(), "CancellationDialog")
        }
    }

    /**
     * Reuses the values stored by onActivityUpdated, so that must have run first.
     */
    override fun onClaimActionDone() {
        appointmentPresenter.cancelConsultation(
            consultationId,
            bookingId,
            cancelReason,
            cancelTimestamp
        )
    }

    override fun onMessage(time: String) {
        var url = ApiUrls.apiRoot + "/opd/consult/schedule-consult?doctorId=${bookingInfo?.bookingDoctorId}"
        // time is split at the first comma. "A, B" gives slot "A" and date "B". Without a comma,
        // both parts are the whole string, so both parameters get the same value.
        val slot = time.substringBefore(",").trim()
        val date = time.substringAfter(",").trim()
        if (slot != "" && date != "") {
            url += "&requestedDate=$date&requestedSlot=$slot"
        }
        val intent = Intent(context, OnlineConsultationCheckoutActivity::class.java)
        intent.putExtra("relative", relative)
        intent.putExtra("doctorId", bookingInfo?.bookingDoctorId)
        // bookingInfo must be non-null here, even though the url above tolerates null.
        if (bookingInfo!!.isAssistant) {
            intent.putExtra("isAssistant", true)
        }
        if (relative.id > 0) {
            url += "&relativeId=${relative.id}"
        }
        intent.putExtra("url", url)
        intent.putExtra("selectedTime", time)

        startActivity(intent)
    }

    override fun onPatientEdited(patient: Patient) {

    }

    override fun onPatientSelected(patient: Patient) {

    }

    override fun onPatientRemoved(patient: Patient) {

    }

    override fun onSignupMessage(opdServiceName: String?) {
        // -1 is passed when no relative is set. Nothing is shown when bookingDoctorId is null.
        val bottomSheetDialogFragment: androidx.fragment.app.DialogFragment? = if (relative.id > 0) {
            bookingInfo?.bookingDoctorId?.let {
                FollowUpCalendarBottomSheetDialogFragment(
                    false, it, this, false, relative.id
                )
            }
        } else {
            bookingInfo?.bookingDoctorId?.let {
                FollowUpCalendarBottomSheetDialogFragment(
                    false, it, this, false, -1
                )
            }
        }
        bottomSheetDialogFragment?.show(requireFragmentManager(), "bottomSheet")
    }

    override fun onActivityRemoved(rating: Int) {
        val onlineConsultationFeedbackDialog: OnlineConsultationFeedbackDialog  = OnlineConsultationFeedbackDialog.newInstance(rating)

        onlineConsultationFeedbackDialog.show(
            requireActivity().supportFragmentManager,
            "OnlineConsultationFeedbackDialog"
        )
    }

    override fun onFileReady(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onPatientError(message: String?) {

    }

    /**
     * Selected images go to ImageCheckerActivity first. Its result, under the same request code,
     * triggers the upload in onActivityResult.
     */
    override fun onFilesReady(listOfAbsolutePath: ArrayList<String>) {
        progressDialog.dismiss()
        Log.d(logTag, "list of absolute path for multiple images $listOfAbsolutePath")
        startActivityForResult(
            ImageCheckerActivity.createIntent(
                requireContext(),
                listOfAbsolutePath
            ), ImageCheckerActivity.getRequestCode()
        )
    }

    override fun onSignupSubmitted(
        consultationId: Int,
        freeConsultItemClicked: Boolean,
        patientName: String?,
        patientAge: Long,
        patientGender: String?
    ) {
        appointmentAdapter.updateTimer(
            patientName,
            patientAge,
            freeConsultItemClicked,
            patientGender,
        )
    }

    override fun onError3(userSelectedImagePath: String) {
        progressDialog.dismiss()
        val listOfAbsolutePath = arrayListOf<String>()
        listOfAbsolutePath.add(userSelectedImagePath)
        startActivityForResult(
            ImageCheckerActivity.createIntent(
                requireContext(),
                listOfAbsolutePath
            ), ImageCheckerActivity.getRequestCode()
        )
    }

    fun getLastMessageDate() = lastMessageDate



    /**
     * Takes the last position whose url matches; an unknown url opens the viewer at 0. A copy of
     * imageCollection is passed.
     */
    override fun onSignupFailed(userSelectedImage: String?) {
        Log.d(logTag, "userSelectedImage:$userSelectedImage")
        var index = 0
        for ( i in 0 until  imageCollection.size ){
            val url=imageCollection[i]
            if(userSelectedImage==url.first){
                index=i
            }

        }
        val intent = Intent(requireContext(), ChatImageListActivity::class.java)
        intent.putExtra("alreadyUploadedImages", ArrayList(imageCollection))
        intent.putExtra("indexOfTheImageSelectedByUser", index)
        requireContext().startActivity(intent)
    }

    /**
     * Restores a saved draft and creates the recent-chat record when none exists yet. Then it
     * refreshes the stored doctor image.
     */
    override fun onChatMessageSelected(message: RecentChatMessage?) {

        if (message != null) {
            if (message.keyWord != null) {
                binding.listInclude.searchText.append(message.keyWord)
            }
        }

        if (message == null || message.chatChannel == null) {
            roomInstance.insertRecentChat(consultationInfo.consultationId, consultationInfo.chatChannel)
        }
        saveDoctorImagePicPathToDB()
    }

    fun requestDocumentPermission(doctype: DocTypeChooserFragment.DocType) {

        // Below API 23 this does nothing; runtime permissions exist only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtil.hasStoragePermission() && permissionUtil.hasCameraPermission()) {
                when (doctype) {
                    DocTypeChooserFragment.DocType.GALLERY -> imageUtil.openGallery()
                    DocTypeChooserFragment.DocType.CAMERA -> imageUtil.openCamera()
                    DocTypeChooserFragment.DocType.PDF -> pdfUtil.openPicker()
                    DocTypeChooserFragment.DocType.HEALTH_LOCKER -> imageUtil.openHealthLocker(requireActivity())
                    else -> Unit
                }
            } else {
                permissionUtil.requestPermissions()
            }
        }
    }

    fun setLastMessageDate(s: String) {
        lastMessageDate = s
    }

    fun getMapPresenter(): PatientPresenter? {
        return mapPresenter
    }

    fun setMFusedLocationClient(fusedLocationClient: FusedLocationProviderClient) {
        this.mFusedLocationClient = fusedLocationClient
    }

    fun getPdfUtil(): PdfDownloader {
        return pdfUtil
    }

    fun setPdfUtil(pdfUtil: PdfDownloader) {
        this.pdfUtil = pdfUtil
    }

    fun getPermissionUtil(): PermissionUtil {
        return permissionUtil
    }

    fun setPermissionUtil(permissionUtil: PermissionUtil) {
        this.permissionUtil = permissionUtil
    }

    fun getMessageIndex(): Int {
        return messageIndex
    }

    fun getProgressDialog(): ProgressDialogHelper {
        return progressDialog
    }

    fun getConsultationId(): Int {
        return consultationId
    }

    fun getMessages(): List<PubnubMessage> {
        return messages
    }

    fun getRoomInstance(): RoomInstance {
        return roomInstance
    }

    fun getLogTag(): String? {
        return logTag
    }

    fun isPendingHistory(): Boolean {
        return pendingHistory
    }

    fun getDocTypeClicked(): DocTypeChooserDialog.DocType {
        return docTypeClicked
    }

    fun setDocTypeClicked(docTypeClicked: DocTypeChooserDialog.DocType) {
        this.docTypeClicked = docTypeClicked
    }

    fun getAlreadyUploadedImages(): ArrayList<Pair<String, String>> {
        return alreadyUploadedImages
    }

    fun getImageUtil(): ImageUtil {
        return imageUtil
    }

    fun setImageUtil(imageUtil: ImageUtil) {
        this.imageUtil = imageUtil
    }

    fun getAppointmentPresenter(): ConsultationCancelPresenter {
        return appointmentPresenter
    }

    fun setAppointmentPresenter(appointmentPresenter: ConsultationCancelPresenter) {
        this.appointmentPresenter = appointmentPresenter
    }

    fun getAppointmentAdapter(): ChatEpoxyController {
        return appointmentAdapter
    }

    fun setAppointmentAdapter(appointmentAdapter: ChatEpoxyController) {
        this.appointmentAdapter = appointmentAdapter
    }

    fun getImageCollection(): java.util.ArrayList<kotlin.Pair<kotlin.String,kotlin.String>> {
        return imageCollection
    }

    fun getLatitude(): Double? {
        return latitude
    }

    fun getBinding(): AppointmentBinding {
        return binding
    }

    fun setBinding(binding: AppointmentBinding) {
        this.binding = binding
    }

    fun getConsultationInfo(): ConsultationInfo {
        return consultationInfo
    }

    fun setConsultationInfo(consultationInfo: ConsultationInfo) {
        this.consultationInfo = consultationInfo
    }

    fun getLongitude(): Double? {
        return longitude
    }

    fun getMFusedLocationClient(): FusedLocationProviderClient {
        return mFusedLocationClient
    }

    fun setLongitude(longitude: Double?) {
        this.longitude = longitude
    }

    fun setLatitude(latitude: Double?) {
        this.latitude = latitude
    }

    fun setPendingHistory(pendingHistory: Boolean) {
        this.pendingHistory = pendingHistory
    }

    fun setProgressDialog(progressDialog: ProgressDialogHelper) {
        this.progressDialog = progressDialog
    }

    fun setMessageIndex(messageIndex: Int) {
        this.messageIndex = messageIndex
    }

    fun setPubnubMessageReceived(pubnubMessageReceived: Boolean) {
        this.pubnubMessageReceived = pubnubMessageReceived
    }

    fun setRoomInstance(roomInstance: RoomInstance) {
        this.roomInstance = roomInstance
    }


    /**
     * Wraps a single (url, time) pair in its own "multiImage" card at messageIndex, then advances
     * the index.
     */
    fun addSingleImage(currentState: Pair<String, String>){
        val tempPubnubMessage = PubnubMessage()
        tempPubnubMessage.alreadyUploadedImages = arrayListOf()
        tempPubnubMessage.alreadyUploadedImages.add(LabelValue(currentState.first, currentState.second))
        tempPubnubMessage.cardType = "multiImage"
        tempPubnubMessage.messageId = UUID.randomUUID().toString()
        appointmentAdapter.updateMessageCard(tempPubnubMessage,messageIndex)
        messageIndex += 1

    }

    /**
     * Adds one card per image for a run of one to three; any other size adds nothing. The list is
     * always cleared, and callers pass the alreadyUploadedImages field, so the buffer is empty
     * afterwards. Example: two buffered images give two cards and advance messageIndex by 2.
     */
    fun addPendingImages(alreadyUploadedImages: ArrayList<Pair<String, String>>) {
        if(alreadyUploadedImages.size==1){
            addSingleImage(alreadyUploadedImages[0])
        }
        if(alreadyUploadedImages.size==2){
            addSingleImage(alreadyUploadedImages[0])
            addSingleImage(alreadyUploadedImages[1])
        }
        if(alreadyUploadedImages.size==3){
            addSingleImage(alreadyUploadedImages[0])
            addSingleImage(alreadyUploadedImages[1])
            addSingleImage(alreadyUploadedImages[2])
        }
        alreadyUploadedImages.clear()
    }

    /**
     * Puts a whole run into one "multiImage" card with a fresh random messageId, then clears the
     * passed list. Example: five buffered images give one card and advance messageIndex by 1.
     */
    fun addImageGroup(alreadyUploadedImages: ArrayList<Pair<String, String>>) {
        val tempPubnubMessage = PubnubMessage()
        tempPubnubMessage.alreadyUploadedImages = arrayListOf()
        tempPubnubMessage.alreadyUploadedImages.addAll(alreadyUploadedImages.map { LabelValue(it.first, it.second) })
        tempPubnubMessage.cardType = "multiImage"
        tempPubnubMessage.messageId = UUID.randomUUID().toString()
        appointmentAdapter.updateMessageCard(tempPubnubMessage,messageIndex)
        alreadyUploadedImages.clear()
        messageIndex += 1
    }

    fun addIncomingMessage(pubnubMessage: PubnubMessage){
        // Acts only while the subscription has not yet delivered a message. Once
        // pubnubMessageReceived is true, incoming messages are left to the subscription listener.
        if(!pubnubMessageReceived){
            val formatter: Format = SimpleDateFormat("hh:mm a")
            // The time label is the device's current time, not a server timetoken.
            val messageTimePretty = formatter.format(Date())
            pubnubMessage.time = messageTimePretty
            messages.add(pubnubMessage)
            if (pubnubMessage.userType.equals("doctor", true) || pubnubMessage.userType.equals("bot", true)) {
                if (pubnubMessage.senderId.equals(consultationInfo.assistantId, true)) {
                    consultationInfo.profileImg = consultationInfo.assistantImg
                } else if (pubnubMessage.senderId.equals(consultationInfo.doctorId, true)) {
                    consultationInfo.profileImg = consultationInfo.doctorImg
                } else if (pubnubMessage.senderId.equals(consultationInfo.inHouseDoctorId, true)) {
                    consultationInfo.profileImg = consultationInfo.inHouseImg
                }
                appointmentAdapter.addCardFromMessage(pubnubMessage, messageIndex, latitude, longitude, consultationInfo.profileImg)
            }else{
                appointmentAdapter.updateMessageCard(pubnubMessage, messageIndex)
            }
            binding.recyclerView.scrollToPosition(messages.size-1)
        }
    }

    /**
     * Runs on the Default dispatcher; only the database update switches to Main. Any failure,
     * including requireContext on a detached fragment, is recorded instead of thrown.
     */
    fun saveDoctorImagePicPathToDB() {
        CoroutineScope(Dispatchers.Default).launch(coroutineExceptionHandler) {
            try {
                if (consultationInfo.doctorImg == null) return@launch
                val doctorImageBitmap = ImageUtil.loadBitmapFromUrl(requireContext(),consultationInfo.profileImg)
                    ?: return@launch
                //Save doctor image to local storage
                val doctorImageUri = ImageUtil.saveImageToStorage(requireContext(),doctorImageBitmap,consultationInfo.doctorName)
                    ?: return@launch
                //Store doctor image path to DB on the main thread
                withContext(Dispatchers.Main) {
                    roomInstance.updateDoctorImagePath(consultationId,doctorImageUri)
                }
                Log.d(logTag, "doctorImageUri: $doctorImageUri")
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * All four values are stored as serializable arguments. onCreateView needs consultationInfo
     * and serviceTiming to be non-null.
     */
    companion object{
        @JvmStatic
        fun newInstance(bookingInfo: BookingInfo?, consultationInfo: ConsultationInfo?, serviceTiming: ServiceTiming?, notification: Boolean): AppointmentFragment = AppointmentFragment().apply {
            arguments = Bundle().apply {
                putSerializable("bookingInfo", bookingInfo)
                putSerializable("consultationInfo", consultationInfo)
                putSerializable("serviceTiming", serviceTiming)
                putSerializable("notification", notification)
            }
        }
    }
}
