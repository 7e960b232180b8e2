package app.dashboard

import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.LeaderboardResponse
import com.ixbelio.android.epoxy.EndsInTimerEpoxyModel
import com.ixbelio.android.epoxy.InviteStatsEpoxyModelBuilder
import com.ixbelio.android.epoxy.LeaderboardHowItWorksEpoxyModelBuilder
import com.ixbelio.android.epoxy.LeaderboardNonEmptyModel
import app.epoxy.models.LeaderBoardEmptyModel_
import app.epoxy.models.LeaderBoardHeaderImageModel

class LeaderboardController : EpoxyAdapter() {

    /**
     * Appends models without clearing existing ones, so each call adds another full set. Rows go:
     * header, timer, stats, entries or empty state, how-it-works.
     */
    fun setLeaderboardData(
        leaderboardResponse: LeaderboardResponse,
        timerLiveDate: LiveData<String>,
        leaderboardType: String,
    ) {
        addModel(
            LeaderBoardHeaderImageModel()
                .setImageUrl(leaderboardResponse.image)
                .setHeaderImage(leaderboardResponse.headerImage)
        )

        addModel(
            EndsInTimerEpoxyModel()
                .setTimerLiveDate(timerLiveDate)
                .setInviteDescription(leaderboardResponse.inviteText)
        )

        // The "signUp" leaderboard type omits the invite stats row.
        if (leaderboardType != "signUp") {
            addModel(
                InviteStatsEpoxyModelBuilder()
                    .setSuccessfulInvites(leaderboardResponse.success)
                    .setTotalInvites(leaderboardResponse.invited)
            )
        }

        // An empty leaderboard shows a placeholder instead of the entries row.
        if (leaderboardResponse.leaderBoardData.size == 0) {
            addModel(
                LeaderBoardEmptyModel_()
            )
        } else {
            addModel(
                LeaderboardNonEmptyModel()
                    .setLeaderboardResponse(leaderboardResponse)
            )
        }

        addModel(
            LeaderboardHowItWorksEpoxyModelBuilder()
                .setHowItWorksList(leaderboardResponse.howItWorks)
        )
    }
}
