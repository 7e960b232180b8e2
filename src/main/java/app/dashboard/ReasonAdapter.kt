package app.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feedback2.InconvenienceReasonListener
import com.ixbelio.android.R
import com.ixbelio.android.model.InconvenienceReasons

class ReasonAdapter(
    private val feedbackList: List<InconvenienceReasons>,
    private val listener: InconvenienceReasonListener
) : RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {

    override fun getItemCount() = feedbackList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = app.databinding2.ConsultationFeedbackItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReasonViewHolder(binding)
    }

    /**
     * Selection state lives on each InconvenienceReasons item, so a rebind restores the highlight
     * from isSelected alone.
     */
    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
            val feedback = feedbackList[position]
            holder.binding.feedbackText.text = feedback.reason

            if (feedback.isSelected) {
                holder.binding.feedbackText.setTextColor(Color.parseColor("#714FFF"))
                holder.binding.feedbackContainer.setBackgroundResource(R.drawable.border_purple_round_12)
            } else {
                holder.binding.feedbackText.setTextColor(Color.parseColor("#585969"))
                holder.binding.feedbackContainer.setBackgroundResource(R.drawable.bg_light_gray_12)
            }

            holder.binding.feedbackContainer.setOnClickListener {
                onReasonClicked(
                    feedback, it
                )
            }
    }

    /**
     * Keeps at most one reason selected. Every other item is cleared, and tapping the selected
     * reason again deselects it. The listener receives the item in both cases. All rows are then
     * redrawn, since any of them may have changed.
     */
    private fun onReasonClicked(feedback: InconvenienceReasons, it: View?) {
        for (feedbackItem in feedbackList) {
            if (feedbackItem != feedback) {
                feedbackItem.isSelected = false
            }
        }

        feedback.isSelected = !feedback.isSelected

        listener.onReasonSelected(
            feedback
        )
        notifyDataSetChanged()
    }

    class ReasonViewHolder(
        val binding: app.databinding2.ConsultationFeedbackItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
