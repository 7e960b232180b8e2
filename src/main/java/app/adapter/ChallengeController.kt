package app.adapter

import app.challenge.cards.ChallengeCardModel2_
import app.challenge.cards.ChallengeTitleModel2
import app.challenge.cards.FlashChallengeCardEpoxyModel
import app.challenge.cards.PastChallengesCardEpoxyModel
import app.challenge.cards.SmartChallengeWithProgressModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.fitnessProgram.allChallenges.GetAllChallengesResponse
import fitness.ChallengeListener

class ChallengeController(private val listener: ChallengeListener) : EpoxyAdapter() {

    /**
     * Rebuilds every model from one response: active challenges first, then past earnings. A
     * section is skipped whole when its data is null or empty.
     */
    fun bindChallenges(challengeData: GetAllChallengesResponse) {
        resetModels()

        if (!challengeData.activeChallenges.isNullOrEmpty()) {
            addModel(ChallengeTitleModel2().setTitle(challengeData.watchDetails.monthChallenge))

            for (challenge in challengeData.activeChallenges) {
                // Order matters: showProgressCard wins even when every flash condition holds. The
                // flash card needs taskType "flash", leaderboard shown, user enrolled, leaderboard
                // data present and popup off; the == true and == false checks treat null as not
                // met.
                if (challenge.showProgressCard) {
                    addModel(
                        SmartChallengeWithProgressModel().setCard(challenge)
                            .setListener(listener)
                    )
                } else if (challenge.taskType == "flash" && challenge.showLeaderBoard == true && challenge.isUserEnrolled == true && challenge.leaderBoardData != null && challenge.showPopup == false) {
                    addModel(FlashChallengeCardEpoxyModel().setCard(challenge).setListener(listener))
                } else {
                    addModel(ChallengeCardModel2_().setCard(challenge).setListener(listener))
                }
            }
        }

        if (challengeData.pastEarnings != null) {
            addModel(ChallengeTitleModel2().setTitle(challengeData.pastEarnings!!.title))

            addModel(
                PastChallengesCardEpoxyModel().setChallengesData(challengeData).setListener(
                    listener
                )
            )
        }
    }

    fun resetModels() {
        removeAllModels()
    }
}
