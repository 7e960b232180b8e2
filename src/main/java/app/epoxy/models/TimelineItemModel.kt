package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R

@EpoxyModelClass
abstract class TimelineItemModel : EpoxyModelWithHolder<TimelineItemModel.TimelineItemHolder>() {


    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var timestamp: String? = null

    @EpoxyAttribute
    var imageUrl: String? = null

    /**
     * Defaults to false, so the timeline connector is shown unless the caller opts out.
     */
    @EpoxyAttribute
    var hideTimeline = false

    /**
     * Every field is assigned on each bind. A null value clears the text, so a recycled row never
     * shows the previous item's text.
     */
    override fun bind(holder: TimelineItemHolder) {
        super.bind(holder)
        holder.titleTextView.text = title
        holder.descriptionTextView.text = description
        holder.timeStampTextView.text = timestamp
        holder.titleTextView.text = title
        Glide.with(holder.imageView).load(imageUrl).into(holder.imageView)
        // Both branches set visibility so a recycled row never keeps the last item's state. GONE
        // also frees the line's layout space.
        if (hideTimeline) {
            holder.timeLineView.visibility = View.GONE
        } else {
            holder.timeLineView.visibility = View.VISIBLE
        }
    }

    override fun getDefaultLayout(): Int = R.layout.mood_board_time_line_item

    class TimelineItemHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var timeStampTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var imageView: ImageView
        lateinit var timeLineView: View
        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            timeStampTextView = itemView.findViewById(R.id.timeStampTextview)
            descriptionTextView = itemView.findViewById(R.id.descriptionTextview)
            imageView = itemView.findViewById(R.id.imageView)
            timeLineView = itemView.findViewById(R.id.timeLineView)
        }

    }
}
