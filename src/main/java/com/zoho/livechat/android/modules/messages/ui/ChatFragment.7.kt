package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.documentfile.provider.DocumentFile
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.ChatStorage
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import cv.ChatActionHandler
import cv.FormActionListener
import cv.FormChatListener
import cv.FormNavigationListener
import cv.FormSubmitListener
import cv.WMSPrechatListener
import dt.AlertDialogUtil
import countrycode.ChatSessionUtil
import countrycode.DepartmentsUtil
import countrycode.ThemeColors
import fv.BooleanUtils
import gs.AppConfig
import gs.TimeUtils
import qu.ChatMessage
import xu.ChatFooterBinding
import xu.ChatViewHolder
import java.util.UUID

class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher,
    ChatActionHandler, FormActionListener, WMSPrechatListener, FormSubmitListener, FormChatListener, FormNavigationListener,
    View.OnTouchListener {
    private var toolbar: Toolbar? = null
    private var chatId: String? = null
    private var currentChat: SalesIQChat? = null
    private var scrollListener: MessageViewHolder? = null
    private var convId: String? = null
    private var fileUri: Uri? = null
    private var chatFooterBinding: ChatFooterBinding? = null
    private var chatViewHolder: ChatViewHolder? = null
    private val slideInAnimation: Lazy<Animation>
    private var hasSentMessage = false
    private var handler: Handler? = null

    /**
     * Bound to the main looper, so every message, whatever its content, runs refreshChatOnTick on
     * the UI thread.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            refreshChatOnTick()
        }
    }

    private fun sendQuestion(question: String) {
        // Each question starts a new conversation id; the chat is stored under the literal chid
        // "temp_chid" until a real one exists.
        convId = UUID.randomUUID().toString()
        chatViewModel.updateChatIds(convId!!, "temp_chid")
        val chat = SalesIQChat(
            convId!!,
            "temp_chid",
            null,
            TimeUtils.getServerTime().toLong(),
            1
        )
        chat.question = question

        val departments = ChatSessionUtil.getDepartmentInfo()
        val triggerInfo = ChatSessionUtil.getTriggerInfo()
        var title: String? = null
        // Department name takes priority over the trigger name; a name that is null or only
        // whitespace falls back to the default attender name.
        if (BooleanUtils.isNotNull(departments)) {
            title = departments.name
            if (title == null || title.trim { it <= ' ' }
                    .isEmpty()) {
                title = getString(R.string.livechat_default_attender_name)
            }
        } else if (BooleanUtils.isNotNull(triggerInfo)) {
            title = triggerInfo.name
            if (title == null || title.trim { it <= ' ' }
                    .isEmpty()) {
                title = getString(R.string.livechat_default_attender_name)
            }
        }
        chat.lastmsgtime = TimeUtils.getServerTime().toLong()
        ChatStorage.saveChat(chat)

        // Reads back the stored chat, falling back to the "trigger_temp_chid" entry when no
        // "temp_chid" chat is found.
        val tempChat = LiveChatUtil.getChat("temp_chid") ?: LiveChatUtil.getChat("trigger_temp_chid")
        currentChat = tempChat

        val questionMsg: ChatMessage = ChatMessage.createMessage(
            chat.convID,
            chat.visitorid,
            chat.chid,
            ChatMessage.MessageType.Question,
            ChatMessage.AttachmentState.Sending,
            chat.time,
            LiveChatUtil.getString(chat.time),
            question,
            chat.time,
            chat.time,
            LiveChatUtil.getAnnonID(),
            LiveChatUtil.getVisitorName()
        )
        // With WMS off and more than one department for both the department and trigger info, the
        // question is stored already Sent and the form flow takes over. Otherwise it stays Sending
        // and the first listed department is assigned.
        if (!ChatSessionUtil.isWmsEnabled() && !LiveChatUtil.hasOnlySingleDepartment(departments) &&
            !LiveChatUtil.hasOnlySingleDepartment(triggerInfo)
        ) {
            val updatedMessage: ChatMessage = questionMsg.copy(status = ChatMessage.AttachmentState.Sent)
            chatViewModel.insertMessage(updatedMessage)
            sendFormMessages(false)
        } else {
            chatViewModel.addMessage(questionMsg)
            ChatSessionUtil.setPending(false)
            val departmentList: List<Department> = DepartmentsUtil.getDepartments(false, null)
            val department: Department = departmentList[0]
            chat.deptid = department.id
            chat.departmentName = department.name
            if (ChatSessionUtil.isWmsEnabled()) {
                // The resolved title is used only when WMS is enabled.
                chat.attenderName = title
            }
            chat.lastmsgtime = TimeUtils.getServerTime().toLong()
            // Saved a second time so the department and attender fields reach storage.
            ChatStorage.saveChat(chat)
            currentChat = LiveChatUtil.getChat("temp_chid")
            sendInitialMessage(
                chat,
                chatViewModel.getChatMessage(chat.chid),
                false
            )
        }
    }

    // Falls back to the content resolver's size column when the document gives no length.
    private fun getFileSize(uri: Uri): Long {
        // Returns -1 when neither the document nor the content resolver reports a size.
        val context = context
        var cursor: Cursor? = null
        val documentFile = if (context != null) DocumentFile.fromSingleUri(context, uri) else null
        // Only a missing document or a directory yields -1 here, which triggers the "_size" query
        // below.
        var size = if (documentFile != null && documentFile.exists() && !documentFile.isDirectory) {
            documentFile.length()
        } else {
            -1L
        }
        if (size == -1L) {
            val contentResolver = activity?.contentResolver
            val projection = arrayOf("_size")
            if (contentResolver != null) {
                cursor = contentResolver.query(uri, projection, null, null, null)
            }
            if (cursor != null && cursor.moveToFirst()) {
                size = cursor.getLong(cursor.getColumnIndex("_size"))
            }
            // Closed even when the cursor has no rows.
            cursor?.close()
        }
        return size
    }

    // Asks for the chat consent before sending the question when it has not been given yet.
    private fun sendQuestionWithConsent(
        chat: SalesIQChat?,
        question: String,
        status: Int,
        sendImmediately: Boolean,
        meta: ChatMessage.Meta?
    ) {
        val preferences = AppConfig.getPreferences()
        // Null when there are no preferences. The "== false" check below then fails, so the
        // question is sent without a dialog.
        val hasConsent = preferences?.getBoolean("chat_gdpr_consent", false)
        val questionMessage: ChatMessage
        val messageTime = TimeUtils.getServerTime()
        val salesIQChat = currentChat
        // With no current chat, nothing is built or sent.
        if (salesIQChat != null) {
            questionMessage = ChatMessage.createMessageWithMeta(
                salesIQChat.convID,
                salesIQChat.visitorid,
                salesIQChat.chid,
                ChatMessage.MessageType.Question,
                ChatMessage.AttachmentState.Sending,
                messageTime,
                LiveChatUtil.getString(messageTime),
                question,
                messageTime,
                messageTime,
                LiveChatUtil.getAnnonID(),
                LiveChatUtil.getVisitorName(),
                meta
            )
            // The consent dialog appears only for status 1 with consent not yet stored. Otherwise
            // the message is inserted and sent at once.
            if (status == 1 && hasConsent == false) {
                val dialogBuilder = activity?.let { AlertDialogUtil.createDialogBuilder(it) }
                val view = activity?.layoutInflater?.inflate(R.layout.siq_dialog_gdpr_consent, null)
                dialogBuilder?.setView(view)
                dialogBuilder?.setTitle(getString(R.string.livechat_gdpr_consent_title))
                val consentText = view?.findViewById<TextView>(R.id.siq_gdpr_consent_text)
                consentText?.typeface = AppConfig.getRegularFont()
                // Needed for the policy link span to receive taps.
                consentText?.movementMethod = LinkMovementMethod.getInstance()
                var chatConsentContent = LiveChatUtil.getChatConsentContent()
                if (chatConsentContent.isNullOrEmpty()) {
                    chatConsentContent = getString(R.string.livechat_gdpr_consent_content)
                }
                val learnMoreText = getString(R.string.livechat_gdpr_learnmore)
                val chatConsentPolicyUrl = LiveChatUtil.getChatConsentPolicyUrl()
                if (TextUtils.isEmpty(chatConsentPolicyUrl)) {
                    consentText?.text = chatConsentContent
                } else {
                    // The link covers only the text after the separating space. For example,
                    // "Agree" plus " Learn more" puts the span at 6..16. Flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE and 18 is SPAN_INCLUSIVE_INCLUSIVE.
                    val consentSpannable = SpannableString("$chatConsentContent $learnMoreText")
                    consentSpannable.setSpan(
                        ConsentLinkSpan(chatConsentPolicyUrl, this),
                        chatConsentContent.length + 1,
                        consentSpannable.length,
                        33
                    )
                    consentSpannable.setSpan(
                        ForegroundColorSpan(ThemeColors.getColorAccent(activity)),
                        chatConsentContent.length + 1,
                        consentSpannable.length,
                        18
                    )
                    consentText?.text = consentSpannable
                }
                var positiveButtonText: CharSequence? = LiveChatUtil.getChatConsentPositiveButtonContent()
                var negativeButtonText: CharSequence? = LiveChatUtil.getChatConsentNegativeButttonContent()
                if (positiveButtonText.isNullOrEmpty()) {
                    positiveButtonText = activity?.getString(R.string.livechat_gdpr_consent_accept)
                }
                if (negativeButtonText.isNullOrEmpty()) {
                    negativeButtonText = activity?.getString(R.string.livechat_gdpr_consent_decline)
                }
                dialogBuilder?.setPositiveButton(positiveButtonText) { dialog, which ->
                    onQuestionConfirmed(this, questionMessage, salesIQChat, chat, sendImmediately, dialog, which)
                }
                // Dismissing the dialog without a button goes to the draft handler with the
                // original question text.
                dialogBuilder?.setOnCancelListener { dialog ->
                    onDraftDialogCancel(this, question, dialog)
                }
                dialogBuilder?.setNegativeButton(negativeButtonText) { dialog, which ->
                    onEditMessageConfirmed(this, question, dialog, which)
                }
                val alertDialog = dialogBuilder?.create()
                if (alertDialog != null) {
                    // Button colors are set on show, because AlertDialog buttons do not exist
                    // before the dialog is shown.
                    alertDialog.setOnShowListener { dialog -> tintDialogButtons2(alertDialog, this, dialog) }
                }
                alertDialog?.show()
            } else {
                chatViewModel.insertMessage(questionMessage)
                updateQueueLayout()
                if (chat != null) {
                    // When not sending immediately and an embed waiting time is configured, the
                    // chat is opened instead of sending the initial message. A null chat leaves
                    // the message inserted but unsent.
                    if (!sendImmediately && LiveChatUtil.getEmbedWaitingTime() > 0L) {
                        openChat(chat.chid)
                    } else {
                        sendInitialMessage(chat, questionMessage, false)
                    }
                }
            }
        }
    }

    companion object {
        private fun applyConsentDialogColors(
            alertDialog: AlertDialog,
            chatFragment: ChatFragment,
            dialog: DialogInterface?
        ) {
            // Both buttons get the same themed dialog button color.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ThemeColors.getAttributeColor(chatFragment.context, R.attr.siq_dialog_button_color))
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ThemeColors.getAttributeColor(chatFragment.context, R.attr.siq_dialog_button_color))
        }
    }

}
