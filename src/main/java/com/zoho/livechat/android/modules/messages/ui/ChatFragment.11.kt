package com.zoho.livechat.android.modules.messages.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import builders.MessageBuilder
import com.google.gson.JsonObject
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.ChatProvider
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import entities.ChatMessage
import extensions.JsonUtils
import extensions.isNotNull
import helpers.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ChatActionHandler
import listeners.ChatInputListener
import listeners.ChatViewListener
import listeners.FormActionListener
import listeners.MessageClickListener
import listeners.MessageLongClickListener
import requests.ApiError
import tasks.ConversationTask
import utils.DepartmentUtil
import utils.FormStore
import utils.StepStatus
import countrycode.TimeFormatter
import views.ChatTimer
import views.ChatViewHolder

internal class ChatFragment : BaseMenuFragment(), View.OnClickListener,
    TextWatcher, ChatActionHandler,
    MessageClickListener, View.OnTouchListener,
    FormActionListener, MessageLongClickListener, ChatInputListener, ChatViewListener {

    private lateinit var chatViewHolder: ChatViewHolder
    private var bottomHolder : ChatTimer? = null
    private var currentChat: SalesIQChat? = null

    private var canVibrate: Boolean = false
    private var chatSettings: StepStatus? = null
    private var toolbar: Toolbar? = null

    /**
     * Bound to the main looper so refreshChatOnTick runs on the UI thread whichever thread posts
     * the message.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            refreshChatOnTick()
        }
    }

    private fun resetChatSettings() {
        stopRecordingTimer()
        canVibrate = false
        if (chatSettings.isNotNull()) {
            chatSettings?.stop()
            chatSettings?.release()
            // Nulled so a second reset skips stop and release.
            chatSettings = null
        }
    }

    private fun saveDraft() {
        if (currentChat.isNotNull()) {
            // No draft is kept when the status is 4 or while GDPR consent is still required.
            if (currentChat?.status == 4 || LiveChatUtil.requireChatGDPRConsent()) {
                return
            }
            val draft =
                chatViewHolder.messageInput.text.toString()
            // trim { it <= ' ' } strips spaces and control characters, so "  \n" counts as empty.
            // An older draft is then left unchanged.
            if (draft.trim { it <= ' ' }.isNotEmpty()) {
                currentChat?.draft = draft
                ChatProvider.saveChat(currentChat)
            }
        }
    }

    private fun takePicture() {
        // Runs on IO because the photo file is created on disk first.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val photoFile = TimeFormatter.getMediaFile(
                    "photo_" + TimeUtils.now() + ".jpg"
                )
                // Any file left under this name is replaced with an empty one, so the camera
                // writes into a fresh file. The timestamp in the name keeps repeat captures apart.
                if (photoFile.exists()) photoFile.delete()
                photoFile.createNewFile()
                val fileUri =
                    if (Build.VERSION.SDK_INT >= 24) {
                        cameraIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        cameraIntent.flags =
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        context?.let {
                            FileProvider.getUriForFile(
                                it,
                                context?.packageName + ".siqfileprovider",
                                photoFile
                            )
                        }
                    } else {
                        Uri.fromFile(photoFile)
                    }
                // The URI is kept beyond this coroutine because the camera writes the image to it
                // rather than returning the image.
                FormStore.photoUri = fileUri
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                // Started on the activity, so the result with request code 1 arrives in the
                // activity's callback, not the fragment's.
                activity?.startActivityForResult(
                    cameraIntent,
                    1
                )
            } catch (e: ActivityNotFoundException) {
                // This block runs on an IO thread, which has no looper for a toast
                activity?.runOnUiThread {
                    Toast.makeText(
                        activity,
                        R.string.camera_app_not_found,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: SecurityException) {
                // Runtime permissions exist only from API 23. The permission is re-requested only
                // when the activity is attached and CAMERA is not yet granted.
                if (activity.isNotNull() && Build.VERSION.SDK_INT > 22) {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestCameraPermission()
                    }
                }
            } catch (ex: Exception) {
                LiveChatUtil.log(ex)
            }
        }
    }

    private fun sendUserMessage(
        message: String,
        shouldAddMessage: Boolean,
        timeInMilis: Long? = null
    ) {
        // A caller-supplied time lets the shown message and the sent one carry the same timestamp.
        // If it is null, the current time is used.
        val timeInMillis = timeInMilis ?: TimeUtils.now()
        // When false, nothing is added to the list but the text is still sent.
        if (shouldAddMessage) {
            val m = MessageBuilder.createMessage(
                currentChat,
                message,
                timeInMillis,
                LiveChatUtil.getAnnonID(),
                LiveChatUtil.getVisitorName(),
                null,
                ChatMessage.MessageType.Text,
                ChatMessage.AttachmentState.Sending
            )
            if (m.isNotNull()) {
                chatViewModel.addMessage(m)
            }
        }
        // If the current form step's input card asks for the visitor's name, email or phone, the
        // typed text also sets that field. The type match ignores case, and other types are
        // ignored.
        val setting = FormStore.getFormData()
        if (setting.isNotNull()) {
            if (setting.meta?.inputCard.isNotNull()) {
                val type = setting.meta.inputCard.type
                if (type != null && type.equals("visitor_name", true)) {
                    ZohoLiveChat.Visitor.setName(message)
                } else if (type != null && type.equals("visitor_email", true)) {
                    ZohoLiveChat.Visitor.setEmail(message)
                } else if (type != null && type.equals("visitor_phone", true)) {
                    ZohoLiveChat.Visitor.setPhone(message)
                }
            }
        }
        updateQueueLayout()
        val messageTask =
            ConversationTask(
                currentChat,
                LiveChatUtil.getAVUID(),
                message,
                timeInMillis.toString()
            )

        // The listener is attached before start so the task's callbacks reach this fragment.
        messageTask.setListener(this)

        messageTask.start()
    }

    private fun sendFormAnswer(
        response: String?,
        isAutoExpiry: Boolean = false
    ) {
        // Only the first message's validation is checked. A null or empty list sends nothing.
        val messages = chatViewModel.messages.value
        if (messages != null) {
            val message = messages.firstOrNull()
            if (message != null) {
                var answer = response
                var isValid = true
                var errorMessage: String? = null
                val validation = message.content?.input?.validation
                // A null answer skips validation, and the let below then sends nothing.
                if (validation != null && answer.isNotNull()) {
                    isValid = validation.validate(answer!!)
                    errorMessage = validation.errorMessage
                }
                // Runs on the fragment's lifecycle scope, so it is cancelled once the fragment is
                // destroyed.
                lifecycleScope.launch {
                    if (isValid) {
                        answer?.let { sendUserMessage(it, !isAutoExpiry) }
                    } else if (errorMessage != null) {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun sendQuestion(question: String) {
        var m: ChatMessage? = null
        // While a form context is running, no new question starts; the dialog is shown instead.
        if (LiveChatUtil.isFormEnabled() && (LiveChatUtil.isFormContextStarted() || LiveChatUtil.isProActiveFormContextStarted())) {
            showFormAlertDialog()
            return
        }
        if (!LiveChatUtil.isFormEnabled()) {
            startChat(null, question, null)
        } else {
            m = MessageBuilder.createMessage(
                currentChat,
                question,
                TimeUtils.now(),
                LiveChatUtil.getAnnonID(),
                LiveChatUtil.getVisitorName(),
                null,
                ChatMessage.MessageType.Question,
                ChatMessage.AttachmentState.Sent
            )
            // The first department from getDepartments(true, null) is assigned. The chat is saved
            // before sending so the stored record already has it and the question.
            if (FormStore.hasDepartments()) {
                FormStore.setFlag(false)
                val dept =
                    DepartmentUtil.getDepartments(true, null)[0]
                currentChat?.deptid = dept.id
                currentChat?.departmentName = dept.name
                currentChat?.question = question
                currentChat?.status = 5
                ChatProvider.saveChat(currentChat)
                val message = currentChat?.chid?.let {
                    chatViewModel.findMessage(it)
                }
                sendInitialMessage(currentChat, message, false)
                // The question is shown as Sending once it has been handed to sendInitialMessage.
                m =
                    m?.copy(
                        attachStatus = ChatMessage.AttachmentState.Sending
                    )
            } else {
                // The draft is cleared because the typed text has become the question.
                currentChat?.draft = ""
                currentChat?.status = 5
                currentChat?.question = question
                ChatProvider.saveChat(currentChat)
                sendFormMessages(true)
            }
            if (m != null) {
                chatViewModel.replaceMessage(m)
            }
        }
    }

    private fun updateChatState(
        chat: SalesIQChat?,
        chatMsg: ChatMessage
    ) {
        // Both chid and visitorid are required; otherwise the view model is left untouched.
        if (chat?.chid.isNotNull() && chat?.visitorid.isNotNull()) {
            val viewModel = chatViewModel
            val convId = chat!!.convID
            val chatId = chat.chid
            val visitorId = chat.visitorid!!
            viewModel.updateChat(
                convId,
                chatId,
                visitorId,
                chatMsg.message,
                chatMsg.messageId,
                chatMsg.id,
                chatMsg.attachment,
                chatMsg.meta,
                chatMsg.extras
            )
        }
    }

    private fun sendQuestionWithCard(cardString: String, source: ChatMessage.MessageSource?) {
        var chatMsg:ChatMessage? = null
        if (LiveChatUtil.isFormEnabled() && (LiveChatUtil.isFormContextStarted() || LiveChatUtil.isProActiveFormContextStarted())) {
            showFormAlertDialog()
            return
        }
        if (!LiveChatUtil.isFormEnabled()) {
            // The status is saved before startChat so the stored chat reflects it.
            currentChat?.status = 5
            ChatProvider.saveChat(currentChat)
            startChat(null, cardString, source)
            return
        }
        if (currentChat.isNotNull()) {
            if (FormStore.hasDepartments()) {
                FormStore.setFlag(false)
                val dept =
                    DepartmentUtil.getDepartments(true, null)[0]
                currentChat?.deptid = dept.id
                currentChat?.departmentName = dept.name
                currentChat?.question = cardString
                currentChat?.status = 5
                ChatProvider.saveChat(currentChat)
                // One timestamp serves as the id and both time fields, so they always agree.
                val mesId = TimeUtils.now()
                chatMsg = ChatMessage.create(
                    currentChat!!.convID,
                    currentChat?.visitorid,
                    currentChat!!.chid,
                    ChatMessage.MessageType.Question,
                    ChatMessage.AttachmentState.Sending,
                    mesId,
                    LiveChatUtil.getString(mesId),
                    cardString,
                    mesId,
                    mesId,
                    LiveChatUtil.getAnnonID(),
                    LiveChatUtil.getVisitorName()
                )
                chatViewModel.addMessage(chatMsg)
                sendInitialMessage(currentChat, chatMsg, false)
                // Returns so the form-message path below is not also taken.
                return
            }
            currentChat?.draft = ""
            currentChat?.status = 5
            currentChat?.question = cardString
            ChatProvider.saveChat(currentChat)
            chatMsg = MessageBuilder.createMessage(
                currentChat,
                cardString,
                TimeUtils.now(),
                LiveChatUtil.getAnnonID(),
                LiveChatUtil.getVisitorName(),
                null,
                ChatMessage.MessageType.Question,
                ChatMessage.AttachmentState.Sent
            )?.copy(source = source)
            if (chatMsg != null) {
                chatViewModel.replaceMessage(chatMsg)
            }
            sendFormMessages(true)
        }
    }

    private fun sendInitialMessage(
        currentChat: SalesIQChat?,
        message: ChatMessage?,
        isAutoExpiry: Boolean
    ) {
        // With consent required, sending waits for the dialog's callback. Otherwise it happens at
        // once.
        if (LiveChatUtil.requireChatGDPRConsent()) {
            showGdprConsentDialog(
                message?.message,
                { _, _ ->
                    sendMessage(currentChat, message, isAutoExpiry)
                }
            )
        } else {
            sendMessage(currentChat, message, isAutoExpiry)
        }
    }

    /**
     * timeRemaining is in seconds. For example, 30 gives a 30000 ms timer that ticks every 1000
     * ms.
     */
    private fun startTimer(replyTime: Long, currentTime: Long) {
        var timeRemaining = LiveChatUtil.getTimeRemaining(
            replyTime,
            LiveChatUtil.getInteger(currentTime).toInt()
        )
        // Any earlier timer is cancelled so that only one countdown runs.
        if (bottomHolder.isNotNull()) {
            bottomHolder?.cancel()
        }
        if (timeRemaining > 0) {
            bottomHolder =
                ChatTimer(
                    (timeRemaining * 1000).toLong(),
                    1000
                )
            bottomHolder?.setListener(this)
            bottomHolder?.start()
        } else if (currentChat.isNotNull()) {
            if (currentChat?.status != 2) {
                ApiError(
                    currentChat?.visitorid,
                    true
                ).report()
            }
        }
    }

    fun sendTextMessage(msg: String?, card: ChatMessage.MessageSource?) {
        var message:ChatMessage?=null
        if (msg.isNotNull()) {
            if (chatViewHolder.messageList.isNotNull()) {
                chatViewHolder.messageList.w1(0)
            }
            val messageTime = TimeUtils.now()


            // The card source is stored as a JSON string under "card_data" and parsed into
            // MessageContent. A null card gives null content.
            val contents: ChatMessage.MessageContent? = card?.let {
                JsonUtils.fromJson(
                    this.gson,
                    JsonObject().apply {
                        addProperty("card_data", this@ChatFragment.gson.toJson(it))
                    }, ChatMessage.MessageContent::class.java
                )
            }
             message = MessageBuilder.createTextMessage(
                currentChat,
                msg,
                messageTime,
                LiveChatUtil.getAnnonID(),
                LiveChatUtil.getVisitorName()
            )?.copy(source = card, content = contents)

            if (message.isNotNull()) {
                chatViewModel.addMessage(message)
            }

            // lastmsgtime is updated even when no message could be built.
            currentChat?.lastmsgtime = messageTime
            if (message.isNotNull()) {
                updateChatState(currentChat, message)
            }
        }

    }

}
