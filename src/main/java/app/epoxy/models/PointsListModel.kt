package app.epoxy.models

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.nex3z.flowlayout.FlowLayout

/**
 * Shows a title above a wrapping row of text chips, one chip per entry in points.
 */
@EpoxyModelClass
abstract class PointsListModel : EpoxyModelWithHolder<PointsListModel.PointsHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var points: List<String>

    override fun bind(holder: PointsHolder) {
        super.bind(holder)
        holder.titleTextView.text = title

        val layoutInflator = LayoutInflater.from(holder.flowLayout.context)
        // Holders are recycled, so chips from an earlier bind must be cleared first or they would
        // pile up. An empty points list leaves only the title.
        holder.flowLayout.removeAllViews()

        for (i in points.indices) {
            // attachToRoot is false so the chip gets FlowLayout params but is added explicitly
            // below.
            val view =
                layoutInflator.inflate(R.layout.appointment_line_items, holder.flowLayout, false)
            view.findViewById<TextView>(R.id.textView233).text = points[i]
            holder.flowLayout.addView(view)
        }

    }

    override fun getDefaultLayout(): Int = R.layout.appointment_pionts_layout

    class PointsHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var flowLayout: FlowLayout

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            flowLayout = itemView.findViewById(R.id.flowLayout)
        }
    }
}
