package com.zoho.livechat.android.modules.messages.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.livechat.android.utils.LiveChatUtil
import countrycode.ThemeColors
import extensions.isSet

/**
 * Opens its URL on tap and draws the link underlined.
 */
class LinkClickableSpan(
    private val url: String,
    private val fragment: ChatFragment
) :
    ClickableSpan() {
    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Without a context the theme link color can't be resolved, so black is used.
        if (fragment.context.isSet()) {
            ds.color =
                ThemeColors.getLinkColor(fragment.context)
        } else {
            ds.color = Color.BLACK
        }
        ds.isUnderlineText = true
    }
}
