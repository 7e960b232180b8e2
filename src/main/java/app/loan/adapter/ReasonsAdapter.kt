package app.loan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.loan.ReasonsListener
import com.ixbelio.android.R
import com.ixbelio.android.model.insurePolicyLoan.ReasonsModel

class ReasonsAdapter(
    private val reasons: ArrayList<ReasonsModel>,
    private val listener: ReasonsListener
) :
    RecyclerView.Adapter<ReasonsAdapter.ReasonViewHolder>() {

    /**
     * Single choice: every other reason is cleared, and tapping the chosen reason again keeps it
     * selected rather than toggling it off.
     */
    private fun onReasonClicked(reason: ReasonsModel, view: View) {
        for (i in reasons) {
            if (i != reason) {
                i.isSelected = false
            }
        }
        reason.isSelected = true
        listener.onReasonSelected(reason)
        // Rebinds every row so the cleared rows also swap back to the unselected icon.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = reasons[position]

        holder.titleView.text = reason.name


        // Both branches set the icon, so a recycled row never keeps the previous row's icon.
        if (reason.isSelected) {
            holder.iconView.setImageResource(R.drawable.ic_option_selected_icon)
        } else {
            holder.iconView.setImageResource(R.drawable.ic_option_not_selected_icon)
        }
        holder.parentLayout.setOnClickListener {
            onReasonClicked(reason, it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.available_reasons, parent, false)
        return ReasonViewHolder(view)
    }

    class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.planText)
        val iconView: ImageView = itemView.findViewById(R.id.selectionIcon)
        val parentLayout: RelativeLayout = itemView.findViewById(R.id.parentLayout)
    }
}
