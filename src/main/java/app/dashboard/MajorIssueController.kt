package app.dashboard

import app.epoxy.models.HealthIssueHeaderModel
import app.epoxy.models.OnlineConsultIssuesModel
import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.model.MajorIssue

class MajorIssueController(
    private val listener: MajorIssueListener
) : EpoxyController() {

    /**
     * Adds the header first, then one model per issue in list order. An empty list shows only the
     * header.
     */
    fun setIssues(verticalName: String, issues: List<MajorIssue>) {
        clearModels()
        HealthIssueHeaderModel().addTo(this)

        for (issue in issues) {
            OnlineConsultIssuesModel().setMajorIssue(issue).setListener(listener).addTo(this)
        }
    }

    interface MajorIssueListener {
        fun onMajorIssueSelected(issue: MajorIssue)
    }

}
