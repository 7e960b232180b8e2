package app.timeline

import app.wellness.StepAdapter
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.dorlevik.epoxymodel.MealLogTaskEpoxyModel
import com.ixbelio.android.dorlevik.epoxymodel.RecentWorkoutEpoxyModelBuilder
import com.ixbelio.android.dorlevik.epoxymodel.SleepWaterModel
import com.ixbelio.android.dorlevik.epoxymodel.TotalCalorieBurnedModel
import com.ixbelio.android.dorlevik.epoxymodel.TotalCalorieNoDataModel
import com.ixbelio.android.dorlevik.epoxymodel.WeightStepsModel
import com.ixbelio.android.dorlevik.model.MyProgramResponse
import com.ixbelio.android.dorlevik.model.Task

class ProgramController(
    private val programResponse: MyProgramResponse,
    private val listener: ProgramActionListener,
    private val isExpanded: Boolean
) : EpoxyAdapter() {

    lateinit var calorieTask: Task
    lateinit var weightTask: Task
    lateinit var stepsTask: Task
    lateinit var sleepTask: Task
    lateinit var waterTask: Task
    lateinit var mealTask: Task
    /**
     * Tasks are grouped by type. A later task of the same type replaces an earlier one, and
     * unknown types are ignored.
     */
    fun buildModels() {

        if (programResponse != null && programResponse.tasks != null) {

            for (i in programResponse.tasks) {
                if (i.type == "calories") {
                    calorieTask = i
                } else if (i.type == "weight") {
                    weightTask = i
                } else if (i.type == "steps") {
                    stepsTask = i
                } else if (i.type == "sleep") {
                    sleepTask = i
                } else if (i.type == "water") {
                    waterTask = i
                } else if (i.type == "nutrition") {
                    mealTask = i
                }
            }


            // The workout card is added only when a next workout exists, and StepAdapter is told
            // whether it did.
            if(programResponse.nextWorkout != null) {
                addModel(
                    RecentWorkoutEpoxyModelBuilder()
                        .setNextWorkout(programResponse.nextWorkout)
                )
            }

            addModel(
                StepAdapter()
                    .setHasNextWorkout(programResponse.nextWorkout != null)
            )

            // calorieTask is read only when the view is expanded; collapsed views show the no-data
            // card instead.
            if (isExpanded) {
                addModel(
                    TotalCalorieBurnedModel()
                        .setCalorieTask(calorieTask)
                        .setListener(listener)
                )
            } else {
                addModel(
                    TotalCalorieNoDataModel()
                        .setListener(listener)
                )
            }

            // The weight, steps, sleep, water and nutrition tasks are read unconditionally. Tasks
            // must therefore contain each type, or reading the unset lateinit throws
            // UninitializedPropertyAccessException.
            addModel(
                WeightStepsModel()
                    .setWeightTask(weightTask)
                    .setStepsTask(stepsTask)
                    .setListener(listener)
            )

            addModel(
                SleepWaterModel()
                    .setSleepTask(sleepTask)
                    .setWaterTask(waterTask)
                    .setListener(listener)
            )

            addModel(
                MealLogTaskEpoxyModel()
                    .setMealTask(mealTask)
                    .setListener(listener)
            )

        }
    }


}
