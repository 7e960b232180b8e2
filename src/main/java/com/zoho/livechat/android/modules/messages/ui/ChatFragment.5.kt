package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ChatActionHandler
import callbacks.ChatEventListener
import callbacks.ChatFormListener
import callbacks.ChatInputListener
import callbacks.ChatMenuListener
import callbacks.FormActionListener
import chatviews.BannerCountDownTimer
import chatviews.BottomHolder
import chatviews.ChatViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ToastUtil
import connection.ConnectionManager
import core.AppFonts
import core.TimeUtils
import dialogs.AlertDialogUtil
import extensions.BooleanUtils
import kotlin.collections.r_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messagemodels.ChatMessage
import uiutils.ChatConfig
import uiutils.PermissionDialogs
import countrycode.ThemeColors

class ChatFragment : BaseMenuFragment(),
    View.OnClickListener,
    TextWatcher,
    ChatActionHandler,
    ChatInputListener,
    View.OnTouchListener,
    FormActionListener,
    ChatMenuListener,
    ChatEventListener,
    ChatFormListener {
    private var hasSentMessage: Boolean = false
    private var isBannerVisible: Boolean = false
    private var toolbar: Toolbar? = null
    private var actionBar: ActionBar? = null

    private var layoutManager: LinearLayoutManager? = null
    private val requestCode: Int
    private var fileUri: Uri? = null
    private var chatId: String? = null
    private var isOperatorAvailable: Boolean = false
    private var botHeader: String? = null
    private var draftText: String = ""

    private lateinit var chatViewHolder: ChatViewHolder

    private var mSalesIQJsonObject: SalesIQChat? = null

    private var bottomHolder: BottomHolder? = null
    private var messageAdapter2: MessageTextFormatter? = null

    private var bannerTimer: BannerCountDownTimer? = null

    /**
     * When there is no chat object, "temp_chid" is recorded as the active id. canSendMessage
     * treats that id as one that cannot send.
     */
    private fun clearChatState() {
        AppFonts.setActiveChat(
            AppFonts.isChatActive(),
            if (BooleanUtils.isNotNull(mSalesIQJsonObject)) mSalesIQJsonObject?.getChid() else "temp_chid"
        )

        updateChatInputState()
        updateQueueLayout()

        applySendButtonState()
        updateSubtitle()
        updateOfflineMessageVisibility()

        handleConnectedToBannerVisibility()
    }

    private fun shouldShowChatInput(): Boolean =
        canSendMessage()

    // The input stays hidden while the chat is closed, waiting for the visitor's form or a temporary chat.
    private fun canSendMessage(): Boolean {
        var canSend = false
        if (AppFonts.isMessageInputEnabled()) {
            // The always-enabled config skips the status check but not the later ones. With no
            // chat object and no such config, input stays hidden.
            var showInput = ChatConfig.isChatInputAlwaysEnabled() || (
                BooleanUtils.isNotNull(mSalesIQJsonObject) &&
                    mSalesIQJsonObject?.getStatus() != 7 &&
                    mSalesIQJsonObject?.getStatus() != 6 &&
                    mSalesIQJsonObject?.getStatus() != 3 &&
                    mSalesIQJsonObject?.getStatus() != 4
                )
            if (showInput) {
                showInput = !isAwaitingUserInput()
            }
            if (showInput) {
                // A started form context with a visitor id hides input. The temp chid check only
                // matters when that first condition does not hold.
                if (BooleanUtils.isNotNullOrEmpty(mSalesIQJsonObject?.getVisitorid()) && LiveChatUtil.isFormContextStarted()) {
                    showInput = false
                } else if (BooleanUtils.isNotNull(mSalesIQJsonObject) &&
                    "temp_chid".equals(mSalesIQJsonObject?.getChid(), ignoreCase = true)
                ) {
                    showInput = false
                }
                // This check runs only when a chat object exists. It looks at the message r_2.f0
                // picks from the current list, and skips the check when the list is null.
                if (BooleanUtils.isNotNull(mSalesIQJsonObject)) {
                    val messages = chatViewModel.messages.value
                    if (messages != null) {
                        val message = r_2.f0(messages)
                        if (message != null && message.shouldHideInput() == true) {
                            // canSend is still false at this point, so a message that hides input
                            // blocks sending even when every earlier check passed.
                            return canSend
                        }
                    }
                }
            }
            canSend = showInput
        }
        return canSend
    }

    private fun startChatTimer(remainingTime: Long, waitTime: Int) {
        // The remaining value is scaled by 1000. A result of 30 gives a 30000 ms countdown ticking
        // every 1000 ms. At zero or below, no timer starts and any earlier timer keeps running.
        if (LiveChatUtil.getTimeRemaining(
                remainingTime,
                waitTime
            ) > 0
        ) {
            // Any running timer is cancelled first, so only one countdown reports to this
            // listener.
            if (BooleanUtils.isNotNull(bannerTimer)) {
                bannerTimer?.cancel()
            }
            bannerTimer = BannerCountDownTimer(
                LiveChatUtil.getTimeRemaining(
                    remainingTime,
                    waitTime
                ) * 1000,
                1000L
            )
            bannerTimer!!.setListener(this)
            bannerTimer?.start()
        }
    }

    /**
     * This handler is bound to the main looper, so updateChatInputState runs on the UI thread
     * whatever thread posts. The message contents are ignored.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            updateChatInputState()
        }
    }

    private fun showMessageOptionsSheet(msg: ChatMessage) {
        // Both dialog and view are null when the fragment has no activity. In that case nothing is
        // shown.
        val dialog = activity?.let { BottomSheetDialog(it) }
        val dialogView =
            activity?.layoutInflater?.inflate(
                R.layout.message_options_sheet,
                null
            )
        val editLayout: LinearLayout? = dialogView?.findViewById(R.id.edit_layout)
        val copyLayout: LinearLayout? =
            dialogView?.findViewById(R.id.copy_layout)
        val deleteLayout: LinearLayout? =
            dialogView?.findViewById(R.id.delete_layout)
        val editImg: ImageView? = dialogView?.findViewById(R.id.edit_icon)
        val copyImg: ImageView? = dialogView?.findViewById(R.id.copy_icon)
        val deleteImg: ImageView? = dialogView?.findViewById(R.id.delete_icon)
        if (BooleanUtils.isNotNull(context) && "DARK".equals(
                ThemeColors.getThemeName(context),
                ignoreCase = true
            )
        ) {
            // Only edit and copy icons are tinted in the dark theme. The delete icon is always
            // red.
            editImg?.setColorFilter(ThemeColors.getColor(editImg.context, R.attr.options_icon_tint))
            copyImg?.setColorFilter(ThemeColors.getColor(copyImg.context, R.attr.options_icon_tint))
        }
        deleteImg?.setColorFilter(Color.RED)
        val editText: TextView? = dialogView?.findViewById(R.id.edit_text)
        editText?.typeface = AppFonts.getTypeface()
        val copyText: TextView? =
            dialogView?.findViewById(R.id.copy_text)
        copyText?.typeface = AppFonts.getTypeface()
        val deleteText: TextView? =
            dialogView?.findViewById(R.id.delete_text)
        deleteText?.typeface = AppFonts.getTypeface()
        // Editing is hidden for the same status values 3 and 4 that also block input.
        if (BooleanUtils.isNotNull(mSalesIQJsonObject) && (mSalesIQJsonObject?.getStatus() == 4 || mSalesIQJsonObject?.getStatus() == 3)) {
            editLayout?.visibility = View.GONE
        }
        // Copy is offered only for Question and Text messages. Other types route edit to a
        // separate handler.
        if (msg.getType() == ChatMessage.MessageType.Question || msg.getType() == ChatMessage.MessageType.Text) {
            copyLayout?.visibility = View.VISIBLE

            editLayout?.setOnClickListener { view ->
                onEditOptionClicked(msg, dialog, editLayout, view)
            }
            copyLayout?.setOnClickListener { view ->
                onCopyOptionClicked(msg, dialog, view)
            }
        } else {
            copyLayout?.visibility = View.GONE

            editLayout?.setOnClickListener { view ->
                onNonTextEditOptionClicked(msg, editLayout, dialog, view)
            }
        }
        deleteLayout?.setOnClickListener { view ->
            onDeleteOptionClicked(msg, dialog, view)
        }
        if (dialogView != null && dialog != null) {
            dialog.setContentView(dialogView)
        }
        dialog?.show()
    }

    private fun handleConnectedToBannerVisibility(show: Boolean = false, attenderName: String? = null) {

        // While the banner is animating, a new call only refreshes the attender name. It does not
        // start a second show cycle.
        if (!isBannerVisible) {

            if (show) {
                // Shows the banner for a few seconds, then animates it away.
                lifecycleScope.launch {
                    val banner = chatViewHolder.bannerLayout
                    var txt = attenderName
                    // An explicit name wins. Otherwise the chat's attender name is used, and a
                    // null result leaves the current name unchanged.
                    if (txt == null) {
                        txt = mSalesIQJsonObject?.getAttenderName()
                    }
                    if (txt != null) {
                        chatViewHolder.setAttenderName(txt)
                    }

                    // The flag is set before the first delay, so calls during the next 4.3 s (4000
                    // ms shown plus 300 ms exit) do not relaunch the banner.
                    isBannerVisible = true
                    banner.visibility = View.VISIBLE
                    // slideOutAnimation plays as the banner appears, and slideInAnimation plays as
                    // it leaves.
                    val anim = slideOutAnimation.value
                    if (anim != null) banner.startAnimation(anim)
                    delay(4000L)
                    val anim2 = slideInAnimation.value
                    if (anim2 != null) banner.startAnimation(anim2)
                    delay(300L)
                    banner.visibility = View.GONE
                    isBannerVisible = false
                }
            } else {

                // With show=false the banner is hidden at once. clearChatState relies on this
                // through the default arguments.
                chatViewHolder.bannerLayout.visibility = View.GONE

            }

        } else {
            var name = attenderName
            if (name == null) {
                name = mSalesIQJsonObject?.getAttenderName()
            }
            if (name != null) {
                chatViewHolder.setAttenderName(name)
            }
        }


    }

    private fun handleChatIdResult(chatId: String, status: Int) {
        this.handleChatDeleted(chatId, status)
    }

    private fun showFormAlert() {
        val message = getString(R.string.form_alert_message)
        val builder = activity?.let { AlertDialogUtil.getBuilder(it) }
        builder?.setMessage(message)
        // Confirming the alert also navigates back out of this screen.
        builder?.setPositiveButton(R.string.alert_positive_button) { dialogInterface, _ ->
            dialogInterface.dismiss()
            activity?.onBackPressed()
        }
        val alertDialog = builder?.create()
        alertDialog?.setOnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ThemeColors.getColor(context, R.attr.dialog_button_color))
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).typeface = AppFonts.getTypeface()
        }
        alertDialog?.show()
        // The message view is looked up after show(), once the dialog's views exist.
        val messageView: TextView? = alertDialog?.findViewById(android.R.id.message)
        messageView?.typeface = AppFonts.getTypeface()
    }

    private fun applyDialogButtonColors(alertDialog: AlertDialog, dialogInterface: DialogInterface) {
        val buttonColor = ThemeColors.getColor(context, R.attr.dialog_button_color)
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor)
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ThemeColors.getColor(context, R.attr.dialog_button_color))
    }

    private fun applyPositiveButtonColor(alertDialog: AlertDialog, dialogInterface: DialogInterface) {
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ThemeColors.getColor(context, R.attr.dialog_button_color))
    }

    private fun onAlertDismiss(dialogInterface: DialogInterface) {
    }

    private fun onSecondaryAlertDismiss(dialogInterface: DialogInterface) {
    }

    private fun onPoweredByClicked(view: View) {
        LiveChatUtil.openUrl("https://sdk-vendor.example/")
    }

    private fun onPoweredByFooterClicked(view: View) {
        LiveChatUtil.openUrl("https://sdk-vendor.example/")
    }

    /**
     * A rationale means the user denied without blocking further prompts, so a toast is enough.
     * With no rationale after a denial, only the settings screen can grant the permission.
     */
    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            openCamera()
        } else if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            ToastUtil.showToast(resources.getString(R.string.permission_camera_denied), 0)
        } else {
            PermissionDialogs.showSettingsDialog(
                activity,
                PERMISSION_SETTING,
                resources.getString(R.string.permission_camera_settings)
            )
        }
    }

    private fun showChatInput() {
        hasSentMessage = false
        val connectionState = ConnectionManager.getConnectionState()
        // A reconnect is started only when the connection is not already CONNECTED.
        if (connectionState != ConnectionManager.ConnectionState.CONNECTED) {
            TimeUtils.connect()

        }
        chatViewHolder.loadingLayout.visibility = View.GONE

        actionBar?.C(R.string.chat_title)
        chatViewHolder.inputLayout.visibility = View.VISIBLE

        chatViewHolder.sendLayout.visibility = View.VISIBLE

        chatViewHolder.sendLayout.alpha = 1f
        chatViewHolder.msgEditText.isEnabled = true
        chatViewHolder.msgEditText.addTextChangedListener(this)
        chatViewHolder.msgEditText.setHint(R.string.message_hint)
        updateChatViewState(true)
        applySendButtonState()
        // Focus is requested before showing the keyboard so the keyboard targets the message
        // field.
        chatViewHolder.msgEditText.requestFocus()
        LiveChatUtil.showKeyboard(chatViewHolder.msgEditText)

    }

    companion object {
        private const val PERMISSION_SETTING = 305
    }

    private fun restoreDraftText(text: String, mAlertDialog: DialogInterface) {
        setDraftText(chatViewHolder.msgEditText, text)
    }

    private fun restoreDraftTextAndDismiss(text: String, mAlertDialog: DialogInterface, which: Int) {
        // The draft is restored before the dialog is dismissed.
        setDraftText(chatViewHolder.msgEditText, text)
        mAlertDialog.dismiss()

    }

}
