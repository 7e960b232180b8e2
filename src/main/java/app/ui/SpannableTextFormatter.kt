package app.ui

import android.content.Context
import android.text.Spannable
import android.widget.TextView
import app.resources.ids.CommonDrawableIds
import com.melsania.helper.utils.ScreenUtils

/**
 * A class for formatting text with embedded drawable icons within a [TextView].
 *
 */
class SpannableTextFormatter(private var context: Context, private var textView:TextView) {
    /**
     * Drawables are looked up with the constructor's context, while the icon size uses the
     * TextView's own context.
     */
    fun setFormattedText(text: String) {
        // Set the text of the TextView with SPANNABLE buffer type to enable span manipulation
        textView.setText(text, TextView.BufferType.SPANNABLE)

        // Obtain a reference to the Spannable interface for the TextView's text
        val span = textView.text as Spannable

        // Icon size in pixels, converted from 16dp
        val topPadding = ScreenUtils.dpToPx(textView.context, 16.0f, textView.context)

        // Replace specific placeholders in the text with corresponding drawable icons
        if (textView.text.contains("{blue-clock}")) {
            ScreenUtils.replaceWithDrawable(span, "{blue-clock}",CommonDrawableIds.BLUE_CLOCK, topPadding, topPadding, null, context)
        }
        if (textView.text.contains("{green-door}")) {
            ScreenUtils.replaceWithDrawable(span, "{green-door}",CommonDrawableIds.GREEN_DOOR, topPadding, topPadding, null, context)
        }
        if (textView.text.contains("{orange-home}")) {
            ScreenUtils.replaceWithDrawable(span, "{orange-home}",CommonDrawableIds.ORANGE_HOME, topPadding, topPadding, null, context)
        }
    }
}
