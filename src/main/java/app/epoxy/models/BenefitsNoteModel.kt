package app.epoxy.models

import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.melsania.helper.utils.CustomTypefaceSpan
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Static note row. Only the "Note :" prefix is styled; the rest of the sentence keeps the layout's
 * font.
 */
@EpoxyModelClass(layout = R.layout.benefits_note_layout)
abstract class BenefitsNoteModel : EpoxyModelWithHolder<BenefitsNoteModel.BenefitsNoteHolder>() {

    override fun bind(holder: BenefitsNoteHolder) {
        super.bind(holder)
        // SPANNABLE is required because the text is cast to Spannable below. With the default
        // buffer type that cast fails.
        holder.textview.setText(
            "Note : Benefits for you and your dependents may differ.",
            TextView.BufferType.SPANNABLE
        )
        // The span covers indices 0 until 6, exactly "Note :". Editing the prefix means updating
        // that end index.
        val font = ResourcesCompat.getFont(holder.textview.context, R.font.inter_semibold)
        (holder.textview.text as Spannable).setSpan(CustomTypefaceSpan(font),0,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    }

    class BenefitsNoteHolder : EpoxyHolder() {
        lateinit var textview: TextView
        override fun bindView(itemView: View) {
            textview = itemView.findViewById(R.id.textView59)
        }

    }
}
