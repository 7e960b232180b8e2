package app.models

import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.helper.utils.CustomTypefaceSpan
import com.melsania.helper.utils.ScreenUtils
import com.melsania.pharmacy.pojo.MedicineWalletItem
import java.text.DecimalFormat
import pharmacy.R

/**
 * Shows the pharmacy wallet and, when present, the critical illness wallet. Only wallet[0] is
 * read, so the list must not be empty.
 */
@EpoxyModelClass
abstract class PharmacyWalletModel : EpoxyModelWithHolder<PharmacyWalletModel.WalletHolder>() {

    @EpoxyAttribute
    lateinit var wallet: List<MedicineWalletItem>

    override fun getDefaultLayout(): Int = R.layout.layout_pharmacy_and_ci_wallet_card

    class WalletHolder : EpoxyHolder() {
        lateinit var pharmacyTitleTextView: TextView
        lateinit var pharmacyWalletBalanceTextView: TextView
        lateinit var pharmacyWalletDescriptionTextView: TextView
        lateinit var criticalIllnessTitleTextview: TextView
        lateinit var criticalIllnessWalletBalanceTextView: TextView
        lateinit var criticalIlnessDescriptionTextView: TextView
        lateinit var criticalIllnessLayout: ConstraintLayout
        lateinit var line: View

        override fun bindView(itemView: View) {
            itemView.apply {
                pharmacyTitleTextView = findViewById(R.id.pharmacy_title_text_view)
                pharmacyWalletBalanceTextView = findViewById(R.id.pharmacy_wallet_balance_text_view)
                pharmacyWalletDescriptionTextView =
                    findViewById(R.id.pharmacy_wallet_description_text_view)
                criticalIllnessTitleTextview = findViewById(R.id.ci_title_text_view)
                criticalIllnessWalletBalanceTextView =
                    findViewById(R.id.ci_wallet_balance_text_view)
                criticalIlnessDescriptionTextView =
                    findViewById(R.id.ci_wallet_description_text_view)
                criticalIllnessLayout = findViewById(R.id.ci_parent_layout)
                line = findViewById(R.id.line)
            }
        }
    }

    override fun bind(holder: WalletHolder) {
        super.bind(holder)
        // One font span and one size value serve both balance lines, so the two lines always look
        // the same.
        val customTypeFace = ResourcesCompat.getFont(holder.pharmacyWalletBalanceTextView.context, helper.R.font.poppins_medium)
        val customTypefaceSpan = CustomTypefaceSpan(customTypeFace)
        // AbsoluteSizeSpan takes pixels by default, so 14dp is converted first.
        val textSize = ScreenUtils.dpToPx(14f, holder.pharmacyTitleTextView.context)
        holder.pharmacyTitleTextView.text = "Pharmacy wallet balance:"
        // SPANNABLE makes getText return a Spannable, which the cast below relies on. Without it
        // the cast can fail.
        holder.pharmacyWalletBalanceTextView.setText("₹ ${formatAmount(wallet[0].pharmacy.newconsumedAmount.toInt())} / ${formatAmount(wallet[0].pharmacy.totalBalance.toInt())}", TextView.BufferType.SPANNABLE)
        // Style the consumed amount, up to and including the "/"
        val text = holder.pharmacyWalletBalanceTextView.text as Spannable
        // lastIndexOf("/") + 1 makes the span end just after the separator, for example at 8 in "₹
        // 1,200 / 5,000".
        text.setSpan(customTypefaceSpan, 0, (holder.pharmacyWalletBalanceTextView.text.lastIndexOf("/") + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(AbsoluteSizeSpan(textSize), 0
                , (holder.pharmacyWalletBalanceTextView.text.lastIndexOf("/") + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.pharmacyWalletDescriptionTextView.text = wallet[0].pharmacy.message
        // A null or blank message hides the description line.
        if (wallet[0].pharmacy.message.isNullOrBlank()) {
            holder.pharmacyWalletDescriptionTextView.visibility = View.GONE
        }

        if (wallet[0].pharmacy_ci != null) {
            holder.criticalIllnessTitleTextview.text = "Critical illness wallet:"
            holder.criticalIllnessWalletBalanceTextView.setText("₹ ${formatAmount(wallet[0].pharmacy_ci!!.newconsumedAmount.toInt())} / ${formatAmount(wallet[0].pharmacy_ci!!.totalBalance.toInt())}", TextView.BufferType.SPANNABLE)
            val ciText = holder.criticalIllnessWalletBalanceTextView.text as Spannable
            ciText.setSpan(customTypefaceSpan, 0, (holder.criticalIllnessWalletBalanceTextView.text.lastIndexOf("/") + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ciText.setSpan(AbsoluteSizeSpan(textSize), 0
                    , (holder.criticalIllnessWalletBalanceTextView.text.lastIndexOf("/") + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.criticalIlnessDescriptionTextView.text = wallet[0].pharmacy_ci!!.message
            if (wallet[0].pharmacy_ci!!.message.isNullOrBlank()) {
                holder.criticalIlnessDescriptionTextView.visibility = View.GONE
            }
        } else {
            // Without critical illness data, the divider is hidden along with that section, so no
            // stray line is left under the pharmacy wallet.
            holder.line.visibility = View.GONE
            holder.criticalIllnessLayout.visibility = View.GONE
        }

    }

    /**
     * Setting the maximum fraction digits below the minimum lowers the minimum too, so no decimals
     * are printed. DecimalFormat groups by the last interval in the pattern, which gives groups of
     * three: 1234567 becomes "1,234,567".
     */
    fun formatAmount(amount: Int): String {
        val formatter = DecimalFormat("##,##,##,##,###")
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 0
        return formatter.format(amount)
    }

}
