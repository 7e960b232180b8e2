package app.challenge.cards

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.allChallenges.Task
import fitness.address.ChallengeActionListener
import kotlin.math.roundToInt

@EpoxyModelClass(layout = R.layout.item_challenge_detail)
abstract class TaskDetailModel : EpoxyModelWithHolder<TaskDetailModel.TaskDetailHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ChallengeActionListener

    @EpoxyAttribute
    @set:JvmName("assignTask")

    lateinit var task: Task


    class TaskDetailHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var button: LinearLayout
        lateinit var buttonTitle: TextView
        lateinit var parentLayout: RelativeLayout
        lateinit var logo: ImageView

        lateinit var stepsSection: LinearLayout
        lateinit var stepsCompleted: TextView
        lateinit var remainingText: TextView
        lateinit var progressBar: ProgressBar

        override fun bindView(itemView: View) {

            title = itemView.findViewById(R.id.task_name)
            button = itemView.findViewById(R.id.button)
            buttonTitle = itemView.findViewById(R.id.buttonTitle)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            logo = itemView.findViewById(R.id.task_status_icon)
            stepsSection = itemView.findViewById(R.id.steps_section)
            stepsCompleted = itemView.findViewById(R.id.steps_completed)
            remainingText = itemView.findViewById(R.id.remainingText)
            progressBar = itemView.findViewById(R.id.progress_bar)
        }

    }

    private fun onItemClick(view: View) {
        listener.onTaskSelected(task)

    }

    /**
     * Holders are reused across rows, so each branch sets the visibility of every view it touches
     * rather than relying on layout defaults.
     */
    override fun bind(holder: TaskDetailHolder) {
        super.bind(holder)
        holder.title.text = task.taskDescription
        var buttonString = when (task.taskType) {
            "consultation" -> "Consult"
            "health-goals" -> "Set Goals"
            else -> {
                ""
            }
        }
        if (task.isCompleted) {
            holder.button.visibility = View.GONE
            holder.logo.visibility = View.VISIBLE

        } else {
            holder.logo.visibility = View.GONE
            // Only the consultation and health-goals types get a label; any other type leaves the
            // button hidden.
            if (buttonString.isNotEmpty()) {
                holder.button.visibility = View.VISIBLE
                holder.buttonTitle.text = buttonString
            } else {
                holder.button.visibility = View.GONE
            }

        }

        holder.parentLayout.setOnClickListener { onItemClick(it) }

        // Check showProgressCard
        if (task.showProgressCard == true) {
            // Both values are required. If either is null, the code falls through and the steps
            // section is hidden.
            val hasTaskData =
                task.taskData?.progress != null  && task.taskData?.remaining != null

            if (hasTaskData) {
                // Calculate progress
                val progressInt = task.taskData?.progress?.let { it.roundToInt() } ?: 0
                val remainingInt = task.taskData?.remaining?.let { it.roundToInt() } ?: 0
                // The target is rebuilt from the two rounded parts. For example, progress 3499.6 →
                // 3500 and remaining 1500.2 → 1500 give a target of 5000.
                val stepsTarget = progressInt + remainingInt

                holder.stepsSection.visibility = View.VISIBLE
                holder.stepsCompleted.text = task.taskData?.progress?.let {
                    it.roundToInt()
                }
                    .toString()
                holder.remainingText.text = " ${task.taskData?.modalRemainingText}"

                // With the numbers above this is 3500 / 5000 = 70.
                val progressPercent =
                    computeProgressPercent(task.taskData?.progress?.let { it.roundToInt() } ?: 0, stepsTarget)
                holder.progressBar.progress = progressPercent

                // Returning keeps the section visible; every other path falls through to hide it.
                return
            }
        }

        // Hide progress UI
        holder.stepsSection.visibility = View.GONE

    }

    /**
     * The percent is truncated and clamped to 0..100, so 2 of 3 gives 66. A zero target with
     * positive steps divides to infinity, which converts to Int.MAX_VALUE and is clamped to 100.
     * Negative results clamp to 0.
     */
    fun computeProgressPercent(steps: Int, target: Int): Int {
        if (steps == 0 && target == 0) return 0

        val raw = (steps.toDouble() / target.toDouble()) * 100
        return raw.toInt().coerceIn(0, 100)
    }

    override fun getDefaultLayout(): Int = R.layout.item_challenge_detail

}
