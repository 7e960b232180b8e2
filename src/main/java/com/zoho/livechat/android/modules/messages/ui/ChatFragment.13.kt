package com.zoho.livechat.android.modules.messages.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import core.AppFonts
import extensions.isNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ChatActionHandler
import listeners.ChatInputListener
import listeners.ChatMenuListener
import listeners.ChatStateListener
import listeners.ChatUiListener
import listeners.FormActionListener
import viewholders.ChatViewHolder

class ChatFragment :
    BaseMenuFragment(),
    View.OnClickListener,
    TextWatcher,
    ChatActionHandler,
    ChatMenuListener,
    View.OnTouchListener,
    FormActionListener,
    ChatInputListener,
    ChatUiListener,
    ChatStateListener {
    private var salesIQChat: SalesIQChat? = null
    private var actionBar: ActionBar? = null
    lateinit var chatViewModel: ChatViewModel
    private var hasBotOptions = false
    private var botHeader: String? = null
    private var botFooter: String? = null
    private lateinit var chatViewHolder: ChatViewHolder
    private var consentShown = false
    private var layoutManager: LinearLayoutManager? = null
    private var messageAdapter: MessageTextFormatter? = null
    private var draftText: String = ""
    private var scrollListener = MessageViewHolder()

    companion object

    /**
     * Bound to the main looper, so refreshChatOnTick runs on the main thread whichever thread
     * sends the message.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            refreshChatOnTick()
        }
    }

    private fun collectDataFromViewModel() {
        lifecycleScope.launch {
            // collectLatest cancels unfinished handling of an older chat value when a newer one
            // arrives.
            chatViewModel.chatFlow().collectLatest { chat ->
                if (chat.canShowWaitingTimer()) {
                    handleTimeUpdate(chat.waitingTimerStartTime, LiveChatUtil.getEmbedWaitingTime())
                } else {
                    ChatStatus.isChatClosed(chat)
                }
                if (chat.canShowQueue()) {
                    // The duration passed is queuePosition times queueEndTime, converted to Int.
                    // For example, position 3 with 40 gives 120.
                    resendAt(chat.queueStartTime, (chat.queuePosition * chat.queueEndTime).toInt())
                } else if (chat.status == ChatStatus.Closed) {
                    ChatStatus.allAgentsDownView()
                } else {
                    handleTimeUpdate(0, 0)
                }
                if (chat.status == ChatStatus.Scheduled) {
                    ChatStatus.setScheduledChat(chat.scheduledTimezone, chat.offset)
                    if (LiveChatUtil.isVisitorTimezoneEnabled()) {
                        ChatStatus.scheduledVisitorTime(true, chat)
                    } else {
                        ChatStatus.scheduledVisitorTime(false, chat)
                    }
                } else {
                    ChatStatus.cancelScheduledChat(true, false)
                }
                // Consent blocks the chat only when all three hold: the status is a request or a
                // rewrite, the "edittext_attachment" fragment is visible, and consentShown has
                // been set after loadChat ran.
                val isWaitingForConsent = (chat.visitorConsentStatus == VisitorAction.RequestVisitorGdprConsent.value ||
                                chat.visitorConsentStatus == VisitorAction.RewriteVisitorGdprConsent.value) &&
                        (fragmentManager?.findFragmentByTag("edittext_attachment")?.isVisible ?: false) &&
                        consentShown

                // This skips only the remaining updates for this emission, such as the rating and
                // avatar. Later chat emissions are still handled.
                if (isWaitingForConsent) {
                    updateChatViewState(false)
                    return@collectLatest
                }

                if (chat.canShowRating() ||
                    chat.canShowFormOnTimeOut() ||
                    chat.canShowRatingOnInactivity() || chat.canLeaveChat() ||
                    chat.visitorConsentStatus == VisitorAction.RequestVisitorGdprConsent.value ||
                    chat.visitorConsentStatus == VisitorAction.RewriteVisitorGdprConsent.value
                ) {
                    updateChatViewState(chat.isRated)
                } else {
                    ChatStatus.updateChatView(true, chat)
                }

                if (chat.canShowAgentAvatar()) {
                    ChatInputState.updateAgentAvatar(chat, salesIQChat?.convID, chat.visitorConsentStatus)
                }
            }
        }

        lifecycleScope.launch {
            chatViewModel.chatStateFlow().collectLatest { state ->
                chatViewHolder.optionsLayout.visibility = View.GONE
                // postValue delivers on the main thread later. Values posted before delivery
                // collapse into the last one.
                EventFlow.chatInputEnableLiveData.postValue(state.value)
            }
        }

        lifecycleScope.launch {
            // collect, not collectLatest, so every message is handled in arrival order and none is
            // dropped.
            chatViewModel.messageFlow().collect { message ->
                // Smart Agent Progress
                if (message.sender == ChatConstants.Sender.VISITOR) {
                    ChatInputState.showAgentProgress(true)
                } else {
                    ChatUtils.performHapticFeedback()
                    ChatInputState.showAgentProgress(false)
                }
                // A message with a null or empty id stops the pull-to-refresh indicator.
                if (message.id.isNullOrEmpty()) {
                    chatViewHolder.refreshLayout.isRefreshing = false
                }
            }
        }
        // Messages are ignored until salesIQChat is set. It is assigned on the IO context in
        // initializeRecyclerView.
        chatViewModel.observeMessages { messages ->
            if (salesIQChat.isNotNull()) {
                onMessagesUpdated(messages, false)
            }
        }
    }

    private suspend fun initializeRecyclerView(convId: String?, chatId: String?) {
        // reverseLayout is true, so items are laid out starting from the bottom.
        layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)
        messageAdapter =
            MessageTextFormatter(
                emptyList(),
                salesIQChat,
                layoutManager!!.A(),
                this,
            )
        messageAdapter?.setListener(this)

        chatViewHolder.recyclerView.layoutManager = layoutManager
        chatViewHolder.recyclerView.adapter = messageAdapter
        chatViewHolder.recyclerView.addOnScrollListener(scrollListener)
        // The chat lookup runs off the main thread. A non-null convId takes precedence over
        // chatId.
        withContext(Dispatchers.IO) {
            salesIQChat = if (convId.isNotNull()) LiveChatUtil.getChatFromConvID(convId) else LiveChatUtil.getChat(chatId)
            // Messages are loaded when the visitor is known or the chat status is 7
            if (salesIQChat?.visitorid.isNotNull() || salesIQChat?.status == 7) {
                chatViewModel.loadChat(
                    salesIQChat?.convID,
                    salesIQChat?.visitorid,
                    salesIQChat!!.chid,
                    salesIQChat?.rchatid,
                    isTransferred = salesIQChat?.status == 7,
                    isInitialLoad = true,
                    position = ChatViewModel.Position.Bottom,
                )
                // This is set only when loadChat was called. The consent check in
                // collectDataFromViewModel depends on it.
                consentShown = true
            }
        }
        salesIQChat?.let { chat ->
            chatViewModel.setConversation(
                chat.convID,
                chat.chid,
            )
        }
    }

    private fun doOnResume() {
        lifecycleScope.launch {
            initializeViews()
            refreshChatOnTick()
            AppFonts.setChatOpened(true)
            AppFonts.setChatListOpened(false)
            AppFonts.getChatVisibilityListener()?.onChatVisibilityChanged(true)
            // This runs before the null check below, so with no chat the active chat is registered
            // under the literal "temp_chid".
            if (salesIQChat?.status != 4) {
                AppFonts.setActiveChat(true, if (salesIQChat.isNotNull()) salesIQChat?.chid else "temp_chid")
            }
            // Every step below needs a chat.
            if (salesIQChat == null) {
                return@launch
            }

            restoreChatState()

            if (salesIQChat?.status != 4) {
                withContext(Dispatchers.IO) {
                    // chatResume finishes on IO before the timer and queue steps run.
                    chatResume()
                }
            }
            if (salesIQChat?.status == 2) {
                startChatTimerStatic(salesIQChat!!.timerStartTime, salesIQChat!!.timerEndTime)
            }
            if (salesIQChat?.status == 1 ||
                salesIQChat?.status == 5 ||
                salesIQChat?.status == 2
            ) {
                // The queue takes priority. The waiting timer starts only when the status is not 2
                // and both the start time and the embed waiting time are positive.
                if (salesIQChat!!.canShowQueue()) {
                    resendAt(
                        salesIQChat!!.queueStartTime,
                        LiveChatUtil.getInteger(salesIQChat!!.queuePosition * salesIQChat!!.queueEndTime),
                    )
                } else if (salesIQChat?.status != 2 &&
                    salesIQChat!!.waitingTimerStartTime > 0 &&
                    LiveChatUtil.getEmbedWaitingTime() > 0
                ) {
                    handleTimeUpdate(
                        salesIQChat!!.waitingTimerStartTime,
                        LiveChatUtil.getEmbedWaitingTime(),
                    )
                }
            }
            // An empty or null draft leaves the input text unchanged.
            if (salesIQChat?.draft.isNotNull() && salesIQChat!!.draft.isNotEmpty()) {
                applyTextAndSelection(
                    chatViewHolder.msgEditText,
                    salesIQChat?.draft,
                )
            }

            updateFormStateOnTick()
        }
    }

    private fun applyTextAndSelection(
        text: EditText,
        value: String?,
    ) {
        text.setText(value)
        // Places the cursor after the restored text.
        text.setSelection(text.length())
        updateChatViewState(false)
    }

    /**
     * Trims every char up to ' ', including control chars, so whitespace-only input counts as
     * blank.
     */
    private fun isInputBlank(): Boolean = chatViewHolder.msgEditText.text.toString().trim { it <= ' ' }.isEmpty()
}
