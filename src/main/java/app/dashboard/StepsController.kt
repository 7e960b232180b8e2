package app.dashboard

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.akzo_reimbursement.pojo.Step
import com.ixbelio.android.epoxy.HowItWorksStepsEpoxyModelBuilder

class StepsController : EpoxyController() {

    fun addSteps(steps: List<Step>) {
        // Clears first so that a second call replaces the steps instead of appending to them.
        clearModels()
        steps.forEach {
            add(
                HowItWorksStepsEpoxyModelBuilder()
                    .setStep(it)
            )
        }
    }
}
