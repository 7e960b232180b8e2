package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.model.Task
import app.timeline.ProgramActionListener

/**
 * Row pairing the sleep task with the water task. Both tasks and the listener must be set before
 * bind.
 */
@EpoxyModelClass(layout = R.layout.epoxy_sleep_water)
abstract class SleepWaterEpoxyModel : EpoxyModelWithHolder<SleepWaterEpoxyModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignSleepTask")
    lateinit var sleepTask: Task

    @EpoxyAttribute
    @set:JvmName("assignWaterTask")
    lateinit var waterTask: Task

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ProgramActionListener

    override fun bind(holder: SleepWaterEpoxyModel.Holder) {
        super.bind(holder)
        // Sleep values are in minutes; shown split into hours and minutes
        val totalMins = sleepTask.current
        // A sleep value of 450 minutes shows as 7 and 30.
        val sleepHr = (totalMins / 60f).toInt()
        val sleepMin = (totalMins % 60f).toInt()
        // The goal is split the same way, so 480 becomes "8hrs 0mins".
        val goalMin = (sleepTask.goal / 60f).toInt()
        val goalSec = (sleepTask.goal % 60f).toInt()

        holder.sleephrTv!!.text = sleepHr.toString()
        holder.sleepMinTv!!.text = sleepMin.toString()
        holder.sleepGoal!!.text = "$goalMin" + "hrs " + "$goalSec" + "mins"
        // Progress is current over goal as a percentage, so 240 of 480 gives 50.
        holder.sleepProgressbar!!.progress = (sleepTask.current / (sleepTask.goal) * 100).toInt()

        holder.sleepParentLayout!!.setOnClickListener { onSleepClick(it) }

        holder.waterIntakeTextView!!.text = "${waterTask.current}"
        holder.waterTargetTextview!!.text = "${waterTask.goal} ltr"
        holder.waterParentLayout!!.setOnClickListener { onWaterParentClick(it) }
        // The whole water card and the log button both lead to onViewAll.
        holder.logWaterButton!!.setOnClickListener { onLogWaterClick(it) }

        // The label is set on every bind, so it shows "Log" whatever the layout holds.
        holder.logMealTextView!!.text = "Log"
    }

    /**
     * Tapping the sleep card calls onDismiss on the listener.
     */
    private fun onSleepClick(it: View?) {
        listener.onDismiss()
    }

    private fun onWaterParentClick(it: View?) {
        listener.onViewAll()
    }

    private fun onLogWaterClick(it: View?) {
        listener.onViewAll()
    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.sleep_hr_tv)
        @JvmField
        var sleephrTv: TextView? = null

        @BindView(R.id.sleep_min_tv)
        @JvmField
        var sleepMinTv: TextView? = null

        @BindView(R.id.sleep_goal_tv)
        @JvmField
        var sleepGoal: TextView? = null

        @BindView(R.id.sleep_progress_bar)
        @JvmField
        var sleepProgressbar: ProgressBar? = null

        @BindView(R.id.include9)
        @JvmField
        var sleepParentLayout: View? = null

        @BindView(R.id.water_intake_tv)
        @JvmField
        var waterIntakeTextView: TextView? = null

        @BindView(R.id.water_target_tv)
        @JvmField
        var waterTargetTextview: TextView? = null

        @BindView(R.id.include10)
        @JvmField
        var waterParentLayout: View? = null

        @BindView(R.id.textView217)
        @JvmField
        var logMealTextView: TextView? = null

        @BindView(R.id.logWaterButton)
        @JvmField
        var logWaterButton: ConstraintLayout? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
