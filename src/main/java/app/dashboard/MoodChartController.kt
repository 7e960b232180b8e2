package app.dashboard

import app.epoxy.models.CurrentMoodEpoxyModel
import app.epoxy.models.CurrentMoodGraphModel
import app.epoxy.models.EapMoodMoreContentModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.activity.DismissListener
import com.ixbelio.android.pojo.RecommendedContent
import com.github.mikephil.charting.data.RadarEntry

class MoodChartController(private var listener: DismissListener) : EpoxyAdapter() {
    fun buildMoodModels(
        moodArray: List<String>,
        labels: List<String>,
        currentWeekMood: List<RadarEntry>,
        lastWeekMood: List<RadarEntry>,
        recommendedContent: List<RecommendedContent>,
        hideCurrentMood: Boolean
    ) {
        // Clears first so each call rebuilds the whole list.
        removeAllModels()

        // moodArray is read as description, title and image link at indexes 0, 1 and 2. It needs
        // at least three entries unless hideCurrentMood is true.
        if (!hideCurrentMood) {
            addModel(
                CurrentMoodEpoxyModel()
                    .descriptionText(moodArray[0])
                    .titleText(moodArray[1])
                    .imageLink(moodArray[2])
            )
        }

        // The graph is always added. The recommended section follows only when there is content.
        addModel(
            CurrentMoodGraphModel()
                .labels(labels)
                .currentWeekMood(currentWeekMood)
                .lastWeekMood(lastWeekMood)
                .listener(listener)
        )

        if (recommendedContent.isNotEmpty()) {
            addModel(
                EapMoodMoreContentModel()
                    .recommendedContent(recommendedContent)
            )
        }
    }
}
