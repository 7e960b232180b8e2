package com.zoho.livechat.android.modules.messages.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.ColorRes
import com.zoho.livechat.android.LayoutIds
import com.zoho.livechat.android.ResourceIds
import com.zoho.livechat.android.StringIds
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MediaUtils
import common.AppFonts
import common.TimeUtils
import connection.ConnectionMonitor
import app.conversations.ConversationsUtil
import extensions.isNotNull
import helpers.CustomTypefaceSpan
import countrycode.MediaFileStore
import helpers.PermissionUtils
import helpers.StepStatus
import countrycode.ThemeColors
import countrycode.TimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.ChatActionHandler
import listeners.ChatInputListener
import listeners.FinishListener
import listeners.FormActionListener
import listeners.MessageActionListener
import listeners.TimerListener
import views.BannerTimer
import views.BottomHolder
import views.ChatFooterBinding
import views.ChatViewHolder
import java.io.File
import kotlin.math.abs

class ChatFragment : BaseMenuFragment(),View.OnClickListener, TextWatcher, ChatActionHandler, TimerListener, View.OnTouchListener, FormActionListener, MessageActionListener, ChatInputListener, FinishListener {
    private lateinit var chatViewHolder: ChatViewHolder
    private var canVibrate = false
    private var messageCount = 0
    private var pendingCount = 0
    private var chatId : String? = null
    private var convId : String? = null

    private var currentChat: SalesIQChat? = null
    private var actionBar: ActionBar? = null
    private var handler: Handler? = null
    private var formId : String? = null
    private var bannerTimer: BannerTimer? = null
    private var chatFooterBinding: ChatFooterBinding? = null
    private var bottomHolder: BottomHolder? = null
    private var chatSettings: StepStatus? = null
    private var fileUri: Uri? = null

    private var messageAdapter: Job? = null
    private var layoutManager: LinearLayoutManager? = null
    private var draftText: String = ""
    private lateinit var filePickerLauncher : ActivityResultLauncher<String>
    private lateinit var intentReceiver: BroadcastReceiver

    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            handleTypingMessage()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        try {
            // Menu id 2 (end chat) and id 1 (email transcript) must match the ids handled in
            // onOptionsItemSelected, and only one of the two is added.
            if (isNotNull(currentChat) && currentChat?.status != 7 && currentChat?.status != 6 && currentChat?.status != 4 && currentChat?.status != 3 && isNotNull(currentChat?.getVisitorid())) {
                val typeface = AppFonts.getTypeface()
                val span = CustomTypefaceSpan(typeface)
                val spannable = SpannableString(context?.getString(StringIds.end_chat))
                spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                menu.add(0, 2, 0, spannable)
            } else if (isNotNull(currentChat) && currentChat?.status == 4 && LiveChatUtil.getString(currentChat?.getAttenderid()).isNotEmpty() && !TextUtils.isEmpty(currentChat?.getVisitorid()) && LiveChatUtil.isEmailTranscriptOptionEnabled() && LiveChatUtil.showEmailTranscript()) {
                menu.add(0, 1, 0, StringIds.email_transcript)
            }

            if (activity != null) {
                activity?.window?.apply {
                    statusBarColor = ThemeColors.getThemeColor(activity, ColorRes.status_bar_color)
                }
            }

            if(isNotNull(context)){
                actionBar?.setBackgroundDrawable(ColorDrawable(ThemeColors.getThemeColor(context, ColorRes.toolbar_color)))
            }
            updateSubtitle()
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to the activity, so it is shared with anything else in that
        // activity.
        setChatViewModel(ViewModelProvider(requireActivity())[ChatViewModel::class.java])
        if (activity != null) {
            val filter = IntentFilter("receivelivechat")
            // This receiver is registered here and unregistered in onDestroyView, and both steps
            // check the same activity condition so they stay paired.
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(intentReceiver, filter)
        }
        val view = inflater.inflate(LayoutIds.fragment_chat, container, false)
        chatViewHolder = ChatViewHolder(view)
        if (arguments != null) {
            chatId = this@ChatFragment.arguments?.getString("chid", null)
            convId = this@ChatFragment.arguments?.getString("convID", null)
            pendingIndex = arguments?.getInt("unreadCount", 0)
            // This runs in lifecycleScope, so it is cancelled with the fragment. resumeChat() runs
            // before the IDs are read and messages are fetched.
            lifecycleScope.launch {
                resumeChat()
                val convId = getConvId()
                val chid = getChid()
                fetchMessageAsync(convId,chid)
                triggerRefresh()
            }
        }
        val layout = view.findViewById<RelativeLayout>(ResourceIds.root_layout)
        return view
    }
 companion object{
        /**
         * This lives in the companion object, so every ChatFragment instance shares one value.
         */
        private var pendingIndex : Int ?= null
    }

