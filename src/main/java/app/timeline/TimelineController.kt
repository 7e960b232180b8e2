package app.timeline

import app.epoxy.models.GoalProgressCardEpoxyModel
import app.epoxy.models.WeeklyPlanEpoxyModel
import app.wellness.WorkoutPlanListener
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.dorlevik.adapter.LineColor
import com.ixbelio.android.dorlevik.adapter.MiddleCircle
import com.ixbelio.android.dorlevik.epoxymodel.CreateNewProgramListenerEpoxyModel
import com.ixbelio.android.dorlevik.model.GoalCard
import com.ixbelio.android.dorlevik.model.TimeLine

class TimelineController : EpoxyAdapter() {

    fun addTimeline(card: GoalCard?, list: List<TimeLine>?) {
        card?.let {
            addModel(
                GoalProgressCardEpoxyModel()
                    .setGoalCard(card)
            )
        }

        list?.let {
            // Empty list: last is -1 and no rows are added.
            val last = list.size - 1
            // If the first entry is not current, this stays 0. For example, current flags [true,
            // true, false] give 1, and [false, true] give 0.
            var currentPosition = 0

            // Last index of the leading run of current entries
            for (index in 0 until list.size) {
                if (!list[index].current) break
                currentPosition = index
            }

            list.forEachIndexed { index, timeLine ->
                val circleState: LineColor =
                    lineColors(index, currentPosition, last)
                val lineState: MiddleCircle =
                    circleState(index, currentPosition, last)
                addModel(
                    WeeklyPlanEpoxyModel()
                        .setWeeklyPlan(timeLine)
                        .setLineColor(circleState)
                        .setMiddleCircle(lineState)
                )
            }
        }
    }

    fun addCreateProgramButton(createNewProgramListener: WorkoutPlanListener) {
        removeAllModels()
        addModel(
            CreateNewProgramListenerEpoxyModel()
                .setCreateNewProgramListener(createNewProgramListener)
        )
    }
}
