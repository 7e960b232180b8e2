package app.labs.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TimelineItemBinding2
import app.resources.ids.CommonDrawableIds
import com.github.vipulasri.timelineview.TimelineView

class TimelineAdapter(
    private var items: List<OrderTimelineStatus>,
) : RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>() {

    /**
     * The line style is set once, from the view type, when the holder is created. A holder is only
     * reused for rows of the same kind.
     */
    inner class TimelineViewHolder(val binding: TimelineItemBinding2, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {

        val viewType: Int = viewType

        init {
            binding.timeline.initLine(viewType)
        }
    }

    override fun getItemCount() = items.size

    /**
     * The view type is the row's place from TimelineView (start, end, only or normal), so the end
     * rows draw without an outer line.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        val binding = TimelineItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimelineViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        binding.descriptionText.text = item.title


        // With a null subtitle, the visibility and text of dateText are left as they were.
        item.subtitle?.let{
            binding.dateText.visibility = View.VISIBLE
            binding.dateText.text = it
        }

        val context =  binding.timeline.context
        val completedDrawable = context.resources.getDrawable(CommonDrawableIds.MARKER_COMPLETED, context.theme)
        val ongoingDrawable = context.resources.getDrawable(CommonDrawableIds.MARKER_ONGOING, context.theme)
        val upcomingDrawable = context.resources.getDrawable(CommonDrawableIds.MARKER_UPCOMING, context.theme)
        val greenColor = "#714FFF".toColorInt()
        val greyColor = "#E3E3E3".toColorInt()

        // Only ONGOING and UPCOMING set a background and grey lines. COMPLETED changes only the
        // marker.
        when (item.status) {
            OrderStatus.COMPLETED -> {
                binding.timeline.setMarker(completedDrawable)
            }
            OrderStatus.ONGOING -> {
                binding.timeline.setMarker(ongoingDrawable)
                binding.container.setBackgroundResource(app.theme.R.drawable.bg_timeline_active)
                // ONGOING greys only the start line, while UPCOMING greys both lines and fades the
                // texts.
                binding.timeline.setStartLineColor(greyColor, holder.viewType)
            }
            OrderStatus.UPCOMING -> {
                binding.timeline.setMarker(upcomingDrawable)
                binding.container.setBackgroundResource(app.theme.R.drawable.bg_timeline_active)
                binding.timeline.setEndLineColor(greyColor, holder.viewType)
                binding.timeline.setStartLineColor(greyColor, holder.viewType)
                binding.descriptionText.setTextColor("#50332B6B".toColorInt())
                binding.dateText.setTextColor("#50585969".toColorInt())
            }
        }
    }



}
