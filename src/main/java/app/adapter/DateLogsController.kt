package app.adapter

import app.challenge.cards.ProgressCardEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.fitnessProgram.allChallenges.TaskData
import fitness.address.ChallengeActionListener

/**
 * Each date log of taskData becomes one progress card sharing the same task type, remaining text
 * and listener. A null taskData or null logs adds nothing.
 */
class DateLogsController(private val listener: ChallengeActionListener) : EpoxyAdapter() {

    fun addDateLogs(
        taskData: TaskData?,
        taskType: String,
    ) {
        taskData?.dateLogs?.forEach { dateLog ->
            val model = ProgressCardEpoxyModel().setTaskType(taskType).setDateLog(dateLog)
                .setRemainingText(taskData.modalRemainingText)
                .setListener(listener)
            addModel(model)
        }
    }
}
