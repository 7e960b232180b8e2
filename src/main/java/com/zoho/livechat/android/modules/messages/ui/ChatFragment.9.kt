package com.zoho.livechat.android.modules.messages.ui

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.ColorRes
import com.zoho.livechat.android.StringIds
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.ChatStore
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import app.scope.AppScope
import core.AppFonts
import core.TimeUtils
import dialogs.fromWrapped
import extensions.isPresent
import helpers.DepartmentCache
import helpers.DepartmentLookup
import countrycode.ThemeColors
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ChatActionHandler
import listeners.ChatBannerListener
import listeners.ChatInputListener
import listeners.ChatListListener
import listeners.ChatStateListener
import listeners.FormActionListener
import messaging.ChatMessage
import app.coroutines.bridge.a1_2
import views.ChatFooterBinding
import views.ChatViewHolder

/**
 * Chat screen fragment that serves as the click, text, touch, form, list, state and banner
 * listener for the conversation view.
 */
class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher, ChatActionHandler, ChatInputListener,
    View.OnTouchListener, FormActionListener, ChatListListener, ChatStateListener, ChatBannerListener {
    private var currentChat: SalesIQChat? = null
    private var actionBar: androidx.appcompat.app.a_2? = null
    private var toolbar: Toolbar? = null
    private var chatFooterBinding: ChatFooterBinding? = null
    private var isFirstChat = false
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private var chatPosition = 0
    private var progressDialog: androidx.appcompat.app.c_2? = null
    lateinit var chatViewModel: ChatViewModel
    private var isProactiveChat = false
    private var botHeader: String? = null
    private var botFooter: String? = null
    private lateinit var chatViewHolder: ChatViewHolder
    private var autoScroll = false
    private var layoutManager: LinearLayoutManager? = null
    private var messageAdapter: MessageTextFormatter? = null
    private var draftText = ""
    private var hasSentMessage = false

    /**
     * Every message posted to this handler runs refreshChatOnTick on the main thread; the
     * message's what and arguments are ignored.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            refreshChatOnTick()
        }
    }

    /**
     * The input box is cleared before any check, so it is emptied even when chat is absent and
     * nothing else happens.
     */
    private fun startNewConversation(chat: SalesIQChat?, message: ChatMessage?, forceSend: Boolean) {
        lifecycleScope.launch {
            chatViewHolder.msgEditText.setText("")
            if (!isPresent(chat)) {
                return@launch
            }
            var msg = message

            // With forceSend, the given message is sent before any department check, so it goes
            // out even if a later branch returns early.
            if (forceSend && msg != null) {
                chatViewModel.sendChatMessage(msg)
            }

            val department = DepartmentLookup.find(chat.deptid)

            if (msg == null)
                msg = chatViewModel.getMessageByChatId(null, chat.chid)

            // This runs before the message presence check, so an unavailable department with a
            // positive embed waiting time completes the form context even when no message was
            // found.
            if (isPresent(department) && !department!!.isAvailable() && LiveChatUtil.getEmbedWaitingTime() > 0) {
                LiveChatUtil.setFormContextCompleted()
                notifyTextSent(chat.chid)
                return@launch
            }
            if (!isPresent(msg)) {
                return@launch
            }
            // With no department id this branch always returns, so refreshChat below never runs
            // for such chats; the typing flag is true only for a "trigger_temp_chid" chat
            // (case-insensitive).
            if (chat.deptid == null) {
                if (isPresent(DepartmentCache.getDefault())) {
                    onTypingStateChanged(
                        "trigger_temp_chid".equals(
                            chat.chid,
                            true
                        )
                    )
                } else {
                    if (LiveChatUtil.isFormEnabled()) {
                        // If the synced configuration still has no default department, the
                        // callback does nothing.
                        LiveChatUtil.syncFormConfiguration {
                            if (isPresent(DepartmentCache.getDefault())) {
                                if (LiveChatUtil.hasOnlySingleDepartment(DepartmentCache.getDefault())) {
                                    refreshChat(chat)
                                } else {
                                    onTypingStateChanged(
                                        "trigger_temp_chid".equals(
                                            chat.chid,
                                            true
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                return@launch
            }

            val latestMsg = chatViewModel.getLatestMessage(null, chat.chid)

            // A null latest message also refreshes, since null never equals Failure; only a failed
            // attachment stops the refresh.
            if (latestMsg?.attachmentState != ChatMessage.AttachmentState.Failure) {
                LiveChatUtil.setFormContextCompleted()
                refreshChat(chat)
            }
        }
    }

    /**
     * Routes by chat status: null, 2, 7, 6, 3 or 4, then 1 or 5. Any other status sends nothing,
     * though draftText is still cleared and hasSentMessage set.
     */
    private fun sendMessage(question: String) {

        if (!hasSentMessage) {
            hasSentMessage = true
        }
        draftText = ""

        val sChat = currentChat
        if (sChat == null) {
            sendQuestion(question)
            updateQueueLayout()
            updateChatInputState()
        } else if (sChat.status == 2) {
            // Check credit card mask option
            if (LiveChatUtil.creditCardMaskEnabled() && LiveChatUtil.hasCreditCardNumberOccurence(question)) {
                // With no activity the builder is null, every builder call is skipped, and neither
                // send path runs.
                val builder =
                    activity?.let { fromWrapped(it) }
                builder?.f(StringIds.creditCardMaskMessage)
                // Both buttons clear the input first; positive sends the masked text, negative the
                // original.
                builder?.setPositiveButton(StringIds.creditCardMaskPositiveButton
                ) { di: DialogInterface, which: Int ->
                    onSendMaskedConfirmed(
                        this@ChatFragment,
                        question,
                        di,
                        which
                    )
                }
                builder?.setNegativeButton(StringIds.creditCardMaskNegativeButton
                ) { di: DialogInterface, which: Int ->
                    onSendOriginalConfirmed(
                        this@ChatFragment,
                        question,
                        di,
                        which
                    )
                }
                val sendQueryDialog = builder?.create()

                sendQueryDialog?.setOnShowListener { dialog: DialogInterface ->
                    applyDialogButtonColors(sendQueryDialog, this@ChatFragment, dialog)
                }

                sendQueryDialog?.show()
            } else {
                sendMessageInForm(question)
            }
        } else if (currentChat?.status == 7) {
            chatViewHolder.msgEditText.setText("")
            handleProactiveQuestion(question)
            updateQueueLayout()
            updateChatInputState()
        } else if (currentChat?.status == 6) {
            chatViewHolder.msgEditText.setText("")
            sendMessageToClosedChat(question)
            updateQueueLayout()
            updateChatInputState()
        } else if (currentChat?.status == 4 || currentChat?.status == 3) {
            // Attender fields are blanked and status set to 1, and the chat is saved before the
            // "refreshchat" broadcast goes out, so the stored record already shows the reopened
            // state.
            actionBar?.C(StringIds.reopenedChatActionBarText)
            currentChat?.draft = ""
            currentChat?.attenderName = ""
            currentChat?.attenderEmail = ""
            currentChat?.attenderid = ""
            currentChat?.attenderImgkey = ""
            chatViewHolder.msgEditText.setText("")
            // The returned timestamp becomes lastmsgtime and, as a string, the last argument to
            // sendQuestionResponse.
            val timeStamp = sendReopenQuestion(question)
            currentChat?.lastmsgtime = timeStamp
            currentChat?.status = 1
            ChatStore.saveChat(currentChat)
            val it = Intent("receivelivechat")
            it.putExtra("message", "refreshchat")
            it.putExtra("chid", currentChat?.chid)
            ZohoLiveChat.getApplicationManager()?.application?.let { it1 ->
                l3.a_2.b(it1).d(it)
            }
            // Feedback messages of this chat are deleted before the reopening question is
            // answered.
            currentChat?.chid?.let { chid ->
                chatViewModel.deleteMessagesOfType(chid, ChatMessage.MessageType.Feedback)
                sendQuestionResponse(chid, question, timeStamp.toString())
            }
        } else if (currentChat?.status == 1 || currentChat?.status == 5) {
            if (LiveChatUtil.isFormContextStarted()) {
                sendMessageInForm(question, true)
            } else {
                currentChat?.draft = ""
                currentChat?.question = question
                ChatStore.saveChat(currentChat)
                chatViewHolder.msgEditText.setText("")
                val now = TimeUtils.now()
                // currentChat is non-null here because its status just matched 1 or 5. The same
                // now value fills every time field.
                val messageObj = ChatMessage.create(
                    currentChat!!.convID, currentChat?.visitorid, currentChat!!.chid,
                    ChatMessage.MessageType.Text, ChatMessage.AttachmentState.Sending,
                    now, LiveChatUtil.getString(now), question, now, now,
                    LiveChatUtil.getAnnonID(),
                    LiveChatUtil.getVisitorName()
                )
                // Chats whose id is still "temp_chid" or "trigger_temp_chid" (case-insensitive) go
                // through sendInitialMessage; all others through sendChatMessage.
                if (currentChat?.chid.equals(
                        "temp_chid",
                        true
                    ) || currentChat?.chid.equals(
                        "trigger_temp_chid",
                        true
                    )
                ) {
                    sendInitialMessage(currentChat, messageObj, true)
                } else {
                    sendChatMessage(currentChat, messageObj)
                }
            }
        }
    }

    /**
     * Offers any MIME type, limited to openable content; with no picker app a toast is shown
     * instead.
     */
    private fun openFilePicker() {
        lifecycleScope.launch {
            val intent =
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = ("*/*")
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
            try {
                withContext(a1_2.b()) {
                    startForResult.launch(Intent.createChooser(intent, "Select a File to Upload"))
                }
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(activity, "Please install a File Manager.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Runs in AppScope, not the fragment's lifecycle scope, so it can finish after the fragment is
     * gone.
     */
    private fun readMessageInServerIfPossible() {
        AppScope.scope.launch {
            // Picks the first message from someone other than this visitor that is not marked read
            // (null isRead counts as unread), not deleted, and whose chat id contains "_". Null
            // entries never match because of the non-null clause.
            val isValid = chatViewModel.getMessageList().value?.firstOrNull { message ->
                message?.getSenderId() != LiveChatUtil.getAnnonID() && (message == null || (message.isRead != true)) && (message != null && !message.isDeleted) && isPresent(
                    message.getChatId()
                ) && message.getChatId().contains(
                    "_"
                )
            }

            // Syncs only for a status 2 chat with a visitor id while the network is available;
            // only the first matching message's chat id is sent.
            if (isPresent(isValid) && isPresent(
                    currentChat
                ) && currentChat?.status == 2 &&
                isPresent(currentChat?.visitorid) && AppFonts.isNetworkAvailable()
            ) {
                chatViewModel.syncChatState(
                    currentChat?.visitorid!!, isValid!!.getChatId()
                )
            }
        }
    }

    private fun onEditMessageConfirmed(
        chatFragment: ChatFragment,
        enteredTextMessage: String,
        di: DialogInterface,
        type: Int,
    ) {
        di.dismiss()
        chatFragment.setEditTextMessage(chatFragment.chatViewHolder.msgEditText, enteredTextMessage)
    }

    private fun onSendMaskedConfirmed(
        chatFragment: ChatFragment,
        enteredTextMessage: String,
        di: DialogInterface,
        type: Int,
    ) {
        chatFragment.chatViewHolder.msgEditText.setText("")
        chatFragment.sendTextMessage(LiveChatUtil.getMaskedMessage(enteredTextMessage))
    }

    private fun onSendOriginalConfirmed(
        chatFragment: ChatFragment,
        enteredTextMessage: String,
        di: DialogInterface,
        type: Int,
    ) {
        chatFragment.chatViewHolder.msgEditText.setText("")
        chatFragment.sendTextMessage(enteredTextMessage)
    }

    /**
     * Both buttons get the same dialog button colour; the neutral button is left as is.
     */
    private fun tintDialogButtons(dialog: androidx.appcompat.app.c_2, chatFragment: ChatFragment, di: DialogInterface) {
        dialog.i(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeColors.getColor(chatFragment.context, ColorRes.dialogButtonColor))
        dialog.i(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeColors.getColor(chatFragment.context, ColorRes.dialogButtonColor))
    }
}
