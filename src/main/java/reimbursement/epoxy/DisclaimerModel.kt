package reimbursement.epoxy

import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.helper.utils.CustomTypefaceSpan
import fonts.FontIds
import resources.ColorIds
import resources.LayoutIds
import resources.ViewIds

@EpoxyModelClass
abstract class DisclaimerModel : EpoxyModelWithHolder<DisclaimerModel.DisclaimerHolder>() {

    /**
     * Both keys are inserted into the text verbatim.
     */
    @EpoxyAttribute @set:JvmSynthetic lateinit var disclaimerKey: String
    @EpoxyAttribute @set:JvmSynthetic lateinit var addressKey: String

    override fun bind(holder: DisclaimerHolder) {
        super.bind(holder)

        // The same typeface is applied to both the header span and the address span.
        val font = ResourcesCompat.getFont(holder.header_tv.context, FontIds.emphasis)

        // SPANNABLE makes the cast to Spannable below work. With the default buffer type, that
        // cast would fail.
        holder.header_tv.setText("Please Note: $disclaimerKey", TextView.BufferType.SPANNABLE)
        val headerSpan = holder.header_tv.text as Spannable

        // Highlights the "Please Note:" prefix (12 characters)
        val color = ColorIds.highlight
        // These indices depend on the literal prefix above. If the prefix wording changes, the 12
        // must change with it.
        headerSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(holder.header_tv.context, color)), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        headerSpan.setSpan(CustomTypefaceSpan(font), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.address_tv.setText("Please send all documents to the below address:\n$addressKey", TextView.BufferType.SPANNABLE)
        val addressSpan = holder.address_tv.text as Spannable
        // The end index is the full text length, so the span reaches the end of addressKey
        // whatever its length. The 46 is tied to the literal sentence above.
        addressSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(holder.address_tv.context, color)), 46, holder.address_tv.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        addressSpan.setSpan(CustomTypefaceSpan(font), 46, holder.address_tv.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.disclaimerItem
    }

    class DisclaimerHolder : EpoxyHolder() {

        lateinit var header_tv: TextView
        lateinit var address_tv: TextView

        override fun bindView(itemView: View) {
            header_tv = itemView.findViewById(ViewIds.header_tv)
            address_tv = itemView.findViewById(ViewIds.address_tv)
        }
    }

}
