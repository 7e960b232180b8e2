package com.zoho.livechat.android.modules.messages.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.livechat.android.StringIds
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import config.ChatConfig
import core.AppFonts
import core.ServerClock
import entities.ChatMessage
import kotlinx.coroutines.launch
import listeners.ChatActionHandler
import listeners.ChatViewListener
import listeners.DialogListener
import listeners.FeedbackListener
import listeners.FormActionListener
import listeners.MessageActionListener
import network.AppSocket
import network.ChatTaskFlow
import requests.ChatErrorRequest
import utils.BooleanUtils
import viewholders.BannerViewHolder
import viewholders.BottomViewHolder
import viewholders.ChatViewHolder

class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher, ChatActionHandler, FormActionListener,
    View.OnTouchListener, MessageActionListener, ChatViewListener, FeedbackListener, DialogListener {

    // View Holders
    private lateinit var chatViewHolder: ChatViewHolder
    private var bottomHolder: BottomViewHolder? = null

    // View references
    private lateinit var toolbar: Toolbar
    private lateinit var layoutManager: LinearLayoutManager

    // Handlers and timers
    private var mainThreadHandler: Handler? = null
    private var bannerTimer: BannerViewHolder? = null
    private var coroutineJob: pw.x1_2? = null

    // Data properties
    private var chatId: String? = null
    private var currentChat: SalesIQChat? = null

    private var hasBotOptions = false
    private var botHeader: String? = null
    private var botFooter: String? = null

    private fun isFileSharingAllowed() = LiveChatUtil.isFileSharingEnabled()
    /**
     * Voice messages need all three: file sharing, a bot conversation and the voice setting.
     */
    private fun isVoiceMessageAllowed() =
        isFileSharingAllowed() && isBotConversation() && LiveChatUtil.isVoiceMessageEnabled()

    /**
     * Check if message can be sent
     */
    private fun canSendMessage(): Boolean {
        if (!AppFonts.isConnected()) {
            return false
        }

        if (BooleanUtils.isNotNull(currentChat)) {
            var canSend = if (!LiveChatUtil.isFormContextStarted() && currentChat?.status != 6) {
                // Input counts only after trimming every char <= ' ', so spaces, tabs and newlines
                // alone never enable sending.
                chatViewHolder.messageInput.text.toString().trim { it <= ' ' }.length > 0
            } else {
                chatViewHolder.messageInput.text.toString().trim { it <= ' ' }.length > 0
            }
            if (canSend) {
                canSend = !isAwaitingUserInput()
            }

            if (canSend) {
                // A null message list, or a null result from f0(), leaves the earlier result
                // standing, which is true here.
                val messages: List<ChatMessage> = chatViewModel.messages.value ?: return canSend
                val lastMessage = messages.f0() ?: return canSend
                val annonID = LiveChatUtil.getAnnonID()
                // Sending is allowed at this point unless the last message has isAnswered == true,
                // or a form context is running and that message came from this visitor's anon ID.
                if (!(LiveChatUtil.isFormContextStarted() && BooleanUtils.isNotNull(annonID) &&
                            annonID.equals(lastMessage.senderId, ignoreCase = true)) &&
                    lastMessage.isAnswered != true
                ) {
                    return canSend
                }
                // Past that point, sending needs an anon ID equal to the last sender
                // (case-insensitive) and a non-null department list.
                if (!BooleanUtils.isNotNull(annonID) ||
                    !annonID.equals(lastMessage.senderId, ignoreCase = true) ||
                    !BooleanUtils.isNotNull(ChatConfig.getDepartments())
                ) {
                    return false
                }
                // The visitor's own last message blocks sending for 30 seconds
                if (lastMessage.time + 30000 >= ServerClock.getServerTime()) {
                    return false
                }
            } else {
                // Here canSend is false. Every status except 1 returns that false result. Status 1
                // can still return true with an anon ID and non-empty input, even while
                // isAwaitingUserInput() is true.
                if (currentChat?.status != 1) {
                    return canSend
                }
                if (!BooleanUtils.isNotNull(LiveChatUtil.getAnnonID())) {
                    return false
                }
                if (chatViewHolder.messageInput.text.toString().trim { it <= ' ' }.length <= 0) {
                    return false
                }
            }
        } else {
            // With no current chat, sending needs an anon ID and non-blank input.
            if (!BooleanUtils.isNotNull(LiveChatUtil.getAnnonID())) {
                return false
            }
            if (chatViewHolder.messageInput.text.toString().trim { it <= ' ' }.length <= 0) {
                return false
            }
        }
        return true
    }

    companion object {
        private var pendingIndex: Int? = null

        fun onTypingStateChanged(
            chatFragment: ChatFragment,
            isTyping: Boolean
        ) {
            chatFragment.sendFormMessages(isTyping)
        }

        private fun discardMessageOnClick(
            chatFragment: ChatFragment,
            chatMessage: ChatMessage,
            bottomSheetDialog: BottomSheetDialog?,
            view: View?
        ) {
            chatFragment.chatViewModel.deleteMessage(
                chatMessage.chatId,
                chatMessage.messageId
            )
            bottomSheetDialog?.dismiss()
        }

        private fun copyMessageOnClick(
            chatFragment: ChatFragment,
            chatMessage: ChatMessage,
            bottomSheetDialog: BottomSheetDialog?,
            view: View?
        ) {
            if (BooleanUtils.isNotNull(chatFragment.activity)) {
                val activity: Context? = chatFragment.activity
                (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        chatMessage.content,
                        chatMessage.content
                    )
                )
            }
            Toast.makeText(chatFragment.context, StringIds.copiedMessage, Toast.LENGTH_SHORT).show()
            bottomSheetDialog?.dismiss()
        }

        private fun confirmOptionSelection(
            chatFragment: ChatFragment,
            messageSource: ChatMessage.MessageSource?,
            message: String,
            dialog: DialogInterface?,
            which: Int
        ) {
            chatFragment.saveGdprConsent()
            if (BooleanUtils.isNotNull(messageSource)) {
                chatFragment.sendMessageFromSource(message, messageSource)
            } else {
                chatFragment.sendPendingQuestion(message)
            }
            chatFragment.updateQueueLayout()
        }

        private fun dismissDialog2(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        private fun onCopyMessageClick(
            chatFragment: ChatFragment,
            chatMessage: ChatMessage,
            bottomSheetDialog: BottomSheetDialog?,
            linearLayout: LinearLayout?,
            view: View?
        ) {
            if (AppFonts.isConnected()) {
                // The message is marked Sending before any branch runs. Some branches below
                // overwrite this with Sent.
                chatFragment.currentChat?.chid?.let { chid ->
                    chatFragment.chatViewModel.updateMessageStatus(
                        chid,
                        chatMessage.messageId,
                        ChatMessage.AttachmentState.Sending
                    )
                }

                val chatSettings = ChatConfig.getChatSettings()
                val chatStatus = chatFragment.currentChat?.status

                // Chats in status 2, 3 or 4 retry the message directly
                if (chatStatus == 2 || chatStatus == 3 || chatStatus == 4) {
                    chatFragment.retryMessage(chatFragment.currentChat, chatMessage)
                } else if (chatSettings != null && !"conversation".equals(chatSettings.type, ignoreCase = true)) {
                    if (ChatConfig.getChatSettings() != null &&
                        !LiveChatUtil.hasOnlySingleDepartment(ChatConfig.getChatSettings())
                    ) {
                        chatFragment.currentChat?.chid?.let { chid ->
                            chatFragment.chatViewModel.updateMessageStatus(
                                chid,
                                chatMessage.messageId,
                                ChatMessage.AttachmentState.Sent
                            )
                        }
                        // The flag is true only for the placeholder chid "trigger_temp_chid",
                        // compared case-insensitively.
                        chatFragment.sendFormMessages(
                            "trigger_temp_chid".equals(chatFragment.currentChat?.chid, ignoreCase = true)
                        )
                    } else {
                        val chat = chatFragment.currentChat
                        // A message that is not a Question is replaced by the chat's stored
                        // question message. This is null when the chat has no chid.
                        val message = if (chatMessage.messageType != ChatMessage.MessageType.Question) {
                            chatFragment.currentChat?.chid?.let { chatFragment.chatViewModel.getQuestionMessage(it) }
                        } else {
                            chatMessage
                        }
                        chatFragment.sendInitialMessage(chat, message, false)
                    }
                } else if (ChatConfig.getDepartments() == null) {
                    val chat = chatFragment.currentChat
                    val message = if (chatMessage.messageType != ChatMessage.MessageType.Question) {
                        chatFragment.currentChat?.chid?.let { chatFragment.chatViewModel.getQuestionMessage(it) }
                    } else {
                        chatMessage
                    }
                    chatFragment.sendInitialMessage(chat, message, false)
                } else if (LiveChatUtil.hasOnlySingleDepartment(ChatConfig.getDepartments())) {
                    val atomicChatFlow = ChatTaskFlow(
                        chatFragment.currentChat,
                        LiveChatUtil.getAVUID(),
                        chatMessage.content,
                        chatMessage.messageId
                    )
                    atomicChatFlow.setListener(chatFragment)
                    atomicChatFlow.start()
                } else {
                    chatFragment.currentChat?.chid?.let { chid ->
                        chatFragment.chatViewModel.updateMessageStatus(
                            chid,
                            chatMessage.messageId,
                            ChatMessage.AttachmentState.Sent
                        )
                    }
                    chatFragment.sendFormMessages(
                        "trigger_temp_chid".equals(chatFragment.currentChat?.chid, ignoreCase = true)
                    )
                }

                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss()
                }
            } else {
                // Offline, only a toast is shown. The sheet stays open, and a null linearLayout
                // throws here.
                Toast.makeText(linearLayout!!.context, StringIds.offlineMessage, Toast.LENGTH_SHORT).show()
            }
        }

        private fun onMessageLayoutClick(
            chatMessage: ChatMessage,
            chatFragment: ChatFragment,
            linearLayout: LinearLayout?,
            bottomSheetDialog: BottomSheetDialog?,
            view: View?
        ) {
            if (AppFonts.isConnected()) {
                // Only Failure messages in an existing chat whose status is not 4 are passed on.
                // Any other message just closes the sheet.
                if (chatMessage.status == ChatMessage.AttachmentState.Failure &&
                    BooleanUtils.isNotNull(chatFragment.currentChat) &&
                    chatFragment.currentChat?.status != 4
                ) {
                    chatFragment.markMessageFailed(chatMessage.chatId, chatMessage.messageId)
                }
            } else {
                Toast.makeText(linearLayout!!.context, StringIds.offlineMessage, Toast.LENGTH_SHORT).show()
            }

            // The sheet closes whether the device is online or not.
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss()
            }
        }

        fun onOptionSelected(
            chatFragment: ChatFragment,
            message: String?
        ) {
            chatFragment.handleProactiveQuestion(message)
        }

        private fun onFeedbackSubmitted(
            chatFragment: ChatFragment,
            visitorId: String?,
            chatId: Int
        ) {
            // Launched in lifecycleScope, so the work is cancelled when the fragment's lifecycle
            // is destroyed.
            chatFragment.lifecycleScope.launch {
                HandOffToastCoroutine(chatId, chatFragment)
            }
        }

        private fun openFeedbackForm(chatFragment: ChatFragment, v: View?) {
            // Only proceed while the socket is connected
            if (AppSocket.getConnectionState() == AppSocket.ConnectionState.CONNECTED) {
                ChatErrorRequest(
                    chatFragment.currentChat?.visitorid, chatFragment.currentChat?.deptid,
                    chatFragment.currentChat?.chid
                ) { visitorId, chatId ->
                    onFeedbackSubmitted(chatFragment, visitorId, chatId)
                }.send()

                // Hide the bot options layout once the request is sent
                chatFragment.chatViewHolder.botOptionsLayout.visibility = View.GONE
            }

        }

        fun onMessagesChanged(chatFragment: ChatFragment, items: List<ChatMessage>) {
            chatFragment.updateBotOptions(items)

        }

        fun onChatIdChanged(chatFragment: ChatFragment, chid: String?) {
            chatFragment.loadChat(chid)

        }

    }

    // Handler on the main looper
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        /**
         * Every message, whatever its what field, triggers the same refresh on the main thread.
         */
        override fun handleMessage(msg: Message) {
           refreshChatOnTick()
        }
    }


    /**
     * Update bot options visibility based on chat state
     */
    private fun updateBotOptions(items: List<ChatMessage>) {
        // Reset on every update so that options from an earlier list never stay visible.
        hasBotOptions = false

        // Options are considered only for a status 2 chat attended by a bot.
        val shouldShowBotOptions = currentChat?.status == 2 && currentChat?.isBotAttender == true

        if (shouldShowBotOptions) {
            // isAnswered must be null, not false, for the options to count as pending.
            val lastOptionMessage = items.f0()?.takeIf { item ->
                item.isAnswered == null &&
                        item.isInteractive &&
                        BooleanUtils.isNotNull(item.meta) &&
                        item.meta?.showsOptions == true
            }

            lastOptionMessage?.let {
                hasBotOptions = true
                // Header and footer change only when optionsInfo exists, so without it the
                // previous values carry over.
                it.meta?.optionsInfo?.let { header ->
                    botHeader = header.header
                    botFooter = header.footer
                }
            }
        }

        if(!AppFonts.isConnected()){
            chatViewHolder.offlineView.visibility = View.VISIBLE

        }else{
            chatViewHolder.offlineView.visibility = View.GONE

        }

        // Options stay hidden while offline even when pending, and the offline view shows instead.
        if (hasBotOptions && AppFonts.isConnected()) {
            chatViewHolder.botOptionsLayout.visibility = View.VISIBLE

            // An empty or null header leaves the view's current text in place. The footer below
            // works the same way.
            if (!botHeader.isNullOrEmpty()) {
                chatViewHolder.botOptionsHeader.text = botHeader
            }

            if (!botFooter.isNullOrEmpty()) {
                chatViewHolder.botOptionsFooter.text = botFooter
            }

            // The listener is set again on each update and replaces the previous one.
            chatViewHolder.botOptionsButton.setOnClickListener { view ->
                openFeedbackForm(this, view)
            }

        } else {
            chatViewHolder.botOptionsLayout.visibility = View.GONE

        }
    }



}
