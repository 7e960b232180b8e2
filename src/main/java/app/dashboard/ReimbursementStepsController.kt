package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.Step
import com.ixbelio.android.Adapter.HowItWorksStepsEpoxyModel

class ReimbursementStepsController() : EpoxyAdapter() {

    /**
     * All steps go into a single model, not one model per step.
     */
    fun setSteps(steps: List<Step>) {
        removeAllModels()
        addModel(
            HowItWorksStepsEpoxyModel()
                .setSteps(steps)
        )
    }
}
