package app.dashboard

import app.epoxy.models.PrescribedLabTestEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.LabTest

class LabTestListController : EpoxyAdapter() {
    /**
     * Adds one prescribed lab test row per test, in list order. An empty list adds nothing.
     */
    fun addLabTests(labTests: List<LabTest>) {
        labTests.forEach {
            addModel(PrescribedLabTestEpoxyModel().setLabTest(it))
        }
    }

}