    override fun onDestroy() {
        super.onDestroy()
        AppFonts.savePreference(false, "temp_chid")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ConversationsUtil.setListener(null)
        // Cancelling this job stops its work once the view is gone.
        messageAdapter?.cancel()
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(intentReceiver)
        }
    }

    override fun onFinish() {
        chatViewHolder.getTimerLayout().visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (isNotNull(activity)) {
                    activity?.onBackPressed()
                }
                return true
            }
            ResourceIds.menu_option -> {
                return true
            }
            2 -> {
                if (currentChat == null) {
                    var chid: String? = null
                    var convid: String? = null
                    if (isNotNull(arguments)) {
                        chid = arguments?.getString("chid", null)
                        convid = arguments?.getString("convID", null)
                    }
                    // When a conversation ID was passed, it takes precedence over the chat ID for
                    // looking up the chat.
                    currentChat = if (isNotNull(convid)) LiveChatUtil.getChatFromConvID(convid) else LiveChatUtil.getChat(chid)
                }
                if (!isNotNull(currentChat)) return true
                showEndChatDialog()
                return true
            }
            1 -> {
                showMessageInputDialog()
                return true
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        LiveChatUtil.hideKeyboard(chatViewHolder.getMessageEditText())
        AppFonts.savePreference(false, "temp_chid")
        // Timers, the footer binding and audio resources are released on every pause, not just on
        // destroy.
        bottomHolder?.cancel()
        bannerTimer?.cancel()
        chatFooterBinding?.cancel()
        releaseAudioResources()
        MediaFileStore.release()
    }

    override fun onResume() {
        super.onResume()
        hideLoading()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateChatViewState(isVoice = false)
        // While not connected, a keystroke starts a reconnect instead of queuing a typing message.
        if(ConnectionMonitor.getConnectionState() != ConnectionMonitor.State.CONNECTED){
            TimeUtils.reconnect()
        }else {
            // A typing message is queued only when the status is 2 and there is no draft. Removing
            // what=0 first keeps at most one such message pending, and MainThreadHandler runs it
            // on the main looper.
            if(isNotNull(currentChat) && currentChat?.status == 2 && draftText.isEmpty() && isNotNull(handler)) {
                handler?.removeMessages(0)
                handler?.sendEmptyMessage(0)
            }
        }
    }

    override fun onTick(seconds: Int) {
        if (isNotNull(currentChat) && currentChat?.timerEndTime != 0) {
            chatViewHolder.getTimerLayout().visibility = View.VISIBLE
            val timeDisplay = resources.getString(StringIds.chat_messages_endchattimer)
            // The placeholder's index is taken from the unformatted string, and the colour covers
            // as many characters as the seconds have digits. In "Ends in %1$s", start is 8, and 45
            // seconds colours indexes 8 to 10.
            val start = timeDisplay.indexOf("%1\$s")
            val colorEnd: Int = start + seconds.toString().length
            val span = String.format(timeDisplay, seconds.toString())
            val spannable = SpannableString(span)
            val color = Color.parseColor("#D6473F")
            spannable.setSpan(ForegroundColorSpan(color), start, colorEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            chatViewHolder.getTimerTextView().text = spannable
        }
    }

    /**
     * Touch Listener for audio message if voice input is enabled
     */

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (isVoiceInputEnabled()) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // From API 23 the permission is checked at run time. Returning true here
                    // consumes the press without starting a recording.
                    if (isNotNull(activity) && Build.VERSION.SDK_INT > 22 && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionUtils.shouldShowRationale(Manifest.permission.RECORD_AUDIO)) {
                            PermissionUtils.showPermissionDialog(activity, 305, resources.getString(StringIds.record_audio_permission)).setOnDismissListener {
                                onFormDialogCancel(it)
                            }
                        } else {
                            filePickerLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        }
                        return true
                    }
                    chatViewHolder.getRecordingLayout().visibility = View.VISIBLE
                    chatViewHolder.getRecordIcon().setColorFilter(ThemeColors.getThemeColor(chatViewHolder.getRecordIcon().context, ColorRes.record_icon_color), PorterDuff.Mode.SRC_ATOP)
                    chatViewHolder.getInputLayout().visibility = View.INVISIBLE
                    messageCount = event.rawX.toInt() // set message count as raw X. this is registered when pressed
                    pendingCount = AppFonts.getScreenWidth() / 4 // swipe distance: a quarter of the screen width

                    startVoiceRecording() // start recording
                    return true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // canVibrate is read before stopVoiceRecording() so the check below uses its
                    // value at the moment of release.
                    val switchToVideo = canVibrate
                    stopVoiceRecording() // stops recording
                    if (switchToVideo && getPageCount() >= 1) {
                            if (isNotNull(currentChat) && currentChat?.status == 4) {
                                resetChatViewState()
                                resetVoiceInput()
                                return true
                            }
                        val fMedia = if(isNotNull(fileUri?.path)) {
                            val media = fileUri?.path?.let { File(it) }
                            MediaScannerConnection.scanFile(activity, arrayOf(media?.absolutePath), null) { path, uri -> onFileSelected(path, uri) }
                            media
                        } else {
                            null
                        }
                        val type = MediaUtils.Mime.getMimeType(fileUri)
                        val imagePath = TimeFormatter.getFileName(fileUri)
                        // The name is cut at its last underscore, or kept whole if it has none.
                        // "voice_123" gives "voice", so voiceName becomes "voice.mp3".
                        val nameEnd = imagePath.lastIndexOf("_").let { if (it < 0) imagePath.length else it }
                        val voiceName : String ?= imagePath.substring(0, nameEnd) + ".mp3"
                        try {
                            val currentTime = TimeUtils.getCurrentTime()
                            val fileToSaveInLivechat = if(fMedia != null) {
                                val mediaName = fMedia.nameWithoutExtension
                                val mediaNameEnd = mediaName.lastIndexOf("_").let { if (it < 0) mediaName.length else it }
                                // The target sits in the same folder as the recording: the base
                                // name before its last underscore, then "_", the current time and
                                // ".mp3". "rec_5" with time 1700 gives "rec_1700.mp3".
                                File(fMedia.parentFile?.absolutePath + '/' + mediaName.substring(0, mediaNameEnd) + "_" + currentTime + ".mp3")
                            } else null
                            // The target file is created first, and the recording is moved onto it
                            // only when both the target and the source file exist.
                            fileToSaveInLivechat?.createNewFile()
                            if(isNotNull(fileToSaveInLivechat) && fMedia?.exists() == true){
                                fMedia.renameTo(fileToSaveInLivechat)
                            }
                            // When there is no recorded file, the length passed is 0.
                            saveStream(null, fileToSaveInLivechat, type, fileToSaveInLivechat?.length() ?: 0L, voiceName, currentTime, true)
                        } catch (ex: Exception) {
                            LiveChatUtil.log(ex)
                        }
                    }
                resetVoiceInput()  // reset voice input
                resetChatViewState() // reset chat UI metrics
                return true
                }
                MotionEvent.ACTION_MOVE -> {
                    if(isNotNull(chatSettings)) {
                        if(event.rawX - event.rawX.toInt() > 0.5) chatSettings?.setActive(false) else chatSettings?.setActive(true)
                    }
                    // This is the X where the finger went down minus the current X, so it is
                    // positive when the finger moves left. A press at 900 now at 700 gives 200.
                    val xSwipeStrength = (messageCount - event.rawX).toInt()
                    val isRtl = MediaUtils.isRtl()
                    if((isRtl && xSwipeStrength < 0 || !isRtl) && xSwipeStrength > 0){
                        chatViewHolder.getSlideToCancelLayout().x = -xSwipeStrength.toFloat()
                        // pendingCount is a quarter of the screen width, so with a width of 1080
                        // it is 270. A 135 px drag gives (270 - 135) / 270 = 0.5 alpha, and a drag
                        // of 270 px or more gives alpha <= 0, which cancels the recording.
                        val alphaStrength = (pendingCount - abs(xSwipeStrength)).toFloat() / pendingCount
                        // With status 4 the swipe never fades the layout; any swipe to the left
                        // takes the cancel branch.
                        if (!(alphaStrength <= 0f) && !(isNotNull(currentChat) && currentChat?.status == 4)) {
                            chatViewHolder.getSlideToCancelLayout().alpha = alphaStrength
                        } else { // swiped far enough: cancel the recording
                            if (canVibrate) {
                                try {
                                    if(isNotNull(activity)) {
                                        // VibrationEffect needs API 26. Older versions use the
                                        // millisecond overload, here 150 ms.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            (activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(150, 10))
                                        } else {
                                            (activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
                                        }
                                    }
                                } catch (e: Exception) {
                                    LiveChatUtil.log(e)
                                }
                                stopVoiceRecording()
                                resetVoiceInput()
                                // A synthetic ACTION_UP at (0,0) is dispatched to the record
                                // button so the gesture ends there after the recording was stopped
                                // by the swipe.
                                val downEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100,
                                        MotionEvent.ACTION_UP, 0.0f, 0.0f, 0
                                )
                                chatViewHolder.getRecordButton().dispatchTouchEvent(downEvent)
                            }
                        }
                    } else {
                        chatViewHolder.getSlideToCancelLayout().x = 0f
                        chatViewHolder.getSlideToCancelLayout().alpha = 1f
                    }
                    return true
                }
            }
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initChatView()
        } catch (error: Throwable) {
            // Any Throwable during view setup leads to back navigation instead of leaving a
            // half-built screen.
            handleBackPressed()
        }
    }
}
