package com.zoho.livechat.android.modules.messages.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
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
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.ResourceIds
import com.zoho.livechat.android.ColorRes
import com.zoho.livechat.android.DrawableRes
import com.zoho.livechat.android.LayoutIds
import com.zoho.livechat.android.StringIds
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import cv.ChatActionHandler
import cv.ChatLoadListener
import cv.DepartmentListener
import cv.FileActionListener
import cv.FormActionListener
import cv.MessageActionListener
import dt.DialogUtils
import countrycode.DepartmentUtil
import countrycode.StepStatus
import countrycode.ThemeColors
import countrycode.TimeFormatter
import api.error.ChatHistoryRequest
import fs.ChatStartThread
import fv.BooleanUtils
import gs.AppFonts
import hs.CameraCaptureState
import app.coroutines.bridge.x1_2
import qu.ChatMessage
import tu.PartnerBindingBase
import animation.f_2
import vu.TextFormatter
import xu.ChatViewHolder
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat

// Part of the chat screen fragment. This section handles chat loading and
// opening, sending of text, files and proactive questions, message actions
// (copy, details, load more), the message input dialogs, and the send-button
// and input view state. Members it uses that are declared in other parts:
//   sendFile(InputStream?, File, String, Long, String, Long?, Boolean)
//   sendProactiveQuestion(SalesIQChat?)
//   openChat(String)
//   onEmailEntered(EditText, ChatFragment, DialogInterface, Int)
//   onAlertDismiss(DialogInterface)
//   tintPositiveButton(AlertDialog?, ChatFragment, DialogInterface)
//   refreshChatOnTick()
//   shouldShowChatInput(): Boolean
//   canSendMessage2(): Boolean
//   confirmOptionSelection(ChatFragment, ChatMessage.MessageSource?, String, DialogInterface, Int)
//   dismissDialog2(DialogInterface, Int)
//   isVoiceMessageAllowed(): Boolean
//   applyConsentDialogColors(AlertDialog?, ChatFragment, DialogInterface)
//   updateQueueLayout()
//   joinProactiveChat(SalesIQChat?, Int)
//   sendPlainMessage(String)
//   sendMessageWithSource(String, ChatMessage.MessageSource?)
//   sendInitialMessage(SalesIQChat?, ChatMessage, Boolean)
//   sendTextMessage(String, ChatMessage.MessageSource?)
//   setInputText(EditText, String?)
//   MessageViewHolder, ThemedUrlSpan
class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher, ChatActionHandler, ChatLoadListener, View.OnTouchListener, FormActionListener, MessageActionListener, FileActionListener, DepartmentListener {
    companion object

    private var currentChat: SalesIQChat? = null
    private var toolbar: Toolbar? = null
    private var chatSettings: StepStatus? = null
    private var fileUri: Uri? = null
    private var savedText: String? = null
    private var savedExtraText: String? = null
    lateinit var chatViewModel: ChatViewModel
    private var job: x1_2? = null
    private lateinit var chatViewHolder: ChatViewHolder
    private var layoutManager: LinearLayoutManager? = null
    private var pendingMessage: String = ""
    private var queueEnabled: Boolean = false
    private var messageViewHolder: MessageViewHolder? = null
    private val animationLazy: f_2<Animation>

