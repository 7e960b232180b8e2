package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.activity.DismissListener
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * Radar chart comparing this week's mood with last week's, over the same labels.
 */
@EpoxyModelClass
abstract class MoodGraphModel : EpoxyModelWithHolder<MoodGraphModel.MoodGraphHolder>() {

    @EpoxyAttribute
    lateinit var labels: List<String>

    @EpoxyAttribute
    lateinit var currentWeekMood: List<RadarEntry>

    @EpoxyAttribute
    lateinit var lastWeekMood: List<RadarEntry>

    @EpoxyAttribute
    lateinit var listener: DismissListener

    override fun bind(holder: MoodGraphHolder) {
        super.bind(holder)

        holder.viewHistory.setOnClickListener {
            listener!!.onDismiss()
        }


        // Entry order must match labels, because IndexAxisValueFormatter maps each x index to
        // labels at that position.
        val dataSet = RadarDataSet(currentWeekMood, "This Week")
        dataSet.setFillColor(Color.parseColor("#AFE5FC"))
        dataSet.setDrawFilled(true)
        // The second argument is an alpha from 0 to 255, so 1 makes the outline almost invisible
        // and only the fill shows.
        dataSet.setColor(Color.parseColor("#AFE5FC"), 1)
        dataSet.setDrawValues(false)

        val dataSet2 = RadarDataSet(lastWeekMood, "Last Week")
        dataSet2.setFillColor(Color.parseColor("#EDE8FE"))
        dataSet2.setColor(Color.parseColor("#EDE8FE"),1)
        dataSet2.setDrawFilled(true)
        dataSet2.setDrawValues(false)

        val data = RadarData()
        data.addDataSet(dataSet)
        data.addDataSet(dataSet2)

        holder.radarChart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        holder.radarChart.xAxis.axisMaximum = 1F
        // Zero at the centre, so every value is measured from the middle of the web.
        holder.radarChart.yAxis.axisMinimum = 0F
        // The inner web rings follow the y-axis label count. This gives labels.size rings even
        // though the labels are hidden.
        holder.radarChart.yAxis.setLabelCount(labels.size,false)
        holder.radarChart.yAxis.setDrawLabels(false)
        holder.radarChart.legend.isEnabled = false
        holder.radarChart.description.isEnabled = false
        holder.radarChart.xAxis.spaceMin = 6F
        holder.radarChart.xAxis.typeface = ResourcesCompat.getFont(holder.radarChart.context, R.font.inter_medium)

        holder.radarChart.xAxis.textSize = 12f
        holder.radarChart.xAxis.textColor = Color.parseColor("#302E6B")
        holder.radarChart.setWebColorInner(Color.parseColor( "#CFC8FF"))
        holder.radarChart.setWebLineWidthInner(0.36F)
        holder.radarChart.data =data
        // Forces a redraw so a reused holder shows the new data.
        holder.radarChart.invalidate();

    }

    override fun getDefaultLayout(): Int {
        return R.layout.current_mood_graph_layout
    }

    class MoodGraphHolder : EpoxyHolder() {

        internal lateinit var radarChart: RadarChart

        internal lateinit var viewHistory: LinearLayout

        override fun bindView(itemView: View) {
            radarChart = itemView.findViewById(R.id.radar_chart)
            viewHistory = itemView.findViewById(R.id.viewHistoryButton)

        }

    }
}
