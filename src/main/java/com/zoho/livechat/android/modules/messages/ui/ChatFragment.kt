package com.zoho.livechat.android.modules.messages.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.customviews.ZoomableImageView
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.LiveChatUtil
import commons.AppFonts
import commons.TimeUtils
import app.conversations.ConversationsUtil
import entities.ChatMessage
import extensions.isNotNull
import listeners.ChatActionHandler
import listeners.FormActionListener
import listeners.ItemClickListener
import listeners.MessageActionListener
import listeners.ConversationListener
import listeners.ChatStateListener
import viewholders.AttachmentViewHolder
import viewholders.BottomActionsViewHolder
import viewholders.ChatViewHolder
import viewholders.RecordViewHolder
import viewutils.CustomTypefaceSpan
import countrycode.ThemeColors
import viewutils.StepStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

class ChatFragment : BaseMenuFragment(), View.OnClickListener, TextWatcher,
    MessageActionListener, ItemClickListener, View.OnTouchListener, FormActionListener,
    ChatActionHandler, ChatStateListener, ConversationListener {
    private var handler: Handler? = null
    private val gsonLazy = lazy { GsonHolder.INSTANCE }
    private var attachHolder: AttachmentViewHolder? = null
    private var recordButton: RecordViewHolder? = null
    private var bottomActionsHolder: BottomActionsViewHolder? = null
    private lateinit var chatViewHolder: ChatViewHolder
    private var lastMessageTime: Long? = null
    private var layoutManager: LinearLayoutManager? = null
    private var isInitialDataLoaded = false
    private var messageAdapter2: MessageTextFormatter? = null
    private var draftText: String = ""
    private var handler2: Handler? = null
    private val refreshInterval = 3600
    private var autoScroll: Boolean = true
    private var messageCount: Int = 0
    private var lastTimestamp: Long = 0L
    private var pendingCount: Int = 0
    private var itemCount: Int = 0
    private var hasPendingRequest: Boolean = false
    private var chatHandler: ChatHandler? = null
    private var alertDialog: AlertDialog? = null
    private var scrollListener = ScrollListener()
    private var pendingJob: Job? = null

    private var hasSentMessage: Boolean = false
    lateinit var chatViewModel: ChatViewModel

    /**
     * Launchers must be registered while the fragment is being constructed, which is why both are
     * property initialisers.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean? -> onCameraPermissionResult(
            isGranted
        ) }
    private var actionBar: ActionBar? = null
    private var toolbar: Toolbar? = null
    /**
     * The result of this permission request goes to onAudioPermissionResult.
     */
    private val filePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean? ->
            onAudioPermissionResult(
                isGranted
            )
        }
    /**
     * Loaded on first access. If the context is null then, the lazy keeps null for the life of
     * this fragment.
     */
    private val slideInAnimation = lazy {
        if (this@ChatFragment.context != null) AnimationUtils.loadAnimation(
            this@ChatFragment.context,
            R.anim.slide_in
        ) else null
    }
    private val slideOutAnimation =
        lazy {
            if (this@ChatFragment.context != null) AnimationUtils.loadAnimation(
                this@ChatFragment.context,
                R.anim.slide_out
            ) else null
    }

    private var chatId: String? = null

    private var convId: String? = null
    private val intentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            lifecycleScope.launch {
            }
        }
    }
    private var hasBotOptions: Boolean = false
    private var currentChat: SalesIQChat? = null


    private fun onMessageConfirmed(message: String) {
        saveGdprConsent()
        loadChat(message)
        updateQueueLayout()

    }

    private fun onDismissClick(
        di: DialogInterface,
        i: Int,
    ) {
        di.dismiss()
    }

    /**
     * Bound to the main looper, so handleMainThreadMessage runs on the UI thread for every
     * message, whatever its what field.
     */
    private inner class MainThreadHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            handleMainThreadMessage()
        }
    }

    companion object {

        /**
         * Held in the companion object, so the value is shared by all instances of this fragment
         * and outlives a recreated fragment.
         */
        private var pendingIndex: Int? = null
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMessages(
        message: List<ChatMessage>,
        isFirst: Boolean = true
    ) {
        if (messageAdapter2 != null) {
            // The adapter's chat is replaced only when it has none or a different chid, and never
            // with a null chat.
            if (messageAdapter2?.salesIQChat == null || currentChat?.chid != messageAdapter2?.salesIQChat?.chid) {
                if (currentChat.isNotNull()) messageAdapter2?.salesIQChat = currentChat
            }

            // The list is reversed, so position 0 is the latest message at the bottom
            val layoutManager = layoutManager
            // Captured before the adapter changes, because afterwards position 0 may already hold
            // a different item.
            val isAtBottomPos = layoutManager.isNotNull()
                    && layoutManager?.findFirstVisibleItemPosition() == 0

            val messagesToShow = message.toMutableList<ChatMessage?>()

            // Null entries are placeholders with no message behind them. Any known status other
            // than 1, 5 or 6 takes this branch; a null status falls through to the bot branch
            // below.
            if (currentChat?.status.isNotNull() && currentChat?.status != 1 && currentChat?.status != 6 &&
                currentChat?.status != 5
            ) {
                var showTyping = false
                if (requireChatViewModel().chatState.value.hasReachedEnd == false) {
                    // An empty list gives a null last sequenceId, which is not 1, so the
                    // placeholder is still shown while the end has not been reached.
                    showTyping = message.sortedBy { it.sequenceId }.lastOrNull()?.sequenceId != 1L
                }
                // Appended last, so in the reversed list this placeholder sits at the oldest end,
                // above all messages.
                if (showTyping) messagesToShow.add(null)
                if (!requireChatViewModel().chatState.value.isLatestLoaded) {
                    // Inserted at position 0, the newest end, while the latest messages are still
                    // not loaded.
                    messagesToShow.add(0, null)
                }
            } else {
                // Runs when the chat has no status or status 1, 5 or 6, and there is a current or
                // pending bot.
                if (ConversationsUtil.getCurrentBot()?.id.isNotNull() ||
                    ConversationsUtil.getPendingBot()?.id.isNotNull()
                ) {
                    // The local bot entry gets the chid "temp_chid" and the same server time for
                    // every timestamp field. With only a pending bot, the sender id falls back to
                    // "bot" and the sender name is null.
                    val currentTime = TimeUtils.getServerTime()
                    val senderName = ConversationsUtil.getCurrentBot()?.name
                    messagesToShow.add(
                        0,
                        ChatMessage(
                            null,
                            null,
                            "temp_chid",
                            ChatMessage.MessageType.Text,
                            ChatMessage.AttachmentState.Sending,
                            currentTime.toString(),
                            currentTime.toString(),
                            null,
                            null,
                            currentTime,
                            currentTime,
                            ConversationsUtil.getCurrentBot()?.id ?: "bot",
                            senderName,
                            senderName,
                        ).copy(typeStr = "bot", isLocal = true, isMessageSender = true)
                    )
                }
            }

            // The whole layout manager state is saved before the new list is applied, so it can be
            // put back unchanged afterwards.
            val firstVisibleItemPosition =
                chatViewHolder.recyclerView.layoutManager?.onSaveInstanceState()
            // The first load uses updateMessages. Later loads replace the whole list and redraw
            // every row, which is why the lint warning is suppressed.
            if (isFirst) {
                messageAdapter2?.updateMessages(messagesToShow)
            } else {
                messageAdapter2?.setMessages(
                    messagesToShow
                )
                messageAdapter2?.notifyDataSetChanged()
            }


            // Restore the saved scroll state when the list was at the latest message
            if (isAtBottomPos) {
                chatViewHolder.recyclerView.layoutManager?.onRestoreInstanceState(firstVisibleItemPosition)
            }

            // Show the empty state when there is nothing to list
            if ("temp_chid" != chatId && (messageAdapter2?.itemCount == 0)) {
                chatViewHolder.emptyView.visibility = View.VISIBLE
                chatViewHolder.contentLayout.visibility = View.GONE
                updateChatInputState()
                updateBotOptions(message)
                return
            }

            chatViewHolder.emptyView.visibility = View.GONE
            chatViewHolder.contentLayout.visibility = View.VISIBLE

        }

        // Also reached when there is no adapter. The empty-state branch calls the same two methods
        // before returning, so every path runs them once.
        updateChatInputState()
        updateBotOptions(message)

    }


    private var fileUri: Uri? = null
    private var canVibrate: Boolean = false
    private var chatSettings: StepStatus? = null


    private var botFooter: String? = null
    private var botHeader: String? = null


    /**
     * Shows the share confirmation overlay with a preview of the shared content and a share button.
     */
    private fun shareConfirmation(filename: String?, contentType: String?, inputStream: InputStream?, length: Long) {
        lifecycleScope.launch {
            try {
                // When activity is null this cast throws, and the outer catch logs it, so no
                // overlay is shown.
                val inflater = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                val dialogView = inflater.inflate(R.layout.share_preview_dialog, null)
                val imageThumb = dialogView.findViewById<ZoomableImageView>(R.id.share_preview_image)
                val closeButton = dialogView.findViewById<ImageView>(R.id.share_close_button)
                val bottomBar = dialogView.findViewById<FrameLayout>(R.id.share_bottom_bar)
                bottomBar.background =
                    ThemeColors.createShapeDrawable(
                        1,
                        ThemeColors.getAttributeColor(bottomBar.context, R.attr.shareBarBackgroundColor)
                    )
                val imgArrow = dialogView.findViewById<ImageView>(R.id.share_arrow_image)
                imgArrow.setImageDrawable(LiveChatUtil.changeDrawableColor(
                    bottomBar.context,
                    R.drawable.share_arrow,
                    Color.WHITE
                ))
                val txtPreview = dialogView.findViewById<TextView>(R.id.share_preview_text)
                val typefaceSpan = CustomTypefaceSpan(AppFonts.getRegularTypeface())
                val mString = SpannableString(txtPreview.context.getString(R.string.share_preview_title))
                mString.setSpan(typefaceSpan, 0, mString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                txtPreview.text = mString
                val moveFileLocation: File? = null
                // Server time is taken once, when the preview opens, and is later passed to
                // saveStream.
                val dfile = TimeUtils.getServerTime()
                // A null content type, or one that does not contain "image", gets the file
                // placeholder.
                if (contentType?.contains("image") != true) {
                    val fileTypefaceSpan = CustomTypefaceSpan(AppFonts.getRegularTypeface())
                    val fileString = SpannableString(txtPreview.context.getString(R.string.share_preview_file))
                    fileString.setSpan(fileTypefaceSpan, 0, fileString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    txtPreview.text = fileString
                    imageThumb.setImageDrawable(
                        AppCompatResources.getDrawable(imageThumb.context, R.drawable.file_placeholder)
                    )
                } else {
                    val imageTypefaceSpan = CustomTypefaceSpan(AppFonts.getRegularTypeface())
                    val imageString = SpannableString(txtPreview.context.getString(R.string.share_preview_image))
                    imageString.setSpan(imageTypefaceSpan, 0, imageString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    txtPreview.text = imageString

                    val thumbraw: Drawable? = null
                    withContext(Dispatchers.IO) {
                    }
                    if (thumbraw != null) {
                        imageThumb.setImageDrawable(thumbraw)
                    }
                }

                // With no activity, windowManager is null and the addView and removeViewImmediate
                // calls do nothing.
                val windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                val params = WindowManager.LayoutParams()
                params.height = AppFonts.getScreenHeight()
                params.width = AppFonts.getScreenWidth()

                // The overlay fills the screen. It takes no key focus, and touches outside its
                // bounds pass to the windows behind.
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION
                params.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN

                windowManager?.addView(dialogView, params)

                // Closing removes the overlay without calling saveStream.
                closeButton.setOnClickListener { windowManager?.removeViewImmediate(dialogView) }

                bottomBar.setOnClickListener {
                    // The overlay is removed before saving, so an exception from saveStream is
                    // logged and cannot leave the overlay on screen.
                    windowManager?.removeViewImmediate(dialogView)
                    try {
                        saveStream(inputStream, moveFileLocation, contentType, length, filename, dfile)
                    } catch (e: Throwable) {
                        LiveChatUtil.log(e)
                    }
                }

            } catch (e: Throwable) {
                LiveChatUtil.log(e)
            }
        }
    }

    /**
     * Handles the shared stream on the IO dispatcher.
     */
    private fun saveStream(
        inputStream: InputStream?,
        outputStream: File?,
        contentType: String?,
        length: Long,
        filename: String?,
        dfile: Long?,
        isPreview: Boolean = false,
    ) {
        // The work is launched on the IO dispatcher, so callers return at once, even when called
        // from the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
        }
    }

}
