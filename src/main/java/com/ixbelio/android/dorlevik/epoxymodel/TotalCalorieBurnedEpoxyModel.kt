package com.ixbelio.android.dorlevik.epoxymodel

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.model.ProgressWeek
import com.ixbelio.android.dorlevik.model.Task
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import app.timeline.ProgramActionListener
import app.wellness.GroupedBarChartRenderer

abstract class TotalCalorieBurnedEpoxyModel : EpoxyModelWithHolder<TotalCalorieBurnedEpoxyModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignCalorieTask")
    lateinit var calorieTask: Task

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ProgramActionListener
    override fun bind(holder: Holder) {
        super.bind(holder)

        // A null workout hides the workout row and charts steps alone. The steps row, totals and
        // streaks below are filled on both paths.
        if (calorieTask.progress.workout == null || calorieTask.progress.workout == null) {
            holder.workoutLayoutGroup.visibility = View.GONE
            bindStepsChart(holder, calorieTask.progressWeek)
        } else {
            holder.workoutLayoutGroup.visibility = View.VISIBLE

            bindWorkoutChart(holder, calorieTask.progressWeek)

            // Example: workout 120 and goal 300 give "120 Kcal of 300 Kcal".
            holder.workoutCalorieBurnt.text =
                "${calorieTask.progress.workout} Kcal of ${calorieTask.progress.workoutGoal} Kcal"
        }



        holder.workoutStepBurnt.text =
            "${calorieTask.progress.steps} Kcal of ${calorieTask.progress.stepsGoal} Kcal"


        holder.current.text =
            calorieTask.current.toString()

        holder.total.text = "of ${calorieTask.goal} Kcal"

        // Streak is nullable, so these views get null text and show nothing when there is no
        // streak.
        holder.streaksCurrentTV.text = calorieTask.streak?.current
        holder.streakBestTV.text = calorieTask.streak?.best

        // A tap anywhere on the card calls onRetry on the listener.
        holder.calorieParentLayout.setOnClickListener {
            listener.onRetry()
        }
    }

    /**
     * Two bars per day, steps and workout, each as a percent of its own goal, so both fit the
     * fixed 0–100 left axis.
     */
    private fun bindWorkoutChart(holder: Holder, progressWeek: List<ProgressWeek>) {
        val chart = holder.graphReycyclerView

        val days = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

        val stepsBars = ArrayList<BarEntry>()
        val workoutBar = ArrayList<BarEntry>()
        // These x values only order the entries, because groupBars below re-positions every bar
        // starting from x = 0.
        var x = 1f

        for (progress in progressWeek) {
            stepsBars.add(BarEntry(x, toPercent(progress.stepsGoal, progress.steps)))
            workoutBar.add(BarEntry(x, toPercent(progress.workoutGoal, progress.workout)))
            x += 1f
        }

        val stepsDataSet = BarDataSet(stepsBars, "")
        stepsDataSet.setColors(Color.parseColor("#714FFF"))
        stepsDataSet.setDrawIcons(false);
        stepsDataSet.setDrawValues(false)
        stepsDataSet.stackLabels = days

        val workoutDataSet = BarDataSet(workoutBar, "")
        workoutDataSet.setColors(Color.parseColor("#FF865C"))
        workoutDataSet.setDrawIcons(false);
        workoutDataSet.setDrawValues(false)


        val data = BarData(stepsDataSet, workoutDataSet);
        chart.description.isEnabled = false;
        chart.description.textSize = 0f;
        data.setValueFormatter(LargeValueFormatter());
        chart.setData(data);
        chart.barData.barWidth = 0.2f;
        chart.xAxis.axisMinimum = 0f;
        chart.xAxis.axisMaximum = 3f;
        chart.data.isHighlightEnabled = false;
        chart.invalidate();
        chart.setFitBars(true)
        chart.legend.isEnabled = false;
        chart.axisRight.isEnabled = false

        chart.barData.setDrawValues(false);

        val groupSpace = 0.5f;
        val barSpace = 0.06f;

        // Each group is 2 × (0.2 + 0.06) + 0.5 = 1.02 x units wide, so each day's pair fills about
        // one slot. groupBars uses the bar width, so that width must be set first.
        chart.groupBars(0f, groupSpace, barSpace)


        val xAxis: XAxis = chart.xAxis
        xAxis.granularity = 0f
        xAxis.isGranularityEnabled = true
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 4f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = IndexAxisValueFormatter(days)
        xAxis.labelCount = 7
        // Sets the field directly, without marking a custom axis maximum
        xAxis.mAxisMaximum = 7f
        xAxis.setCenterAxisLabels(true);
        xAxis.setAvoidFirstLastClipping(false)

        val leftAxis = chart.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.spaceTop = 1f
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 100f
        leftAxis.axisLineColor = Color.parseColor("#F4F4F4")
        leftAxis.gridColor = Color.parseColor("#F4F4F4")
        leftAxis.setDrawLabels(false)


        // This replaces the default bar renderer. setData is called again afterwards so the chart
        // re-initialises the new renderer's buffers.
        val barChartRender = GroupedBarChartRenderer(
            chart, chart.animator,
            chart.viewPortHandler
        )
        barChartRender.setRadius(10)
        chart.renderer = barChartRender
        chart.setData(data)
        // At most seven day groups are visible at once.
        chart.setVisibleXRange(1f, 7f);


    }

    // Share of the goal reached, in percent, capped at 100
    private fun toPercent(goal: Int, score: Int): Float {

        // A zero goal returns 0 instead of dividing by zero. Examples with a goal of 8000: 6000
        // gives 75, and 12000 is capped at 100.
        if (goal == 0 || score == 0) return 0f

        val percentCover = (score.toFloat() / goal) * 100

        return if (percentCover <= 100) return percentCover else 100f

    }

    /**
     * Steps-only chart with one bar per ProgressWeek item. Bars sit at x = 0.5, 1.5, 2.5 and so
     * on, 0.4 wide, and are not grouped.
     */
    fun bindStepsChart(holder: Holder, progressWeek: List<ProgressWeek>) {

        val chart = holder.graphReycyclerView

        val days = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

        val stepsBars = ArrayList<BarEntry>()
        var x = 0.5f

        for (stepProgress in progressWeek) {
            stepsBars.add(
                BarEntry(
                    x,
                    toPercent(
                        stepProgress.stepsGoal,
                        stepProgress.steps
                    )
                )
            )
            x += 1f
        }

        val stepsDataSet = BarDataSet(stepsBars, "")
        stepsDataSet.setColors(Color.parseColor("#714FFF"))
        stepsDataSet.setDrawIcons(false);
        stepsDataSet.setDrawValues(false)
        stepsDataSet.stackLabels = days
        stepsDataSet.setBarShadowColor(Color.parseColor("#F2F2F2"))

        val data = BarData(stepsDataSet);
        chart.description.isEnabled = false;
        chart.description.textSize = 0f;
        data.setValueFormatter(LargeValueFormatter());
        chart.setData(data);
        chart.barData.barWidth = 0.4f;
        chart.invalidate();
        chart.setFitBars(true)
        chart.legend.isEnabled = false;
        chart.axisRight.isEnabled = false

        chart.barData.setDrawValues(false);

        val xAxis: XAxis = chart.xAxis
        xAxis.granularity = 0f
        xAxis.isGranularityEnabled = true
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 4f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = IndexAxisValueFormatter(days)
        xAxis.labelCount = 7
        // Sets the field directly, without marking a custom axis maximum
        xAxis.mAxisMaximum = 7f
        xAxis.setCenterAxisLabels(true);
        xAxis.setAvoidFirstLastClipping(false)

        val leftAxis = chart.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.spaceTop = 1f
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 100f
        leftAxis.axisLineColor = Color.parseColor("#F4F4F4")
        leftAxis.gridColor = Color.parseColor("#F4F4F4")
        leftAxis.setDrawLabels(false)

        // Draws a full-height background behind each bar in the shadow colour set on the data set.
        chart.setDrawBarShadow(true)
        chart.invalidate();
        chart.setData(data);
        chart.setVisibleXRange(0f, 7f);

    }

    /**
     * ButterKnife fills these fields through the generated _ViewBinding class. Every id must exist
     * in the item layout or binding throws.
     */
    class Holder : EpoxyHolder() {

        @BindView(R.id.textView244)
        lateinit var workoutCalorieBurnt: TextView

        @BindView(R.id.textView246)
        lateinit var workoutStepBurnt: TextView

        @BindView(R.id.textView240)
        lateinit var current: TextView

        @BindView(R.id.textView242)
        lateinit var total: TextView

        @BindView(R.id.graphReycyclerView)
        lateinit var graphReycyclerView: BarChart

        @BindView(R.id.textView248)
        lateinit var streaksCurrentTV: TextView

        @BindView(R.id.textView250)
        lateinit var streakBestTV: TextView

        @BindView(R.id.calorie_parentLayout)
        lateinit var calorieParentLayout: ConstraintLayout

        @BindView(R.id.workoutLayoutGroup)
        lateinit var workoutLayoutGroup: LinearLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
