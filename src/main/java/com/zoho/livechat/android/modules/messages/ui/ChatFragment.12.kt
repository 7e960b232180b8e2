package com.zoho.livechat.android.modules.messages.ui

import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bots.BotTriggerState
import checks.BooleanUtils
import com.zoho.livechat.android.ColorRes
import com.zoho.livechat.android.StringIds
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.ConversationsProvider
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ToastUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import common.AppFonts
import common.TimeUtils
import helpers.ConfigUtil
import helpers.DepartmentsUtil
import countrycode.ThemeColors
import jobs.CoroutineJobs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ChatActionHandler
import listeners.ChatEventListener
import listeners.ChatInputListener
import listeners.ChatItemListener
import listeners.FormActionListener
import listeners.MessageActionListener
import messaging.ChatMessage
import socket.ConnectionManager
import tasks.AppDetailsThread
import viewholders.ChatFooterBinding
import viewholders.ChatViewHolder

class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher, ChatActionHandler, ChatItemListener,
    View.OnTouchListener, FormActionListener, MessageActionListener, ChatInputListener, ChatEventListener {

    private var progressDialog: AlertDialog? = null
    private var messageAdapter: Job? = null
    private var pendingChatId: String? = null
    private var pendingVisitorId: String? = null
    private var isPending: Boolean = false
    private var consentShown: Boolean = false

    private var salesIQChat: SalesIQChat? = null
    private lateinit var chatViewHolder: ChatViewHolder
    private var actionBar: ActionBar? = null

    private var recordingTimerHandler: TimerHandler? = null
    private var timerHandler: Handler? = null

    private var chatFooterBinding: ChatFooterBinding? = null

    /**
     * Registered during property initialisation because ActivityResult launchers must be
     * registered before the fragment is started. GetContent yields a null uri when the picker is
     * dismissed, which is ignored.
     */
    private val filePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let(chatViewModel::handleFilePickerResult)
        }

    /**
     * Bound to the main looper, so every message runs refreshChatState on the UI thread whatever
     * thread posts it.
     */
    private inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            refreshChatState()
        }
    }

    private var handler: Handler? = null

    private var layoutManager: LinearLayoutManager? = null

    private suspend fun waitForTriggerIfNeeded() {
        LiveChatUtil.log("Waiting for trigger in ChatFragment ${BotTriggerState.currentBot} ${BotTriggerState.triggeredBot}")
        // Enters the wait only when at least one bot slot is set. Otherwise a "bot_id" argument
        // starts a bot chat directly.
        if ((BotTriggerState.currentBot ?: BotTriggerState.triggeredBot) != null) {
            // Keep both bot slots in sync before waiting
            if (BotTriggerState.currentBot == null) {
                BotTriggerState.currentBot = BotTriggerState.triggeredBot
            } else if (BotTriggerState.triggeredBot == null) {
                BotTriggerState.triggeredBot = BotTriggerState.currentBot
            }
            // The trigger listener runs alongside the timeout job and is registered in
            // CoroutineJobs, not stored in messageAdapter.
            CoroutineJobs.add(lifecycleScope.launch { listenForBotTrigger() })
            messageAdapter = lifecycleScope.launch {
                LiveChatUtil.log("Waiting for trigger with delay")
                // Timeout for the bot trigger wait, in milliseconds.
                delay(5000L)
                LiveChatUtil.log("Waiting for trigger - delayed")
                chatViewModel.trackEvent(
                    "type" to "bot_trigger_waiting_timed_out",
                    "bot_id" to BotTriggerState.currentBot?.id,
                    "bot_name" to BotTriggerState.currentBot?.name
                )
                BotTriggerState.currentBot?.id?.let { botId ->
                    UTSUtil.updateBotTriggeredActionsList(
                        botId,
                        UTSUtil.ActionState.Delayed,
                        UTSUtil.getCustomActions(botId)
                    )
                }
                LiveChatUtil.log("Waiting for trigger in ChatFragment currentBot Nullified 2")
                // Input is re-enabled only on the timeout path. A cancelled wait skips these
                // lines.
                chatViewHolder.messageInput?.isEnabled = true
                chatViewHolder.messageInputLayout.alpha = 1.0f
            }
            // Runs both when the 5000 ms delay finishes and when the job is cancelled. The toast
            // shows only on normal completion (the timeout) and only if currentBot still has an
            // id. currentBot is cleared in both cases.
            messageAdapter?.invokeOnCompletion { throwable ->
                LiveChatUtil.log("Waiting for trigger in ChatFragment invokeOnCompletion $throwable")
                if (throwable == null) {
                    if (BooleanUtils.isNotNull(BotTriggerState.currentBot?.id)) {
                        ToastUtil.show(StringIds.botTriggerTimedOut, 0)
                    }
                }
                BotTriggerState.currentBot = null
                if (BooleanUtils.isNull(salesIQChat)) {
                    updateMessages(emptyList(), false)
                }
            }
            // With no chat yet, the list is emptied right away instead of waiting for the timeout
            // or the trigger.
            if (BooleanUtils.isNull(salesIQChat)) {
                updateMessages(emptyList(), false)
            }
        } else if (arguments?.getString("bot_id") != null) {
            initiateBotChat()
        }
    }

    private suspend fun initializeChatView() {
        handler = TypingHandler()
        recordingTimerHandler = TimerHandler()
        timerHandler = RefreshHandler()

        if (BooleanUtils.isNotNull(chatViewHolder.chatContainer)) {
            if (ThemeColors.getThemeName(chatViewHolder.chatContainer.context).equals("DARK", true)) {
                chatViewHolder.shadowView.visibility = View.GONE
            } else {
                chatViewHolder.shadowView.visibility = View.VISIBLE
            }
        }
        if (!BooleanUtils.isNotNull(salesIQChat)) {
            chatViewHolder.messagesView.visibility = View.GONE
            chatViewHolder.emptyStateView.visibility = View.VISIBLE
            val chatId = getArgumentChatId()
            clearChatState()
            if (salesIQChat == null || (salesIQChat?.status != 2 && salesIQChat?.status != 7)) {
                if (ConfigUtil.isSdkEnabled() && !LiveChatUtil.isConversationEnabled() && !LiveChatUtil.isArticlesEnabled()) {
                    AppDetailsThread(LiveChatUtil.getAppID()).start()
                }
            }
            val deptForm = ConfigUtil.getFormDepartments()
            val department = ConfigUtil.getChatDepartments()
            // Department selection is needed only when at least one department list exists and
            // neither list holds a single department.
            val showSelectDepartment = (department != null || deptForm != null) &&
                    !LiveChatUtil.hasOnlySingleDepartment(department) &&
                    !LiveChatUtil.hasOnlySingleDepartment(deptForm)
            // A message is sent only when both a chat id and a "question" argument are present.
            if (BooleanUtils.isNotNull(chatId) && BooleanUtils.isNotNull(arguments?.getString("question", null))) {
                if (LiveChatUtil.requireChatGDPRConsent()) {
                    // When GDPR consent is required, sending waits for the dialog callback, and
                    // consent is saved before the message goes out.
                    showGdprConsentDialog(chatId) { _, _ ->
                        saveGdprConsent()
                        if (LiveChatUtil.isFormEnabled() && showSelectDepartment) {
                            sendMessage(chatId)
                        } else {
                            sendMessageWithoutForm(chatId)
                        }
                    }
                } else if (LiveChatUtil.isFormEnabled() && showSelectDepartment) {
                    sendMessage(chatId)
                } else {
                    sendMessageWithoutForm(chatId)
                }
            }
        } else if (salesIQChat?.status == 1 || salesIQChat?.status == 5 || salesIQChat?.status == 6) {
            val firstQuestion = chatViewModel.getFirstMessage(salesIQChat!!.chid)
            // The first question is resent only when the chat has no visitor id yet and that
            // message did not fail.
            if (salesIQChat?.visitorid == null && BooleanUtils.isNotNull(firstQuestion) && firstQuestion.status != ChatMessage.AttachmentState.Failure) {
                if (!LiveChatUtil.isFormContextStarted()) {
                    val department: Department = DepartmentsUtil.getDepartmentEntity(salesIQChat?.deptid)
                    // An unavailable department with a positive embed waiting time opens the chat
                    // instead of sending the question.
                    if (!department.isAvailable && LiveChatUtil.getEmbedWaitingTime() > 0L) {
                        openChat(salesIQChat!!.chid)
                    } else if (BooleanUtils.isNotNull(salesIQChat?.chid) &&
                        !"temp_chid".equals(salesIQChat?.chid, true) &&
                        !"trigger_temp_chid".equals(salesIQChat?.chid, true)
                    ) {
                        // Sends only when no connection is active or being established.
                        if (TimeUtils.getActiveConnection() == null && !ConfigUtil.isConnecting()) {
                            sendProactiveQuestion(salesIQChat)
                        }
                    } else if ("temp_chid".equals(salesIQChat?.chid, true) || "trigger_temp_chid".equals(salesIQChat?.chid, true)) {
                        // Placeholder chat ids are synced and sent only once a department id is
                        // set.
                        if (BooleanUtils.isNotNull(salesIQChat?.deptid)) {
                            ConversationsProvider.syncConversation(salesIQChat)
                            sendInitialMessage(
                                salesIQChat,
                                firstQuestion,
                                false
                            )
                        }
                    }
                }
            } else if (BooleanUtils.isNotNull(arguments?.getString("question"))) {
                if (salesIQChat?.chid != null) {
                    val questionMessage = createMessage(
                        salesIQChat,
                        requireArguments().getString("question"),
                        messageType = ChatMessage.MessageType.Question
                    )
                    sendInitialMessage(
                        salesIQChat,
                        questionMessage,
                        true
                    )
                }
            } else {
                getArgumentChatId()
            }
        } else if (salesIQChat?.status == 7 && arguments?.getBoolean("join_proactive_chat", false) == true) {
            joinProactiveChat(
                salesIQChat,
                LiveChatUtil.getChatConsentConfig()
            )
        } else if (salesIQChat?.status == 2) {
            // Status 2 reconnects first when the socket is not connected. Messages are synced only
            // when both chat id and visitor id exist.
            if (ConnectionManager.getConnectionStatus() != ConnectionManager.ConnectionStatus.CONNECTED) {
                TimeUtils.reconnect()
            }
            if (BooleanUtils.isNotNull(salesIQChat?.chid) && BooleanUtils.isNotNull(
                    salesIQChat?.visitorid
                )
            ) {
                chatViewModel.syncMessages(salesIQChat?.chid!!, salesIQChat?.visitorid!!)
            }
        }
        if (BooleanUtils.isNotNull(salesIQChat)) {
            LiveChatUtil.setCurrentChatPKID(salesIQChat?.pkid)
            LiveChatUtil.setCurrentChatID(salesIQChat?.chid)
        } else {
            // Without a chat, the current id becomes the same "temp_chid" placeholder the branches
            // above check for.
            LiveChatUtil.setCurrentChatID("temp_chid")
        }
    }

    private fun applySendButtonState() {
        val isAllowed = isFileSharingAllowed()
        if (isAllowed) {
            // Width 50dp shows the attachment button. Width 0 in the else branch hides it without
            // removing it from the layout.
            chatViewHolder.attachmentButton.layoutParams.width = AppFonts.dpToPx(50f)
            val canSend = canSendMessage()
            if (canSend) {
                chatViewHolder.attachmentButton.setOnClickListener(this@ChatFragment)
                LiveChatUtil.applySelectableItemBackground(chatViewHolder.attachmentButton)
                chatViewHolder.attachmentIcon.alpha = 1f
            } else {
                // Clearing the listener and background makes the button inert, and the icon is
                // dimmed to 0.38 alpha.
                chatViewHolder.attachmentButton.setOnClickListener(null)
                chatViewHolder.attachmentButton.isClickable = false
                chatViewHolder.attachmentButton.setBackgroundResource(0)
                chatViewHolder.attachmentIcon.alpha = 0.38f
            }
            // The tint needs a context and is skipped when the fragment is detached.
            if (BooleanUtils.isNotNull(context)) chatViewHolder.attachmentIcon.drawable.setColorFilter(
                ThemeColors.getColor(
                    context, (if (canSend) ColorRes.attachmentIconEnabled else ColorRes.attachmentIconDisabled)
                ), PorterDuff.Mode.SRC_ATOP
            )
        } else {
            chatViewHolder.attachmentButton.layoutParams.width = AppFonts.dpToPx(0f)
            chatViewHolder.attachmentButton.setOnClickListener(null)
            chatViewHolder.attachmentButton.isClickable = false
            chatViewHolder.attachmentButton.setBackgroundResource(0)
        }
    }

    private fun saveGdprConsent() {
        val preferences = AppFonts.getPreferences()
        // If no preferences are available, consent is not stored, but the conversation is still
        // synced.
        val editor = preferences?.edit()
        editor?.putBoolean("chat_gdpr_consent", true)
        editor?.apply()
        salesIQChat?.let(ConversationsProvider::syncConversation)
    }
}
