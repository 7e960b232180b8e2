package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.Step
import com.ixbelio.android.epoxy.HowItWorksStepsEpoxyModelBuilder

class StepsController : EpoxyAdapter() {

    fun addSteps(steps: List<Step>) {
        // Clears first so that a second call replaces the steps instead of appending to them.
        removeAllModels()
        steps.forEach {
            addModel(
                HowItWorksStepsEpoxyModelBuilder()
                    .setStep(it)
            )
        }
    }
}
