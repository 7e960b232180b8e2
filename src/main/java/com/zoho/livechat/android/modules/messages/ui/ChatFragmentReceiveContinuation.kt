package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.data.local.WaitingChatDetails
import com.zoho.livechat.android.provider.TimerProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import common.AppFonts
import app.conversations.ConversationsUtil
import dialog.getAlertDialogBuilder
import extensions.isNotNull
import extensions.showSubtitle
import extensions.toSafeInt
import extensions.toSafeLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.ColorUtil
import translation.TranslateConsentRequest

/**
 * Dispatches one local broadcast to the fragment by its "message" extra. A null message matches no
 * branch, since the nullable equals returns false. Database reads switch to Dispatchers.IO, and
 * their results are applied back on the caller's context.
 */
internal suspend fun handleReceive(fragment: ChatFragment, intent: Intent) = with(fragment) {
    val message = intent.getStringExtra("message")

    if (message.equals("refreshchat", ignoreCase = true)) {
        val chid = intent.getStringExtra("chid")
        val conId = intent.getStringExtra("conversation_id")
        val previousChatStatus = salesIQChat?.status

        if (chid.isNotNull() || conId.isNotNull()) {
            // The local chid holds the broadcast's value and shadows the fragment's, so the
            // fragment's id is read explicitly.
            val chatId = fragment.chid

            // Reload when this is the open chat, or when a temporary chat is open and no form is in progress
            val shouldFetchChat = when {
                chatId.isNotNull() && chatId == chid -> {
                    true
                }
                // A different chat is open, so nothing is fetched, even for a temporary chat.
                chatId != null -> {
                    false
                }
                else -> {
                    (salesIQChat?.chid?.equals("temp_chid", ignoreCase = true) == true || salesIQChat?.chid?.equals("trigger_temp_chid", ignoreCase = true) == true) && !LiveChatUtil.isFormContextStarted()
                }
            }

            // A broadcast carrying "sentmail" never reloads the chat here. It only shows the
            // transcript toast further down.
            if (shouldFetchChat && intent.hasExtra("sentmail").not()) {
                val chatRetrievedFromDb: SalesIQChat? = withContext(Dispatchers.IO) {
                    getChatFromId(chid)
                }

                if (chatRetrievedFromDb != null) {
                    salesIQChat = chatRetrievedFromDb
                }

                LiveChatUtil.setCurrentChatID(chid)

                if (salesIQChat.isNotNull() && salesIQChat?.chid.isNotNull()) {
                    pendingChatId = salesIQChat?.chid
                }
            }

            // This is true only when conId is non-empty and equals the fragment's convId, or the
            // loaded chat's convID ignoring case.
            val convIdChanged = when {
                conId.isNullOrEmpty() -> {
                    false
                }
                convId.isNotNull() && convId == conId -> {
                    true
                }
                else -> {
                    salesIQChat.isNotNull() && salesIQChat?.convID.equals(conId, ignoreCase = true)
                }
            }

            if (convIdChanged) {
                withContext(Dispatchers.IO) {
                    getChatFromConversationId(conId)
                }?.let {
                    salesIQChat = it
                }

                if (salesIQChat.isNotNull() && salesIQChat?.chid.isNotNull()) {
                    pendingChatId = salesIQChat?.chid
                }
            }

            val chatIdChangedCondition = when {
                // This compares against salesIQChat after the reloads above, so a chat loaded by
                // conversation id can also match here.
                salesIQChat.isNotNull() && chid.equals(salesIQChat?.chid, ignoreCase = true) -> {
                    true
                }
                else -> {
                    false
                }
            }

            if (chatIdChangedCondition) {
                withContext(Dispatchers.IO) {
                    getChatFromIdSync(chid)
                }?.let {
                    salesIQChat = it
                }
                updateSubtitle()
            }

            if (salesIQChat.isNotNull()) {
                // salesIQChat was checked just above. The non-null assertions rely on nothing
                // reassigning it in between.
                chatViewModel.updateChatIds(salesIQChat!!.convID, salesIQChat!!.chid)
                chatAdapter?.updateSalesIQChat(salesIQChat)
                // previousChatStatus was captured before any reload, so a full rebind happens only
                // when a reload changed the status.
                if (previousChatStatus != salesIQChat?.status) {
                    chatAdapter?.notifyDataSetChanged()
                }
            }
            // Chat-specific actions run only when the broadcast's chid matches the loaded chat
            // ignoring case. Otherwise only "offlinecase" is acted on.
            if (salesIQChat.isNotNull() && chid.equals(salesIQChat?.chid, ignoreCase = true)) {
                if (intent.hasExtra("endchat")) {
                    chatViewHolder.getTimerLayout().visibility = View.GONE
                    bottomHolder?.cancel()
                    sessionTimer?.cancel()
                    queueTimer?.cancel()
                    LiveChatUtil.hideKeyboard(chatViewHolder.getInputView())
                    reloadChatState()
                    chatAdapter?.notifyDataSetChanged()
                    if (chatAdapter.isNotNull()) {
                        mLayoutManager?.scrollToPosition(0)
                    }
                } else if (intent.hasExtra("sentmail")) {
                    when {
                        intent.getBooleanExtra("sentmail", false) -> {
                            Toast.makeText(context, R.string.livechat_transcript_sent, Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            Toast.makeText(context, R.string.livechat_transcript_failed, Toast.LENGTH_SHORT).show()
                        }
                    }
                    refreshChatList()
                } else if (intent.hasExtra("StartWaitingTimer")) {
                    salesIQChat?.let { chat ->
                        if (chat.waitingTimerStartTime > 0L && LiveChatUtil.getEmbedWaitingTime() > 0L) {
                            handleTimeUpdate(
                                    chat.waitingTimerStartTime,
                                    LiveChatUtil.getEmbedWaitingTime()
                            )
                        } else if (!chat.canShowQueue()) {
                            chatViewHolder.getQueueLayout().visibility = View.GONE
                            queueTimer?.cancel()
                        }
                    }
                    reloadChatState()
                } else if (intent.hasExtra("EndWaitingTimer") || intent.hasExtra("show_connected_to_banner")) {
                    if (intent.hasExtra("EndWaitingTimer"))
                        bottomHolder?.cancel()
                    reloadChatState()
                    if (intent.hasExtra("show_connected_to_banner") && intent.getStringExtra("attender_name").isNotNull())
                        updateConnectedBanner(true, intent.getStringExtra("attender_name"))
                } else {
                    reloadChatState()
                }
                val isTranslatedPleaseGiveConsent =
                        intent.getBooleanExtra("istranslated", false)
                if (isTranslatedPleaseGiveConsent) {
                    val lang = intent.getStringExtra("lang")
                    var googleTranslationUrlDataBuilder = activity?.getAlertDialogBuilder()
                    var googleTranslationUrlView =
                            activity?.layoutInflater?.inflate(R.layout.dialog_googletranslate_consent, null)
                    googleTranslationUrlDataBuilder?.setView(googleTranslationUrlView)
                    googleTranslationUrlDataBuilder?.setTitle(getString(R.string.livechat_googletranslate_title))
                    val textView_privacy_policy =
                            googleTranslationUrlView?.findViewById<TextView>(R.id.googletranslate_consent_text)
                    textView_privacy_policy?.typeface = AppFonts.getRegularFont()
                    textView_privacy_policy?.movementMethod =
                            LinkMovementMethod.getInstance()
                    val content =
                            getString(R.string.livechat_googletranslate_concent)
                    val content1 =
                            getString(R.string.livechat_gdpr_learnmore)
                    val googleTranslateConsentPolicyUrl = LiveChatUtil.getGoogleTranslateConsentPolicyUrl()
                    if (TextUtils.isEmpty(googleTranslateConsentPolicyUrl)) {
                        textView_privacy_policy?.text = content
                    } else {
                        // The link spans start at content.length + 1 to skip the joining space.
                        // For example, with content "Allow?" (6) and "Learn more", the text has
                        // length 17 and the spans cover 7 to 17.
                        val links = SpannableString("$content $content1")
                        links.setSpan(
                                UrlSpan(
                                        googleTranslateConsentPolicyUrl,
                                        this@with
                                ), content.length + 1, links.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        links.setSpan(
                                ForegroundColorSpan(ColorUtil.getAccentColor(activity)),
                                content.length + 1,
                                links.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        textView_privacy_policy?.text = links
                    }
                    googleTranslationUrlDataBuilder?.setPositiveButton(
                            R.string.livechat_googletranslate_allow
                    ) { dialog, which ->
                        if (LiveChatUtil.getGoogleTranslateConsentConfig() == 2) {
                            TranslateConsentRequest(salesIQChat?.visitorid, lang, true).send()
                        }
                    }
                    if (LiveChatUtil.getGoogleTranslateConsentConfig() == 2) {
                        googleTranslationUrlDataBuilder?.setCancelable(false)
                        googleTranslationUrlDataBuilder?.setNegativeButton(
                                R.string.livechat_googletranslate_deny
                        ) { dialog, which ->
                            TranslateConsentRequest(salesIQChat?.visitorid, lang, false).send()
                        }
                    }
                    val googleTranslationUrlModal = googleTranslationUrlDataBuilder?.create()
                    // AlertDialog buttons exist only once the dialog is shown, so the colour is
                    // applied in the show listener.
                    googleTranslationUrlModal?.setOnShowListener { dialog ->
                        googleTranslationUrlModal.getButton(
                                DialogInterface.BUTTON_POSITIVE
                        )
                                .setTextColor(ColorUtil.getAccentColor(activity))
                    }
                    // Touching outside never dismisses the dialog, even when it stays cancellable
                    // by back press.
                    googleTranslationUrlModal?.setCanceledOnTouchOutside(false)
                    googleTranslationUrlModal?.show()
                }
            } else {
                if (intent.hasExtra("offlinecase")) {
                    // This replaces salesIQChat with whatever is stored for the broadcast chid,
                    // which may be null.
                    salesIQChat = LiveChatUtil.getChat(chid)
                    reloadChatState()
                }
            }
        }
    } else if (message.isNotNull() && message.equals("refreshchatlist", ignoreCase = true)) {
        refreshChatList()
        refreshWMSChatStatusOnTick()
    } else if (message.equals("appstatus", ignoreCase = true)) {
        updateFormStateOnTick()
    } else if (message != null && message == "triggered_chat") {
        val chid = intent.getStringExtra("bot_id")
        val title = intent.getStringExtra("bot_name")
        val isIntelligentTrigger =
                intent.getBooleanExtra("is_intelligent_trigger", false)
        LiveChatUtil.log(
                "AnnonId 1 ChatFragment received $chid ${ConversationsUtil.getCurrentWaitingChatDetails()} ${
                    intent.getBooleanExtra(
                            "has_to_wait", false
                    )
                }"
        )
        when {
            // Waiting details are stored here, and resumeChat handles the rest.
            intent.getBooleanExtra("has_to_wait", false) -> {
                ConversationsUtil.setCurrentWaitingChatDetails(
                        WaitingChatDetails(
                                chid,
                                title,
                                isIntelligentTrigger
                        )
                )
                resumeChat()
            }
            // A forced load reinitialises without touching the stored waiting details.
            intent.getBooleanExtra("must_force_load_triggered_chat", false) -> {
                initializeChatData()
            }
            else -> {
                when {
                    // The UI reset below runs only for the chat that was being waited on, or for
                    // an intelligent trigger. Any other trigger returns without changing anything.
                    ConversationsUtil.getCurrentWaitingChatDetails()?.chid == chid || isIntelligentTrigger -> {
                        ConversationsUtil.setCurrentWaitingChatDetails(
                                null
                        )
                    } else -> {
                        return@with
                    }
                }
                initializeChatData()
                waitingJob?.cancel()
                chatViewHolder.getInputView()?.isEnabled = true
                chatViewHolder.getSendIcon().alpha = 1f
            }
        }
    } else if (salesIQChat != null && salesIQChat?.status == 4) {
        return@with
    } else if (message.equals("closeui", ignoreCase = true)) {
        // finish() is wrapped so that a failure is logged instead of escaping the receiver.
        runCatching {
            this@with.activity?.finish()
        }.onFailure {
            LiveChatUtil.log(it)
        }
    } else if (message.equals("checkandshareScreenshot", ignoreCase = true)) {
        this@with.shareScreenShot()
    } else if (message.equals("setTitle", ignoreCase = true)) {
        updateSubtitle()
    } else if (message.equals("chattimerstart", ignoreCase = true)) {
        val endTimerStart =
                intent.getStringExtra("endtimerstart").toSafeLong()
        val endTimerTime = intent.getStringExtra("endtimertime").toSafeInt()
        val dataChid = intent.getStringExtra("chid")
        handleStartChatTimer(endTimerStart, endTimerTime)
        // After starting the timer, a "refreshchat" broadcast for the same chid is sent so this
        // handler reloads that chat. Nothing is sent when the application is unavailable.
        val chatIntent = Intent("receivelivechat")
        chatIntent.putExtra("message", "refreshchat")
        chatIntent.putExtra("chid", dataChid)
        ZohoLiveChat.getApplicationManager()?.application?.let {
            LocalBroadcastManager
                    .getInstance(it)
                    .sendBroadcast(chatIntent)
        }
    } else if (message.equals("endchattimer", ignoreCase = true)) {
        chatViewHolder.getTimerLayout().visibility = View.GONE
        sessionTimer?.cancel()
        salesIQChat?.let {
            // The timer is removed using the current chat's chid before salesIQChat is replaced
            // below.
            TimerProvider.removeEndChatTimer(
                    it.chid
            )
        }
        // This reloads the chat by the fragment's own chid, not by any id from the intent.
        salesIQChat = withContext(Dispatchers.IO) {
            getChatFromId(chid)
        }
        refreshChatList()
    } else if (message.equals("ontyping", ignoreCase = true)) {
        val typingData = intent.getStringExtra("chid")
        val displayTyping = intent.getBooleanExtra("typing", false)
        // The typing "chid" extra is compared with rchatid, not chid. Typing never shows for
        // status 3 or 4, and every other case clears the subtitle.
        if (salesIQChat.isNotNull() && typingData?.equals(
                        salesIQChat?.rchatid,
                        ignoreCase = true
                ) == true && displayTyping && (salesIQChat?.status != 4) && (salesIQChat?.status != 3)
        ) {
            toolbar?.showSubtitle(R.string.livechat_common_typing)
        } else {
            toolbar?.subtitle = null
        }
    } else if (message.equals("onInvalidOperation", ignoreCase = true)) {
        Toast.makeText(
                ZohoLiveChat.getApplicationManager()?.application,
                R.string.livechat_invalid_operation,
                Toast.LENGTH_SHORT
        ).show()
        this@with.refreshChatList()
    } else if (message.equals("wmsconnect", ignoreCase = true)) {
        setConnectedState(false)
        refreshSendButtonWMS()
        actionBar?.B(null)
        this.refreshChatList()
        if (AppFonts.isMessagingChannelAvailable()) {
            chatViewHolder.getFooterLayout().visibility = View.GONE
            // A forced reconnection sync runs when a visitor id exists or the status is 7. Status
            // 7 is also what marks the sync as a triggered chat.
            if (salesIQChat?.visitorid.isNotNull() || salesIQChat?.status == 7) {
                chatViewModel.syncMessages(salesIQChat!!.convID, salesIQChat!!.visitorid, salesIQChat!!.chid, salesIQChat!!.rchatid, isTriggeredChat = salesIQChat?.status == 7, forceSync = true, syncReason = ChatViewModel.SyncReason.Reconnection)
            }
            // Current messages are pushed through again so the list re-renders after the footer
            // changes.
            chatViewModel.messages.value?.let { onMessagesChanged(it) }
        } else {
            chatViewHolder.getFooterLayout().visibility = View.VISIBLE
        }
    } else if (message.equals("networkstatus", ignoreCase = true)) {
        refreshWMSChatStatusOnTick()
        if (AppFonts.isMessagingChannelAvailable()) {
            chatViewHolder.getFooterLayout().visibility = View.GONE
            if (salesIQChat?.visitorid.isNotNull() || salesIQChat?.status == 7) {
                chatViewModel.syncMessages(salesIQChat?.convID, salesIQChat?.visitorid, salesIQChat!!.chid, salesIQChat?.rchatid, isTriggeredChat = salesIQChat?.status == 7, forceSync = true, syncReason = ChatViewModel.SyncReason.Reconnection)
            }
            chatViewModel.messages.value?.let { onMessagesChanged(it) }
        } else {
            chatViewHolder.getFooterLayout().visibility = View.VISIBLE
        }
    }
}
