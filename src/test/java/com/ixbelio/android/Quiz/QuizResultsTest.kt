package com.ixbelio.android.Quiz

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.pojo.QuizChatData
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J15.4 take a quiz and see results. No screen of the app opens QuizActivity, so it is opened with the quiz (and its
 * images) as the stand-in serves it: Start fetches the quiz's questions from the stand-in, which scores the answers tapped, and the
 * results page shows the score and the leaderboard.
 */
@RunWith(RobolectricTestRunner::class)
class QuizResultsTest {

    @Test
    fun theAnsweredQuizIsScoredAndRanked() {
        val backend = BackendServer.local()
        mainScreen(backend, "9876527103", "Asha")
        val served = JSONObject(get("engagements/quiz/commence/7", Visit.getInstance().userPrefs.authToken).body!!.string())
        val quiz = QuizChatData.fromJson(JSONArray().put(served.getJSONObject("quizDetails")))[0]
        val activity = open(Intent(RuntimeEnvironment.getApplication(), QuizActivity::class.java).putExtra("QUIZ_DATA", quiz)) as QuizActivity

        tap(activity, "Start quiz")
        awaitTexts(activity, "7 to 9")
        val icon = activity.findViewById<View>(R.id.quizIcon).height // the quiz's icon above its question
        assertTrue("the question's timer and the quiz's progress bar are drawn", listOf(R.id.progressbar, R.id.roundPBar).all { drawn(activity.findViewById(it)) != null })
        tap(activity, "7 to 9")
        tap(activity, "Red")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("QUIZ_RESULT_FRAGMENT")?.view != null }
        val results = activity.supportFragmentManager.findFragmentByTag("QUIZ_RESULT_FRAGMENT")!!.requireView()
        assertEquals("10" to "1/2", results.findViewById<TextView>(R.id.quiz_score_value1).text.toString() to
            results.findViewById<TextView>(R.id.quiz_score_value2).text.toString())
        awaitTexts(activity, "You") // the user's own row of the leaderboard
        val pictures = listOf(icon) + listOf(R.id.quiz_user_pic, R.id.quiz_leaderboard_thumb).map { results.findViewById<View>(it).height }
        assertTrue("pictures drawn icon-sized, not screen-wide: $pictures", pictures.all { it in 100..300 })
    }
}
