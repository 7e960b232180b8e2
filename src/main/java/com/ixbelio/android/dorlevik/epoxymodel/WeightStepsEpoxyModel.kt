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
 * Epoxy generates a subclass from this abstract model. The three lateinit attributes must be set
 * before bind, or reading them throws.
 */
@EpoxyModelClass(layout = R.layout.weight_steps_layout)
abstract class WeightStepsEpoxyModel : EpoxyModelWithHolder<WeightStepsEpoxyModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignWeightTask")
    lateinit var weightTask: Task

    @EpoxyAttribute
    @set:JvmName("assignStepsTask")
    lateinit var stepsTask: Task

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ProgramActionListener

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.stepsTaken.text = "0"

        holder.weightTextView.text = weightTask.current.toInt().toString()
        holder.weightUnitTextView.text = weightTask.unit.toString()
        // The goal is truncated by toInt, not rounded, and joined to the unit with no space
        // between.
        holder.recommendedTextView.text = "${weightTask.goal.toInt()}${weightTask.unit}"
        holder.lastUpdated.text = "${weightTask.updatedOn}"

        // Both the meal layout and the weight button report the weight task as completed, while
        // the steps section only opens its task.
        holder.logMealLayout.setOnClickListener {
            listener.onTaskCompleted(weightTask)
        }

        holder.logWeightButton.setOnClickListener {
            listener.onTaskCompleted(weightTask)
        }

        holder.stepsGoal.text = "${stepsTask.goal.toInt()}"
        // Progress is the share of the goal reached, times 100, truncated toward zero.
        holder.stepsProgressBar.progress = ((stepsTask.current / stepsTask.goal) * 100).toInt()
        holder.stepsTaken.text = "${stepsTask.current.toInt()}"

        holder.steps_log_parent_layout.setOnClickListener {
            listener.onTaskOpened(stepsTask)
        }

        holder.logMealTextView.text = "Update"
    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.weight_tv)
        lateinit var weightTextView: TextView

        @BindView(R.id.textView37)
        lateinit var recommendedTextView: TextView

        @BindView(R.id.weight_unit_tv)
        lateinit var weightUnitTextView: TextView

        @BindView(R.id.textView289)
        lateinit var lastUpdated: TextView

        @BindView(R.id.include7)
        lateinit var logMealLayout: View

        @BindView(R.id.log_weight_btn)
        lateinit var logWeightButton: ConstraintLayout

        /* Steps Tracker section */

        @BindView(R.id.textView229)
        lateinit var stepsTaken: TextView

        @BindView(R.id.textView224)
        lateinit var stepsGoal: TextView

        @BindView(R.id.steps_progess_bar)
        lateinit var stepsProgressBar: ProgressBar

        @BindView(R.id.include8)
        lateinit var steps_log_parent_layout: View

        @BindView(R.id.textView217)
        lateinit var logMealTextView: TextView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
