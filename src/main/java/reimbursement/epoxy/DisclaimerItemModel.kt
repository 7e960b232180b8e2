package reimbursement.epoxy

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.helper.utils.CustomTypefaceSpan
import commonresources.FontIds
import resources.ColorIds
import resources.LayoutIds
import resources.ViewIds

/**
 * Row showing a disclaimer and a delivery address. Both keys are lateinit and must be set before
 * bind.
 */
abstract class DisclaimerItemModel: EpoxyModelWithHolder<DisclaimerItemModel.DisclaimerHolder>() {
    override fun getDefaultLayout(): Int {
        return LayoutIds.item_disclaimer
    }

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var addressKey: String

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var disclaimerKey: String
    override fun bind(holder: DisclaimerHolder) {
        super.bind(holder)
        val typeface = ResourcesCompat.getFont(holder.header_tv.context, FontIds.highlight_font)
        // SPANNABLE makes the stored text a Spannable, which the cast below relies on. The end
        // index 12 is the length of "Please Note:", so both 12s must change with that prefix.
        holder.header_tv.setText("Please Note: $disclaimerKey", TextView.BufferType.SPANNABLE)
        val spannable = holder.header_tv.text as Spannable
        // Highlight the "Please Note:" prefix
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(holder.header_tv.context,
                    ColorIds.highlight
                )
            ), 0, 12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(CustomTypefaceSpan(typeface),
            0, 12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The start index 46 below is tied to this fixed prefix and must be updated if the wording
        // changes. With an empty addressKey the span still stays within the text.
        holder.address_tv.setText(
            "Please send all documents to the below address:\n$addressKey",
            TextView.BufferType.SPANNABLE
        )
        val addressSpannable = holder.address_tv.text as Spannable
        // Highlight the address that follows the fixed prefix
        addressSpannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    holder.address_tv.context,
                    ColorIds.highlight
                )
            ),
            46,
            holder.address_tv.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        addressSpannable.setSpan(
            CustomTypefaceSpan(typeface),
            46,
            holder.address_tv.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    class DisclaimerHolder : EpoxyHolder() {
        lateinit var header_tv: TextView
        lateinit var address_tv: TextView
        override fun bindView(itemView: View) {
            header_tv = itemView.findViewById(ViewIds.headerTextView)
            address_tv = itemView.findViewById(ViewIds.addressTv)
        }
    }
}
