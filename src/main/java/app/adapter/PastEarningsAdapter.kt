package app.adapter

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.databinding2.PastEarningItemBinding
import app.ui3.ZeroSpacingDecoration
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.PastEarningChallenges
import com.ixbelio.android.model.fitnessProgram.Task
import fitness.TextSelectionListener
import kotlin.math.roundToInt

class PastEarningsAdapter(
    private var pastEarnings: List<PastEarningChallenges>,
    private val listener: TextSelectionListener,
    private var rewardType: String? = null
) : RecyclerView.Adapter<PastEarningsAdapter.PastEarningViewHolder>() {
    class PastEarningViewHolder(val binding: PastEarningItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    private fun collapseTask(holder: PastEarningViewHolder) {
        TransitionManager.beginDelayedTransition(holder.binding.startCardView, AutoTransition())
        holder.binding.knowMore.visibility = View.GONE
        holder.binding.imageView.setBackgroundResource(R.drawable.ic_arrow_right_grey_past_earning_fitness)
    }

    /**
     * isSelected records whether the row is expanded. The listener hears only when a row opens,
     * and the flag flips after the view has changed.
     */
    private fun onItemClick(
        pastEarning: PastEarningChallenges,
        holder: PastEarningViewHolder,
        view: View
    ) {
        if (!pastEarning.isSelected) {
            listener.onTextSelected(pastEarning.monthName)
            expandTask(holder)
        } else {
            collapseTask(holder)
        }

        pastEarning.isSelected = !pastEarning.isSelected
    }

    private fun expandTask(holder: PastEarningViewHolder) {
        TransitionManager.beginDelayedTransition(holder.binding.startCardView, AutoTransition())
        holder.binding.knowMore.visibility = View.VISIBLE
        holder.binding.imageView.setBackgroundResource(R.drawable.ic_arrow_down_fitness)
    }

    override fun getItemCount(): Int {
        return pastEarnings.size
    }

    /**
     * Inflates one task row into _new without attaching it, then appends it after any rows
     * already there.
     */
    fun addTaskView(task: Task, holder: PastEarningViewHolder) {
        val taskView = LayoutInflater.from(holder.binding._new.context)
            .inflate(R.layout.item_task_completed, holder.binding._new, false)

        val taskName: TextView = taskView.findViewById(R.id.task_name)
        val iconName: ImageFilterView = taskView.findViewById(R.id.task_completed_icon)
        val icon: ImageView = taskView.findViewById(R.id.task_status_icon)


        Glide.with(iconName.context).load(task.iconUrl).into(iconName)

        taskName.text = task.title

        // Any nonzero completed value counts as done. Unfinished tasks get muted text and a
        // greyscale icon from a zero-saturation colour matrix. Finished ones have the filter
        // cleared.
        if (task.completed != 0) {
            taskName.setTextColor(Color.parseColor("#585969"))
            icon.setImageResource(R.drawable.ic_task_completed_icon_fitness)
            iconName.colorFilter = null
        } else {
            taskName.setTextColor(Color.parseColor("#80A5A6BB"))
            icon.setImageResource(R.drawable.item_task_not_completed_fitness)
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            iconName.colorFilter = filter
        }
        holder.binding._new.addView(taskView)
    }

    /**
     * Returns the percentage of tasks done, rounded and clamped to 0..100. For example, 2 of 3
     * gives 66.67 and so 67. Zero of zero returns 0 before any division. A nonzero count over a
     * zero total is infinity, which rounds to Int.MAX_VALUE and clamps to 100.
     */
    fun computeProgress(completed: Int, total: Int): Int {
        if (completed == 0 && total == 0) {
            return 0
        }

        val progress = completed / total.toDouble() * 100
        val degree = progress.roundToInt()

        return degree.coerceIn(0, 100)
    }

    override fun onBindViewHolder(holder: PastEarningViewHolder, position: Int) {
        val element = pastEarnings[position]

        holder.binding.titleView.text = element.monthName
        holder.binding.knowHowButton.text = element.tasksCompleted.toString()
        holder.binding.dropPoint.text = " / " + element.totalTasks + " Tasks completed"
        // Only the reward type "fitcoin" shows the badge and a bare number. Any other value, null
        // included, shows a rupee amount. Both round half up, so 12.5 becomes 13.
        if (rewardType == "fitcoin") {
            holder.binding.icon.visibility = View.VISIBLE
            holder.binding.amountView.text = " " + element.taskReward.roundToInt()
        } else {
            holder.binding.icon.visibility = View.GONE
            holder.binding.amountView.text =
                " ₹" + element.taskReward.roundToInt()
        }

        holder.binding.progressBar.progress = computeProgress(
            element.tasksCompleted,
            element.totalTasks
        )
        // Equal counts select the completed styling, so a month with zero of zero tasks is also
        // styled as completed.
        if (element.tasksCompleted == element.totalTasks) {
            holder.binding.progressBar.progressDrawable =
                holder.binding.progressBar.context.resources.getDrawable(R.drawable.bg_custom_gradient_progress_bar_past_detail_fitness_completed)
            holder.binding.statusIcon.visibility = View.VISIBLE
            holder.binding.details.setTextColor(Color.parseColor("#52B42F"))
            holder.binding.amountView.setTextColor(Color.parseColor("#52B42F"))
        } else {
            holder.binding.progressBar.progressDrawable =
                holder.binding.progressBar.context.resources.getDrawable(R.drawable.bg_custom_gradient_progress_bar_past_detail_fitness)
            holder.binding.statusIcon.visibility = View.GONE
            holder.binding.details.setTextColor(Color.parseColor("#585969"))
            holder.binding.amountView.setTextColor(Color.parseColor("#585969"))
        }

        // Icons of the completed tasks only
        val displayList = mutableListOf<String>()
        element.tasks.forEach {
            val iconUrl = it.iconUrl
            // Completed tasks without an icon URL are skipped, so the strip can hold fewer icons
            // than tasksCompleted.
            if (!iconUrl.isNullOrEmpty() && it.completed != 0) {
                displayList.add(iconUrl)
            }
        }

        val adapter = ImageAdapter(displayList)
        holder.binding.recyclerView.addItemDecoration(ZeroSpacingDecoration())
        val lm = LinearLayoutManager(
            holder.binding.recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        lm.reverseLayout = true
        lm.stackFromEnd = true
        holder.binding.recyclerView.layoutManager = lm
        holder.binding.recyclerView.adapter = adapter

        holder.binding.mainContent.setOnClickListener {
            onItemClick(element, holder, it)
        }

        holder.binding._new.removeAllViews()
        element.tasks.forEach {
            addTaskView(it, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastEarningViewHolder {
        return PastEarningViewHolder(
            PastEarningItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setPastEarnings(pastEarnings: List<PastEarningChallenges>) {
        this.pastEarnings = pastEarnings
    }

    fun setRewardType(rewardType: String?) {
        this.rewardType = rewardType
    }
}
