package app.ui3

import android.content.Context
import android.text.Spannable
import android.util.Log
import android.widget.TextView
import com.ixbelio.android.R
import com.melsania.helper.utils.ScreenUtils

/**
format the textview
 by identifying the "{ft-fitcoin}"
 like keywords and replacing the same
 with the respective filters and images
 required for that particular text
*/

class SpannableTextFormatter(private var context: Context){


    /**
     * Removes <b> tags and some format tokens, swaps two tokens for characters, then replaces icon
     * tokens with drawables inside the same Spannable.
     */
    fun applyFormattedText(string: String, textView: TextView){
            var text = string
          // Every <b> and </b> is removed, and no span is added for the enclosed text.
          if(string.contains("<b>")){
                val startTagIndex = string.indexOf("<b>")
                val endTagIndex = string.indexOf("</b>")
              text = string.replace("<b>","")
                  .replace("</b>","")
          }
        Log.d("mytag","newText: $text")
        // Later plain `text =` assignments reuse this stored SPANNABLE buffer type, which keeps
        // the cast to Spannable valid.
        textView.setText(text, TextView.BufferType.SPANNABLE)

            // These format tokens are only deleted. No styling is applied.
            if (textView.text.contains("{!ft-b}")){
                textView.text =textView.text.toString().replace("{!ft-b}", "")
            }

            if (textView.text.contains("{ft-r}")){
                textView.text =textView.text.toString().replace("{ft-r}", "")
            }

            if (textView.text.contains("{!ft-r}")){
                textView.text =textView.text.toString().replace("{!ft-r}", "")
            }

            // These become fixed Unicode characters, not image spans.
            if (textView.text.contains("{ft-icon-girl}")){
                textView.text =textView.text.toString().replace("{ft-icon-girl}", "\uD83D\uDC69\u200D\uD83C\uDF93")
            }

            if (textView.text.contains("{ft-icon-r}")){
                textView.text =textView.text.toString().replace("{ft-icon-r}", "\u20B9")
            }


            // This must come after every `text =` assignment, since each one replaces the text
            // object and would drop spans set on an earlier one.
            val textTime=textView.text as Spannable
            val iconSize = ScreenUtils.dpToPx(textView.context,16f, textView.context)

            if (textView.text.contains("{ft-icon-s}")) {
                // footstep
                ScreenUtils.replaceWithIcon(textTime, "{ft-icon-s}",
                    R.drawable.ic_foot_steps_white,iconSize,iconSize, null, context)
            }
             if (textView.text.contains("{ft-icon-cal}")) {
                // calendar
                ScreenUtils.replaceWithIcon(textTime, "{ft-icon-cal}",
                    R.drawable.ic_calendar_blue_16,iconSize,iconSize, null, context)
            }
            // Only this icon is tinted. The others pass null.
            if (textView.text.contains("{ft-icon-l}")) {
                ScreenUtils.replaceWithIcon(textTime, "{ft-icon-l}",
                    R.drawable.ic_reward,iconSize,iconSize, "#FFF23B", context)
            }
            if (textView.text.contains("{ft-icon-g}")) {
                // gift
                ScreenUtils.replaceWithIcon(textTime, "{ft-icon-g}",
                    R.drawable.giftbox,iconSize,iconSize, null, context)
            }
            if (textView.text.contains("{ft-icon-tree}")) {
                // tree
                ScreenUtils.replaceWithIcon(textTime, "{ft-icon-tree}",
                    R.drawable.ic_tree_icon,iconSize,iconSize, null, context)
            }
        Log.d("mytag", "textView text: ${textView.text}")
            // The 14-sized drawable is still drawn at the shared 16dp size.
            if (textView.text.contains("{ft-fitcoin}")) {
                ScreenUtils.replaceWithIcon(textTime, "{ft-fitcoin}", R.drawable.ic_fitcoin_white_14, iconSize, iconSize, null, context)
            }
        Log.d("mytag", "textView text: ${textView.text}")
        }
    }
