package com.zoho.livechat.android.modules.messages.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import checks.BooleanUtils
import com.zoho.livechat.android.ColorRes
import com.zoho.livechat.android.StringIds
import com.zoho.livechat.android.ViewBotCardImageActivity
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.ChatStore
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import common.AppFonts
import common.TimeUtils
import formatting.TextFormatter
import helpers.LogUtils
import countrycode.ThemeColors
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Hashtable
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ChatActionHandler
import listeners.ChatCallback
import listeners.ChatEventListener
import listeners.ChatViewListener
import listeners.FormActionListener
import listeners.MessageEventListener
import messages.ChatMessage
import messaging.MessageBuilder
import tasks.SendMessageThread
import viewholders.ChatFooterBinding
import viewholders.ChatViewHolder

internal class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher,
    ChatActionHandler, ChatEventListener, View.OnTouchListener, FormActionListener, ChatViewListener, MessageEventListener,
	ChatCallback {
	private var currentChat: SalesIQChat? = null
	private var chatFooterBinding: ChatFooterBinding? = null
	lateinit var chatViewModel: ChatViewModel

	private var recordingTimerHandler: TimerHandler? = null


    internal var convId: String? = null

    private lateinit var chatViewHolder: ChatViewHolder

    private var layoutManager: LinearLayoutManager? = null

    private var messageAdapter2: MessageTextFormatter? = null

	private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        /**
         * Every message delivered here, whatever its what or content, triggers a refresh on the
         * main looper.
         */
        override fun handleMessage(msg: Message) {
			refreshChatOnTick()
        }
    }


    override fun showQueue() {
        chatViewHolder.queueStatusView.text = resources.getString(StringIds.queueWaitingMessage)
        // The start time is stored before the timer is scheduled because the delayed task reads it
        // back through getChat().
        currentChat?.queueStartTime = TimeUtils.getServerTime()
        ChatStore.updateChat(currentChat)
        val t = Timer()
        var tt: TimerTask? = null
        tt = object : TimerTask() {
            override fun run() {
                if (BooleanUtils.isNotNull(activity) && BooleanUtils.isNotNull(
                        getChat()
                    )
                ) {
                    activity?.runOnUiThread {
                        // The wait passed on is queuePosition multiplied by queueEndTime.
                        resendAt(
                            this@ChatFragment.getChat()?.queueStartTime!!, LiveChatUtil.getInteger(
                                this@ChatFragment.getChat()?.queuePosition!! * this@ChatFragment.getChat()?.queueEndTime!!
                            )
                        )
                    }
                }
            }
        }
        // Runs once, 2000 ms from now, on the Timer's own thread. The UI work is posted back with
        // runOnUiThread.
        t.schedule(tt, 2000L)
    }

	override fun onRequestLog() {
		// This only guards launching the coroutine. Failures inside it are not caught here.
		try {
			lifecycleScope.launch(Dispatchers.IO) {
				if (BooleanUtils.isNotNull(getChat())) {
					// Logs are requested only for a chat whose status is 2. They are read on IO,
					// then handed to RequestLogCoroutine on the main thread.
					val chat = getChat()?.takeIf { it.status == 2 }
					chat?.let {
						val chatList = LogUtils.getLogs()
						withContext(Dispatchers.Main.immediate) {
							RequestLogCoroutine(chatList)
						}
					}
				}
			}
		} catch (e1: Throwable) {
			LiveChatUtil.log(e1)
		}
	}

    override fun sendSkip() {
        if (AppFonts.isConnected()) {
            if (BooleanUtils.isNotNull(chatViewHolder.messageInput)) {
                LiveChatUtil.hideKeyboard(chatViewHolder.messageInput)
            }
            // The draft and input are cleared and stored before the skip message is created.
            currentChat?.draft = ""
            currentChat?.lastmsgtime = TimeUtils.getServerTime()
            ChatStore.updateChat(currentChat)
            chatViewHolder.messageInput.setText("")
            var time: Long = 0
			time = TimeUtils.getServerTime()
            // The skip is sent as the text "-" and is added already marked Sent.
            val message = createMessage(
                currentChat,
                "-",
                time + 1,
                status = ChatMessage.AttachmentState.Sent
            )
            if (BooleanUtils.isNotNull(message)) {
                chatViewModel.addMessage(message)
                val f = SendMessageThread(
                    currentChat,
                    LiveChatUtil.getAVUID(),
                    "-",
                    message.id
                ) // No I18N
                val properties = Hashtable<String, String>()
                properties["type"] = "skip" // No I18N
                properties["value"] = "-" // No I18N
                f.setMessageMeta(properties)
				f.setListener(this)
                f.start()
            }
        } else {
            Toast.makeText(context, StringIds.notConnectedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun updateQueueTimer(duration: Long) {
        // Pads each part to two digits, so 5 becomes "05".
        val formatter: NumberFormat = DecimalFormat("00")
        // Example: 3,725,000 ms gives hrs=1, min=2, sec=5, shown as "01:02" with the hours unit,
        // since seconds are dropped when hours are non-zero. 65,000 ms gives "01:05" with the
        // minutes unit.
        val hrs = duration / (1000 * 60 * 60)
        val min = duration / (1000 * 60) % 60
        val sec = duration / 1000 % 60
        // Hours are shown with minutes, otherwise minutes with seconds
        var time = ""
        if (hrs != 0L) {
            time += formatter.format(hrs)
        }
        if (min != 0L) {
            if (hrs != 0L) {
                time += ":"
            }
            time += formatter.format(min)
        }
        if (sec != 0L && hrs == 0L) {
            if (min != 0L) {
                time += ":"
            }
            time += formatter.format(sec)
        }
        val siqContext = ZohoLiveChat.getApplicationManager()?.context?.applicationContext
        if (hrs != 0L) {
            time = "$time ${siqContext?.getString(StringIds.hoursUnit)}"
        } else if (min != 0L) {
            time = "$time ${siqContext?.getString(StringIds.minutesUnit)}"
        } else if (sec != 0L) {
            time = "$time ${siqContext?.getString(StringIds.secondsUnit)}"
        }
		val spannable = SpannableStringBuilder()
        // A duration under one second leaves time empty, and the queue text keeps whatever it
        // showed before.
        if (!time.isEmpty()) {
            val str = chatViewHolder.queueLayout.context.resources.getString(
                StringIds.queueWaitTimeFormat, time)
            spannable.append(str)
            val builder = spannable.toString()
            // The bold span starts at the first occurrence of the time text inside the formatted
            // sentence.
            val startindex = builder.indexOf(time)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startindex,
				time.length + startindex,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
            // The colour span covers the last time.length characters, so it lines up with the time
            // only when the format string ends with the time.
            spannable.setSpan(
                ForegroundColorSpan(
                    ThemeColors.getColor(
                        chatViewHolder.queueLayout.context,
                        ColorRes.queueTimerTextColor
                    )
                ), spannable.length - time.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            chatViewHolder.queueStatusView.text = spannable
            chatViewHolder.queueStatusView
				.setTextColor(
					ThemeColors.getColor(
						chatViewHolder.queueStatusView.context,
						ColorRes.queueTimerTextColor
					)
				)
		}
	}

	fun initChatView() {
		lifecycleScope.launch {
			// The exception is thrown inside the lifecycleScope coroutine, not to the caller of
			// initChatView.
			if (getChid() == null) {
				throw Exception("Chat id is empty")
			}
			if (BooleanUtils.isNull(
					getConvId()
				) || BooleanUtils.isNull(
					getChat()
				)
			) {
				// The chat is loaded on IO only when the conv id or chat is missing. fetchChat and
				// finishChatViewInit run in both cases, back on the main thread.
				setChat(withContext(Dispatchers.IO) {
					InitChatViewCoroutine()
				})
				if (BooleanUtils.isNotNull(getChat())) {
					setPendingVisitorId(getChat()?.convID)
				}
			}
			fetchChat()
			finishChatViewInit()
		}
	}

    fun clearConvId() {
        convId = null
    }

	override fun sendTextMessage(text: String, archive: Boolean) {
		if (AppFonts.isConnected()) {
			if (BooleanUtils.isNotNull(chatViewHolder.messageInput)) {
				LiveChatUtil.hideKeyboard(chatViewHolder.messageInput)
			}
			val time = TimeUtils.getServerTime()
			val message = MessageBuilder.buildMessage(
				currentChat,
				text, time,
				LiveChatUtil.getAnnonID(),
				LiveChatUtil.getVisitorName(),
				"",
				ChatMessage.MessageType.Text,
				ChatMessage.AttachmentState.Sending
			)
			// The message is shown in the Sending state before the network send starts.
			message?.let { chatViewModel.addMessage(it) }
			var selectedChat: SalesIQChat? = null
			val proActiveChatId =
				AppFonts.getPreferences()?.getString("proactive_chid", null)
			if (BooleanUtils.isNotNull(proActiveChatId) && LiveChatUtil.isProActiveFormContextStarted()) selectedChat =
				LiveChatUtil.getChat(proActiveChatId) // No I18N
			// Chat lookup order: the proactive chat (only while its form context has started),
			// then "temp_chid", then "trigger_temp_chid".
			if (selectedChat == null) selectedChat = LiveChatUtil.getChat("temp_chid") // No I18N
			if (selectedChat == null) selectedChat = LiveChatUtil.getChat("trigger_temp_chid") // No I18N

			var pushcallback: SendMessageThread? = null
			// No send thread is started when the builder returns no message.
			message?.id
				?.let { pushcallback = SendMessageThread(selectedChat, LiveChatUtil.getAVUID(), archive.toString(), it) } // No I18N

			pushcallback?.setListener(this)
			pushcallback?.start()
		} else {
			Toast.makeText(context, StringIds.notConnectedMessage, Toast.LENGTH_SHORT)
				.show()
		}
	}

	override fun openBotCardImage(message: ChatMessage) {
		try {
			LiveChatUtil.hideKeyboard(chatViewHolder.messageInput)
			val viewBotCardImageIntent =
				Intent(context, ViewBotCardImageActivity::class.java)
			viewBotCardImageIntent.putExtra(
				"IMAGEDNAME",
				TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(message.content)).toString()
			) // No I18N
			viewBotCardImageIntent.putExtra(
				"IMAGETIME",  // No I18N
				message.time
			)
			viewBotCardImageIntent.putExtra(
				"IMAGEID",  // No I18N
				message.id
			)
			viewBotCardImageIntent.putExtra(
				"IMAGEURI",  // No I18N
				message.meta?.attachment?.url
			)
			// If building or starting the intent fails, the error is logged and not rethrown.
			startActivity(viewBotCardImageIntent)
		} catch (e: Throwable) {
			LiveChatUtil.log(e)
		}
	}

	fun refreshChatConsent() {
		joinProactiveChat(
			currentChat,
			LiveChatUtil.getChatConsentConfig()
		)
	}
}
