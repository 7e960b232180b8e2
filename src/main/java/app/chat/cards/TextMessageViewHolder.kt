package app.chat.cards

import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.livechat.android.f_2
import com.zoho.livechat.android.j_2
import com.zoho.livechat.android.n_2
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.ui.k_2
import com.zoho.livechat.android.ui.customviews.MobilistenFlexboxLayout
import com.zoho.livechat.android.utils.a_2
import handlers.ChatActionHandler
import countrycode.ThemeColors
import helpers.normalize
import display.AppFonts
import messages.ChatMessage

/**
 * ViewHolder for text message items.
 */
internal class TextMessageViewHolder(
    itemView: View,
    isOutgoing: Boolean,
    private val actionHandler: ChatActionHandler?,
) : BaseChatViewHolder(itemView, isOutgoing) {
    private val messageLayout: MobilistenFlexboxLayout = itemView.findViewById(j_2.F6)
    private val textLayout: ConstraintLayout = itemView.findViewById(j_2.b7)
    private val messageText: TextView = itemView.findViewById(j_2.a7)
    private val aiIndicatorIcon: ImageView = itemView.findViewById(j_2.i9)
    private val timeText: TextView = itemView.findViewById(j_2.J6)
    private val statusLayout: ConstraintLayout = itemView.findViewById(j_2.I6)

    private var statusIcon: ImageView = itemView.findViewById(j_2.H6)


    init {
        applyTextStyle(messageText)
        timeText.typeface = AppFonts.getTypeface()
    }

    override fun bind(sIQChat: SalesIQChat?, message: ChatMessage) {
        super.bind(sIQChat, message)

        // Set max width
        messageLayout.setMaxWidth(maxContentWidth - AppFonts.dpToPx(28f))
        messageText.setMaxWidth(maxContentWidth - AppFonts.dpToPx(28f))
        messageText.visibility = View.VISIBLE
        aiIndicatorIcon.visibility = View.GONE

        val messageString = message.rawText().normalize()

        // Apply styles based on incoming/outgoing
        if (isOutgoing) {
            // Outgoing message styling
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The setTextAppearance(int) overload needs API 23; older versions need the
                // overload that takes a Context.
                messageText.setTextAppearance(n_2.i)
            } else {
                messageText.setTextAppearance(messageText.context, n_2.i)
            }

            timeText.setTextColor(ThemeColors.resolveColor(timeText.context, f_2.n1))
            statusIcon.visibility = View.VISIBLE

            // Update status icon
            updateStatusIcon(statusIcon, message.status(), message.isSeen() == true)
        } else {
            // Incoming message styling
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                messageText.setTextAppearance(n_2.j)
            } else {
                messageText.setTextAppearance(messageText.context, n_2.j)
            }

            timeText.setTextColor(ThemeColors.resolveColor(timeText.context, f_2.o1))
            statusIcon.visibility = View.GONE
        }

        // Update Status layout
        if (a_2.e()) {
            // When a_2.e() is true the 12dp goes on the right edge, otherwise on the left.
            statusLayout.setPadding(0, 0, AppFonts.dpToPx(12f), 0)
        } else {
            statusLayout.setPadding(AppFonts.dpToPx(12f), 0, 0, 0)
        }

        // This is set after setTextAppearance, which can replace the typeface from the style.
        messageText.typeface = AppFonts.getTypeface()

        // Process message text
        messageString?.let {
            // When normalize() returns null, this whole block is skipped, including the long-click
            // listener and timeText.
            k_2.d(messageText, it, isOutgoing)


            if (isOutgoing) {
                // Only outgoing messages with one of the three moderation content types get the
                // indicator. That styling also forces the status padding to the left, whatever
                // a_2.e() chose above.
                if (message.content() != null && (message.content().contentType() == ChatMessage.MessageContent.ContentType.ContentModerationWaring || message.content()
                        .contentType() == ChatMessage.MessageContent.ContentType.ContentModerationClose || message.content().contentType() == ChatMessage.MessageContent.ContentType.ContentModerationBlock)
                ) {
                    aiIndicatorIcon.visibility = View.VISIBLE
                    // adjust max width when ai icon is shown
                    val reduceWidth = AppFonts.dpToPx(24f)
                    // This reads the max width set earlier in this bind, so the 24dp cut is
                    // applied once per bind and does not pile up. For example, 744px minus 48px at
                    // density 2 gives 696px.
                    messageLayout.setMaxWidth(messageLayout.maxWidth - reduceWidth)
                    // The text gets the same reduced width as its layout.
                    messageText.setMaxWidth(messageLayout.maxWidth)
                    // Set padding on messageText
                    messageText.setPadding(
                        AppFonts.dpToPx(6f),
                        messageLayout.paddingTop,
                        messageLayout.paddingRight,
                        messageLayout.paddingBottom
                    )
                    // Set padding on statusLayout
                    statusLayout.setPadding(AppFonts.dpToPx(12f), 0, 0, 0)
                    // Set text color to text_color_secondary
                    messageText.setTextColor(ThemeColors.resolveColor(messageText.context, android.R.attr.textColorSecondary))
                    aiIndicatorIcon.setColorFilter(ThemeColors.resolveColor(aiIndicatorIcon.context, f_2.m), PorterDuff.Mode.SRC_ATOP)
                }
            }

            messageText.setOnLongClickListener {
                actionHandler?.onMessageLongClick(message)
                // Returning true consumes the long press, so no click follows it.
                true
            }
            // timeText shows message.text(), not the rawText() used for the body.
            timeText.text = message.text()


        }
    }

    /**
     * Gets the status icon ImageView.
     */
    fun getStatusIcon(): ImageView = statusIcon
}
