package app.dashboard

import app.epoxy.models.PrescribedLabTestEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.model.LabTest

class LabTestListController : EpoxyController() {
    /**
     * Adds one prescribed lab test row per test, in list order. An empty list adds nothing.
     */
    fun addLabTests(labTests: List<LabTest>) {
        labTests.forEach {
            add(PrescribedLabTestEpoxyModel().setLabTest(it))
        }
    }

}
