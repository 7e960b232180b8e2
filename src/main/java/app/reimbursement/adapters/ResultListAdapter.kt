package app.reimbursement.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding2.RowDetailBinding

import com.melsania.reimbursement.model.Result

import landelio.ResultListener

/**
 * Shows one row per claim result; tapping a row hands that result to the listener.
 */
class ResultListAdapter(usersList: ArrayList<Result>, private val listener: ResultListener) : RecyclerView.Adapter<ResultListAdapter.ResultViewHolder>() {

    /**
     * Public and mutable; after replacing or editing it, the adapter must be notified to redraw.
     */
    var results: ArrayList<Result> = usersList

    override fun getItemCount(): Int {
        return results.size
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val result = results[position]
        holder.binding.valueText.text = result.centerName
        holder.binding.subtitleText.text = result.name
        // Both dates must parse as yyyy-MM-dd, or formatDate throws.
        holder.binding.titleText.text = formatDate(result.admissionDate) + " - " + formatDate(result.dischargeDate)

        // No divider below the last row
        if(position == results.size - 1){
            holder.binding.divider.visibility = View.GONE
        }else{
            // Set explicitly, because a recycled holder may still hide the divider from an earlier
            // last row.
            holder.binding.divider.visibility = View.VISIBLE
        }

        holder.binding.rootLayout.setOnClickListener{
            listener.onResult(result)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding = RowDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultViewHolder(binding)
    }

    class ResultViewHolder(val binding: RowDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
