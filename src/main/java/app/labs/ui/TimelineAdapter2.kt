package app.labs.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TimelineItemBinding
import com.github.vipulasri.timelineview.TimelineView

class TimelineAdapter2(
    private val list: List<String>
) : RecyclerView.Adapter<TimelineAdapter2.TimelineViewHolder>() {

    override fun getItemCount(): Int = list.size

    /**
     * The view type marks a row as start, end, only or middle, so the line ends are drawn
     * correctly.
     */
    override fun getItemViewType(position: Int): Int =
        TimelineView.getTimeLineViewType(position, itemCount)

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        holder.binding.setText(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimelineViewHolder {
        val binding = TimelineItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TimelineViewHolder(binding, viewType)
    }

    inner class TimelineViewHolder(
        val binding: TimelineItemBinding,
        viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The line shape is set once at creation. It stays correct because a holder is only reused
         * for the same view type.
         */
        init {
            binding.timeline.initLine(viewType)
        }
    }
}
