package app.challenge.cards

import app.adapter.DateLogsController
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.allChallenges.Task
import fitness.address.ChallengeActionListener
import kotlin.math.roundToInt

/**
 * Epoxy row for one task: a title, an expandable list of date logs and, when the task asks for it,
 * a steps progress section.
 */
@EpoxyModelClass(layout = R.layout.item_progress_challenge)
abstract class ProgressChallengeModel : EpoxyModelWithHolder<ProgressChallengeModel.ProgressHolder>() {
    @EpoxyAttribute
    @set:JvmName("assignTask")
    lateinit var task: Task

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ChallengeActionListener

    /**
     * Read as "the next tap expands": it starts true, so the first tap on the row shows the log
     * list, then it flips on every tap.
     */
    private var expanded = true

    private fun onToggleClick(holder: ProgressHolder, view: View) {
        if (expanded) {
            expand(holder)
        } else {
            collapse(holder)
        }
        expanded = !expanded
    }

    private fun collapse(holder: ProgressHolder) {
        val transition = AutoTransition()
        // Must run before the visibility change so the transition can capture the starting layout
        // and animate to the new one; expand relies on the same order.
        TransitionManager.beginDelayedTransition(holder.parentLayout, transition)
        holder.taskStatusIcon.setBackgroundResource(R.drawable.ic_gray_arrow_down_20)
        holder.recyclerView.visibility = View.GONE
    }

    private fun expand(holder: ProgressHolder) {
        val transition = AutoTransition()
        TransitionManager.beginDelayedTransition(holder.parentLayout, transition)
        holder.taskStatusIcon.setBackgroundResource(R.drawable.ic_gray_arrow_up_20)
        holder.recyclerView.visibility = View.VISIBLE
    }

    override fun bind(holder: ProgressHolder) {
        super.bind(holder)

        holder.title.text = task.taskDescription
        // A fresh controller is built on every bind, so a recycled holder never shows the logs of
        // the task it held before.
        val dateLogAdapter = DateLogsController(listener)
        holder.recyclerView.adapter = dateLogAdapter
        dateLogAdapter.addDateLogs(task.taskData, task.taskType)
        holder.taskStatusIcon.setBackgroundResource(R.drawable.ic_gray_arrow_down_20)
        holder.recyclerView.visibility = View.GONE
        expanded = true
        holder.parentLayout.setOnClickListener { onToggleClick(holder, it) }
        if (task.showProgressCard == true) {
            // The section needs both values; if either is null it is hidden, just as when
            // showProgressCard is false or null.
            if (task.taskData?.progress != null && task.taskData?.remaining != null) {
                val progress = task.taskData?.progress?.roundToInt() ?: 0
                val remainingProgress = task.taskData?.remaining?.roundToInt() ?: 0
                // The total is the sum of the rounded parts: progress 3.6 and remaining 5.4 give 4
                // + 5 = 9, and the bar shows 4 / 9 = 44%.
                val totalProgress = progress + remainingProgress
                holder.stepsSection.visibility = View.VISIBLE
                holder.stepsCompleted.text = task.taskData?.progress?.roundToInt().toString()
                holder.remainingText.text =" ${task.taskData?.modalRemainingText}"
                holder.progressBar.progress = computeProgressPercent(
                    task.taskData?.progress?.roundToInt() ?: 0,
                    totalProgress
                )
            } else {
                holder.stepsSection.visibility = View.GONE
            }
        } else {
            holder.stepsSection.visibility = View.GONE
        }
    }

    /**
     * Percent of total, truncated toward zero and clamped to 0..100, so 2 of 3 gives 66. 0 of 0
     * returns 0 instead of dividing. A positive count over a zero total divides to infinity, whose
     * toInt is Int.MAX_VALUE, so it clamps to 100.
     */
    fun computeProgressPercent(progress: Int, total: Int): Int {
        if(progress==0 && total==0) return 0

        val percent = progress.toDouble() / total.toDouble() * 100
        return percent.toInt().coerceIn(0, 100)
    }

    override fun getDefaultLayout(): Int = R.layout.item_progress_challenge

    class ProgressHolder : EpoxyHolder() {

        lateinit var title: TextView
        lateinit var taskStatusIcon: ImageView
        lateinit var recyclerView: RecyclerView
        lateinit var parentLayout: RelativeLayout
        lateinit var stepsSection: LinearLayout
        lateinit var stepsCompleted: TextView
        lateinit var remainingText: TextView
        lateinit var progressBar: ProgressBar

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.task_name)
            taskStatusIcon = itemView.findViewById(R.id.task_status_icon)
            recyclerView = itemView.findViewById(R.id.recycler_view)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            stepsSection = itemView.findViewById(R.id.steps_section)
            stepsCompleted = itemView.findViewById(R.id.steps_completed)
            remainingText = itemView.findViewById(R.id.remainingText)
            progressBar = itemView.findViewById(R.id.progress_bar)
        }
    }
}
