package fitness.address

import com.ixbelio.android.model.fitnessProgram.allChallenges.DateLogs
import com.ixbelio.android.model.fitnessProgram.allChallenges.Task

/**
 * Callbacks from challenge screens. source tells the handler where a date log selection came from.
 */
interface ChallengeActionListener {
    fun onDateLogSelected(dateLog: DateLogs, source : String)
    fun onTaskSelected(task: Task)
    fun onChallengeTagged(tag: String, message: String?)
    fun onChallengeDayChanged(day: Int)
}