    /**
     * Every message posted to this handler, whatever its what or payload, triggers a chat refresh
     * on the main thread.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            refreshChatOnTick()
        }
    }

    private fun updateChatViewState(isBusy: Boolean) {
        val canSendMessage = canSendMessage2()
        val shouldShowChatInput = shouldShowChatInput()
        val isVoiceMessageAllowed = isVoiceMessageAllowed()
        if (isVoiceMessageAllowed) {
            this.chatViewHolder.sendButtonIcon.setImageResource(DrawableRes.salesiq_ic_mic)
            // Tinting needs a context, so a detached fragment keeps the untinted icon.
            if (BooleanUtils.isNotNull(context)) {
                val colorId = if (shouldShowChatInput) ColorRes.siq_mic_icon_color else ColorRes.siq_mic_icon_disabled_color
                this.chatViewHolder.sendButtonIcon.drawable.setColorFilter(ThemeColors.getColor(context, colorId), PorterDuff.Mode.SRC_ATOP)
            }
        } else if (BooleanUtils.isNotNull(context)) {
            this.chatViewHolder.sendButtonIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(context, DrawableRes.salesiq_ic_send, ThemeColors.getColor(context, ColorRes.siq_send_icon_color)))
        }
        // `&&` binds tighter than `||`, so the button is live only when not busy and either voice
        // input is allowed with the input shown, or a message can be sent.
        if (isVoiceMessageAllowed && shouldShowChatInput && !isBusy || canSendMessage && !isBusy) {
            this.chatViewHolder.sendButton.setOnClickListener(this)
            this.chatViewHolder.sendButton.setOnTouchListener(this)
            LiveChatUtil.applySelectableItemBackground(this.chatViewHolder.sendButton)
            this.chatViewHolder.sendButtonIcon.alpha = 1.0f
        } else {
            this.chatViewHolder.sendButton.setOnClickListener(null)
            this.chatViewHolder.sendButton.setOnTouchListener(null)
            this.chatViewHolder.sendButton.setBackgroundResource(0)
            this.chatViewHolder.sendButtonIcon.alpha = 0.52f
        }
    }

    private fun restoreInputText(fragment: ChatFragment, message: String, dialog: DialogInterface) {
        fragment.setInputText(fragment.chatViewHolder.msgEditText, message)
    }

    override fun loadMoreMessages(message: ChatMessage) {
        // Either condition implies currentChat is non-null, so the `!!` on chid below does not
        // throw.
        if (BooleanUtils.isNotNull(currentChat?.visitorid) || (currentChat?.status == 7)) {
            chatViewModel.loadMessages(
                currentChat?.convID,
                currentChat?.visitorid,
                currentChat!!.chid,
                currentChat?.rchatid,
                fromTime = message.serverTime,
                isProactiveChat = currentChat?.status == 7,
                loadType = ChatViewModel.LoadType.LoadMore
            )
        }
    }

    /**
     * Falls back first to the "temp_chid" chat, then to "trigger_temp_chid". Nothing happens if
     * none of the three lookups finds a chat.
     */
    override fun loadChat(chatId: String) {
        currentChat = LiveChatUtil.getChat(chatId)
        if (currentChat == null) {
            currentChat = LiveChatUtil.getChat("temp_chid")
        }
        if (currentChat == null) {
            currentChat = LiveChatUtil.getChat("trigger_temp_chid")
        }
        if (BooleanUtils.isNotNull(currentChat)) {
            val fetchedDept = DepartmentUtil.getDepartment(currentChat?.deptid)
            // Status 7 marks a proactive chat, matching isProactiveChat in loadMoreMessages.
            if (currentChat?.status == 7) {
                joinProactiveChat(currentChat, LiveChatUtil.getChatConsentConfig())
            } else if (fetchedDept.isAvailable || LiveChatUtil.getEmbedWaitingTime() <= 0L) {
                // A real chat id gets the proactive question. Either placeholder id instead sends
                // the initial message, rebuilt from the last stored message of that chat.
                if (BooleanUtils.isNotNull(currentChat?.chid) && !currentChat?.chid.equals("temp_chid", true) && !currentChat?.chid.equals("trigger_temp_chid", true)) {
                    sendProactiveQuestion(currentChat)
                } else {
                    sendInitialMessage(currentChat, chatViewModel.getLastMessage(currentChat!!.chid), false)
                }
            } else {
                openChat(currentChat!!.chid)
            }
        }
    }

    override fun formatDuration(duration: Long) {
        val numberFormat: NumberFormat = DecimalFormat("00")
        // Hours wrap at 24, so 90,000,000 ms (25 h) yields hours 1. For 3,725,000 ms, hours 1,
        // minutes 2 and seconds 5 give "01:02".
        val hours = duration / 3600000 % 24
        val minutes = duration / 60000 % 60
        val seconds = duration / 1000 % 60
        var str = ""
        if (hours != 0L) {
            str = "" + numberFormat.format(hours)
        }
        if (minutes != 0L) {
            if (hours != 0L) {
                str = str + ":"
            }
            str = str + numberFormat.format(minutes)
        }
        // Seconds are appended only when there are no hours, and zero parts are skipped, so a
        // duration of 0 leaves an empty string.
        if (seconds != 0L && hours == 0L) {
            if (minutes != 0L) {
                str = str + ":"
            }
            str = str + numberFormat.format(seconds)
        }
    }

