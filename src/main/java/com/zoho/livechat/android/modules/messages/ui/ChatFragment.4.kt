package com.zoho.livechat.android.modules.messages.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import api.error.EmailShareRequest
import app.conversations.ConversationsUtil
import countrycode.CountryCodeUtils
import countrycode.OrderInfoRows
import countrycode.ThemeColors
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import dialogs.DialogUtils
import extensions.isNotNull
import fonts.AppFonts
import listeners.ChatActionHandler
import listeners.ChatListener
import listeners.ChatViewListener
import listeners.FormActionListener
import listeners.MessageListener
import listeners.TextInputListener
import java.io.FileInputStream
import java.io.InputStream
import viewholders.ChatViewHolder

class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher, ChatActionHandler,
    ChatViewListener,
    View.OnTouchListener, FormActionListener, MessageListener, TextInputListener, ChatListener {

    private var currentChat: SalesIQChat? = null
    private var fileUri: Uri? = null
    private var canVibrate = false
    private var chatId: String? = null
    private var convId: String? = null

    private lateinit var chatViewHolder: ChatViewHolder

    private var stateFlag = false

    private var layoutManager: LinearLayoutManager? = null

    private var messageAdapter2: MessageTextFormatter? = null

    private var hasSentMessage: Boolean = false

    private var scrollListener: MessageViewHolder? = null

    /**
     * Registered in a property initializer so it happens before the fragment is created, which
     * AndroidX requires of registerForActivityResult.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestPermission()) { isGranted ->
            if (isGranted) {
                // The camera opens only on a grant; a refusal does nothing here.
                ImagePickerUtil.launchCamera(this, fileUri)
            }
        }

    /**
     * Lazy because the fragment has no context at construction; the animation loads on first use,
     * with its duration forced to 500 ms whatever the resource sets.
     */
    private val slideInAnimation: Lazy<Animation> = lazy {
        val slideInAnimation =
            AnimationUtils.loadAnimation(context, R.anim.slide_in)
        slideInAnimation.duration = 500
        slideInAnimation
    }
    private val slideOutAnimation: Lazy<Animation> = lazy {
        val slideOutAnimation =
            AnimationUtils.loadAnimation(context, R.anim.slide_out)
        slideOutAnimation.duration = 500
        slideOutAnimation
    }

    /**
     * Bound to the main looper so refreshChatOnTick always runs on the UI thread, whichever thread
     * posts. Every message triggers a refresh, whatever its contents.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            refreshChatOnTick()
        }
    }

    private fun requestCameraPermission() {
        activity?.let {
            // Once the permission counts as denied, the user is sent to the settings dialog
            // instead of the system prompt.
            if (OrderInfoRows.isPermissionDenied(Manifest.permission.CAMERA)) {
                val cancel = it.getString(R.string.livechat_camera_permission_message)
                OrderInfoRows.showPermissionSettingsDialog(it, 301, cancel).setOnDismissListener { di ->
                    onCameraDialogDismissed(di)
                }
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun onCameraDialogDismissed(di: DialogInterface?) {
        // Dismissing the settings dialog is reported as a cancelled result, so it takes the same
        // path as any other cancel.
        onActivityResult(302, Activity.RESULT_CANCELED, null)
    }

    private fun openUriStream(uri: Uri?): InputStream? {
        var fis: InputStream? = null
        runCatching {
            fis = if (uri.toString().startsWith("content://")) {
                activity?.contentResolver?.openInputStream(uri!!)
            } else {
                FileInputStream(uri?.path)
            }
        }.onFailure {
            LiveChatUtil.log(it)
        }
        return fis
    }

    private fun updateOfflineMessageVisibility() {
        // When this is true, only statuses 2 and 7 hide the offline message; otherwise status 4
        // hides it too.
        val hasConnectivity = !LiveChatUtil.isConversationEnabled()
        // Without a chat, only the embed status and the offline message setting decide
        val showOffline =
            if (hasConnectivity)
                currentChat?.let {
                    it.status != 2 && it.status != 7
                } != false && !LiveChatUtil.getEmbedStatus() && CountryCodeUtils.isOfflineMessageEnabled()
            else
                currentChat?.let {
                    it.status != 2 && it.status != 7 && it.status != 4
                } != false && !LiveChatUtil.getEmbedStatus() && CountryCodeUtils.isOfflineMessageEnabled()
        if (showOffline) {
            chatViewHolder.offlineMessageTextView.visibility = View.VISIBLE
            chatViewHolder.offlineMessageTextView.text = context?.let { LiveChatUtil.getOfflineMessage(it) }
        } else {
            chatViewHolder.offlineMessageTextView.visibility = View.GONE
        }
    }

    /**
     * Shows a GDPR consent confirmation dialog with privacy policy link.
     */
    private fun showGdprConsentDialog(
        draft: String?,
        positiveClickListener: DialogInterface.OnClickListener
    ) {
        val builder = activity?.let { DialogUtils.createAlertDialogBuilder(it) }
        val inflater = activity?.layoutInflater
        val dialogView = inflater?.inflate(R.layout.dialog_gdpr_consent, null)

        builder?.setView(dialogView)
        builder?.setTitle(getString(R.string.livechat_gdpr_chatconsent_title))
        val messageTextView = dialogView?.findViewById<TextView>(R.id.gdpr_consent_message)
        messageTextView?.typeface = AppFonts.getRegularFont()
        // Without LinkMovementMethod the clickable span would not receive taps.
        messageTextView?.movementMethod = LinkMovementMethod.getInstance()

        val mainMessage = getString(R.string.livechat_gdpr_chatconsent)
        val privacyPolicy = getString(R.string.livechat_gdpr_learnmore)
        val consentUrl = LiveChatUtil.getChatConsentPolicyUrl()

        // With no policy URL the plain message is shown and no link is added.
        if (TextUtils.isEmpty(consentUrl)) {
            messageTextView?.text = mainMessage
        } else {
            val spannableMessage =
                SpannableString("$mainMessage $privacyPolicy")
            val policySpan = UrlClickableSpan(consentUrl)
            // The link starts after the joining space, so with a 6-character main message it
            // covers index 7 to the end.
            spannableMessage.setSpan(
                policySpan,
                mainMessage.length + 1,
                spannableMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableMessage.setSpan(
                ForegroundColorSpan(
                    ThemeColors.getThemeColor(
                        activity
                    )
                ),
                mainMessage.length + 1,
                spannableMessage.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            messageTextView?.text = spannableMessage
        }

        builder?.i { restoreDraftText(this, draft, it) }

        builder?.setPositiveButton(R.string.livechat_gdpr_chatconsent_agree, positiveClickListener)
        // Declining puts the draft back and dismisses, so the typed text is not lost.
        builder?.setNegativeButton(R.string.livechat_gdpr_chatconsent_disagree) { di, which ->
            restoreDraftTextAndDismiss(
                this,
                draft,
                di,
                which
            )
        }

        val dialog = builder?.create()
        // AlertDialog buttons exist only once the dialog is shown, so tinting waits for the show
        // callback.
        dialog?.setOnShowListener { tintDialogButtons(dialog, this, it) }
        dialog?.show()
    }

    private fun updateChatInputState() {
        if (currentChat.isNotNull() && (currentChat?.status == 4
                    || currentChat?.status == 3)
        ) {
            // In statuses 3 and 4 the input is hidden only after the visitor has sent a message.
            if (hasSentMessage) {
                chatViewHolder.msgInputLayout.visibility = View.GONE
                chatViewHolder.alternateInputLayout.visibility = View.GONE
                chatViewHolder.msgEditText.removeTextChangedListener(this)
                LiveChatUtil.hideKeyboard(chatViewHolder.msgInputLayout)
            }
            // Reopen needs all three: reopening enabled, no multiple-chat restriction, and a
            // message already sent.
            if (LiveChatUtil.isReopenEnabled() && !LiveChatUtil.checkMultipleChatRestriction() && hasSentMessage) {
                chatViewHolder.reopenLayout.visibility = View.VISIBLE
                chatViewHolder.reopenButton.setOnClickListener {
                    showChatInput(this, it)
                }
            } else {
                chatViewHolder.reopenLayout.visibility = View.GONE
            }
        } else {
            chatViewHolder.reopenLayout.visibility = View.GONE
            // When canVibrate is false, the normal input is reset to visible and the alternate
            // input hidden.
            if (!canVibrate) {
                chatViewHolder.msgInputLayout.visibility = View.VISIBLE
                chatViewHolder.alternateInputLayout.visibility = View.GONE
                chatViewHolder.msgInputCard.visibility = View.VISIBLE
            }

            // While awaiting user input the box is dimmed, disabled and detached from the watcher,
            // so typing cannot be sent.
            if (isAwaitingUserInput()) {
                LiveChatUtil.hideKeyboard(chatViewHolder.msgInputLayout)
                chatViewHolder.msgInputCard.alpha = 0.38f
                chatViewHolder.msgEditText.removeTextChangedListener(this)
                chatViewHolder.msgEditText.isEnabled = false
                updateChatViewState(true)
                chatViewModel.getLastMessage(currentChat!!.convID) {
                    // A pending last message and an input card with validation both clear the box;
                    // each sets its own hint.
                    if (it?.meta.isNotNull()) {
                        if ("pending".equals(it?.meta?.status, true)) {
                            clearPendingMessage()
                            chatViewHolder.msgEditText.setText("")
                            chatViewHolder.msgEditText.setHint(R.string.livechat_message_hint_pending)
                        } else if (it?.meta?.inputCard.isNotNull() && it?.meta?.inputCard?.validation.isNotNull()) {
                            clearPendingMessage()
                            chatViewHolder.msgEditText.setText("")
                            chatViewHolder.msgEditText.setHint(R.string.livechat_message_hint_input_card)
                        }
                    }
                    refreshSendButton()
                }
            } else {
                // While another chat is waiting, the input stays disabled and dimmed even outside
                // the awaiting state.
                if (ConversationsUtil.getCurrentWaitingChatDetails()?.chatId == null) {
                    chatViewHolder.msgInputCard.alpha = 1.0f
                    chatViewHolder.msgEditText.isEnabled = true
                } else {
                    chatViewHolder.msgEditText?.isEnabled = false
                    chatViewHolder.msgInputCard?.alpha = 0.38f
                }
                chatViewHolder.msgEditText.addTextChangedListener(this)

                // A saved draft is restored unless the chat has status 4.
                if (currentChat.isNotNull() && currentChat?.status != 4
                    && !currentChat?.draft.isNullOrEmpty()
                )
                    setDraftText(chatViewHolder.msgEditText, currentChat?.draft)
                chatViewHolder.msgEditText.setHint(R.string.livechat_message_hint)
                updateChatViewState(false)
            }
            applySendButtonState()
        }
        // An open chat and no chat both show the badge, but with different click targets; chats in
        // status 3 or 4 never show it.
        if (currentChat.isNotNull() && currentChat?.status != 4
            && currentChat?.status != 3
        ) {
            if (LiveChatUtil.canShowAdvertiseBadge()) {
                chatViewHolder.advertiseBadgeLayout.visibility = View.VISIBLE
                chatViewHolder.advertiseBadgeView.setOnClickListener {
                    openMobilistenSite(it)
                }
                if (chatViewHolder.messagesRecyclerView.isNotNull()) {
                    chatViewHolder.messagesRecyclerView.w1(0)
                }
            } else {
                chatViewHolder.advertiseBadgeLayout.visibility = View.GONE
            }
        } else if (currentChat == null) {
            if (LiveChatUtil.canShowAdvertiseBadge()) {
                chatViewHolder.advertiseBadgeLayout.visibility = View.VISIBLE
                chatViewHolder.advertiseBadgeView.setOnClickListener {
                    openMobilistenHelp(it)
                }
                if (chatViewHolder.messagesRecyclerView.isNotNull()) {
                    chatViewHolder.messagesRecyclerView.w1(0)
                }
            } else {
                chatViewHolder.advertiseBadgeLayout.visibility = View.GONE
            }
        } else {
            chatViewHolder.advertiseBadgeLayout.visibility = View.GONE
        }
    }

    internal fun showFileSizeLimitDialog(dialogClickListener: DialogInterface.OnClickListener) {
        activity?.let {
            DialogUtils.showAlertDialog(
                it,
                getString(R.string.mobilisten_upload_size_limit_exceeded),
                positiveButtonText = getString(R.string.livechat_dialog_ok),
                positiveButtonClickListener = dialogClickListener
            )
        }
    }

    companion object {
        /**
         * Companion helpers take the fragment explicitly so callers can pass them as callbacks.
         */
        private fun finishOnCancel(fragment: ChatFragment, di: DialogInterface, which: Int) {
            fragment.activity?.finish()
        }

        private fun shareChatByEmail(
            emailId: String,
            fragment: ChatFragment,
            chooser: DialogInterface,
            which: Int
        ) {
            val emailList: ArrayList<String> = ArrayList()
            emailList.add(emailId)
            // The chat is shared with a single recipient; the result is forwarded to
            // handleChatDeleted with the returned id and status code.
            EmailShareRequest(fragment.currentChat?.chid, fragment.currentChat?.visitorid, emailList) { s, i ->
                onChatResult(fragment, s, i)
            }.start()
        }

        private fun onChatResult(fragment: ChatFragment, chatId: String, statusCode: Int) {
            fragment.handleChatDeleted(chatId, statusCode)
        }

        private fun finishOnDismiss(fragment: ChatFragment, di: DialogInterface) {
            fragment.activity?.finish()
        }

        private fun showMessageInputDialogOnClick(fragment: ChatFragment, di: DialogInterface, which: Int) {
            fragment.showMessageInputDialog()
        }

        /**
         * Both buttons get the same dialog button colour.
         */
        private fun tintAlertDialogButtons(dialog: AlertDialog, fragment: ChatFragment, di: DialogInterface) {
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val context = fragment.context
            val buttonColor = R.color.dialog_button_text
            positiveButton.setTextColor(ThemeColors.getColor(context, buttonColor))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ThemeColors.getColor(fragment.context, buttonColor))
        }
    }
}
