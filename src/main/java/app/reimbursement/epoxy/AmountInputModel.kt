package app.reimbursement.epoxy

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.prefs.SessionManagerImpl
import app.resource2.LayoutIds
import app.resource2.ViewIds
import claims.epoxy.ClaimStatusFormModel
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.time.LocalDate

/**
 * Amount entry row. date must be ISO yyyy-MM-dd, because LocalDate.parse throws on any other form.
 */
@EpoxyModelClass
abstract class AmountInputModel : EpoxyModelWithHolder<AmountInputModel.AmountInputHolder>() {
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener
    var text: Editable? = null
    @set:JvmSynthetic lateinit var date: String

    override fun getDefaultLayout(): Int {
        return LayoutIds.item_amount_input
    }

    override fun bind(holder: AmountInputHolder) {
        super.bind(holder)
        // Before tomorrow means today or earlier. A date equal to today shows "Amount"; tomorrow
        // onward shows "Tentative Amount".
        if (LocalDate.parse(date).isBefore(LocalDate.now().plusDays(1))) {
            holder.amount_textView.text = "Amount"
        } else {
            holder.amount_textView.text = "Tentative Amount"
        }
        // The text is restored before this watcher is attached, so the restore does not reach
        // listener.onAmountChanged through it.
        holder.amount_edittext.setText(text)
        // Null text leaves the currency symbol colour unchanged. Empty text gets the light colour,
        // any other text the dark one.
        text?.let {
            if (it.toString().isNotEmpty()) {
                holder.currency_symbol.setTextColor(Color.parseColor("#0F0B28"))
            } else {
                holder.currency_symbol.setTextColor(Color.parseColor("#D8D8D8"))
            }
        }


        holder.amount_edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // The listener is told first, even for null. The colour then follows the same
                // empty or non-empty rule as in bind.
                listener.onClaimAmountChanged(s)
                s?.let {
                    if (it.toString().isNotEmpty()) {
                        holder.currency_symbol.setTextColor(Color.parseColor("#0F0B28"))
                    } else {
                        holder.currency_symbol.setTextColor(Color.parseColor("#D8D8D8"))
                    }
                }
            }
        })

        val session = SessionManagerImpl.getInstance(holder.amount_edittext.context)
        // Without a health wallet sponsor, the layout's own hint stays.
        if (session.healthWalletSponsor) {
            holder.amount_edittext.hint = "0"
        }
    }

    class AmountInputHolder : EpoxyHolder() {
        lateinit var amount_edittext: EditText
        lateinit var amount_textView: TextView
        lateinit var currency_symbol: TextView


        override fun bindView(itemView: View) {
            amount_edittext = itemView.findViewById<EditText>(ViewIds.amount_enter_edittext)
            amount_textView = itemView.findViewById<TextView>(ViewIds.amount_textview)
            currency_symbol = itemView.findViewById<TextView>(ViewIds.currency_symbol)
        }

    }


}