    fun sendPendingImage() {
        try {
            if (CameraCaptureState.isImagePending && BooleanUtils.isNotNull(CameraCaptureState.capturedFile)) {
                // The pending flag is cleared before the copy, so a failed copy or send is logged
                // and not retried. capturedFile is cleared only after a successful send.
                CameraCaptureState.isImagePending = false
                val name = CameraCaptureState.capturedFile.name
                val file = TimeFormatter.copyToCache(CameraCaptureState.capturedFile, name)
                sendFile(null, file, "image/jpg", file.length(), name)
                CameraCaptureState.capturedFile = null
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }

    override fun requestChatHistory() {
        ChatHistoryRequest(currentChat?.visitorid, true).send()
    }

    override fun openMessageDetails(imageView: ImageView, message: ChatMessage) {
        try {
            LiveChatUtil.hideKeyboard(chatViewHolder.msgEditText)
            val messageDetailFragment: Fragment = PartnerBindingBase()
            val bundle = Bundle()
            bundle.putString("chat_id", currentChat?.chid)
            bundle.putString("message_id", message.id)
            bundle.putLong("time", message.serverTime)
            val messageSender = message.sender
            // A sender starting with "$" is shown under the localized sender name instead of the
            // message's display name.
            if (messageSender != null && messageSender.startsWith("$") && BooleanUtils.isNotNull(context)) {
                context?.resources?.getString(StringIds.livechat_message_sender_name)?.let {
                    bundle.putString("display_name", it)
                }
            } else {
                bundle.putString("display_name", TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(message.displayName)).toString())
            }
            message.attachment?.fileName?.let {
                bundle.putString("file_name", it)
            }
            messageDetailFragment.arguments = bundle
            if (BooleanUtils.isNotNull(activity)) {
                // The detail screen is added on top of the container and pushed to the back stack,
                // so back returns to the chat.
                activity?.supportFragmentManager?.q()?.y(true)?.c(ResourceIds.siq_fragment_container, messageDetailFragment, PartnerBindingBase::class.java.name)?.addToBackStack(PartnerBindingBase::class.java.name)?.j()
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }

    override fun sendMessage(message: String, annotatedType: ChatMessage.MessageType?, video: String?, previewSourceLink: String?) {
        // A MessageSource is built only when at least one of type, video or preview link is
        // non-null; otherwise the plain send path is used.
        val messageSource = if (!BooleanUtils.isNotNull(annotatedType) && !BooleanUtils.isNotNull(video) && !BooleanUtils.isNotNull(previewSourceLink)) {
            null
        } else {
            ChatMessage.MessageSource(annotatedType, video, previewSourceLink)
        }
        if (BooleanUtils.isNotNull(currentChat)) {
            if (BooleanUtils.isNotNull(chatViewHolder.msgEditText)) {
                LiveChatUtil.hideKeyboard(chatViewHolder.msgEditText)
            }
            if (currentChat?.status == 2) {
                sendTextMessage(message, messageSource)
            } else if (currentChat?.status == 6) {
                // With forms disabled, a status-6 chat sends right away and skips the consent
                // check and the queue layout update.
                if (!LiveChatUtil.isFormEnabled()) {
                    if (BooleanUtils.isNotNull(messageSource)) {
                        sendMessageWithSource(message, messageSource)
                    } else {
                        sendPlainMessage(message)
                    }
                    return
                }
                // With consent required, the message goes out only from the accept button.
                // Declining drops it, and updateQueueLayout is not called on this path.
                if (LiveChatUtil.requireChatGDPRConsent()) {
                    val builder = activity?.let { DialogUtils.createDialogBuilder(it) }
                    val inflater = activity?.layoutInflater
                    val dialogView = inflater?.inflate(LayoutIds.siq_dialog_chat_consent, null)
                    builder?.setView(dialogView)
                    builder?.setTitle(getString(StringIds.livechat_gdpr_chatconsent_title))
                    val tvChatPolicy = dialogView?.findViewById<View>(ResourceIds.siq_chat_consent_text) as TextView?
                    tvChatPolicy?.typeface = AppFonts.getRegularFont()
                    tvChatPolicy?.movementMethod = LinkMovementMethod.getInstance()
                    val policyText = getString(StringIds.livechat_gdpr_chatconsent)
                    val policyLink = getString(StringIds.livechat_gdpr_learnmore)
                    val urlFormat = LiveChatUtil.getChatConsentPolicyUrl()
                    // With no policy URL, only the plain consent text is shown, with no link.
                    if (TextUtils.isEmpty(urlFormat)) {
                        tvChatPolicy?.text = policyText
                    } else {
                        val ss = SpannableString("$policyText $policyLink")
                        // The link span starts one past the inserted space, so only the "learn
                        // more" text is clickable. 33 is SPAN_EXCLUSIVE_INCLUSIVE and 18 is
                        // SPAN_INCLUSIVE_INCLUSIVE.
                        ss.setSpan(ThemedUrlSpan(urlFormat, this), policyText.length + 1, ss.length, 33)
                        ss.setSpan(ForegroundColorSpan(ThemeColors.getAccentColor(activity)), policyText.length + 1, ss.length, 18)
                        tvChatPolicy?.text = ss
                    }
                    builder?.setPositiveButton(StringIds.livechat_gdpr_chatconsent_accept) { dialog, which ->
                        confirmOptionSelection(this, messageSource, message, dialog, which)
                    }
                    builder?.setNegativeButton(StringIds.livechat_gdpr_chatconsent_decline) { dialog, which -> dismissDialog2(dialog, which) }
                    val thirdPartyConsentDialog = builder?.create()
                    thirdPartyConsentDialog?.setOnShowListener { dialog ->
                        applyConsentDialogColors(thirdPartyConsentDialog, this, dialog)
                    }
                    thirdPartyConsentDialog?.show()
                } else {
                    if (BooleanUtils.isNotNull(messageSource)) {
                        sendMessageWithSource(message, messageSource)
                    } else {
                        sendPlainMessage(message)
                    }
                    updateQueueLayout()
                }
            }
        }
    }

    override fun copyMessageText(message: ChatMessage) {
        // Only text and question messages can be copied; other types do nothing and show no toast.
        if ((message.messageType == ChatMessage.MessageType.Text) || (message.messageType == ChatMessage.MessageType.Question)) {
            if (BooleanUtils.isNotNull(activity)) {
                (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(message.content, message.content))
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, StringIds.livechat_message_copied, 0).show()
        }
    }

    override fun showMessageInputDialog() {
        val builder = activity?.let { DialogUtils.createDialogBuilder(it) }
        val layout = LinearLayout(activity)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        val linearLayoutParams = LinearLayout.LayoutParams(-1, -2)
        layout.layoutParams = linearLayoutParams
        val billingMessage = EditText(activity)
        billingMessage.typeface = AppFonts.getRegularFont()
        val editLayoutParams = LinearLayout.LayoutParams(-1, -2)
        editLayoutParams.setMargins(AppFonts.dpToPx(16f), AppFonts.dpToPx(16f), AppFonts.dpToPx(16f), 0)
        billingMessage.layoutParams = editLayoutParams
        // The field is prefilled with the visitor's known email, if there is one.
        if (BooleanUtils.isNotNull(ZohoLiveChat.Visitor.getEmail())) {
            setInputText(billingMessage, ZohoLiveChat.Visitor.getEmail())
        }
        layout.addView(billingMessage)
        builder?.setView(layout)
        builder?.n(StringIds.livechat_input_dialog_title)
        builder?.setPositiveButton(StringIds.livechat_input_dialog_positive) { dialog, which ->
            onEmailEntered(billingMessage, this, dialog, which)
        }
        builder?.j { dialog ->
            onAlertDismiss(dialog)
        }
        val dialog = builder?.create()
        dialog?.setOnShowListener { shownDialog ->
            tintPositiveButton(dialog, this, shownDialog)
        }
        dialog?.show()
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
        (inputMethodManager as InputMethodManager).toggleSoftInput(2, 0)
    }

    override fun startChatWithDepartment(department: Department, chatId: String) {
        // Without a network, only a toast is shown and currentChat is left unchanged.
        if (AppFonts.isNetworkAvailable()) {
            // Uses the same placeholder fallback as loadChat. This fragment listens to the start
            // thread for its result.
            currentChat = LiveChatUtil.getChat(chatId)
            if (currentChat == null) {
                currentChat = LiveChatUtil.getChat("temp_chid")
            }
            if (currentChat == null) {
                currentChat = LiveChatUtil.getChat("trigger_temp_chid")
            }
            val startThread = ChatStartThread(currentChat, LiveChatUtil.getAVUID(), department.name, BooleanUtils.getFlag())
            startThread.setListener(this)
            startThread.start()
            updateQueueLayout()
        } else {
            Toast.makeText(context, StringIds.livechat_no_network, 0).show()
        }
    }

	override fun openFile(file: File) {
		val intent = Intent(Intent.ACTION_VIEW)
		val uri: Uri?
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
			val fragmentActivity = activity
			uri = if (fragmentActivity != null) {
				FileProvider.getUriForFile(fragmentActivity, activity?.packageName + ".siqfileprovider", file)
			} else {
				null
			}
		} else {
			uri = Uri.fromFile(file)
		}
		var mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.name))
		if (mime == null) {
			mime = "*/*"
		} else if (mime.startsWith("text/")) {
			mime = "text/*"
		}
		intent.setDataAndType(uri, mime)
		try {
			activity?.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			Toast.makeText(activity, StringIds.livechat_no_app_to_open_file, 0).show()
		}
	}
}
