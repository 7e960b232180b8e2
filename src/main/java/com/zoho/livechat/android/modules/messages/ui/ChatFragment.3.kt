package com.zoho.livechat.android.modules.messages.ui

import adapters.DepartmentAdapter
import app.chat.gallery.OptionsAdapter
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.ChatContract
import com.zoho.livechat.android.provider.ChatProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import common.AppFonts
import common.TimeUtils
import departments.DepartmentUtils
import dialogs.DialogUtils
import extensions.isNotNull
import listeners.ChatActionHandler
import listeners.ChatClickListener
import listeners.ChatEventListener
import listeners.ChatMenuHandler
import listeners.ChatViewListener
import listeners.FormActionListener
import messagemodels.ChatMessage
import requests.ChatRequests
import state.ChatErrorCodes
import state.ChatWindowState
import viewholders.ChatFooterBinding
import viewholders.ChatViewHolder
import java.util.Locale

class ChatFragment : BaseMenuFragment(),
    View.OnClickListener, TextWatcher, ChatActionHandler, ChatMenuHandler, View.OnTouchListener,
    FormActionListener, ChatViewListener, ChatEventListener, ChatClickListener {

    /**
     * Created on first use only.
     */
    private val gson: Gson by lazy { Gson() }
    private var currentChat: SalesIQChat? = null
    private var toolbar: Toolbar? = null
    private var chatFooterBinding: ChatFooterBinding? = null
    private var lastTimestamp: Long = 0
    private var itemCount = 0
    private var hasPendingRequest = false
    private var recordingTimerHandler: TimerHandler? = null
    private var builderDialog: AlertDialog? = null
    private var botFooter: String? = null
    private val requestCode: Int
    private val permissionLauncher: ActivityResultLauncher<String>
    private val contentPickerLauncher: ActivityResultLauncher<String>

    private lateinit var chatViewHolder: ChatViewHolder
    private var layoutManager: LinearLayoutManager? = null
    private var messageAdapter: MessageTextFormatter? = null

    /**
     * Every message, whatever its what or payload, triggers refreshChatOnTick on the main looper.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            refreshChatOnTick()
        }
    }

    /**
     * Picks the chat in this order: the one passed in, then the "temp_chid" chat, then the
     * "trigger_temp_chid" chat. If none of them exists, nothing happens. If the chat already has a
     * department, it is sent directly. If only one department is valid, it is chosen without
     * asking. If several are valid, a picker dialog is shown. If none is valid, the chat state is
     * reset.
     */
    private fun startChat(chat: SalesIQChat?, question: String?, source: ChatMessage.MessageSource?) {
        currentChat = chat ?: LiveChatUtil.getChat("temp_chid")
        if (currentChat == null) {
            currentChat = LiveChatUtil.getChat("trigger_temp_chid")
        }
        if (currentChat.isNotNull()) {
            currentChat?.question = question
            val requireChatGDPRConsent = LiveChatUtil.requireChatGDPRConsent()
            if (!requireChatGDPRConsent) {
                ChatProvider.saveChat(currentChat)
            }
            val showQuestionForm = currentChat?.status == 6 || currentChat?.status == 5
            var dialog: AlertDialog? = null
            val departmentList = DepartmentUtils.getValidDepartments(showQuestionForm, null)
            // A non-empty deptid skips department selection entirely. A null or empty deptid falls
            // through to the department list.
            if (currentChat?.deptid.isNotNull() && (currentChat?.deptid?.length ?: 0) > 0) {
                if (currentChat?.status == 6) {
                    currentChat?.status = 5
                    ChatProvider.saveChat(currentChat)
                }
                val department = DepartmentUtils.getDepartment(currentChat?.deptid)
                sendQuestionWithConsent(
                    currentChat,
                    currentChat?.question,
                    LiveChatUtil.getChatConsentConfig(),
                    department.isAvailable,
                    source
                )
                return
            }
            if (departmentList.size == 1) {
                currentChat?.deptid = departmentList.first().id
                currentChat?.departmentName = departmentList.first().name
                if (!requireChatGDPRConsent || currentChat?.status == 6) {
                    if (currentChat?.status == 6) {
                        currentChat?.status = 5
                    }
                    ChatProvider.saveChat(currentChat)
                }
                val department = DepartmentUtils.getDepartment(departmentList.first().id)
                sendQuestionWithConsent(
                    currentChat,
                    currentChat?.question,
                    LiveChatUtil.getChatConsentConfig(),
                    department.isAvailable,
                    source
                )
                return
            }
            if (departmentList.isNotEmpty()) {
                val departmentAdapter = DepartmentAdapter(activity, departmentList)
                val builder: AlertDialog.Builder? = activity?.let { DialogUtils.createAlertDialogBuilder(it) }
                val innerLayout = RelativeLayout(activity)
                innerLayout.setPadding(0, 0, 0, AppFonts.dpToPx(10f))
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                val deptListView = ListView(activity)
                deptListView.layoutParams = params
                deptListView.adapter = departmentAdapter
                deptListView.divider = null
                innerLayout.addView(deptListView)
                val titleView = TextView(activity)
                titleView.setText(R.string.department_selection_title)
                titleView.setPadding(
                    AppFonts.dpToPx(10f),
                    AppFonts.dpToPx(20f),
                    AppFonts.dpToPx(10f),
                    0
                )
                titleView.gravity = Gravity.CENTER
                titleView.textSize = 20f
                builder?.setCustomTitle(titleView)
                builder?.setView(innerLayout)
                // The click listener reads the dialog variable when it runs, so the dialog must be
                // assigned before a row can be tapped. onDepartmentSelected then dismisses it.
                dialog = builder?.create()
                deptListView.setOnItemClickListener { parent, view, position, id ->
                    onDepartmentSelected(
                        deptListView,
                        this,
                        requireChatGDPRConsent,
                        source,
                        dialog,
                        parent,
                        view,
                        position,
                        id
                    )
                }
                // Cancelling hands control to onChatCancelled, which puts the typed question back
                // into the input.
                dialog?.setOnCancelListener { onChatCancelled(this, it) }
                dialog?.show()
            } else {
                // With no valid department, a chat with status 5 or 6 is kept but marked 6, its
                // question is cleared, and its Question messages are removed. Any other chat row
                // is deleted and the active PKID is dropped. In both cases the chat state is
                // cleared afterwards.
                if (currentChat?.status == 5 || currentChat?.status == 6) {
                    currentChat?.question = ""
                    if (currentChat != null) {
                        currentChat?.status = 6
                    }
                    ChatProvider.saveChat(currentChat)
                    currentChat?.chid?.let {
                        getChatViewModel().removeMessages(it, ChatMessage.MessageType.Question)
                    }
                } else {
                    ChatProvider.delete(
                        activity?.contentResolver,
                        ChatContract.Conversations.CONTENT_URI,
                        "CHATID=?",
                        arrayOf(currentChat?.chid)
                    )
                    currentChat = null
                    LiveChatUtil.removeActiveChatPKID()
                }
                clearChatState()
            }
        }
    }

    /**
     * The same server time is used as the message time and is returned. It is still returned if
     * buildMessage gives null and nothing is added.
     */
    private fun sendReopenQuestion(text: String): Long {
        val time = TimeUtils.getServerTime()
        val message = ChatRequests.buildMessage(
            currentChat,
            text,
            time,
            LiveChatUtil.getAnnonID(),
            LiveChatUtil.getVisitorName(),
            null,
            ChatMessage.MessageType.ReopenQuestion,
            ChatMessage.AttachmentState.Sending
        )
        message?.let { getChatViewModel().addMessage(it) }
        return time
    }

    /**
     * Returns null when there is no chat. One timestamp fills the time string and both time
     * fields, so they always match.
     */
    private fun createMessage(
        chat: SalesIQChat?,
        message: String?,
        time: Long = TimeUtils.getServerTime(),
        msgType: ChatMessage.MessageType? = ChatMessage.MessageType.Text,
        attachmentState: ChatMessage.AttachmentState? = ChatMessage.AttachmentState.Sending
    ): ChatMessage? {
        if (chat == null) return null
        return ChatMessage.create(
            chat.convID, chat.visitorid, chat.chid, msgType, attachmentState, time,
            LiveChatUtil.getString(time), message, time, time,
            LiveChatUtil.getAnnonID(), LiveChatUtil.getVisitorName()
        )
    }

    /**
     * Acts only when chatId matches the open chat, so events for other chats are ignored. Local
     * data is cleared only for INVALID_CONVERSATION_ID.
     */
    private fun handleChatDeleted(chatId: String, status: Int) {
        if (currentChat.isNotNull() && currentChat?.chid == chatId) {
            if (status == ChatErrorCodes.INVALID_CONVERSATION_ID.code) {
                ChatProvider.clearConversation(
                    ZohoLiveChat.getApplicationManager()?.getAppContext()?.contentResolver,
                    LiveChatUtil.getString(currentChat?.visitorid),
                    chatId,
                    true,
                    false
                )
            }
            // Posted to the UI thread so this method can be called from a background callback.
            activity?.runOnUiThread { showChatDeletedDialog(status, this) }
        }
    }

    /**
     * Integer division drops a partial page. For example, 25 items gives 2.
     */
    private fun getPageCount() = itemCount / 10

    private fun applyLanguageLocaleHelper() {
        try {
            val language = LiveChatUtil.getLanguage()
            // A null or blank language leaves the locale unchanged.
            if (!language?.trim { it <= ' ' }.isNullOrEmpty()) {
                // "zh_TW" must be split into language and country, because Locale("zh_TW") would
                // treat the whole string as a language. "id" maps to "in", the legacy code Java
                // uses for Indonesian.
                val locale = when {
                    language.equals("zh_TW", ignoreCase = true) ||
                    language.equals("zh_tw", ignoreCase = true) -> Locale("zh", "TW")
                    language.equals("id", ignoreCase = true) -> Locale("in")
                    else -> Locale(language)
                }
                // Changes the default locale for the whole process, not just this fragment.
                Locale.setDefault(locale)
                val config = Configuration().apply { this.locale = locale }
                resources.updateConfiguration(config, null)
            }
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }

    companion object {

        private fun onSendMessageConfirmed(
            this0: ChatFragment,
            enteredMessage: String,
            di: DialogInterface, i1: Int
        ) {
            // Pending input is reset before the message is sent.
            this0.resetPendingInput()
            this0.sendEnteredMessage(enteredMessage)
        }

        private fun onDepartmentSelected(
            deptListView: ListView,
            this0: ChatFragment,
            z1: Boolean,
            h: ChatMessage.MessageSource?,
            c: AlertDialog?,
            view: AdapterView<*>, view1: View?, i1: Int, l1: Long
        ) {
            // The cast requires every adapter item to be a Department.
            val department = deptListView.getItemAtPosition(i1) as Department
            this0.currentChat?.deptid = department.id
            this0.currentChat?.departmentName = department.name
            // z1 receives requireChatGDPRConsent from startChat. The save rule is the same as in
            // the single-department branch.
            if (!z1 || this0.currentChat?.status == 6) {
                if (this0.currentChat?.status == 6) {
                    this0.currentChat?.status = 5
                }
                ChatProvider.saveChat(this0.currentChat)
            }
            this0.sendQuestionWithConsent(
                this0.currentChat,
                this0.currentChat?.question,
                LiveChatUtil.getChatConsentConfig(),
                department.isAvailable,
                h
            )
            c?.dismiss()
        }

        /**
         * On the first close tap, isClosing is set and a close request is sent. A second close tap
         * while isClosing is still true closes the window at once. The options dialog is dismissed
         * after any option.
         */
        private fun onDialogOptionSelected(
            dialogAdapter: OptionsAdapter,
            this0: ChatFragment, i1: Int
        ) {
            val d = dialogAdapter.getOption(i1)
            if (d.id == R.id.menu_close) {
                if (ChatWindowState.isClosing) {
                    val applicationManager = ZohoLiveChat.getApplicationManager()
                    applicationManager?.closeChatWindow()
                } else {
                    ChatWindowState.isClosing = true
                    ChatRequests.closeChat(this0.currentChat?.chid)
                    if (this0.activity.isNotNull()) {
                        val applicationManager = ZohoLiveChat.getApplicationManager()
                        applicationManager?.onActivityResumed(this0.requireActivity())
                        LiveChatUtil.triggerChatListener("CHATVIEW_CLOSE", this0.currentChat)
                    }
                }
            } else if (d.id == R.id.menu_email) {
                this0.showEmailDialog()
            } else if (d.id == R.id.menu_rating) {
                this0.showRatingDialog()
            }
            val x = this0.builderDialog
            x?.dismiss()
        }

        private fun onEmailEntered(input: EditText, a: ChatFragment, di: DialogInterface, i1: Int) {
            LiveChatUtil.hideKeyboard(input)
            val emailID = input.text.toString()
            // Empty or whitespace-only input shows the invalid-email toast, the same as a
            // malformed address.
            if (emailID.trim { it <= ' ' }.isNotEmpty() &&
                Patterns.EMAIL_ADDRESS.matcher(emailID.trim { it <= ' ' }).find()
            ) {
                val builder: AlertDialog.Builder? = a.activity?.let { DialogUtils.createAlertDialogBuilder(it) }
                builder?.setMessage(a.getString(R.string.email_confirmation_message, emailID))
                builder?.setPositiveButton(R.string.email_confirmation_send) { di, i1 ->
                    shareChatByEmail(emailID, a, di, i1)
                }
                // Choosing to change the address goes to onRetryClicked instead of sending.
                builder?.setNegativeButton(R.string.email_confirmation_change) { di, i1 ->
                    onRetryClicked(a, di, i1)
                }
                val dialog = builder?.create()
                if (dialog != null) {
                    dialog.setOnShowListener { onEmailConfirmDialogShown(dialog, a, it) }
                }
                dialog?.setOnDismissListener { onDialogDismiss(it) }
                dialog?.show()
            } else {
                Toast.makeText(a.context, R.string.invalid_email_message, Toast.LENGTH_SHORT).show()
            }
        }

        private fun onDepartmentConfirmed(
            this0: ChatFragment,
            department: Department,
            di: DialogInterface, i1: Int
        ) {
            // Pending input is reset before the chat starts with the chosen department.
            this0.resetPendingInput()
            this0.startChatWithDepartment(department)
        }

        /**
         * If status is 6, the chat is kept and only its question is cleared. Otherwise the input
         * is hidden, the conversation row is deleted, and currentChat becomes null.
         */
        private fun onChatCancelled(this0: ChatFragment, di: DialogInterface) {
            val i1: EditText = this0.chatViewHolder.msgEditText
            this0.setEditTextContent(i1, this0.currentChat?.question)
            if (this0.currentChat?.status == 6) {
                this0.currentChat?.question = ""
            } else {
                this0.updateInputVisibility(false)
                this0.activity?.contentResolver?.let {
                    ChatProvider.delete(
                        it,
                        ChatContract.Conversations.CONTENT_URI,
                        "CHATID=?",
                        arrayOf(this0.currentChat?.chid)
                    )
                }
                this0.currentChat = null
            }
        }

        /**
         * Only INVALID_CONVERSATION_ID fills in the title and message. Any other code leaves them
         * empty, and no dialog is shown.
         */
        private fun showChatDeletedDialog(i1: Int, a: ChatFragment) {
            var title = ""
            var message = ""
            if (i1 == ChatErrorCodes.INVALID_CONVERSATION_ID.code) {
                title = a.getString(R.string.mobilisten_conversation_deleted)
                message = a.getString(R.string.mobilisten_common_okay)
                a.currentChat?.status = 4
            }
            if (title.isNotEmpty() && message.isNotEmpty()) {
                if (a.view.isNotNull()) {
                    LiveChatUtil.hideKeyboard(a.view)
                }
                a.showLinkDialog(
                    title, message,
                    { di, i1 -> finishOnCancel(a, di, i1) },
                    { finishOnDismiss(a, it) }
                )
            }
        }
    }
}
