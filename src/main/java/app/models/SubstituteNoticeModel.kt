package app.models

import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import app.R
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.helper.utils.ScreenUtils

@EpoxyModelClass
abstract class SubstituteNoticeModel : EpoxyModelWithHolder<SubstituteNoticeModel.SubstituteNoticeHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_substitute_notice
    }

    override fun bind(holder: SubstituteNoticeHolder) {
        super.bind(holder)
        // SPANNABLE buffer type is required because the text is later cast to Spannable for the
        // colour span.
        holder.textView.setText("Substitutes ([orange-dot]) have been added for some items in your cart. Verify the medicine quantity to place your order", TextView.BufferType.SPANNABLE)
        // 4dp converted to pixels, used as both width and height of the dot.
        val dp4 = ScreenUtils.dpToPx(holder.textView.context, 4f, holder.textView.context)
        Log.d("mytag", "dp value: ${dp4}")
        // Replaces the "[orange-dot]" placeholder with the drawable
        ScreenUtils.addImageSpan(
            holder.textView,
            "[orange-dot]",
            R.drawable.orange_dot,
            dp4,
            dp4,
            null
        )
        // Colours the leading word "Substitutes"
        val spannable = holder.textView.text as Spannable
        // Range 0 to 11 spans exactly "Substitutes"; these indices must change if the sentence's
        // opening word changes.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF754C")),
            0,
            11,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    class SubstituteNoticeHolder : EpoxyHolder() {
        lateinit var textView: TextView
        override fun bindView(itemView: View) {
            textView = itemView.findViewById(R.id.substitute_notice_tv)
        }

    }
}
