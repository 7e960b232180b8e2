package com.ixbelio.android.Quiz

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbelio.android.R
import com.ixbelio.android.pojo.QuizChatData
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J15.4 take a quiz and see results: when the quiz ends, the results page shows the score and the leaderboard. */
@RunWith(RobolectricTestRunner::class)
class QuizResultsTest {

    @Test
    fun endedQuizShowsScoreAndLeaderboard() {
        val quiz = QuizChatData.fromJson(JSONArray("""[{"quizId":7,"quizShortDescription":"s","quizGiftCardId":1,
            "questionMaxDuration":10,"quizName":"Sleep quiz","quizDescription":"d","quizIconUrl":"","quizCarouselCCHex":"",
            "quizCarouselCCRGB":"","quizImageUrl":"q.png","giftCardImageUrl":"","rewardImageUrl":"r.png"}]"""))[0]
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity::class.java).putExtra("QUIZ_DATA", quiz)
        val activity = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()

        activity.onQuizTerminated("""{"totalScore":"40","displayCurrentPercentile":"90%","displayCorrectAnswers":"4/5",
            "highScorer":{"score":"50"},"quizInfo":{"questions":[]},"quizPerformances":[
            {"userId":"u1","name":"Asha","score":"50","rank":"1"},{"userId":"u2","name":"Ravi","score":"40","rank":"2"}]}""")
        activity.supportFragmentManager.executePendingTransactions()

        val results = activity.supportFragmentManager.findFragmentByTag("QUIZ_RESULT_FRAGMENT")!!.requireView()
        assertEquals("40", results.findViewById<TextView>(R.id.quiz_score_value1).text.toString())
        assertEquals(2, results.findViewById<RecyclerView>(R.id.quiz_leaderboard).adapter!!.itemCount)
    }
}
