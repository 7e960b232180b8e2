package com.zoho.livechat.android.modules.messages.ui

import android.Manifest.permission
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.ColorRes
import com.zoho.livechat.android.LayoutIds
import com.zoho.livechat.android.ResourceIds
import com.zoho.livechat.android.StringIds
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ToastHelper
import com.zoho.salesiqembed.ZohoSalesIQ
import listeners.ChatActionHandler
import listeners.FormActionListener
import listeners.ChatEventListener
import listeners.ChatStateListener
import listeners.ChatMenuListener
import listeners.ChatBannerListener
import uiutils.PermissionDialogs
import uiutils.SessionUtils
import countrycode.ThemeColors
import extensions.isNotNull
import common.AppFonts
import common.TimeUtils
import chatviews.BannerTimer
import chatviews.ChatFooterBinding
import chatviews.ChatViewHolder
import requests.ChatEndRequest
import requests.ChatStatusRequest
import requests.ProactiveQuestionRequest
import connection.ConnectionManager
import flags.DebugFlags
import appmanager.ApplicationManager
import dialogs.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher,
    ChatActionHandler, ChatEventListener, View.OnTouchListener, FormActionListener,
    ChatStateListener, ChatMenuListener, ChatBannerListener {

    private fun tintDialogButtons(dialog: AlertDialog) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ThemeColors.resolveColor(context, ColorRes.dialog_button_text_color)
        )
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ThemeColors.resolveColor(context, ColorRes.dialog_button_text_color)
        )
    }

    /**
     * Returns the "question" argument, or the default question when it is absent. When the result
     * is non-null it is also written into the message box.
     */
    private fun getArgumentChatId(): String? {
        var chatid = arguments?.getString("question", null)
        if (chatid == null) chatid = ZohoLiveChat.ChatDefaults.getQuestion()
        if (chatid.isNotNull()) prefillText(chatViewHolder.msgEditText, chatid)
        return chatid
    }

    private var currentChat: SalesIQChat? = null

    private fun showEndChatDialog() {
        val message = getString(StringIds.endchat_confirmation)
        val messageTextColor = ForegroundColorSpan(
            ThemeColors.resolveColor(context, android.R.attr.textColorPrimary)
        )
        val spannableColor = SpannableStringBuilder(message)
        spannableColor.setSpan(messageTextColor, 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val dialogBuilder = activity?.let { a -> DialogHelper.createDialogBuilder(a) }

        dialogBuilder?.g(spannableColor)

        dialogBuilder?.setPositiveButton(StringIds.endchat_positive) { dialog, _ ->
            val isConnected: Boolean = AppFonts.isConnected()
            // When offline, only a toast is shown and the dialog stays open so the user can retry.
            if (isConnected) {
                if (currentChat.isNotNull()) {
                    if (DebugFlags.isEnabled) {
                        ZohoLiveChat.getApplicationManager()?.clearSession()
                    }
                    // Status 2 sends an end request. Any other status sends a status request with
                    // false.
                    if (currentChat != null && currentChat?.status == 2) {
                        ChatEndRequest().send(currentChat?.visitorid)
                    } else {
                        ChatStatusRequest(currentChat?.visitorid, false).send()
                    }
                }
                if (activity.isNotNull()) activity?.invalidateOptionsMenu()
                dialog.dismiss()
            } else {
                val applicationManager = ZohoLiveChat.getApplicationManager()
                val toast = Toast.makeText(applicationManager?.getCurrentContext(), StringIds.no_network, Toast.LENGTH_SHORT)
                toast.show()
            }
        }?.setNegativeButton(StringIds.endchat_negative) { dialog, _ -> dialog.dismiss() }

        val alertDialog = dialogBuilder?.create()
        // Buttons are tinted and given the font when the dialog is shown, so they are styled at
        // display time.
        alertDialog?.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ThemeColors.resolveColor(context, ColorRes.dialog_button_text_color))
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ThemeColors.resolveColor(context, ColorRes.dialog_button_text_color))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = AppFonts.getTypeface()
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface = AppFonts.getTypeface()
        }

        alertDialog?.show()
        // The message view is looked up after show(), once the dialog's content has been created.
        val messageText = alertDialog?.findViewById<TextView>(android.R.id.message)
        messageText?.typeface = AppFonts.getTypeface()
    }

    private fun sendProactiveQuestion(proactiveChat: SalesIQChat?) {
        if (proactiveChat != null && proactiveChat.deptid != null) {
            val sp: SharedPreferences? = AppFonts.getPreferences()
            // Falls back to an empty string when no time was stored.
            val time = sp?.getString("proactive_question_time", "")
            val connectRequest = ProactiveQuestionRequest(
                proactiveChat.question,
                time,
                proactiveChat.chid,
                proactiveChat.convID
            )
            // When not connected, the request is queued after triggering a reconnect instead of
            // being started now.
            if (ConnectionManager.getConnectionState() == ConnectionManager.ConnectionState.CONNECTED) {
                connectRequest.start()
            } else {
                TimeUtils.reconnect()
                TimeUtils.queueRequest(connectRequest)
            }
        }
    }

    private var chatId: String? = null
    private var convId: String? = null

    private fun isAwaitingUserInput(): Boolean {
        var forceInput = false

        if (currentChat.isNotNull() && layoutManager.isNotNull()) {

            val value = getChatViewModel().messages.value
            val firstMessage = value?.firstOrNull()

            if (firstMessage != null) {
                // For a bot attender, input is forced when bot input is enabled, or a pending meta
                // is under three minutes old, or meta show_input is true. It is also forced when
                // the message enables input, or when a wait_for_user_input action comes without
                // hide_input.
                forceInput = if (currentChat?.isBotAttender == true) {
                    (if (!firstMessage.isBotInputEnabled()) {
                        if (firstMessage.getMeta().isNotNull()) {
                            val status = firstMessage.getMeta().getStatus()
                            if (status != null && status.equals("pending", true)) {
                                // Elapsed time since the first message was stamped, in the same
                                // millisecond clock as TimeUtils.currentTime().
                                val waitTime = TimeUtils.currentTime() - firstMessage.getTime()
                                // Re-check once three minutes have passed since the pending message
                                if (waitTime < 3 * 60 * 1000) {
                                    // Clears any queued what=0 message first so only one re-check
                                    // is pending at a time.
                                    handler?.removeMessages(0)
                                    // Schedules the tick for the remaining part of the three
                                    // minutes. For example, a wait of 60000 ms gives a delay of
                                    // 180000 - 60000 = 120000 ms.
                                    handler?.sendEmptyMessageDelayed(
                                        0,
                                        3 * 60 * 1000 - waitTime
                                    )
                                    // Input stays forced while the pending window is open. After
                                    // three minutes this branch yields false.
                                    true
                                } else false
                            } else {
                                firstMessage.getMeta().getShowInput() == true
                            }
                        } else false
                    } else true) || firstMessage.isInputEnabled() || (
                            firstMessage.getMeta()?.getAction().isNotNull() &&
                                    firstMessage.getMeta()?.getAction()?.equals("wait_for_user_input", true) == true &&
                                    firstMessage.getMeta().getHideInput() == false
                            )
                } else {
                    // For other attenders, input is forced by the message's own input flag, by
                    // meta show_input, or by a wait_for_user_input action that does not hide
                    // input.
                    firstMessage.isInputEnabled() ||
                            (firstMessage.getMeta().isNotNull() && firstMessage.getMeta().getShowInput() == true) ||
                            (
                                    firstMessage.getMeta()?.getAction().isNotNull() &&
                                            firstMessage.getMeta()?.getAction()?.equals("wait_for_user_input", true) == true &&
                                            firstMessage.getMeta().getHideInput() == false
                                    )
                }
            }
        }

        // A forced input is dropped while the chat has status 3 or 4. forceInput is only true when
        // currentChat is non-null, so the null check does not decide the result.
        return forceInput && (
                !currentChat.isNotNull() ||
                        !(currentChat?.status == 4 || currentChat?.status == 3)
                )
    }

    private fun openChat(openchatid: String) {
        var openChatObject = LiveChatUtil.getChat(openchatid)

        // A missing chat, a missing deptid or status 7 counts as invalid. The code broadcasts
        // onInvalidOperation and returns without touching the input box.
        if (!openChatObject.isNotNull() || !openChatObject?.deptid.isNotNull() || openChatObject?.status == 7) {
            val intent = Intent("receivelivechat")
            intent.putExtra("message", "onInvalidOperation")
            val applicationManger: ApplicationManager? = ZohoLiveChat.getApplicationManager()

            val application = applicationManger?.getApplication()
            if (application != null) {
                LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
            }
            SessionUtils.handleInvalidChat()
            return
        }
        chatViewHolder.msgEditText.setText("")

        // deptid is non-null here because of the check above.
        getChatViewModel().initiateChat(
            openChatObject.chid,
            openChatObject.convID,
            openChatObject.deptid!!,
            openChatObject.question,
            ZohoSalesIQ.ActivityInfo.get(activity)
        )
    }

    private suspend fun loadTriggeredChat() {
        // The chat lookup runs on the IO dispatcher. The code after withContext continues in the
        // caller's context.
        withContext(Dispatchers.IO) {
            currentChat = LiveChatUtil.getChat("trigger_temp_chid")
        }

        if (currentChat.isNotNull()) {
            messageAdapter?.setChatData(currentChat)

            convId = currentChat?.convID
            chatId = currentChat?.chid

            // Moves data held under the temporary trigger id off that id once the chat is loaded.
            getChatViewModel().replaceChatId(null, "trigger_temp_chid")

            hideLoading()
        }
    }

    private var handler: Handler? = null
    private var bannerTimer: BannerTimer? = null

    private var chatFooterBinding: ChatFooterBinding? = null

    /**
     * A grant needs no action. When a rationale applies, a short toast is shown; otherwise the
     * user is sent to the settings dialog.
     */
    private fun onAudioPermissionResult(granted: Boolean) {
        if (granted) {
        } else if (shouldShowRequestPermissionRationale(permission.RECORD_AUDIO)) {
            val snackBar =
                resources.getString(StringIds.permission_microphone_denied)
            ToastHelper.show(
                snackBar,
                Toast.LENGTH_SHORT
            )
        } else PermissionDialogs.showSettingsDialog(
            activity,
            CHAT_AUDIO_RECORDING_REQUEST_CODE,
            resources.getString(StringIds.permission_microphone_settings)
        )
    }

    private fun showLinkDialog(
        linkText: String?,
        chatId: String?,
        clickListener: DialogInterface.OnClickListener,
        dismissListener: DialogInterface.OnDismissListener?
    ) {

        // This is null when the fragment has no context, and then no builder or dialog is created.
        val themedContext = context?.let {
            ContextThemeWrapper(context, DialogHelper.getDialogTheme())
        }
        val alertDialogBuilder = themedContext?.let { DialogHelper.createDialogBuilder(it) }

        val view = layoutInflater.inflate(LayoutIds.link_dialog, null)
        alertDialogBuilder?.setView(view)
        view.findViewById<TextView>(ResourceIds.link_dialog_text).let {
            it.movementMethod = LinkMovementMethod.getInstance()
            it.typeface = AppFonts.getTypeface()
            it.text = linkText
            it.setTextColor(ThemeColors.resolveColor(themedContext, ColorRes.dialog_message_text_color))
        }
        alertDialogBuilder?.l(chatId, clickListener)

        val dialog = alertDialogBuilder?.create()
        dialog?.setOnShowListener { alertDialog ->
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ThemeColors.resolveColor(themedContext, ColorRes.dialog_button_text_color))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ThemeColors.resolveColor(themedContext, ColorRes.dialog_button_text_color))

            // The positive button keeps the case of its label instead of all caps.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
                setAllCaps(false)
            }
        }
        dialog?.setOnDismissListener(dismissListener)
        dialog?.show()
    }

    private var itemCount = 0

    private fun resetApplication() {
        ZohoLiveChat.getApplicationManager()?.resetSession()
    }

    private var draftText: String? = ""

    private val maxFileSize: Int

    private lateinit var chatViewHolder: ChatViewHolder

    private var layoutManager: LinearLayoutManager? = null

    private var messageAdapter: MessageTextFormatter? = null
    private var fileUri: Uri? = null

    /**
     * Bound to the main looper, so refreshChatOnTick runs on the UI thread whichever thread posted
     * the message.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(message: Message) {
            refreshChatOnTick()
        }
    }

    companion object {
        /**
         * Request code passed to the settings dialog for the microphone permission.
         */
        private const val CHAT_AUDIO_RECORDING_REQUEST_CODE = 305
    }
}
