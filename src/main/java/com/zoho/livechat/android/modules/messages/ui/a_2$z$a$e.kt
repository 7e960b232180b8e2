package com.zoho.livechat.android.modules.messages.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.livechat.android.utils.LiveChatUtil
import countrycode.ThemeColors

/**
 * Link span that opens url when tapped and draws the text underlined in the theme color of
 * fragment's activity.
 */
class `a_2$z$a$e`(
    private val url: String,
    private val fragment: a_2
) : ClickableSpan() {
    override fun onClick(widget: View) {
        LiveChatUtil.openUrl(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ThemeColors.getThemeColor(fragment.activity)
        ds.isUnderlineText = true
    }
}
