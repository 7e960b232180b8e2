package app.diagnosis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SimpleLabelBinding

class ReasonAdapter(
    private var reasonList: List<String>,
    private var listener: ReasonSelectListener
) : RecyclerView.Adapter<ReasonAdapter.ReasonHolder>() {

    class ReasonHolder(
        private var binding: SimpleLabelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun getBinding() = this.binding
    }


    override fun getItemCount(): Int = reasonList.size

    /**
     * Reads reasonList when the click happens. This class never replaces the list, so the position
     * bound earlier still points to the same reason.
     */
    private fun onReasonClicked(position: Int, view: View) {
        listener.onReasonSelected(reasonList[position])
    }

    override fun onBindViewHolder(holder: ReasonHolder, position: Int) {
        holder.getBinding().labelText.text = reasonList[position]
        holder.getBinding().labelText.setOnClickListener { View -> onReasonClicked(position, View) }
        // The divider is set in both branches because a recycled holder keeps the visibility from
        // its previous row. Only the last row hides it.
        if (position == reasonList.size - 1) {
            holder.getBinding().dividerView.visibility = View.GONE
        } else {
            holder.getBinding().dividerView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonHolder = ReasonHolder(
        SimpleLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

}
