package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.ChatProvider
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import listeners.ChatActionHandler
import listeners.FormActionListener
import listeners.ChatMessageListener
import listeners.ChatStateListener
import listeners.ChatInputListener
import listeners.ListItemListener
import countrycode.ThemeColors
import helpers.StepStatus
import countrycode.TimeFormatter
import dialogs.AlertDialogFactory
import core.AppFonts
import core.TimeUtils
import checks.BooleanUtils
import messages.ChatMessage
import chat.ChatViewHolder
import chat.QueueCountDownTimer

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/*
 * Chat screen: starting and reopening chats, the GDPR consent and card-masking dialogs,
 * the queue position display and voice message recording.
 */
class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher, ChatActionHandler,
    ChatMessageListener, View.OnTouchListener, FormActionListener, ChatStateListener,
    ListItemListener, ChatInputListener {
    private var salesIQChat: SalesIQChat? = null
    private var actionBar: ActionBar? = null
    private var toolbar: Toolbar? = null
    private var needFeedbackTimer: QueueCountDownTimer? = null
    private var stepState: StepStatus? = null
    private var fileUri: Uri? = null
    private var canVibrate: Boolean = false
    private var startTime: Long = 0
    private var TIMER_DELAY: Int = 0
    private var isTimerRunning: Boolean = false
    private var recorder: TimerHandler? = null
    private var botArgument: String? = null
    private var visitorChatId: String? = null
    lateinit var chatViewModel: ChatViewModel
    private var isMobInputSelected: Boolean = false
    private var channelBoundId: String? = null
    private lateinit var chatViewHolder: ChatViewHolder
    private var voiceMessageTime: Long? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var messageTextFormatter: MessageTextFormatter? = null
    private var lastTypedText: String = ""
    private var isMessageSent: Boolean = false
    private var scrollListener: ChatScrollListener? = null
    private val recordingAnimation: Animation by lazy { AlphaAnimation(1.0f, 0.0f) }

    private fun updateQueueLayout() {
        if (BooleanUtils.isNotNull(salesIQChat) && salesIQChat!!.canShowQueueLayout()) {
            chatViewHolder.queueLayout.setVisibility(View.VISIBLE)
            // The position is padded to two digits, so 3 shows as "03".
            val waitTimeFormat: NumberFormat = DecimalFormat("00")
            val queueMinutes = LiveChatUtil.getLong(salesIQChat?.queuePosition)
            chatViewHolder.queuePositionText.setText(waitTimeFormat.format(queueMinutes))
            // The countdown starts only when start time, end time and position are all positive.
            // Its length is position times queueEndTime: position 3 with queueEndTime 60 gives
            // 180.
            if (salesIQChat!!.queueStartTime > 0 && salesIQChat!!.queueEndTime > 0 && salesIQChat!!.queuePosition > 0) {
                val timerValueInMillis = salesIQChat!!.queueStartTime
                val waitTime = salesIQChat!!.queuePosition.toLong() * salesIQChat!!.queueEndTime
                val timerEndTime = LiveChatUtil.getInteger(waitTime).toInt()
                startTimer(timerValueInMillis, timerEndTime)
            } else {
                // Any path that hides the queue layout also cancels a running timer, so a hidden
                // queue never keeps ticking.
                chatViewHolder.queueLayout.setVisibility(View.GONE)
                if (BooleanUtils.isNotNull(needFeedbackTimer)) {
                    needFeedbackTimer!!.cancel()
                }
            }
        } else {
            chatViewHolder.queueLayout.setVisibility(View.GONE)
            if (BooleanUtils.isNotNull(needFeedbackTimer)) {
                needFeedbackTimer!!.cancel()
            }
        }

        // requireActivity() throws when detached, so the menu is refreshed only while an activity
        // is attached.
        if (BooleanUtils.isNotNull(getActivity())) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun resetVoiceInput() {
        startTime = 0
        TIMER_DELAY = 0
        chatViewHolder.recordingTimerText.setText("")
    }

    private fun startVoiceRecording() {
        canVibrate = true
        startRecordingTimer()
        voiceMessageTime = TimeUtils.getServerTime()
        // The server time in the name keeps each recording's file distinct.
        var fileName = "$voiceMessageTime.mp3"
        if (BooleanUtils.isNotNull(salesIQChat?.attenderName)) {
            // The quoted part of the pattern is literal, giving
            // "Voice_message-<yyyyMMdd>-<hh_mm_ss><AM/PM>_<time>.mp3". Locale.ENGLISH keeps the
            // AM/PM marker and digits the same on every device locale.
            val dateFormat: DateFormat =
                SimpleDateFormat("yyyyMMdd-hh_mm_ssaaa'_$voiceMessageTime.mp3'", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = voiceMessageTime!!
            fileName = "Voice_message-" + dateFormat.format(calendar.time)
        }
        val voiceFile = File(TimeFormatter.audio.directory(), fileName)
        if (!voiceFile.exists()) {
            // A failed createNewFile is only logged, and recording still goes ahead with this
            // path.
            try {
                voiceFile.createNewFile()
            } catch (e: IOException) {
                LiveChatUtil.log(e)
            }
        }

        fileUri = Uri.fromFile(voiceFile)
        stepState = StepStatus.newInstance(chatViewHolder.recordButton, activity)
        stepState?.setOutputPath(voiceFile.absolutePath)
        // prepare() runs before start(), and the output path must be set before prepare().
        stepState?.prepare()
        stepState?.setActive(true)
        stepState?.start()
    }

    private fun joinProactiveChat(chat: SalesIQChat, rs: Int) {
        val sharedPreferences = AppFonts.getPreferences()
        val consentGranted = sharedPreferences?.getBoolean("chat_gdpr_consent", false)
        // The dialog appears only when rs is 1 and the stored consent is explicitly false. If the
        // preferences are null, consentGranted is null, so the chat proceeds without asking.
        if (rs == 1 && consentGranted == false) {
            val builder = activity?.let { AlertDialogFactory.createBuilder(it) }
            val inflater = activity?.layoutInflater
            val view = inflater?.inflate(
                R.layout.siq_consent_dialog, null)
            builder?.setView(view)
            builder?.setTitle(getString(R.string.siq_chat_consent_title))
            val consentLinkText: TextView? = view?.findViewById(R.id.chat_consent_policy)
            consentLinkText?.movementMethod = LinkMovementMethod.getInstance()
            val consentText = getString(R.string.livechat_gdpr_chatconsent)
            val consentTextLink = getString(R.string.livechat_gdpr_learnmore)
            val privacyPolicyUrl = LiveChatUtil.getChatConsentPolicyUrl()
            // With no policy URL, the text is shown plain with no link.
            if (TextUtils.isEmpty(privacyPolicyUrl)) {
                consentLinkText?.text = consentText
            } else {
                val consentTextMsg = consentText + " " + consentTextLink
                val ss = SpannableString(consentTextMsg)
                // Both spans start at consentText.length + 1, skipping the joining space, so only
                // the learn-more words get the link and accent colour. For example, a 20-character
                // consentText puts the span at 21 up to the end.
                ss.setSpan(
                    PlainUrlSpan(privacyPolicyUrl),
                    consentText.length + 1,
                    ss.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                    ForegroundColorSpan(
                        ThemeColors.getAccentColor(activity)
                    ),
                    consentText.length + 1,
                    ss.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                consentLinkText?.text = ss
            }

            builder?.setPositiveButton(R.string.siq_chat_consent_agree_text) { _: DialogInterface, _: Int ->
                this@ChatFragment.proceedWithChat(chat)
            }
            builder?.setNegativeButton(R.string.siq_chat_consent_decline_text) { dialog: DialogInterface, which: Int ->
                onConsentDeclined(chat, this@ChatFragment, dialog, which)
            }
            val alert = builder?.create()
            alert?.let { consentDialog ->
                consentDialog.setOnShowListener { dialog: DialogInterface ->
                    onConsentDialogShown(
                        consentDialog,
                        this@ChatFragment,
                        dialog
                    )
                }
            }
            alert?.show()
        } else {
            proceedWithChat(chat)
        }
    }

    private fun proceedWithChat(chat: SalesIQChat?) {
        // Consent is saved before the question is sent.
        saveGdprConsent()
        sendProactiveQuestion(chat)
    }

    private fun sendMessage2(enteredTextMessage: String) {
        // Once set, isMessageSent is never cleared here.
        if (!isMessageSent) {
            isMessageSent = true
        }
        lastTypedText = ""
        if (salesIQChat == null)
        {
            // With no chat yet, a random UUID and the "temp_chid" placeholder stand in until a
            // real id exists.
            val tempChatId = UUID.randomUUID().toString()
            visitorChatId = tempChatId
            chatViewModel.initializeChat(tempChatId, "temp_chid")
            val createdTime = TimeUtils.getServerTime()
            val newChat = SalesIQChat(tempChatId, "temp_chid", null, createdTime, 1)
            newChat.question = enteredTextMessage
            newChat.lastmsgtime = TimeUtils.getServerTime()
            // When GDPR consent is required, the new chat is not saved and lives only in this
            // field.
            if (!LiveChatUtil.requireChatGDPRConsent()) {
                ChatProvider.saveChat(newChat)
            } else {
                salesIQChat = newChat
            }
            startChat(newChat, enteredTextMessage, null)
            updateQueueLayout()
            updateChatInputState()
        }
        else if (salesIQChat?.status == 2)
        {
            // The dialog appears only when masking is enabled and the text holds a card number.
            // Both buttons clear the input first, then send either the masked or the original
            // text.
            if (LiveChatUtil.creditCardMaskEnabled() && LiveChatUtil.hasCreditCardNumberOccurence(enteredTextMessage))
            {
                val builder = activity?.let { AlertDialogFactory.createBuilder(it) }
                builder?.f(R.string.chat_credit_card_mask_dialog_description)
                builder?.setPositiveButton(R.string.chat_credit_card_mask_dialog_send_masked_button_title) { _: DialogInterface, _: Int ->
                    chatViewHolder.messageEditText.setText("")
                    sendTextMessage(LiveChatUtil.getMaskedMessage(enteredTextMessage))
                }
                builder?.setNegativeButton(R.string.chat_credit_card_mask_dialog_send_unmask_button_title) { _: DialogInterface, _: Int ->
                    chatViewHolder.messageEditText.setText("")
                    sendTextMessage(enteredTextMessage)
                }
                val alertDialog = builder?.create()
                alertDialog?.let { maskDialog ->
                    maskDialog.setOnShowListener { dialogInterface: DialogInterface ->
                        onMaskedDialogShown(
                            maskDialog,
                            this@ChatFragment,
                            dialogInterface
                        )
                    }
                }
                alertDialog?.show()
            }
            else
            {
                sendPlainMessage(enteredTextMessage)
            }
        }
        else if (salesIQChat?.status == 7)
        {
            chatViewHolder.messageEditText.setText("")
            handleProactiveQuestion(enteredTextMessage)
            updateQueueLayout()
            updateChatInputState()
        }
        else if (salesIQChat?.status == 6)
        {
            chatViewHolder.messageEditText.setText("")
            handleClosedChatQuestion(enteredTextMessage)
            updateQueueLayout()
            updateChatInputState()
        }
        else if (salesIQChat?.status == 1 || salesIQChat?.status == 5)
        {
            this.salesIQChat?.draft = ""
            // As with new chats, the chat is saved only when GDPR consent is not required.
            if (!LiveChatUtil.requireChatGDPRConsent()) {
                ChatProvider.saveChat(this.salesIQChat)
            }
            val messageTime = TimeUtils.getServerTime()
            val chatId = this.salesIQChat?.chid
            // Without a chid no message is built, so question below becomes null and nothing is
            // appended.
            val msgItem: ChatMessage? = if (chatId != null) {
                ChatMessage.create(
                    this.salesIQChat!!.convID,
                    this.salesIQChat?.visitorid,
                    chatId,
                    ChatMessage.Type.Question,
                    ChatMessage.Status.Sending,
                    messageTime,
                    LiveChatUtil.getString(messageTime),
                    enteredTextMessage,
                    messageTime,
                    messageTime,
                    LiveChatUtil.getAnnonID(),
                    LiveChatUtil.getVisitorName()
                )
            } else null
            this.salesIQChat?.question = msgItem?.content
            // Placeholder ids are matched case-insensitively and take the initial-message path.
            // Here the input is not cleared, unlike the other branch.
            if (this.salesIQChat?.chid.equals("temp_chid", true) || this.salesIQChat?.chid.equals("trigger_temp_chid", true)) {
                this.sendInitialMessage(this.salesIQChat, msgItem, true)
            }
            else
            {
                chatViewHolder.messageEditText.setText("")
                if (msgItem != null) {
                    this.appendPendingMessage(this.salesIQChat, msgItem)
                }
            }
        }
        else if (salesIQChat?.status == 4 || salesIQChat?.status == 3)
        {
            this.actionBar?.C(R.string.chat_title)
            // Reopening clears the draft and every attender field before sending, so the closed
            // chat's agent details are not carried over.
            this.salesIQChat?.draft = ""
            salesIQChat?.attenderName = ""
            salesIQChat?.attenderEmail = ""
            salesIQChat?.attenderid = ""
            salesIQChat?.attenderImgkey = ""
            chatViewHolder.messageEditText.setText("")
            LiveChatUtil.hideKeyboard(chatViewHolder.messageEditText)
            val messageId = sendReopenQuestion(enteredTextMessage)
            // The value returned by sendReopenQuestion is used both as lastmsgtime and, as a
            // string, as the message id sent below.
            salesIQChat?.lastmsgtime = messageId
            // The chat is marked status 1 and saved before the broadcast, so receivers reloading
            // this chid see the reopened state.
            salesIQChat?.status = 1
            ChatProvider.saveChat(salesIQChat)
            val mIntent = Intent("receivelivechat")
            mIntent.putExtra("message", "refreshchat")
            mIntent.putExtra("chid", salesIQChat?.chid)
            val applicationManager = ZohoLiveChat.getApplicationManager()
            // The refresh broadcast is skipped when there is no application manager or
            // application.
            if (applicationManager != null) {
                val application = applicationManager.application
                if (application != null) {
                    LocalBroadcastManager.getInstance(application).sendBroadcast(mIntent)
                }
            }
            salesIQChat?.chid?.let { chid ->
                chatViewModel
                    .removeMessages(chid, ChatMessage.Type.Feedback)
                sendQuestionResponse(chid, enteredTextMessage, messageId.toString())
            }
        }
    }

    private fun stopRecordingTimer() {
        startTime = 0
        isTimerRunning = false
        // what 0 matches sendEmptyMessage(0) in startRecordingTimer, so this drops any pending
        // tick.
        recorder?.removeMessages(0)
    }

    private fun resetChatViewState()
    {
        updateChatViewState(false)
        chatViewHolder.slideToCancelView.x = 0f
        chatViewHolder.slideToCancelView.alpha = 1f
        chatViewHolder.recordingLayout.setVisibility(View.GONE)
        chatViewHolder.inputLayout.setVisibility(View.VISIBLE)
        // Duration 0 snaps the record button back to full size with no visible animation.
        chatViewHolder.recordButton.animate().scaleX(1f).setDuration(0).start()
        chatViewHolder.recordButton.animate().scaleY(1f).setDuration(0).start()
    }

    private fun startRecordingTimer() {
        startTime = System.currentTimeMillis()
        TIMER_DELAY = 0
        isTimerRunning = true
        chatViewHolder.recordingTimerText.setText("")
        recorder?.sendEmptyMessage(0)
    }

    /**
     * The handler is bound to the main looper, so every tick refreshes the chat on the UI thread.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            ChatFragment.refreshChatOnTick(this@ChatFragment)
        }
    }

    companion object
    {
        // Call this only after the dialog is shown. Before that, getButton can return null.
        private fun applyDialogButtonColors(alert: AlertDialog, chatFragment: ChatFragment, dialog: DialogInterface) {
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeColors.getAccentColor(chatFragment.activity))
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeColors.getAccentColor(chatFragment.activity))
        }
    }
}
