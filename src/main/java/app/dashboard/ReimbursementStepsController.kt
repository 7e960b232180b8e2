package app.dashboard

import com.airbnb.epoxy.m_2
import com.ixbelio.akzo_reimbursement.pojo.Step
import com.ixbelio.android.Adapter.HowItWorksStepsEpoxyModel

class ReimbursementStepsController() : m_2() {

    /**
     * All steps go into a single model, not one model per step.
     */
    fun setSteps(steps: List<Step>) {
        P()
        L(
            HowItWorksStepsEpoxyModel()
                .setSteps(steps)
        )
    }
}
