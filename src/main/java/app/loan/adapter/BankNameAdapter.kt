package app.loan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BankNameItemBinding
import request.payment.compose.ActionCallback

class BankNameAdapter(
    private val bankNames: List<String>,
    private val listener: ActionCallback
) :
    RecyclerView.Adapter<BankNameAdapter.BankNameViewHolder>() {

    /**
     * No selection state is kept here; each tap passes the bank name string straight to the
     * callback.
     */
    private fun onBankNameClicked(bankName: String, view: View) {
        listener.onActionSelected(bankName)
    }

    override fun getItemCount(): Int {
        return bankNames.size
    }

    override fun onBindViewHolder(holder: BankNameViewHolder, position: Int) {
        val bankName = bankNames[position]

        holder.binding.bankNameText.text = bankName

        // The name is captured at bind time, so the callback gets the text shown on that row.
        holder.binding.rootLayout.setOnClickListener {
            onBankNameClicked(bankName, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankNameViewHolder {
        val binding = BankNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankNameViewHolder(binding)
    }

    class BankNameViewHolder(val binding: BankNameItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
