package app.loan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LoanMembersBottomSheetBinding2
import app.loan.LoanMemberListener
import com.ixbelio.android.model.insurePolicyLoan.LoanMember

class LoanMemberAdapter(
    private val loanMembers: List<LoanMember>,
    private val listener: LoanMemberListener
) :
    RecyclerView.Adapter<LoanMemberAdapter.LoanMemberViewHolder>() {

    /**
     * At most one member is selected at a time. Tapping the selected member clears it, and the
     * listener then receives it with isSelected false.
     */
    private fun onMemberClicked(member: LoanMember, view: View) {
        for(i in loanMembers) {
            if (i != member) {
                i.isSelected = false
            }
        }
        member.isSelected = !member.isSelected
        listener.onMemberSelected(member)
        // Rebinds all rows because the previously selected member's dividers must switch too.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return loanMembers.size
    }

    override fun onBindViewHolder(holder: LoanMemberViewHolder, position: Int) {
        val member = loanMembers[position]
        holder.binding.titleText.text = member.name
        holder.binding.subtitleText.text = "${member.phone}"

        // A selected row shows only footerDivider and an unselected row shows only divider. Both
        // are set each time because rows are recycled.
        if (member.isSelected) {
            holder.binding.divider.visibility  = View.GONE
            holder.binding.footerDivider.visibility = View.VISIBLE
        } else {
            holder.binding.footerDivider.visibility = View.GONE
            holder.binding.divider.visibility =  View.VISIBLE
        }

        holder.binding.contentLayout.setOnClickListener {
            onMemberClicked(member, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanMemberViewHolder {
        val binding =
            LoanMembersBottomSheetBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoanMemberViewHolder(binding)
    }

    class LoanMemberViewHolder(val binding: LoanMembersBottomSheetBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
