package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.ColorRes
import com.zoho.livechat.android.DrawableRes
import com.zoho.livechat.android.LayoutIds
import com.zoho.livechat.android.ResourceIds
import com.zoho.livechat.android.StringIds
import com.zoho.livechat.android.ViewBotCardImageActivity
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.ui.fragments.ChildChatFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import cv.ChatActionHandler
import cv.ChatInputListener
import cv.ChatStateListener
import cv.ChatViewListener
import cv.FormActionListener
import cv.MessageActionListener
import dt.DialogHelper
import countrycode.ChatStore
import countrycode.ThemeColors
import api.error.QuestionResponse
import fv.BooleanUtils
import gs.AppFonts
import hs.ScreenshotFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qu.ChatMessage
import app.chat.model.OptionItem
import vu.TextFormatter
import app.conversations.ConversationsUtil
import xu.ChatViewHolder
import app.chat.gallery.OptionsAdapter

class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher, ChatActionHandler,
    MessageActionListener, View.OnTouchListener, FormActionListener, ChatViewListener, ChatStateListener,
    ChatInputListener {

    private var salesIQChat: SalesIQChat? = null

    private var actionBar: ActionBar? = null

    private var toolbar: Toolbar? = null

    private var fileUri: Uri? = null

    private var progressDialog: AlertDialog? = null

    private var pendingMessage: String? = null

    private var pendingMessageId: String? = null

    private var hasSentMessage: Boolean = false

    private lateinit var chatViewHolder: ChatViewHolder

    private var lastTimestamp: Long? = null

    private var layoutManager: LinearLayoutManager? = null
    private var messageAdapter: MessageTextFormatter? = null

    private var isChatLoaded: Boolean = false

    private var scrollListener: ChatScrollListener? = null

    private lateinit var filePickerLauncher: ActivityResultLauncher<String>

    private lateinit var slideInAnimation: Lazy<Animation>

    companion object {
        // pendingIndex is held in the companion, so one value is shared by every ChatFragment
        // instance and outlives any single fragment.
        private var pendingIndex: Int? = null
    }

    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        /**
         * Every message posted to this handler triggers the same refresh, whatever its what or
         * payload.
         */
        override fun handleMessage(msg: Message) {
            refreshChatOnTick()
        }
    }

    fun sendQuestionResponse(chatId: String, message: String, questionId: String) {
        val request =
            QuestionResponse(message, salesIQChat?.visitorid, questionId, salesIQChat?.chid) { id, position ->
                onChatIdResult(this@ChatFragment, id, position)
            }
        request.send()
    }

    override fun onBackPressed(): Boolean {
        try {
            LiveChatUtil.removeCurrentChatPKID()
            LiveChatUtil.triggerChatListener("CHATVIEW_CLOSE", salesIQChat)
            // Only a chat whose status is not 4 is reset to 0, and only when GDPR chat consent is
            // not required. The badge listener is refreshed for any non-4 chat.
            if (BooleanUtils.isNotNull(salesIQChat) && (salesIQChat == null || salesIQChat?.status != 4)) {
                if (!LiveChatUtil.requireChatGDPRConsent()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        getChatViewModel().updateChatStatus(salesIQChat!!.chid, 0)
                    }
                }
                LiveChatUtil.updateBadgeListener(ZohoLiveChat.Badges.getCount())
            }
            // The keyboard is hidden in its own try, so its failure is logged separately from the
            // status update.
            try {
                LiveChatUtil.hideKeyboard(view)
            } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    } catch (e: Exception) {
        LiveChatUtil.log(e)
    }
    if (BooleanUtils.isNotNull(ZohoLiveChat.getApplicationManager())) {
        val handler = ZohoLiveChat.getApplicationManager()?.getHandler()
        if (handler != null) {
            // onChatViewClosed is posted, so it runs after this method has returned. It is skipped
            // when there is no application manager or handler.
            handler.post(Runnable {
                onChatViewClosed()
            })
        }
    }
    // This always returns false, after the cleanup above and even if a step failed.
    return false
}

    override fun markMessageFailed(chatId: String, messageId: String) {
        // The message is marked failed first, then its stored error is cleared with null.
        getChatViewModel().setMessageState(chatId, messageId, ChatMessage.AttachmentState.Failure)
        getChatViewModel().clearMessageError(chatId, messageId, null)
    }


    override fun openChildFragment() {
        val fragment: Fragment = ChildChatFragment()
        val args = Bundle()
        args.putString("chid", salesIQChat?.chid)
        fragment.arguments = args

        if (activity != null) {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            // The child is added, not swapped in, so this fragment stays beneath it. The
            // back-stack entry lets back pop the child alone.
            transaction?.add(ResourceIds.fragment_container, fragment, ChildChatFragment::class.java.name )
                ?.addToBackStack(ChildChatFragment::class.java.name )
                ?.commit()
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun sendChatMessage(message: String, type: ChatMessage.MessageType?, data: Any?, url: String?) {
        // A source is built only when at least one of type, data or url is given, otherwise null
        // is passed on.
        val source = if (type != null || data != null || url!= null) ChatMessage.MessageSource(type,data,url) else null
        if (BooleanUtils.isNotNull(salesIQChat)) {
            if (BooleanUtils.isNotNull(chatViewHolder.getInputView())) LiveChatUtil.hideKeyboard(
                chatViewHolder.getInputView()
            )
            // Status 2 sends straight away and status 6 goes through the consent check. Any other
            // status sends nothing.
            if (salesIQChat != null && salesIQChat?.status == 2) {
                this.sendTextMessage(message, source)
            } else if (salesIQChat != null && salesIQChat?.status == 6) {
                if (LiveChatUtil.requireChatGDPRConsent()) {
                    val builder =
                        getActivity()?.let { DialogHelper.createBuilder(it) }
                    val gdprView = getActivity()?.getLayoutInflater()?.inflate(LayoutIds.gdpr_consent_dialog, null)
                    builder?.setView(gdprView)
                    builder?.setTitle(getString(StringIds.gdpr_consent_title))

                    val policyMsgTV = gdprView?.findViewById<TextView>(ResourceIds.gdpr_policy_message)
                    policyMsgTV?.setTypeface(AppFonts.getRegular())

                    // Without LinkMovementMethod the LinkClickableSpan would not receive taps.
                    policyMsgTV?.movementMethod = LinkMovementMethod.getInstance()

                    val msg1 = getString(StringIds.livechat_gdpr_chatconsent)

                    val msg2 = getString(StringIds.livechat_gdpr_learnmore)

                    val chatConsentPolicyUrl = LiveChatUtil.getChatConsentPolicyUrl()

                    // With no policy URL there is nothing to link to, so only the consent text is
                    // shown.
                    if (TextUtils.isEmpty(chatConsentPolicyUrl)) {
                        policyMsgTV?.text =
                            msg1
                    } else {
                        // The link covers only msg2, starting after the joining space. For
                        // example, with a 10-character msg1 and a 5-character msg2, the text is 16
                        // characters long and the span runs from 11 to 16.
                        val sb = SpannableString("$msg1 $msg2")
                        sb.setSpan(
                            LinkClickableSpan(
                                chatConsentPolicyUrl,
                                this@ChatFragment
                            ),
                            msg1.length + 1,
                            sb.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        sb.setSpan(
                            ForegroundColorSpan(
                                ThemeColors.getAccentColor(
                                    activity
                                )
                            ), msg1.length + 1, sb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        policyMsgTV?.text = sb
                    }
                    // Cancelling the consent dialog hands the unsent message to fillMessageInput
                    // instead of dropping it.
                    builder?.setOnCancelListener(DialogInterface.OnCancelListener { dialog ->
                        fillMessageInput(
                            this@ChatFragment,
                            message,
                            dialog
                        )
                    })
                    builder?.setPositiveButton(StringIds.gdpr_consent_accept) { dialog, which ->
                        onMessageConfirmed(
                            this@ChatFragment,
                            message,
                            dialog,
                            which
                        )
                    }
                    builder?.setNegativeButton(StringIds.gdpr_consent_decline, { dialog, which ->
                        onDismissClick(
                            dialog,
                            which
                        )
                    })
                    val chatClosedDialog = builder?.create()
                    // The show listener is set on the created dialog, so it can reach the dialog's
                    // own views once they exist.
                    chatClosedDialog?.setOnShowListener(DialogInterface.OnShowListener {
                        onDialogShown(
                            chatClosedDialog,
                            this@ChatFragment,
                            it
                        )
                    })
                    chatClosedDialog?.show()
                } else {
                    this.sendMessageWithoutConsent(message)
                    updateQueueLayout()
                }
            }
        }
    }

    override fun openImagePreview(message: ChatMessage, index: Int) {
        try {
            LiveChatUtil.hideKeyboard(chatViewHolder.getInputView())
            val intent =
                Intent(this.context, ViewBotCardImageActivity::class.java)

            intent.putExtra(
                "IMAGEDNAME",
                TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(message.text)).toString()
            )
            val time: Long = message.time
            intent.putExtra("IMAGETIME", time)
            val messageId = message.id
            intent.putExtra("IMAGEID", messageId)
            // An index outside the sections list throws here. The Throwable catch below logs it
            // and no preview opens.
            val section = message.content?.body?.sections?.get(index)
            intent.putExtra("IMAGEURI", section?.imageUrl)
            intent.putExtra("position", index)
            intent.putExtra("id", section?.id)
            startActivity(intent)
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }

    override fun onMessageOptions(message: ChatMessage, position: Int) {
        showMessageOptionsSheet(message)
    }

    override fun selectDepartment(department: Department) {
        if (LiveChatUtil.requireChatGDPRConsent()) {
            showGdprConsentDialog("") { dialog, which -> onDepartmentConfirmed(this@ChatFragment, department, dialog, which) }
        } else {
           transferToDepartment(department)
        }
    }

    override fun onMessageAcknowledged(chatId: String, messageId: String) {
        getChatViewModel().acknowledgeMessage(chatId, messageId) { shouldShowConsent ->
            if (shouldShowConsent) {
                showConsentDialog()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.setHasOptionsMenu(true)
        applyLanguageLocale()


        val activity = getActivity()
        // An action bar is only obtained from an AppCompatActivity. Other hosts leave it null and
        // skip the styling below.
        if (activity != null) actionBar = (if (activity is AppCompatActivity) activity else null)?.getSupportActionBar()
        // The toolbar stays null unless the host is a ChatActivity.
        toolbar = (getActivity() as? ChatActivity)?.toolbar

            if (actionBar != null) {
                if (BooleanUtils.isNotNull(context)) actionBar?.setBackgroundDrawable(
                    ColorDrawable(
                        ThemeColors.getColor(
                            this.context,
                            ColorRes.action_bar_background
                        )
                    )
                )
                actionBar?.setDisplayHomeAsUpEnabled(true)
                actionBar?.setDisplayShowHomeEnabled(true)
                actionBar?.setDisplayShowTitleEnabled(true)
                // Any custom view left on the action bar is cleared so the title and up arrow
                // show.
                actionBar?.setCustomView(null)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is processed on the IO dispatcher, not on the main thread.
        lifecycleScope.launch(Dispatchers.IO) { processActivityResult(requestCode, resultCode, data) }
    }

    override fun onClick(v: View) {
        if (v === chatViewHolder.getAttachButton()) {
            if (LiveChatUtil.isFileSharingEnabled()) {
                val builder =
                    getActivity()?.let { DialogHelper.createBuilder(it) }
                val options = OptionsAdapter()
                // The options list varies, so the position passed to onDialogOptionSelected
                // depends on it. Position 0 is the screenshot entry when it is shown, otherwise
                // the media entry, which is always present.
                if (LiveChatUtil.canShowScreenshotOption() && !ScreenshotFlags.isBlocked) {
                    options.add(
                        OptionItem(
                            getString(StringIds.attach_screenshot),
                            DrawableRes.ic_screenshot
                        )
                    )
                }
                options.add(
                    OptionItem(
                        getString(StringIds.attach_media),
                        DrawableRes.ic_attach_media
                    )
                )

                if (LiveChatUtil.showFileShare()) {
                    options.add(
                        OptionItem(
                            getString(StringIds.attach_file),
                            DrawableRes.ic_attach_file
                        )
                    )
                }

                val recyclerView = RecyclerView(requireContext())
                recyclerView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = options
                builder?.setView(recyclerView)

                options.setOnItemClickListener { position ->
                    onDialogOptionSelected(
                        options,
                        this@ChatFragment,
                        position
                    )
                }
                progressDialog = builder?.create()
                progressDialog?.show()
            }
        } else if (v === chatViewHolder.getSendButton()) {
            // This is cleared before the empty-input check, so tapping send with an empty field
            // still clears it.
            ConversationsUtil.setCurrentWaitingChatDetails(null)
            // The trim strips spaces and control characters at both ends, so input made only of
            // these sends nothing.
            val message = chatViewHolder.getInputView().text.toString().trim { it <= ' ' }
            if (message.isEmpty()) {
                return
            }
            val form = ChatStore.currentForm()
            val formMessage = ChatStore.currentMessage()
            // The form path is taken only when a form or form message exists and neither has a
            // single department. It then returns whether or not consent is asked. With forms
            // disabled, control falls through to sendMessageWithoutForm.
            if ((formMessage != null || form != null) && !LiveChatUtil.hasOnlySingleDepartment(formMessage) &&
                !LiveChatUtil.hasOnlySingleDepartment(form)
            ) {
                if (LiveChatUtil.isFormEnabled()) {
                    if (LiveChatUtil.requireChatGDPRConsent()) {
                        showGdprConsentDialog(
                            message
                        ) { dialog, which -> onSendMessageConfirmed(this@ChatFragment, message, dialog, which) }
                    } else {
                        this.sendMessage(message)
                        return
                    }
                    return
                }
            }
            this.sendMessageWithoutForm(message)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyLanguageLocale()
        // Every row is rebound, because the reapplied locale can change the displayed text.
        messageAdapter?.notifyDataSetChanged()
    }
}
