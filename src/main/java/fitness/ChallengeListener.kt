package fitness

import com.ixbelio.android.model.fitnessProgram.allChallenges.ActiveChallenge

/**
 * Callbacks for challenge clicks, joins, dismissal and retry.
 */
interface ChallengeListener {
    fun onChallengeClicked(activeChallenge: ActiveChallenge)
    fun onChallengeJoined(activeChallenge: ActiveChallenge)
    fun onDismiss()
    fun onRetry()
}
