package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.AccountTypes
import fitness.AccountTypeListener

class AccountTypesAdapter(
    private val options: ArrayList<AccountTypes>,
    private val listener: AccountTypeListener
) : RecyclerView.Adapter<AccountTypesAdapter.ReasonViewHolder>() {
    class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val planText = itemView.findViewById<TextView>(R.id.planText)
        val selectionIcon = itemView.findViewById<ImageView>(R.id.selectionIcon)
        val parentLayout = itemView.findViewById<RelativeLayout>(R.id.parentLayout)
    }

    /**
     * Keeps a single selection. Every other option is cleared before the tapped one is set. Then
     * the listener is told, and all rows are rebound so only one row shows the selected icon.
     */
    private fun onReasonClick(reason: AccountTypes, view: View) {
        options.map { f -> if (f != reason) f.isSelected = false }
        reason.isSelected = true
        listener.onAccountTypeSelected(reason)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = options[position]

        holder.planText.text = reason.name

        // Both branches set the icon because a recycled holder still carries the image of the row
        // it showed before.
        if (reason.isSelected) {
            holder.selectionIcon.setImageResource(R.drawable.ic_option_selected_icon)
        } else {
            holder.selectionIcon.setImageResource(R.drawable.ic_option_not_selected_icon)
        }

        holder.parentLayout.setOnClickListener {
            onReasonClick(reason, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.available_reasons, parent, false)
        return ReasonViewHolder(view)
    }
}
