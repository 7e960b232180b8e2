package app.dashboard

import app.epoxy.models.HealthIssueHeaderModel
import app.epoxy.models.OnlineConsultIssuesModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.MajorIssue

class MajorIssueController(
    private val listener: MajorIssueListener
) : EpoxyAdapter() {

    /**
     * Adds the header first, then one model per issue in list order. An empty list shows only the
     * header.
     */
    fun setIssues(verticalName: String, issues: List<MajorIssue>) {
        removeAllModels()
        addModel(HealthIssueHeaderModel())

        for (issue in issues) {
            addModel(OnlineConsultIssuesModel().setMajorIssue(issue).setListener(listener))
        }
    }

    interface MajorIssueListener {
        fun onMajorIssueSelected(issue: MajorIssue)
    }

}
