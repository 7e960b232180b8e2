package app.adapter

import app.challenge.cards.ChallengeCardWithProgressModel
import app.challenge.cards.DateLogCardEpoxyModel
import app.challenge.cards.SimpleChallengeCardEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.fitnessProgram.allChallenges.Task
import com.ixbelio.android.model.fitnessProgram.allChallenges.TaskData
import fitness.address.ChallengeActionListener

class TaskListController(private val listener: ChallengeActionListener) : EpoxyAdapter() {

    /**
     * A non-empty tasks list gives one card per task, and taskData is ignored. Only when tasks is
     * null or empty are the date logs of taskData shown instead.
     */
    fun addTasks(tasks: ArrayList<Task>?, taskData: TaskData?, taskType: String?) {
        if (!tasks.isNullOrEmpty()) {
            for (task in tasks) {
                // The progress card needs both taskData and its dateLogs. If either is missing,
                // the simple card is used.
                val singleEpoxyModel = if (task.taskData != null) {
                    if (task.taskData?.dateLogs != null) {
                        ChallengeCardWithProgressModel().setTask(task)
                            .setListener(listener)
                    } else {
                        SimpleChallengeCardEpoxyModel().setTask(task)
                            .setListener(listener)
                    }
                } else {
                    SimpleChallengeCardEpoxyModel().setTask(task).setListener(listener)
                }
                addModel(singleEpoxyModel)
            }
        } else {
            // Index of the first log that is today and not yet completed, -1 if there is none
            var activeDateLog = 0
            taskData?.dateLogs?.let { logs ->
                activeDateLog = logs.indexOfFirst { dateLogs ->
                    !dateLogs.isFutureDate && !dateLogs.completed && dateLogs.isToday
                }
            }

            // Only an index above zero reports a day change. A match at index 0, no match (-1) or
            // absent logs leave the current day as it is.
            if (activeDateLog > 0) {
                listener.onChallengeDayChanged(activeDateLog)
            }


            taskData?.dateLogs?.forEach { dateLogs ->
                val singleEpoxyModel = DateLogCardEpoxyModel().setDateLogs(dateLogs)
                    .setTaskType(taskType)
                    .setRemainingText(taskData.modalRemainingText)
                    .setListener(listener)

                addModel(singleEpoxyModel)
            }
        }
    }
}
