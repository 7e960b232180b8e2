package com.zoho.livechat.android.modules.messages.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.StringIds
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import common.BooleanUtils
import formatting.TextFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import listeners.AttachmentListener
import listeners.ChatActionHandler
import listeners.ChatStateListener
import listeners.ConsentListener
import listeners.FormActionListener
import listeners.MenuActionListener
import preferences.AppPreferences
import api.error.SendTextTask
import viewholders.ChatFooterBinding
import viewholders.ChatViewHolder

class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher, ChatActionHandler,
    MenuActionListener, View.OnTouchListener, FormActionListener, AttachmentListener, ConsentListener,
    ChatStateListener {

    private var currentChat: SalesIQChat? = null
    private var actionBar: androidx.appcompat.app.a_2? = null
    private var chatFooterBinding: ChatFooterBinding? = null
    private var botFooter: String? = null
    private lateinit var chatViewHolder: ChatViewHolder
    private var autoScroll = false
    private var layoutManager: LinearLayoutManager? = null

    private val permissionLauncher: androidx.activity.result.c_2<String>

    companion object

    fun updateSubtitle() {
        // For status 3 or 4 the subtitle is the chat question, prefixed with the visit id when one
        // is set, e.g. visitid 42 and question "Hi" give "#42 | Hi". The return keeps the later
        // branches from replacing it.
        if (currentChat?.status == 3 || currentChat?.status == 4) TextFormatter.getInstance()
            .format(LiveChatUtil.unescapeHtml(currentChat?.question)).let {
                if (BooleanUtils.isValid(currentChat?.visitid) && !currentChat?.visitid.isNullOrEmpty()) "#${currentChat?.visitid} | $it" else it.toString()
            }.let {
                actionBar?.D(it)
                return
            }
        // The form-context subtitle is shown only for a temporary chid, or for the stored
        // proactive chid (compared ignoring case) while the proactive form context is running.
        if (LiveChatUtil.isFormContextStarted() && BooleanUtils.isValid(currentChat) && (currentChat?.status == 5 || currentChat?.status == 1) && (currentChat?.chid == "temp_chid" || currentChat?.chid == "trigger_temp_chid" || (currentChat?.chid.equals(
                AppPreferences.getPreferences()?.getString("proactive_chid", ""),
                ignoreCase = true
            ) && LiveChatUtil.isProActiveFormContextStarted()))
        ) {
            actionBar?.C(StringIds.formContextSubtitle)
            return
        } else if (BooleanUtils.isValid(currentChat) && (((currentChat?.status == 1 || currentChat?.status == 5) && (currentChat?.attenderEmail == null || (BooleanUtils.isValid(
                currentChat?.attenderEmail
            ) && currentChat?.attenderEmail?.isEmpty() == true))) && (currentChat?.chid != "temp_chid" && currentChat?.chid != "trigger_temp_chid"))
        ) {
            // An open or waiting chat (status 1 or 5) on a non-temporary chid with a null or empty
            // attender email has nobody assigned yet.
            actionBar?.C(StringIds.noAttenderSubtitle)
            return
        }
        // A non-empty attender name, capitalized, takes priority over the branding default. The
        // string resource is used only when neither is set.
        if (BooleanUtils.isValid(currentChat) && (currentChat?.attenderName != null && !currentChat?.attenderName?.isEmpty()!!)) {
            actionBar?.D(TextFormatter.getInstance().format(currentChat?.attenderName?.let {
                BooleanUtils.capitalize(
                    it
                )
            })) ?: return
        } else if (BooleanUtils.isValid(ZohoLiveChat.Branding.getDefaultSubtitle())) {
            actionBar?.D(ZohoLiveChat.Branding.getDefaultSubtitle()) ?: return
        } else actionBar?.C(StringIds.fallbackSubtitle)
    }

    inner class MessageViewHolder : RecyclerView.OnScrollListener() {
        private var lastVisibleItem = 0
        private var itemCount = 0
        private var childCount = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Each count falls back to 0 when there is no layout manager.
            itemCount = layoutManager?.itemCount ?: 0
            childCount = layoutManager?.childCount ?: 0
            lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: 0

            val message = chatViewModel.messages.value?.sortedBy { it.time }?.last()

            // Loads older messages once the last item is visible
            val showLoader =
                (chatViewModel.chatState.value.isActive && (BooleanUtils.isValid(currentChat?.visitorid) || currentChat?.status == 7) && (lastVisibleItem == (itemCount - 1)) && ((chatViewModel.pagingState.value.hasMore == false && BooleanUtils.isValid(
                    message?.time
                ) && (message?.sequenceNumber ?: -1L).let { it == -1L || it > 1L }) || !isFormOpened))

            // The sequence check skips loading when the newest message has sequence 1. An unknown
            // sequence (-1) or any higher value still loads.
            if (showLoader) {
                // Paging starts from the newest message's time. The loader is hidden while a form
                // is open.
                chatViewModel.loadMessages(
                    currentChat?.convID,
                    currentChat?.visitorid,
                    currentChat!!.chid,
                    currentChat?.rchatid,
                    fromTime = message?.time,
                    isChatClosed = currentChat?.status == 7,
                    canShowLoader = !isFormOpened
                )
                setConsentShown(true)
            }
        }
    }

    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            refreshChatOnTick()
        }
    }

    // Checks the input every 3 seconds and sends its text when it has changed
    private inner class TypingHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // With no chat yet, only the 3 s poll is re-armed, so typing is sent once a chat
            // exists.
            if (currentChat == null) {
                sendEmptyMessageDelayed(0, 3000)
                return
            }

            var text = chatViewHolder.messageInput.text.toString()
            // Strips spaces and control characters at both ends, as String.trim does.
            text = text.trim { it <= ' ' }

            // The comparison ignores case, so a change in letter case alone is never sent. Storing
            // the text stops it from being resent on every tick.
            if (!pendingMessage.equals(text, ignoreCase = true)) {
                SendTextTask(currentChat?.visitorid, text, LiveChatUtil.getSID(), currentChat?.chid).execute()
                pendingMessage = text
            }

            sendEmptyMessageDelayed(0, 3000)
        }
    }

    // Shows the elapsed time every 100 ms; at the tick limit an ACTION_UP is sent to the touch target
    private inner class TimerHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (timerTick <= requestCode) {
                if (isPendingRequest) {
                    // UTC makes the elapsed milliseconds format as a duration rather than a clock
                    // time. For example, 65430 ms gives "1:05.430".
                    val formatter = SimpleDateFormat("m:ss.SS", Locale.getDefault())
                    formatter.timeZone = TimeZone.getTimeZone("UTC")
                    val time = System.currentTimeMillis() - messageTime
                    val timeStr = formatter.format(Date(time))

                    chatViewHolder.timerView.text = timeStr
                    timerTick = timerTick + 1
                    // The next tick is scheduled only while isPendingRequest holds, so clearing it
                    // stops the display.
                    timeoutHandler?.sendEmptyMessageDelayed(0, 100)
                }
            }
            if (timerTick >= requestCode) {
                try {
                    // A synthetic release at (0,0) ends the press. A failure is only logged.
                    val motionEvent = MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis() + 100,
                        MotionEvent.ACTION_UP,
                        0.0f,
                        0.0f,
                        0
                    )
                    chatViewHolder.touchTarget.dispatchTouchEvent(motionEvent)
                } catch (e: Exception) {
                    LiveChatUtil.log(e)
                }
            }
        }
    }
}
