package app.epoxy.models

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Header above search results that shows either an empty message or the outlet count with the
 * number coloured.
 */
abstract class SearchResultHeaderModel : EpoxyModelWithHolder<SearchResultHeaderModel.SearchResultHeaderHolder>() {

    @EpoxyAttribute
    lateinit var headerTitle: String

    @EpoxyAttribute
    lateinit var headerSubtitle: String

    @EpoxyAttribute
    var count: Int = 0

    override fun getDefaultLayout() = R.layout.search_result_header_layout

    override fun bind(holder: SearchResultHeaderHolder) {
        super.bind(holder)
        // Only exactly zero shows the empty message; any other count uses the outlet text.
        if (count == 0) {
            holder.titleTextView.text = "No results found"
        } else {
            // Plain text is set first so it remains if building the span throws.
            holder.titleTextView.text = "Showing $count outlets."
            try {
                val s: CharSequence = count.toString()
                val stringBuilder = StringBuilder()
                for (i in 0 until s.length) {
                    val c: Char = s[i]
                    if (Character.isDigit(c)) {
                        stringBuilder.append(c)
                    }
                }
                val number: CharSequence = stringBuilder.toString()
                // Index 7 is the space after "Showing". For count = 42 the number is "42", end = 7
                // + 2 + 1 = 10, and the span colours " 42" (indices 7 to 9).
                val begin = 7
                val numberLength: Int = number.length
                val end = begin + numberLength + 1
                val span = SpannableStringBuilder("Showing $count outlets.")
                span.setSpan(ForegroundColorSpan(Color.parseColor("#0F0B28")), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.titleTextView.text = span
            } catch (ex: Exception) {
                // Failures are reported to Crashlytics, and the unstyled text stays in place.
                FirebaseCrashlytics.getInstance().recordException(ex)

            }
        }
    }

    class SearchResultHeaderHolder : EpoxyHolder() {

        lateinit var titleTextView: TextView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
        }
    }
}
