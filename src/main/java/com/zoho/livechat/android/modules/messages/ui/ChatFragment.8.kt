package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.ChatProvider
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ToastHelper
import cv.ChatActionHandler
import cv.ChatListener
import cv.ChatSessionListener
import cv.ChatUpdateListener
import cv.ChatViewListener
import cv.FormActionListener
import countrycode.DepartmentManager
import countrycode.FormManager
import fs.ChatTransferThread
import fv.BooleanUtils
import fv.GsonUtils
import gs.AppFonts
import gs.TimeUtils
import qu.ChatMessage
import tu.ChatMessageMapper
import xu.ChatCountDownTimer
import xu.ChatViewHolder

class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher, ChatActionHandler, ChatListener,
    View.OnTouchListener, FormActionListener, ChatUpdateListener, ChatSessionListener, ChatViewListener {

    private var salesIQChat: SalesIQChat? = null
    private var toolbar: Toolbar? = null
    private var chatFooterBinding: ChatCountDownTimer? = null
    private var chatId: String? = null
    private var convId: String? = null
    private lateinit var chatViewHolder: ChatViewHolder
    private var layoutManager: LinearLayoutManager? = null

    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Every message posted to this handler refreshes the chat on the main thread, whatever
            // the message contains.
            refreshChatOnTick(this@ChatFragment)
        }
    }

    /**
     * Adds the form messages to the conversation. When [useChatAttender] is set, the chat's
     * attender is used as the sender of the form messages.
     */
    private fun sendFormMessages(useChatAttender: Boolean) {
        // The input field is cleared before the form messages are added.
        chatViewHolder.msgEditText.setText("")
        val conversationForm = FormManager.getConversationForm()
        // The form messages are stamped one millisecond after the current time, and the inline
        // form one more millisecond later. With a clock of 5000 the title gets 5000 + 1 = 5001 and
        // the inline form 5002, so the form always sorts after the title.
        val messageTime = TimeUtils.getCurrentTime() + 1L
        val meta = conversationForm?.formMessage?.let { ChatMessageMapper.toMeta(it) }
        val hiddenInputMeta = meta?.copy(hideInput = true)
        val message = ChatMessage.createWithMeta(
            salesIQChat!!.convID, salesIQChat?.visitorid, salesIQChat!!.chid,
            ChatMessage.MessageType.Text, ChatMessage.AttachmentState.Sent,
            messageTime, messageTime.toString(), conversationForm?.message,
            messageTime, messageTime, null, null, hiddenInputMeta)
        if (BooleanUtils.isValid(conversationForm)) {
            var attenderName: String? = null
            var attenderId: String? = null
            var isBotAttender = false
            if (useChatAttender && BooleanUtils.isValid(salesIQChat)) {
                attenderName = salesIQChat?.attenderName
                isBotAttender = salesIQChat!!.isBotAttender
                attenderId = salesIQChat?.attenderid
            }
            // The sender falls back to "form_sender" when the attender id is missing or blank. The
            // attender is read only when useChatAttender is set.
            if (attenderId == null || attenderId.trim { it <= ' ' }.isEmpty()) {
                attenderId = "form_sender"
            }
            // The display name is chosen in order: the chat attender, then the form's senderName,
            // then the string resource. A blank name counts the same as a missing one.
            if (attenderName == null || attenderName.trim { it <= ' ' }.isEmpty()) {
                attenderName = conversationForm.senderName
            }
            if (attenderName == null || attenderName.trim { it <= ' ' }.isEmpty()) {
                attenderName = getString(R.string.chat_form_sender_name)
            }
            // The form context is marked as started for every status except 7. The other branch
            // marks it unconditionally.
            if (salesIQChat?.status != 7) {
                LiveChatUtil.setFormContextStarted()
            }
            val formMessage = message.copy(
                sender = attenderId, displayName = attenderName, isBot = isBotAttender)
            // If the form message has an input, it is added as it is. Otherwise, if it has
            // content, it is added as a plain text message with input hidden. If it has neither,
            // no message is added, but the form is still started.
            if (BooleanUtils.isValid(conversationForm.formMessage)
                && BooleanUtils.isValid(conversationForm.formMessage.input)) {
                getChatViewModel().addMessage(formMessage)
            } else if (BooleanUtils.isValid(conversationForm.formMessage)
                && BooleanUtils.isValid(conversationForm.formMessage.content)) {
                val textMessage = formMessage.copy(
                    messageType = ChatMessage.MessageType.Text,
                    id = messageTime.toString(), messageId = messageTime.toString(),
                    clientTime = messageTime, serverTime = messageTime, meta = hiddenInputMeta)
                getChatViewModel().addMessage(textMessage)
            }
            getChatViewModel().startForm()
        } else {
            LiveChatUtil.setFormContextStarted()
            val salesIQForm = FormManager.getSalesIQForm()
            var attenderName: String? = null
            var attenderId: String? = null
            var isBotAttender = false
            if (useChatAttender && BooleanUtils.isValid(salesIQChat)) {
                attenderName = salesIQChat?.attenderName
                isBotAttender = salesIQChat!!.isBotAttender
                attenderId = salesIQChat?.attenderid
            }
            if (attenderId == null || attenderId.trim { it <= ' ' }.isEmpty()) {
                attenderId = "form_sender"
            }
            if (attenderName == null || attenderName.trim { it <= ' ' }.isEmpty()) {
                if (BooleanUtils.isValid(salesIQForm)) {
                    attenderName = salesIQForm.senderName
                }
            }
            if (attenderName == null || attenderName.trim { it <= ' ' }.isEmpty()) {
                attenderName = getString(R.string.chat_form_sender_name)
            }
            val gson = getGson()
            val hideInputJson = JsonObject()
            hideInputJson.addProperty("hide_input", true)
            val formMeta = GsonUtils.fromJson(gson, hideInputJson, ChatMessage.Meta::class.java)
            val title = if (BooleanUtils.isValid(salesIQForm) && BooleanUtils.isValid(salesIQForm.title)) {
                if (salesIQForm.title.trim { it <= ' ' }.isEmpty()) {
                    getString(R.string.chat_form_title)
                } else {
                    salesIQForm.title
                }
            } else {
                getString(R.string.chat_form_title)
            }
            val titleMessage = message.copy(
                status = ChatMessage.AttachmentState.Sent, message = title,
                sender = attenderId, displayName = attenderName, isBot = isBotAttender)
            val messages: MutableList<ChatMessage> = ArrayList()
            messages.add(titleMessage)
            // The inline form follows the title message one millisecond later.
            val formMessageTime = messageTime + 1L
            val formMessageId = formMessageTime.toString()
            messages.add(titleMessage.copy(
                messageType = ChatMessage.MessageType.InlineForm, id = formMessageId,
                message = getString(R.string.chat_form_message),
                clientTime = formMessageTime, serverTime = formMessageTime,
                meta = formMeta, sequenceTime = formMessageTime))
            // The title message and the inline form are added together in this order.
            getChatViewModel().addMessages(messages, 3L)
        }
    }

    private fun onDialogCancelled(dialog: DialogInterface?) {
        onActivityResult(305, 0, null)
    }

    private fun transferToDepartment(department: Department) {
        if (AppFonts.canTransfer() && BooleanUtils.isValid(salesIQChat)) {
            if (BooleanUtils.isValid(chatViewHolder.msgEditText)) {
                LiveChatUtil.hideKeyboard(chatViewHolder.msgEditText)
            }
            // The new department is saved on the chat before the transfer request starts.
            salesIQChat?.deptid = department.id
            salesIQChat?.departmentName = department.name
            ChatProvider.saveChat(salesIQChat)
            val messageTime = TimeUtils.getCurrentTime()
            val sendingMessage = ChatMessage.create(
                    salesIQChat!!.convID, salesIQChat?.visitorid, salesIQChat!!.chid,
                    ChatMessage.MessageType.Text, ChatMessage.AttachmentState.Sending,
                    messageTime, LiveChatUtil.getString(messageTime), department.name,
                    messageTime, messageTime, LiveChatUtil.getAnnonID(), LiveChatUtil.getVisitorName())
            // The department name is shown as a Sending message before the thread starts. The
            // thread gets this message's id so it can refer to it later.
            getChatViewModel().addMessage(sendingMessage)
            val transferThread = ChatTransferThread(
                salesIQChat, LiveChatUtil.getAVUID(),
                department.name, sendingMessage.id)
            // This fragment receives the transfer result through the listener set here.
            transferThread.setListener(this)
            transferThread.start()
        } else {
            Toast.makeText(context, R.string.chat_transfer_unavailable, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onConsentAccepted(
        question: ChatMessage, salesIQChat: SalesIQChat, chat: SalesIQChat?,
        skipEmbedWaiting: Boolean, dialog: DialogInterface?, which: Int
    ) {
        saveGdprConsent()
        getChatViewModel().addMessage(question)
        ChatProvider.saveChat(salesIQChat)
        if (chat != null) {
            // With a positive embed waiting time, the chat is opened instead of sending the
            // initial message now, unless that wait is skipped.
            if (!skipEmbedWaiting && LiveChatUtil.getEmbedWaitingTime() > 0L) {
                openChat(chat.chid)
            } else {
                sendInitialMessage(chat, question, false)
            }
        }
        updateQueueLayout()
    }

    private fun handleProactiveQuestion(question: String) {
        // When a form is already in progress and forms are enabled, the question is not sent. The
        // form alert is shown instead.
        if (LiveChatUtil.isFormContextStarted() && LiveChatUtil.isFormEnabled()) {
            showFormAlertDialog()
            return
        }
        if (LiveChatUtil.isFormEnabled()) {
            val hasOnlyDepartmentSuggestions = BooleanUtils.isValid(salesIQChat)
                && BooleanUtils.isValid(salesIQChat?.deptid)
                && LiveChatUtil.hasOnlyDepartmentsSuggestions(FormManager.getSalesIQForm())
            // The form path is taken only when neither form offers department suggestions alone.
            // Otherwise the code falls through and joins the chat directly.
            if (!hasOnlyDepartmentSuggestions
                && !LiveChatUtil.hasOnlyDepartmentsSuggestions(FormManager.getConversationForm())) {
                salesIQChat?.draft = ""
                // Status is 7 while the form is pending. It is 1 when the chat starts directly.
                salesIQChat?.status = if (!FormManager.shouldStartChatDirectly()) 7 else 1
                salesIQChat?.question = question
                ChatProvider.saveChat(salesIQChat)
                val currentTimeMillis = TimeUtils.getCurrentTime()
                val chatMsg = ChatMessageMapper.toQuestionMessage(
                                salesIQChat, salesIQChat?.question,
                                currentTimeMillis, LiveChatUtil.getAnnonID(),
                                LiveChatUtil.getVisitorName(), "",
                                ChatMessage.MessageType.Question, ChatMessage.AttachmentState.Sent)
                val preferenceManager = AppFonts.preferences()
                val editor = preferenceManager?.edit()
                // The question time is stored as a string of the same millisecond value used for
                // the question message.
                editor?.putString("proactive_question_time", currentTimeMillis.toString())
                editor?.apply()
                if (FormManager.shouldStartChatDirectly()) {
                    if (chatMsg != null) {
                        getChatViewModel().saveMessage(chatMsg)
                    }
                    // The direct-start flag is cleared before sending, so the next question goes
                    // through the form again.
                    FormManager.setStartChatDirectly(false)
                    // The first department returned is used, so the list must contain at least one
                    // entry here.
                    val department = DepartmentManager.getDepartments(false, null)[0] as Department
                    salesIQChat?.deptid = department.id
                    salesIQChat?.departmentName = department.name
                    ChatProvider.saveChat(salesIQChat)
                    sendProactiveQuestion(salesIQChat)
                    return
                }
                if (LiveChatUtil.isProActiveFormContextStarted()
                    && BooleanUtils.isValid(question)) {
                    if (chatMsg != null) {
                        getChatViewModel().saveMessage(chatMsg)
                    }
                    sendProactiveQuestionMessage(question, false,
                        BooleanUtils.toLong(chatMsg?.id))
                    return
                }
                val sentMessage = chatMsg?.copy(status = ChatMessage.AttachmentState.Sent)
                if (sentMessage != null) {
                    getChatViewModel().saveMessage(sentMessage)
                }
                LiveChatUtil.setProActiveFormContextStarted()
                sendFormMessages(false)
                return
            }
        }
        // This path is taken when forms are disabled, or when only department suggestions exist.
        // The question is joined as an active chat with status 1.
        salesIQChat?.draft = ""
        salesIQChat?.status = 1
        salesIQChat?.question = question
        joinProactiveChat(salesIQChat, LiveChatUtil.getChatConsentConfig())
    }

    private fun onFileSelected(avuid: String?, url: Uri?) {}

    private fun requestChatStatus(chat: SalesIQChat) {
        if (BooleanUtils.isValid(chat.deptid)) {
            // The conversation id is recorded before the status request. The request needs a
            // department id.
            convId = chat.convID
            getChatViewModel().fetchChatStatus(
                chat.convID, chat.chid, chat.deptid!!,
                chat.status, chat.attenderEmail, chat.attenderid, chat.isBotAttender)
        } else {
            LiveChatUtil.log("Department Id is Null")
            ToastHelper.show(getString(R.string.general_failure_error), 1)
        }
    }

    private fun onDraftDialogCancel(text: String, dialog: DialogInterface?) {
        restoreDraft(chatViewHolder.msgEditText, text)
    }

    private fun startTimer(targetTime: Long, chatLimitSeconds: Int) {
        val remainingSeconds = LiveChatUtil.getTimeRemaining(targetTime, chatLimitSeconds)

        // Any running countdown is cancelled first, so only one timer is ever active.
        if (BooleanUtils.isValid(chatFooterBinding)) {
            chatFooterBinding?.cancel()
        }

        // A negative remaining time reports the timer as finished right away. A new countdown is
        // still created below.
        if (remainingSeconds < 0) {
            onTimerFinished()
        }

        val millisInFuture: Long = remainingSeconds * 1000
        // A negative duration is replaced with Long.MAX_VALUE, so the countdown is never built
        // with a negative length. With 90 seconds left it runs 90000 ms and ticks every 1000 ms.
        val safeMillis = if (millisInFuture < 0) Long.MAX_VALUE else millisInFuture

        chatFooterBinding = ChatCountDownTimer(safeMillis, 1000)

        chatFooterBinding!!.setListener(this)
        chatFooterBinding?.start()
    }
}
