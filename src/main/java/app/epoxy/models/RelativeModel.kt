package app.epoxy.models

import android.graphics.Color
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.activity.RelativeActionListener
import com.ixbelio.android.model.Relative
import com.melsania.helper.utils.ScreenUtils
import com.melsania.helper.utils.CustomTypefaceSpan

@EpoxyModelClass
abstract class RelativeModel : EpoxyModelWithHolder<RelativeModel.RelativeHolder>() {

    @EpoxyAttribute
    lateinit var relative: Relative

    @EpoxyAttribute
    var editable: Boolean = false

    @EpoxyAttribute
    lateinit var listener: RelativeActionListener

    override fun bind(holder: RelativeHolder) {
        super.bind(holder)

        // BufferType.SPANNABLE makes getText return a Spannable, so the cast below holds and the
        // spans are applied to the shown text in place.
        holder.personNameTextView.setText(
            "${relative.name} (${relative.relation})",
            TextView.BufferType.SPANNABLE
        );
        val text: Spannable = holder.personNameTextView.text as Spannable

        val tf = ResourcesCompat.getFont(holder.personNameTextView.context, R.font.inter_regular)
        // Spans run from the end of the name to the end of the text, covering " (relation)". For
        // "Sam (Son)", name length 3 gives the range 3 to 9.
        val startIndex = relative.name.length
        text.setSpan(CustomTypefaceSpan(tf), startIndex, holder.personNameTextView.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // AbsoluteSizeSpan with one argument takes pixels, so 12dp is converted first.
        val fontSize = ScreenUtils.dpToPx(holder.personNameTextView.context, 12f);
        text.setSpan(AbsoluteSizeSpan(fontSize), startIndex, holder.personNameTextView.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color = Color.parseColor("#585969")
        text.setSpan(ForegroundColorSpan(color), startIndex, holder.personNameTextView.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (editable) {
            holder.editLayout.visibility = View.VISIBLE
        } else {
            holder.editLayout.visibility = View.GONE
        }
        // The click listener is set whatever editable is. When editLayout is GONE it cannot be
        // tapped.
        holder.editLayout.setOnClickListener {
            listener.onRelativeSelected(relative);
        }

    }

    class RelativeHolder : EpoxyHolder() {
        lateinit var personNameTextView: TextView
        lateinit var editLayout: LinearLayout
        override fun bindView(itemView: View) {
            personNameTextView = itemView.findViewById(R.id.name_tv)
            editLayout = itemView.findViewById(R.id.edit_layout)
        }
    }
}
