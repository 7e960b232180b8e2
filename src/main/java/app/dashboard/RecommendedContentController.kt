package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.pojo.RecommendedContent
import app.epoxy.models.EAPCurrentMoodMoreContentEpoxyModel_

class RecommendedContentController : EpoxyAdapter() {

    /**
     * One row per item in list order; an empty list leaves the adapter empty.
     */
    fun buildModels(recommendedContent: List<RecommendedContent>) {
        removeAllModels()
        recommendedContent.forEach {
            addModel(
                EAPCurrentMoodMoreContentEpoxyModel_()
                    .recommendedContent(it)
            )
        }
    }
}
