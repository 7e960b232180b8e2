package app.dashboard

import app.epoxy.models.ListenToMindCareModel
import app.epoxy.models.NoStatsAvailableModel
import app.epoxy.models.TrackerActivityTitleModel
import app.epoxy.models.TrackerStatsModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.TrackerActivityResponse
import com.ixbelio.android.model.TrackerCard

class TrackerSummaryController : EpoxyAdapter() {

    /**
     * Requires cards[0] to be the mind card and cards[1] the body card, both TrackerCard. Fewer
     * cards throws IndexOutOfBoundsException, and any other type throws ClassCastException. The
     * mind section is added before the body section.
     */
    fun buildTrackerModels(response: TrackerActivityResponse) {

        addModel(TrackerActivityTitleModel().setTitle((response.cards[0] as TrackerCard).title))

        // When there are zero mind days, the empty-state card replaces both the stats tile and the
        // listen card.
        if (response.data.mindCountDays == 0) {
            addModel(
                NoStatsAvailableModel().type("mind")
                    .trackerCard(response.cards[0] as TrackerCard)
            )
        } else {
            addModel(
                TrackerStatsModel()
                    .totalDays(response.data.mindCountDays)
                    .totalSessions(response.data.mindSession)
                    .totalMinutes(response.data.podMin)
                    .longestStreak(response.data.mindStreakCOunt)

                    .totalDaysImage(TrackerImage.MIND_TOTAL_DAYS_IMAGE.drawableRes)
                    .totalSessionImage(TrackerImage.MIND_TOTAL_SESSION_IMAGE.drawableRes)
                    .totalMinutesImage(TrackerImage.MIND_TOTAL_MINUTES_IMAGE.drawableRes)
                    .longestStreakImage(TrackerImage.MIND_LONGEST_STREAK_IMAGE.drawableRes)
            )
            addModel(
                ListenToMindCareModel()
                    .setType("mind")
                    .setTrackerCard(response.cards[0] as TrackerCard)
            )
        }

        addModel(TrackerActivityTitleModel().setTitle((response.cards[1] as TrackerCard).title))

        // The body section mirrors the mind section, using the fitness counts and the BODY images.
        if (response.data.fitnesCountDays == 0) {

            addModel(
                NoStatsAvailableModel().type("body")
                    .trackerCard(response.cards[1] as TrackerCard)
            )
        } else {
            addModel(
                TrackerStatsModel()
                    .totalDays(response.data.fitnesCountDays)
                    .totalSessions(response.data.fitSession)
                    .totalMinutes(response.data.fitMin)
                    .longestStreak(response.data.fitStreakCount)

                    .totalDaysImage(TrackerImage.BODY_TOTAL_DAYS_IMAGE.drawableRes)
                    .totalSessionImage(TrackerImage.BODY_TOTAL_SESSION_IMAGE.drawableRes)
                    .totalMinutesImage(TrackerImage.BODY_TOTAL_MINUTES_IMAGE.drawableRes)
                    .longestStreakImage(TrackerImage.BODY_LONGEST_STREAK_IMAGE.drawableRes)
            )
            addModel(
                ListenToMindCareModel()
                    .setType("body")
                    .setTrackerCard(response.cards[1] as TrackerCard)
            )
        }


    }
}
